/*
 * Posts one notification that opens CancelCommitActivity when tapped; the fixed id means each call
 * replaces the previous one.
 */
package media;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import res.R;

import com.veltarel.publish.activity.CancelCommitActivity;

/**
 * 消息通知助手
 */
public class NotificationHelper {

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    }

    /**
     * 显示跳转到 CancelCommitActivity 的常驻通知
     */
    public void showNotification(String tickerText, String title, String content, boolean cancel) {
        // 消息跳转
        Intent intent = new Intent(context, CancelCommitActivity.class);
        // NEW_TASK lets a non-Activity context start it; SINGLE_TOP with CLEAR_TOP reuses a
        // running instance, and NO_HISTORY with EXCLUDE_FROM_RECENTS keeps it out of the back
        // stack and recents.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 and FLAG_UPDATE_CURRENT make every call reuse and update the same
        // PendingIntent.
        PendingIntent intentPending = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //创建自定义通知
        Notification.Builder mBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // From VERSION_CODES.O on, it appears only if a channel with id "message" exists.
            mBuilder = new Notification.Builder(context, "message");
        } else {
            mBuilder = new Notification.Builder(context);
        }
        // 设置标题
        mBuilder.setContentTitle(title);
        // 设置信息正文
        mBuilder.setContentText(content);
        // 设置信息跳转
        mBuilder.setContentIntent(intentPending);
        // 构建通知
        Notification notification = mBuilder.build();
        // 设置通知图标
        notification.icon = R.drawable.ic_icon;
        // 设置时间消息
        notification.when = System.currentTimeMillis();
        // Assignment replaces any flags the builder set, leaving only ongoing, so it cannot be
        // swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // 设置消息悬浮触达展示内容
        notification.tickerText = tickerText;
        // 显示消息
        notificationManager.notify(1234, notification);
        // With cancel true it is posted and removed at once under the same id.
        if (cancel) notificationManager.cancel(1234);
    }
}
