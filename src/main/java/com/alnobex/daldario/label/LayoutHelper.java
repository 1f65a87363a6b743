/*
 * Supplies layout measurements for the label screens: the status bar height in pixels and the
 * fixed size of a three-per-row item.
 */
package com.alnobex.daldario.label;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.utils.FormatUtils;
import com.alnobex.daldario.utils.NumberUtils;

import java.lang.reflect.Field;

public class LayoutHelper {

    // ================================= 状态栏高度 Begin ==============================
    /**
     * 获取状态栏高度，读取失败时返回38
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 38;
        try {
            // Reads the status_bar_height resource id from the platform's internal dimen class by
            // reflection, then resolves it to pixels; any failure along this chain, such as the
            // class or field being absent, keeps the default.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = NumberUtils.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
    // ================================= 状态栏高度 End ================================


    /**
     * 设置Item布局宽高（每行3个）
     */
    public static void sizeItemView(Context context, View contentView, final int viewId) {
        int padding = FormatUtils.dpToPx(context, 5.0F);
        int span = 3;
        // With a 1080-pixel screen and 15-pixel padding: (1080 - 90) / 3 = 330 pixels wide.
        int itemWidth = (AppConfig.screenWidth - padding * 2 * span) / span;
        int itemHeight = FormatUtils.dpToPx(context, 38.0F);
        View itemView = contentView.findViewById(viewId);
        // viewId must exist in contentView and the view must already have layout params, which are
        // changed in place and then reapplied.
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemHeight;
        itemView.setLayoutParams(lp);
    }
}
