package app.ids4;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * Reads the status bar height through reflection on the internal dimen class.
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
}
