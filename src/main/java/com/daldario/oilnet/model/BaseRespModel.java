/*
 * Response model holding a status code, a description and a dialog whose button is pre-built, so
 * dialog and dialog.dialog_button are non-null on a fresh instance. Only fromCache and args carry
 * Gson's @Expose marker.
 */
package com.daldario.oilnet.model;

import com.google.gson.annotations.Expose;

public class BaseRespModel extends BaseModel {

    @Expose
    public boolean fromCache;
    @Expose
    public Object args;

    public String desc;
    public int status;

    public CustomResp1014 dialog = new CustomResp1014();

    public static class CustomResp1014 extends BaseModel {
        public String dialog_title = "";
        public String dialog_text = "";
        public DialogButtonModel dialog_button = new DialogButtonModel();
    }

    public static class DialogButtonModel extends BaseModel {
        public String btn_text = "";
        public String btn_action = "";
        public String btn_action_detail = "";
    }
}
