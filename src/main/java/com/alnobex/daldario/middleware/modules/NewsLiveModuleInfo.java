/*
 * Wraps a response whose data field holds the NewsLiveModule list, and data stays null when the
 * response omits it.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

/**
 * 直播间列表数据外层包装
 */

public class NewsLiveModuleInfo extends BaseRespModel{

    public ArrayList<NewsLiveModule> data;

}
