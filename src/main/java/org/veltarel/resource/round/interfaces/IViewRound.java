package org.veltarel.resource.round.interfaces;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

import org.veltarel.resource.round.factory.BackgroundFactory;

/**
 * 公共的
 *
 */

public interface IViewRound {
    /**
     * 设置半径
     * @param radius 半径
     */
    void setRadius(int radius);

    /**
     * 设置半径
     * @param radius 半径
     * @param notRadiusSide 取消哪个边的半径
     */
    void setRadius(int radius, int notRadiusSide);

    /**
     * 得到半径
     * @return 半径
     */
    int getRadius();

    /**
     * 描边宽度
     * @param borderWidth 宽度
     */
    void setBorderWidth(int borderWidth);

    /**
     * 描边颜色
     * @param borderColor 颜色
     */
    void setBorderColor(@ColorInt int borderColor);

    /**
     * 渐变色
     * @param normalGradient 常态
     * @param selectedGradient 按下态
     * @param disableGradient 禁用态
     */
    void setGradientColor(GradientDrawable normalGradient, GradientDrawable selectedGradient, GradientDrawable disableGradient);

    /**
     * 静态色
     * @param pressed 按下态
     * @param normal 常态
     * @param unPress 禁用态
     */
    void setStaticColor(int pressed, int normal, int unPress);

    /**
     * Sets only the normal-state color.
     */
    void setNormalColor(int normalColor);

    void setBackgroundFactory(BackgroundFactory backgroundFactory);

    /**
     * The elevation is given in dp.
     */
    void setShadowElevation(int dp);

    void setShadowAlpha(float shadowAlpha);

    void setShadowColor(int shadowColor);
}
