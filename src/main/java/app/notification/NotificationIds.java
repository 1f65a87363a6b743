package app.notification;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class NotificationIds {
    public static final int progressbar_notification = R.id.progressbar_notification;
    public static final int tv_notification_appName = R.id.tv_notification_appName;
    public static final int tv_notification_progressValue = R.id.tv_notification_progressValue;
}
