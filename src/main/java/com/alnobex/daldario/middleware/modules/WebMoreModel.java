/*
 * Abstract base for configurable entries: getIns maps a type string to a concrete subclass, and
 * each subclass decides in jump what to do with a Context.
 */
package com.alnobex.daldario.middleware.modules;

import android.content.Context;
import android.text.TextUtils;

import com.daldario.oilnet.model.BaseModel;

public abstract class WebMoreModel extends BaseModel {
    //功能跳转类型
    public String type = "";
    public String icon = "";
    public String text = "";
    public String url = "";
    public boolean isLogin;
    public String content = "";
    public String image = "";
    public String title = "";
    public String iconBtn = "";
    public String iconBtnNight = "";
    public String android_2 = "";

    /**
     * view and webview both yield NJumpWebMoreModel; any other type, null included, returns null,
     * so callers must check before calling jump.
     */
    public static WebMoreModel getIns(String type){
        if (TextUtils.equals("view",type)){
            return new NJumpWebMoreModel();
        }else if (TextUtils.equals("webview",type)){
            return new NJumpWebMoreModel();
        }else if(TextUtils.equals("browser",type)){
            return new BrowserWebMoreModel();
        }else if(TextUtils.equals("copy",type)){
            return new CopyWebMoreModel();
        }
        return null;
    }


    public abstract void jump(Context context);
}
