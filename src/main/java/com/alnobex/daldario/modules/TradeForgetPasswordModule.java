package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

/**
 * 忘记密码相关额Module
 */
public class TradeForgetPasswordModule extends BaseModel {


}
