/*
 * Runs a community post submission inside a started foreground service. start puts the request
 * model, the share target and an executor class name into the intent. onCreate moves the service
 * to the foreground with a notification whose tap opens the cancel screen. Each onStartCommand
 * passes its intent to runPublish, which builds the executor by reflection and calls publish with
 * this service as the context. The service has no fields, so each start is handled only from the
 * extras of its own intent.
 */
package com.veltarel.publish.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.veltarel.publish.activity.CancelCommitActivity;
import com.veltarel.publish.model.PublishRequestModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.alnobex.daldario.middleware.util.PublicUtils;
import com.android.sdk.util.ReflectUtil;

import app.publish.DefaultPublishExecutor;

import com.android.sdk.util.Logger;

import app.res3.DrawableIds;

import app.publish.PublishExecutor;

public class CommitStatusService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only start requests are handled; returning null means clients cannot bind to this
        // service.
        return null;
    }

    /**
     * 检查服务是否已运行
     */
    public static boolean isRunning(Context context) {
        // Checks by the service's class name, so it reports on any running instance of this
        // service in the app.
        return PublicUtils.isServiceRunning(context, CommitStatusService.class.getName());
    }

    /**
     * 发布的bean 以及 分享的枚举
     * publishHook 钩子
     */
    public static void start(Context context, PublishRequestModel publishBean, SHARE_MEDIA shareEnum) {
        // The three extra keys must match the ones runPublish reads back; the model travels as a
        // Parcelable and the share enum as a Serializable.
        Intent service = new Intent(context, CommitStatusService.class);
        service.putExtra("publish_config_key", publishBean);
        service.putExtra("publish_share_key", shareEnum);
        // The executor is given only by class name, and this method always names
        // DefaultPublishExecutor.
        service.putExtra("publish_class_key", DefaultPublishExecutor.class.getName());
        context.startService(service);
    }


    /**
     * 执行真正的发布逻辑
     * 交给传入的hook钩子类处理
     */
    public final void runPublish(Intent intent) {
        Logger.e("xxwwzz-->状态 service 已运行");
        // Either extra may be absent; a null share type is still passed on to the executor as it
        // is.
        PublishRequestModel publishBean = intent.getParcelableExtra("publish_config_key");
        SHARE_MEDIA mShareType = (SHARE_MEDIA) intent.getSerializableExtra("publish_share_key");
        // The hook is named by class and built by reflection; if the name cannot be instantiated
        // or is not a PublishExecutor, nothing is published and no error is raised.
        String publishHookClassName = intent.getStringExtra("publish_class_key");
        Object object = ReflectUtil.createInstance(publishHookClassName);
        // A missing request model also skips publishing silently, even when the executor was
        // built.
        if (publishBean != null && object instanceof PublishExecutor) {
            ((PublishExecutor) object).publish(this, publishBean, mShareType);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The notification tap opens CancelCommitActivity with type 3. NEW_TASK is needed because
        // the start comes from a service context rather than an activity. The other flags keep
        // that screen out of recents and history and reuse an instance already on top.
        Intent intent = new Intent(getApplicationContext(), CancelCommitActivity.class);
        intent.putExtra("type", 3);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of any matching pending intent that already
        // exists with this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder;
        // From Android O onward a notification must name a channel, here the "message" channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "message";
            builder = new Notification.Builder(getApplicationContext(), id);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(DrawableIds.jpush_notification_icon);
        builder.setContentTitle("社区发表中");
        builder.setContentText("点击取消发布");
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // These fields are set on the built notification, after the builder has already used the
        // small icon set above.
        notification.icon = DrawableIds.ic_icon;
        notification.tickerText = "发表中";
        // Entering the foreground in onCreate means this happens once per service instance, before
        // the first onStartCommand runs.
        startForeground(1334, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("xxwwzz-->状态 service 已停止运行");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can call this with a null intent when it restarts the service, so there is
        // nothing to publish in that case.
        if (intent != null) {
            runPublish(intent);
        }
        // Returns the default start mode of the base Service class.
        return super.onStartCommand(intent, flags, startId);
    }
}
