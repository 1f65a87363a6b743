package com.fenrotix.apiuser.model;

import com.daldario.oilnet.model.BaseModel;

/**
 * 发送手机验证码的返回
 */
public class PhoneVailCodeModel extends BaseModel {
}
