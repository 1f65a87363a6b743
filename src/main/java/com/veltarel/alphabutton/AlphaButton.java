package com.veltarel.alphabutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that shows its state through its alpha: one value when normal, one while pressed and
 * one while disabled.
 */
public class AlphaButton extends AppCompatButton implements IViewAlpha {
    private float normalAlpha = 1f;
    private float pressedAlpha = 0.5f;
    private float disabledAlpha = 0.5f;
    private boolean changeWhenPress = true;
    private boolean changeWhenDisable = true;

    public AlphaButton(Context context) {
        this(context, null);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public AlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAlpha();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        applyAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        applyAlpha();
    }

    private void applyAlpha() {
        if (!isEnabled() && changeWhenDisable) {
            setAlpha(disabledAlpha);
        } else if (isPressed() && changeWhenPress) {
            setAlpha(pressedAlpha);
        } else {
            setAlpha(normalAlpha);
        }
    }

    @Override
    public void setSameAlpha(float alpha, boolean isForceChange) {
        normalAlpha = alpha;
        pressedAlpha = alpha;
        disabledAlpha = alpha;
        if (isForceChange) {
            setAlpha(alpha);
        } else {
            applyAlpha();
        }
    }

    @Override
    public void setNormalAlpha(float normalAlpha) {
        this.normalAlpha = normalAlpha;
        applyAlpha();
    }

    @Override
    public void setPressedAlpha(float pressedAlpha) {
        this.pressedAlpha = pressedAlpha;
        applyAlpha();
    }

    @Override
    public void setDisabledAlpha(float disabledAlpha) {
        this.disabledAlpha = disabledAlpha;
        applyAlpha();
    }

    @Override
    public void setNeedChangeAlphaWhenDisable(boolean needChangeAlphaWhenDisable) {
        changeWhenDisable = needChangeAlphaWhenDisable;
        applyAlpha();
    }

    @Override
    public void setNeedChangeAlphaWhenPress(boolean needChangeAlphaWhenPress) {
        changeWhenPress = needChangeAlphaWhenPress;
        applyAlpha();
    }
}
