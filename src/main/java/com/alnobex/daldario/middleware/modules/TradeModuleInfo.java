/*
 * Wraps a position list response whose data holds TradeModule items, and data is null when absent.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

/**
 * 交易持仓数据外层包装
 */

public class TradeModuleInfo extends BaseRespModel {

    public ArrayList<TradeModule> data;
}
