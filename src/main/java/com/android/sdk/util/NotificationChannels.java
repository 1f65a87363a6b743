/*
 * Registers two notification channels with NotificationManager on API 26 and above and does
 * nothing on older versions. Each method builds a channel with a fixed id, a user-visible name and
 * an importance, then passes it to createNotificationChannel. Notifications must name the ids
 * "message" or "quotes_price" to be posted in these channels.
 */
package com.android.sdk.util;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationChannels {
    /**
     * Builds the messages notification channel
     */
    @TargetApi(26)
    public static void createMessageChannel(Context context) {
        // This runtime check keeps older devices away from NotificationChannel, which exists only
        // from API 26; @TargetApi only quiets the lint warning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH lets message notifications make a sound and appear as heads-up
            // notices.
            NotificationChannel msgNotificationChannel = new NotificationChannel(
                    "message",
                    "新消息通知",
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(msgNotificationChannel);
        }
    }

    /**
     * Builds the quote price reminder notification channel
     */
    public static void createQuotesChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows quote reminders without a sound.
            NotificationChannel quotesNotificationChannel = new NotificationChannel(
                    "quotes_price",
                    "报价提醒",
                    NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(quotesNotificationChannel);
        }
    }
}
