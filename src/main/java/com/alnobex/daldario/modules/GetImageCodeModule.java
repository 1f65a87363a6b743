/*
 * JSON model holding the address of an image verification code.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class GetImageCodeModule extends BaseModel {
    public String fileUrl = "";//图片验证码
}
