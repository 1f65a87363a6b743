/*
 * Wraps a response whose data field lists the strings to show, and data is null when the response
 * omits it.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

/**
 * 下拉刷新文案外层包装
 */

public class PullToRefreshWordingModuleInfo extends BaseRespModel{

    public ArrayList<String> data;

}
