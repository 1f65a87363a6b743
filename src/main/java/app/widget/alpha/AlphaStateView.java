/*
 * Setters for a view's disabled, pressed and normal alpha, and switches for pressed and disabled
 * changes.
 */
package app.widget.alpha;

public interface AlphaStateView {

    void setDisabledAlpha(float alpha);

    void setPressedAlpha(float alpha);

    void setNormalAlpha(float alpha);

    void setNeedChangeAlphaWhenPress(boolean need);

    void setNeedChangeAlphaWhenDisable(boolean need);
}
