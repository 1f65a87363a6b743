/*
 * Plain view that delegates rounded border, radius, background, color and shadow settings to a
 * lazily created RoundViewHelper initialized from the XML attributes. Setters forward to the
 * helper, and the two border setters also call invalidate. The helper draws the border during
 * drawing.
 */
package org.veltarel.resource.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import kt.RoundViewHelper;

import org.veltarel.resource.round.factory.BackgroundFactory;

public class RoundView extends View {

    public RoundViewHelper roundViewHelper;

    /**
     * Lazy creation guarantees a helper for any caller, including ones reached before the
     * constructor body calls init.
     */
    private RoundViewHelper getRoundViewHelper() {
        if (roundViewHelper == null) {
            roundViewHelper = new RoundViewHelper(this);
        }
        return roundViewHelper;
    }

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRoundViewHelper().init(attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // View.draw calls dispatchDraw after onDraw, so the border is painted over the view's own
        // content.
        super.dispatchDraw(canvas);
        getRoundViewHelper().drawBorder(canvas);
    }

    public void setBorderColor(int idenColor) {
        getRoundViewHelper().setBorderColor(idenColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        getRoundViewHelper().setBorderWidth(borderWidth);
        invalidate();
    }

    public int getRadius() {
        // Uses the field directly, relying on the constructor having created the helper.
        return roundViewHelper.getRadius();
    }

    public void setBackgroundFactory(BackgroundFactory factory) {
        getRoundViewHelper().setBackgroundFactory(factory);
    }

    public void setNormalColor(int normalColor) {
        getRoundViewHelper().setNormalColor(normalColor);
    }

    public void setRadius(int radius) {
        getRoundViewHelper().setRadius(radius);
    }

    public void setShadowAlpha(@FloatRange(from = 0.0f, to = 1.0f) float shadowAlpha) {
        getRoundViewHelper().setShadowAlpha(shadowAlpha);
    }

    public void setShadowColor(@ColorInt int shadowColor) {
        getRoundViewHelper().setShadowColor(shadowColor);
    }

    public void setShadowElevation(int elevation) {
        getRoundViewHelper().setShadowElevation(elevation);
    }

}
