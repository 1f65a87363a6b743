package app.ids4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Reads the status bar height through reflection on the internal dimen class, and sets up the
 * status bar of a screen.
 */
public class StatusBarUtils {
    /**
     * 获取通知栏的高度
     *
     * @param context 上下文
     * @return 通知栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        // Stays -1 if the lookup fails, so callers must allow for a negative height.
        int result = -1;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Draws the status bar background; with shouldFill the screen lays itself out under a
     * transparent status bar.
     */
    public static void setupStatusBar(Activity activity, boolean shouldFill, boolean lightBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (shouldFill) {
            window.setStatusBarColor(Color.TRANSPARENT);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        updateStatusBarTextColor(window, lightBar);
    }

    /**
     * Dark status bar text on a light bar, light text otherwise.
     */
    public static void updateStatusBarTextColor(Window window, boolean lightBar) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = lightBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
