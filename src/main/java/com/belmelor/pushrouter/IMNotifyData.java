/*
 * Mutable holder for one notification's sender id, title, content text and jump route. The
 * constructor fills all four fields, and each field has a plain getter and setter.
 */
package com.belmelor.pushrouter;

import androidx.annotation.Keep;

@Keep
public class IMNotifyData {
    private String commonJumpPage;//公共跳转路由
    private String fromUid;//发信人

    private String notificationTitle ;//推送通知的title
    private String notificationContent;//推送通知内容

    /**
     * The arguments come in the order sender, title, content, route, which differs from the field
     * order, so the route is passed last.
     */
    public IMNotifyData(String fromUid, String notificationTitle, String notificationContent, String commonJumpPage) {
        this.fromUid = fromUid;
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
        this.commonJumpPage = commonJumpPage;
    }

    public String getCommonJumpPage() {
        return commonJumpPage;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setCommonJumpPage(String commonJumpPage) {
        this.commonJumpPage = commonJumpPage;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }
}
