/*
 * Static helpers that switch an activity's status bar to translucent and then either hide it for
 * full screen or set its icon style.
 */
package ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowUiHelper {

    public static void setStatusBarLightMode(Window window, boolean isLightMode) {
        // A null window is ignored.
        if (window == null) return;

        View decorView = window.getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23 (M), so older devices get only
        // the layout flags, as dark mode does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isLightMode) {
            // The layout flags let content draw behind the status bar, so the layout must leave
            // room for it.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * The translucent-status flag is always added. In full-screen mode the status bar is hidden,
     * and the light or dark icon flags are never applied.
     */
    public static void setupTranslucentStatusBar(Activity activity, boolean isFullScreen, boolean isLightMode) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (!isFullScreen) {
            setStatusBarLightMode(window, isLightMode);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
