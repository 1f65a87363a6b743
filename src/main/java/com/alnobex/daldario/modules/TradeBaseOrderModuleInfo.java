/*
 * Response wrapper whose data holds one TradeBaseOrderModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class TradeBaseOrderModuleInfo extends BaseRespModel {

    public TradeBaseOrderModule data;
}
