/*
 * Exposes itemType publicly, while phone, nickname, accessToken and avatar are private and the
 * class declares no accessors for them.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class RegisterPasswordModule extends BaseModel {

    public int itemType;

    private String phone;
    private String nickname;
    private String accessToken;
    private String avatar;

}
