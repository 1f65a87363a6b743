package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * 忘记密码相关额Module
 */
public class TradeForgetPasswordModule extends BaseModel {


}
