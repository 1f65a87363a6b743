package screen;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.screen.events.SystemKeyReceiver;

/**
 * Registers the receiver that turns home/recent-apps presses and screen on/off into ScreenEvents.
 */
public class ScreenEventHelper {

    private static SystemKeyReceiver receiver;

    public static void register(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new SystemKeyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        context.registerReceiver(receiver, filter);
    }

    public static void unregister(Context context) {
        if (receiver == null) {
            return;
        }
        context.unregisterReceiver(receiver);
        receiver = null;
    }
}
