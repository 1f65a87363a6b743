/*
 * Carries one message as three string fields, type, content and value, all starting empty rather
 * than null, alongside string constants for the type values this code names.
 */
package com.alnobex.tcp.handler;

import androidx.annotation.Keep;

@Keep
public class AppTipsTcpBean {

    /**
     * msg:消息通知
     * heartbeat:心跳
     * logout:登出
     */

    public static final String MSG = "msg";
    public static final String HEART_BEAT = "heartbeat";
    public static final String LOGOUT = "logout";
    public static final String CHANGES = "changes";
    public static final String MEDAL = "medal.achievement.msg";
    // 直播活动消息提醒
    public static final String MSG_LIVE_ACT = "msg_live_act";
    // 美国大选结果公布
    public static final String MSG_US_ELECTION = "us_election_announce";

    public static final String MSG_TALENT = "20211111";

    public String type = "";
    public String content = "";
    public String value = "";

    public void setContent(String content) {
        this.content = content;
    }
}
