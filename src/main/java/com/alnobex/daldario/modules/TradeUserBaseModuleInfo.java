/*
 * Response wrapper whose data holds one TradeUserBaseModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class TradeUserBaseModuleInfo extends BaseRespModel {

    public TradeUserBaseModule data;
}
