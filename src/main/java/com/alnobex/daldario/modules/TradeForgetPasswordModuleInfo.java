/*
 * Response wrapper whose data holds one TradeForgetPasswordModule, a class that declares no
 * fields.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * 忘记密码Module
 */
public class TradeForgetPasswordModuleInfo extends BaseRespModel {

    public TradeForgetPasswordModule data;
}
