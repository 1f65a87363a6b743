package org.veltarel.resource.round.factory;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 背景工厂接口
 */

public interface BackgroundFactory {

    /**
     * 设置渐变色
     */
    void setGradientColor(View view, GradientDrawable normalGradient, GradientDrawable pressedGradient, GradientDrawable disabledGradient);

    /**
     * 设置静态色
     */
    void setStaticColor(View view, int normal, int pressed, int disabled);
}
