/*
 * Holds an int captcha next to a string code.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class SendPhoneCodeModel extends BaseModel {

    public int captcha;
    public String code;
}
