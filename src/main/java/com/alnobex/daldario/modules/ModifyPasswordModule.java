/*
 * JSON model with the token and uid returned after a password change.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class ModifyPasswordModule extends BaseModel {
    public String accessToken = "";
    public String uid = "";
    //公共的
    public int itemType;//0：hide，1：修改的密码，2：修改的交易密码，3：初始化交易密码
}
