package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

/**
 * Holds the image captcha URL.
 */
public class GetImageCodeModule extends BaseModel {
    public String fileUrl = "";//图片验证码
}
