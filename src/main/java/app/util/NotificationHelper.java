/*
 * Registers a high-importance notification channel with the id "message" on Android 8.0 and later;
 * on earlier versions it does nothing.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationHelper {

	@TargetApi(26)
	public static void createMessageChannel(Context context) {
		// The runtime check keeps API 26 classes from being used on older devices, since the
		// annotation only affects lint. Calling again with the same id does not create a second
		// channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			NotificationChannel messageChannel = new NotificationChannel("message","新消息通知", NotificationManager.IMPORTANCE_HIGH);
			NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(messageChannel);
		}
	}
}
