/*
 * Base holder for the fields every chat message shares: sender account and avatar, ids, sequence
 * and random values, times, session name, read status, whether the current user sent it, and the
 * type code. Times and type are kept as strings and turned into numbers on demand through
 * NumberFormatter, so the raw text stays available as it was stored.
 */
package com.fenrotix.apiim.model;

import androidx.annotation.Keep;

import app.util.NumberFormatter;

import sn.KotlinMetadata;

@KotlinMetadata
@Keep
public abstract class IMMsgBaseContent {
    private String account;
    private String avatar;
    private String clientSeq;
    private String messageTime;
    private String msgId;
    private String msgKey;
    private String random;
    private String serverTime;
    private String sessionName;
    //已读/未读：0.未读，1.已读
    private int msgReadStatus;
    //是否自己发的消息
    private boolean mySelf;
    //消息类型
    private String msgType;

    public final String getAccount() {
        return this.account;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getClientSeq() {
        return this.clientSeq;
    }

    public final String getMessageTime() {
        return this.messageTime;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final String getMsgKey() {
        return this.msgKey;
    }

    public final int getMsgReadStatus() {
        return msgReadStatus;
    }

    /**
     * Parsed again on each call, so the result always reflects the latest setMessageTime value.
     */
    public final long getMsgTimeLong() {
        return NumberFormatter.parseLong(messageTime);
    }

    public final String getMsgType() {
        return msgType;
    }

    /**
     * Maps any non-positive parsed type to 255, giving callers one catch-all code: "0" or "-2"
     * become 255, while "3" stays 3.
     */
    public final int getMsgTypeInt() {
        int type = NumberFormatter.parseInt(msgType);

        // 无效类型按 255 处理
        return type <=0 ? 255 :type;
    }

    public final boolean getMySelf() {
        return mySelf;
    }

    public final String getRandom() {
        return random;
    }

    public final String getServerTime() {
        return serverTime;
    }

    public final String getSessionName() {
        return sessionName;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    public final void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public final void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public final void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    /**
     * There is no range check here, so values other than 0 and 1 are stored as given.
     */
    public final void setMsgReadStatus(int msgReadStatus) {
        this.msgReadStatus = msgReadStatus;
    }

    /**
     * Stores the raw text only; getMsgTypeInt does the parsing and the 255 fallback later.
     */
    public final void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public final void setMySelf(boolean mySelf) {
        this.mySelf = mySelf;
    }

    public final void setRandom(String random) {
        this.random = random;
    }

    public final void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public final void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }
}
