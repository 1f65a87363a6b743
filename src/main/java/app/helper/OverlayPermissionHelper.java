package app.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.util.PublicUtils;

/**
 * 悬浮窗权限检查
 */
public class OverlayPermissionHelper {

    /**
     * Runs only when the price window setting is on; without overlay permission on API 23 and
     * above, the setting is switched off instead of starting the service.
     */
    public static void checkFloatWindowPermission(Activity activity) {
        if (activity == null) {
            return;
        }
        Context context = activity.getApplicationContext();
        if (SettingData.getInstance(context).isShowPriceWindow()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean isHaveRight = Settings.canDrawOverlays(context);
                    if (isHaveRight) {
                        PublicUtils.startFloatWindowService(activity);
                    } else {
                        SettingData.getInstance(context).setShowPriceWindow(false);
                    }
                } else {
                    PublicUtils.startFloatWindowService(activity);
                }
            } catch (Exception e) {
                Log.w("OverlayPermissionHelper", "Failed to start float window service", e);
            }
        }
    }
}
