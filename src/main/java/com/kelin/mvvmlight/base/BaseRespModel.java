package com.kelin.mvvmlight.base;

import com.daldario.oilnet.model.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 普通请求
 */

public class BaseRespModel extends BaseModel {
    @Expose
    public boolean fromCache;
    @Expose
    public Object args;
    public String desc;
    public int status;
    /**
     * Nested objects and strings start non-empty-null, so when the JSON leaves them out, readers
     * get empty values instead of null.
     */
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
