/*
 * Popup description: title, content and a buttons list of Action entries holding action,
 * action_detail and message strings; buttons starts null.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.List;

/**
 * <br> ClassName:   WithdrawApplyModule
 */

public class WithdrawApplyModule extends BaseModel {
    public String title = "";
    public List<Action> buttons;
    public String content = "";
    public static class Action
    {
        public String action = "";
        public String action_detail = "";
        public String message = "";
    }
}
