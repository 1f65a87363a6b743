/*
 * Customer-service profile whose fields all start non-null: strings start empty, is_vip starts at
 * 0, and color starts as the string #000000.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * @desc 功能：客服信息
 */
public class KfBean extends BaseModel{
    public String avatar = "";
    public String color = "#000000";
    public String easemob = "";
    public String id = "";
    public String introduce = "";
    public int is_vip = 0;
    public String name = "";
    public String slogan = "";
    public String tencent = "";
    public String interaction = "";
    public int sort;
}
