package com.alnobex.daldario.middleware.modules;

import org.json.JSONObject;

/**
 * The content of an app-tips "msg" frame: which tip (type) and its value, e.g.
 * {"type":"im_unread_num","value":"3"}.
 */
public class AppTipsTcpContent {

    public String type = "";
    public String value = "";

    /** Content that is no JSON object leaves type and value empty. */
    public AppTipsTcpContent(String content) {
        try {
            JSONObject object = new JSONObject(content);
            type = object.optString("type");
            value = object.optString("value");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
