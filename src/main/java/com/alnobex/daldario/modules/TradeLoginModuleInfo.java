/*
 * Response wrapper whose data holds one TradeLoginModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * 交易登录的module。
 */
public class TradeLoginModuleInfo extends BaseRespModel {

    public TradeLoginModule data;

}
