package push;

import android.content.Context;
import android.text.TextUtils;

import com.alnobex.push.PushEngine;
import com.alnobex.push.PushUtils;

/**
 * What the push router does: starts the push client, and binds the signed-in account to this
 * device's push registration as its alias.
 */
public class PushHelper {

    public static void initPush(Context context) {
        PushEngine.init(context);
    }

    public static void bindAccount(Context context, String pushExtraMsgJson, String account) {
        if (!TextUtils.isEmpty(account)) {
            PushUtils.setAlias(context, account);
        }
    }
}
