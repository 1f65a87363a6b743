/*
 * Draws a rounded rectangle or a circle, filled with one color or a horizontal gradient, with a
 * soft drop shadow around it. A transparent paint carrying a shadow layer is drawn first, then the
 * fill is drawn on top in the same shape. setBounds shrinks the drawn shape inside the drawable's
 * bounds to leave room for the shadow blur and offset, so draw relies on setBounds having run
 * first. Builder collects the settings with defaults, and applyShadowBackground builds a drawable
 * and sets it as a view's background.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ShadowDrawable extends Drawable {
    public Paint shadowPaint;
    public Paint fillPaint;
    /**
     * This is the shape area after setBounds has inset it for the shadow, and it stays null until
     * setBounds runs.
     */
    public RectF bounds;
    /**
     * One entry gives a solid fill, and two or more give a left-to-right gradient; null leaves the
     * fill paint at its default color.
     */
    public int[] colors;
    /**
     * A value of 1 draws a rounded rectangle, and any other value draws a circle fitted to the
     * shorter side of the bounds.
     */
    public int shape;
    public int shadowRadius;
    public int cornerRadius;
    public int offsetX;
    public int offsetY;


    public ShadowDrawable(int shape, int[] colors, int radius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = radius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        // The shadow is blurred by shadowRadius and shifted by the offsets; because the paint's
        // own color is transparent, only the shadow shows where this paint is drawn.
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    public static void applyShadowBackground(View view, int color, int cornerRadius, int shadowColor, int shadowRadius, int offsetX,
                                             int offsetY) {
        // Builder's shape is not changed here, so this background is always a rounded rectangle
        // with a single color; the shadow layer is rendered in the software layer that the view is
        // switched to.
        final ShadowDrawable shadowDrawable =
            new Builder().setColor2(color).setRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setOffsetX(
                offsetX).setOffsetY(offsetY).build();

        // You can remove this line to support hardware acceleration
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // ViewCompat sets the background on any API level, and the view then gives the drawable
        // its bounds through setBounds.
        ViewCompat.setBackground(view, shadowDrawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (colors != null) {
            if (colors.length == 1) {
                fillPaint.setColor(colors[0]);
            } else {
                // A new gradient is built on every draw, running from bounds.left to bounds.right.
                LinearGradient linearGradient =
                    new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, colors, null, Shader.TileMode.CLAMP);
                fillPaint.setShader(linearGradient);
            }
        }
        // The shadow is drawn before the fill, so the fill covers the shadow under the shape and
        // only the blurred edge around it stays visible.
        if (shape == 1) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        } else {
            // The radius is half the shorter side, centered in the inset bounds; e.g. inset bounds
            // of 164 by 64 give a radius of 32.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, fillPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the shadow paint takes the alpha and the color filter; the fill paint is left
        // unchanged.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the blurred shadow is partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Each edge moves in by shadowRadius, and the whole rectangle shifts against the offset so
        // the moved shadow stays inside; e.g. bounds 0,0,200,100 with shadowRadius 18, offsetX 0
        // and offsetY 4 give 18,14,182,78.
        bounds = new RectF(left + shadowRadius - offsetX, top + shadowRadius - offsetY, right - shadowRadius - offsetX, bottom - shadowRadius - offsetY);
    }

    /**
     * The defaults are a rounded rectangle, corner radius 12, shadowRadius 18, no offset, a
     * translucent black shadow and a single transparent fill color.
     */
    public static class Builder {
        public int shape = 1;
        public int[] colors;
        public int radius = 12;
        public int shadowColor = Color.parseColor("#4d000000");
        public int shadowRadius = 18;
        public int offsetX = 0;
        public int offsetY = 0;

        public Builder() {
            colors = new int[1];
            colors[0] = Color.TRANSPARENT;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape, colors, radius, shadowColor, shadowRadius, offsetX, offsetY);
        }

        public Builder setColor2(int color) {
            // Replaces only the first color; with the default one-entry array, this gives a solid
            // fill.
            this.colors[0] = color;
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

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }
    }
}
