/*
 * Alpha button that delegates rounded border, radius, background and shadow settings to a
 * RoundViewHelper. The constructor initializes the helper from the XML attributes, and
 * dispatchDraw asks it to paint the border after the normal drawing. The public setters forward
 * values to it, and only the border setters also call invalidate.
 */
package org.veltarel.resource.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.veltarel.alphabutton.AlphaButton;

import kt.RoundViewHelper;

import org.veltarel.resource.round.factory.BackgroundFactory;

public class RoundButton extends AlphaButton {

    public RoundViewHelper roundViewHelper;

    /**
     * Creates the helper on first use, so it exists even if a setter or draw runs before the
     * constructor body reaches init.
     */
    private RoundViewHelper getRoundViewHelper() {
        if (roundViewHelper == null) {
            roundViewHelper = new RoundViewHelper(this);
        }
        return roundViewHelper;
    }

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRoundViewHelper().init(attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after super so the border lies on top of the button's own content.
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
        // Reads the field directly; it is non-null once the constructor has run
        // getRoundViewHelper.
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

    public void setShadowElevation(int shadowElevation) {
        getRoundViewHelper().setShadowElevation(shadowElevation);
    }
}
