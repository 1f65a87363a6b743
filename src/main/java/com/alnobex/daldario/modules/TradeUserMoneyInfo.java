/*
 * Response wrapper whose data holds one TradeUserMoneyModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class TradeUserMoneyInfo extends BaseRespModel {

    public TradeUserMoneyModule data;
}
