/*
 * Paints a rounded rectangle or a circle, filled with a solid color or a horizontal gradient, with
 * a blurred drop shadow around it. The Builder holds defaults and settings, build passes them to
 * the constructor, and applyTo installs the result as a view background with software rendering.
 * setBounds shrinks the drawing rectangle so that the shadow fits inside the drawable. draw needs
 * setBounds to have run first, because bounds stays null until then.
 */
package app.media;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * 阴影背景 Drawable
 * 使用 builder 模式构建阴影背景，支持阴影半径、偏移量、圆角、颜色等属性
 */
public class ShadowDrawable extends Drawable {

    /**
     * Inner rectangle computed in setBounds; draw reads it with no null check.
     */
    public RectF bounds;
    public Paint shadowPaint;
    public Paint fillPaint;
    public int shadowRadius;
    public int offsetX;
    public int offsetY;
    public int cornerRadius;
    public int[] colors;
    public int shape;

    public ShadowDrawable(int shape, int[] colors, int cornerRadius, int shadowColor,
                           int shadowRadius, int offsetX, int offsetY) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        // The paint's own color is transparent, so only the shadow layer shows; the blur is
        // shadowRadius wide and shifted by the two offsets.
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    public static void applyTo(View view, int color, int radius, int shadowColor,
                               int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable.Builder()
                .setColor(color)
                .setCornerRadius(radius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setOffsetX(offsetX)
                .setOffsetY(offsetY)
                .build();

        // 阴影需要软件渲染
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The view sets the drawable's bounds to its own size before drawing, which fills in
        // bounds through setBounds.
        ViewCompat.setBackground(view, drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        //颜色变化
        if (colors!=null){
            if (colors.length==1){
                fillPaint.setColor(colors[0]);
            }else{
                // With more than one color, the gradient runs from the left edge to the right
                // edge, and a new shader is built on every draw.
                fillPaint.setShader(new LinearGradient(bounds.left,bounds.height()/2,bounds.right,bounds.height()/2,colors,null,Shader.TileMode.CLAMP));
            }
        }
        // 1 为圆角矩形，其余为圆形
        if (shape == 1) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        } else {
            // The radius is half the shorter side: bounds of 164 by 64 give a radius of 32,
            // centered in bounds.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2, fillPaint);
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The rectangle is inset by shadowRadius on every side and moved against the offset, so
        // the shifted shadow still fits. For example, bounds 0,0,200,100 with radius 18, offsetX 0
        // and offsetY 4 give 18,14,182,78; the shadow then sits at y 18..82, and the blur reaches
        // 100.
        bounds = new RectF((left + shadowRadius) - offsetX,
                top + shadowRadius - offsetY,
                right - shadowRadius - offsetX,
                bottom - shadowRadius - offsetY);
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so the drawable is treated as partly see-through.
        return -3;
    }

    @Override
    public void setAlpha(int i) {
        // Alpha and the color filter reach only the shadow paint; the fill keeps its own alpha and
        // has no filter.
        shadowPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    /**
     * There is no setter for shape, so drawables built here always take the rounded-rectangle
     * path, value 1.
     */
    public static class Builder {
        public int cornerRadius;
        public int[] colors;
        public int shadowColor;
        public int shadowRadius;
        public int shape;
        public int offsetX;
        public int offsetY;

        public Builder() {
            shape = 1;
            // This one-element array is passed to the drawable by reference, so a later setColor
            // on the same builder also changes drawables it already built.
            colors = new int[1];
            colors[0] = Color.TRANSPARENT;
            // Defaults are a 12 px corner radius, an 18 px shadow blur, no offset and a
            // transparent fill.
            cornerRadius = 12;
            shadowColor = Color.parseColor("#4d000000");
            shadowRadius = 18;
            offsetX = 0;
            offsetY = 0;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape, colors, cornerRadius, shadowColor,
                    shadowRadius, offsetX, offsetY);
        }

        public Builder setColor(int color) {
            colors[0] = color;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }
    }
}
