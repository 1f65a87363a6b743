package app.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belmelor.pushrouter.IOilPushProvider;

/**
 * 待发送推送缓存
 */
public class PendingPushHolder {

    public static String pendingPushTitle = "";
    public static String pendingPushContent = "";

    /**
     * Does nothing while no title is pending or the push provider is unavailable; the pending
     * values are cleared only after a successful hand-off, so a later call can retry.
     */
    public static void flushPendingPush(Context context) {
        if (!TextUtils.isEmpty(pendingPushTitle)) {
            IOilPushProvider pushProvider = ARouter.getInstance().navigation(IOilPushProvider.class);
            if (pushProvider != null) {
                pushProvider.registerPush(context, pendingPushTitle, pendingPushContent);
                pendingPushTitle = "";
                pendingPushContent = "";
            }
        }
    }

    /**
     * Empty arguments leave the stored value unchanged, so a partial update keeps the earlier
     * title or content.
     */
    public static void savePendingPush(String title, String content) {
        if (!TextUtils.isEmpty(title))
            pendingPushTitle = title;
        if (!TextUtils.isEmpty(content))
            pendingPushContent = content;
    }
}
