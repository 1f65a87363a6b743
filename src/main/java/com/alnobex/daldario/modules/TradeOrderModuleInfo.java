/*
 * Response wrapper whose data holds one TradeOrderModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class TradeOrderModuleInfo extends BaseRespModel {
    public TradeOrderModule data;
}
