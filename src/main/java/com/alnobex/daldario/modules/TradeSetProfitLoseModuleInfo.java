/*
 * Response wrapper whose data holds one TradeSetProfitLoseModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class TradeSetProfitLoseModuleInfo extends BaseRespModel {
    public TradeSetProfitLoseModule data;
}
