/*
 * Holds one chat conversation's payload: the list of message entries plus the account, nickname,
 * avatar and session details for both sides. Only getters exist, so callers can read the data but
 * not change it. @Keep stops the code shrinker from renaming or removing the fields.
 */
package com.fenrotix.apiim.model;

import androidx.annotation.Keep;

import java.util.List;

import sn.KotlinMetadata;

@KotlinMetadata
@Keep
public final class IMMessageData {
    private List<IMMessageInfo> messageInfoVoList;
    private String myselfAccount;
    private String myNickname;
    private String mySelfAvatar;
    private String toAccount;
    private String toAccountAvatar;
    private String sessionName;


    public final List<IMMessageInfo> getMessageInfoVoList() {
        return this.messageInfoVoList;
    }

    public String getMyNickname() {
        return myNickname;
    }

    public String getMySelfAvatar() {
        return mySelfAvatar;
    }

    public String getMyselfAccount() {
        return myselfAccount;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getToAccountAvatar() {
        return toAccountAvatar;
    }
}
