package app.remind.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.veltarel.convenience.ui.RemindDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.remind.dialog.RemindDialogManager;
import app.util.ActivityHolder;

/**
 * Shows a pushed quote reminder in the reminder pop-up: the push's fields become the pop-up's
 * extras. While a pop-up is on screen the reminder waits in RemindDialogManager until it closes.
 */
public class RemindPushHelper {

    public static void openRemind(Context context, String message, boolean isClick) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        try {
            openFirstRemind(context, new JSONObject(message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openFirstRemind(Context context, JSONObject json) throws JSONException {
        Intent intent = new Intent(context, RemindDialogActivity.class);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            // The pop-up reads compare and sellOrBuy as ints and every other field as text.
            if (value instanceof Integer && ("compare".equals(key) || "sellOrBuy".equals(key))) {
                intent.putExtra(key, (Integer) value);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
        if (ActivityHolder.getTopActivity() instanceof RemindDialogActivity) {
            RemindDialogManager.getInstance().addRemindIntent(intent);
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
