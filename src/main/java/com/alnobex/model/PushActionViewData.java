/*
 * Holds the fields of a push action as a plain serializable bean with one getter and setter per
 * field. @Keep stops code shrinking from removing or renaming the class.
 */
package com.alnobex.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the default one is computed from the class structure, so
 * adding or changing fields breaks reading previously serialized instances.
 */
@Keep
public class PushActionViewData implements Serializable {

    private String ty;
    private String clientName;
    private String action_AND;
    private String action_IOS;
    private String fromUid;
    /**
     * Separate from the platform-suffixed action fields; each field is set and read on its own.
     */
    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTy() {
        return ty;
    }

    public void setTy(String ty) {
        this.ty = ty;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getAction_AND() {
        return action_AND;
    }

    public void setAction_AND(String action_AND) {
        this.action_AND = action_AND;
    }

    public String getAction_IOS() {
        return action_IOS;
    }

    public void setAction_IOS(String action_IOS) {
        this.action_IOS = action_IOS;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }
}
