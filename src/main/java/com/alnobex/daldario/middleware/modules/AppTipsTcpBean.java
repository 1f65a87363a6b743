/*
 * Carries one socket message as a type plus a content string, both starting empty; type takes one
 * of the three constant values shown in the JSON samples above.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * @desc 功能：APPTIPS的socket数据合成
 * {
 * "type":"heartbeat",
 * "content":""
 * }
 * {
 * "type":"msg",
 * "content":""
 * }
 * {
 * "type":"logout",
 * "content":""
 * }
 */
public class AppTipsTcpBean extends BaseModel {
    public final static String MSG = "msg";
    public final static String HEART_BEAT = "heartbeat";
    public final static String LOGOUT = "logout";

    /**
     * Starts empty, so a message whose type is never set matches none of the three constants.
     */
    public String type = "";
    public String content = "";

    public void setContent(String content) {
        this.content = content;
    }
}
