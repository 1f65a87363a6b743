/*
 * Sizes grid item views into three equal columns and reads the status bar height.
 */
package app.ui4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import app.config.ClickGuard;
import app.net.Calculator;
import app.net.NumberFormatUtil;

/**
 * 布局辅助类：负责计算和应用 UI 元素尺寸
 */
public class LayoutHelper {

    /**
     * 为指定的 Item 视图设置合适的宽高（按屏幕宽度平均分三列）
     */
    public static void sizeItemView(Context ctx, View itemView, int viewId) {
        int margin = NumberFormatUtil.dpToPx(ctx, 5.0F);
        // Three columns with a margin on each side take six margins. At a width of 1080 px and a
        // margin of 15 px, (1080 - 90) / 3 = 330 px, floored by integer division.
        int itemWidth = (ClickGuard.screenWidth - margin * 3 * 2) / 3;
        int itemHeight = NumberFormatUtil.dpToPx(ctx, 38.0F);

        // viewId must exist in itemView and already have layout params, or this throws.
        View target = itemView.findViewById(viewId);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemHeight;
        target.setLayoutParams(lp);
    }

    /**
     * 获取状态栏高度
     * 通过反射读取，失败时返回默认值 38
     */
    public static int getStatusBarHeight(Context context) {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resId = Calculator.parseIntSafe(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection or resource failure yields 38 raw pixels, not scaled by density.
        return 38;
    }
}
