/*
 * Wraps an ad response whose data list holds QuotesAdModule items, and data is null when absent.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.List;

/**
 * 行情广告外层包装
 */

public class QuotesAdModuleInfo extends BaseRespModel {

    public List<QuotesAdModule> data;
}
