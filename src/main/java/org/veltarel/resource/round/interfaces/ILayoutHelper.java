package org.veltarel.resource.round.interfaces;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorRes;

/**
 * Width and height limit setters return a boolean result.
 */
public interface ILayoutHelper {
    /**
     * 圆角半径
     * @param radius 圆角半径
     */
    void setRadius(int radius);

    /**
     * 圆角半径
     * @param radius 圆角半径
     * @param notRadiusSide 不需要半径的边
     */
    void setRadius(int radius, int notRadiusSide);

    /**
     * 获取圆角半径
     * @return 圆角半径
     */
    int getRadius();

    /**
     * 设置描边宽度
     * @param borderWidth 描边宽度
     */
    void setBorderWidth(int borderWidth);

    /**
     * 描边颜色
     * @param borderColor 颜色资源id
     */
    void setBorderColor(@ColorRes int borderColor);

    /**
     * 设置渐变色
     */
    void setGradientColor(GradientDrawable normalGradient, GradientDrawable selectedGradient, GradientDrawable disableGradient);

    /**
     * 设置静态色
     */
    void setStaticColor(int pressed, int normal, int unPress);

    /**
     * 设置静态色（不区分点击态）
     * @param color 固定色
     */
    void setStaticColor(int color);

    /**
     * 设置最大宽度
     * @param maxWidth 最大宽度
     */
    boolean setMaxWidthLimit(int maxWidth);

    /**
     * 设置最小宽度
     * @param minWidth 最小宽度
     */
    boolean setMinWidthLimit(int minWidth);

    /**
     * 设置最大高度
     * @param maxHeight 最大高度
     */
    boolean setMaxHeightLimit(int maxHeight);

    /**
     * 设置最小高度
     * @param minHeight 最小高度
     */
    boolean setMinHeightLimit(int minHeight);
}
