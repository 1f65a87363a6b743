/*
 * Contract for views whose alpha is set per state (normal, pressed, disabled), with switches
 * deciding whether pressing or disabling changes alpha.
 */
package com.veltarel.alphabutton;

public interface IViewAlpha {
    void setSameAlpha(float alpha, boolean isForceChange);

    void setNormalAlpha(float normalAlpha);

    void setPressedAlpha(float pressedAlpha);

    void setDisabledAlpha(float disabledAlpha);

    void setNeedChangeAlphaWhenDisable(boolean needChangeAlphaWhenDisable);

    void setNeedChangeAlphaWhenPress(boolean needChangeAlphaWhenPress);
}
