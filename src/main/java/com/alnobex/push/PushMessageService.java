/*
 * Receives callbacks from the push SDK's message service and routes each one. Alias, tag and
 * check-tag results go to the shared PushManager singleton before the base handler runs.
 * Pass-through messages, notification arrivals and notification opens go to PushNotifier.
 * Connection changes, dismissals and unshown notifications are only logged or passed to the base
 * class. The service keeps no state of its own and uses only the Context and message each callback
 * receives.
 */
package com.alnobex.push;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import notification.PushNotifier;

import com.android.sdk.util.Logger;

public class PushMessageService extends JPushMessageService {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The result reaches PushManager first and the base implementation second; the tag and
        // check-tag callbacks keep the same order.
        PushManager.getInstance().onAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().onCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        Logger.debug("JPush", "onConnected " + isConnected);
    }

    /**
     * 自定义消息（透传），只在onMessage会收到，不会出现在通知栏。
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.debug("JPush", "onMessage " + customMessage.toString());
        // Only the extra payload and the message body are passed on; the rest of CustomMessage is
        // used just in the log line.
        PushNotifier.handleCustomMessage(context, customMessage.extra, customMessage.message);
    }

    /**
     * 通知消息到达
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger.debug("JPush", "onNotifyMessageArrived " + notificationMessage.toString());
        // Arrival runs three steps in order: show the notification, let PushNotifier handle its
        // content, then save the notification id together with its extras.
        PushNotifier.showNotification(context, notificationMessage);
        PushNotifier.handleNotification(notificationMessage);
        PushNotifier.saveNotificationId(notificationMessage.notificationExtras, notificationMessage.notificationId);

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        //消息打开
        Logger.debug("JPush", "onNotifyMessageOpened " + notificationMessage.toString());
        // Opening hands PushNotifier only the extras and the notification text, so anything the
        // open action needs has to travel in those two values.
        PushNotifier.openNotification(context, notificationMessage.notificationExtras, notificationMessage.notificationContent);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        //消息未展示
        Logger.debug("JPush", "onNotifyMessageUnShow " + notificationMessage.toString());
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().onTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
