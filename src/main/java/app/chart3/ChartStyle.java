/*
 * Base style shared by chart elements: a visibility flag, a typeface, a text color and three
 * padding values. The paddings default to plain numbers with no dp conversion; subclasses such as
 * AxisConfig overwrite them in their constructors.
 */
package app.chart3;

import android.graphics.Color;
import android.graphics.Typeface;

abstract public class ChartStyle {
    public boolean visible = true;

    public float paddingX = 5;
    public float paddingY = 6;
    public Typeface typeface = null;
    public float padding = 10;

    public int textColor = Color.BLACK;

    public int getTextColor() {
        return textColor;
    }

    public float getPadding() {
        return padding;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getPaddingX() {
        return paddingX;
    }

    public float getPaddingY() {
        return paddingY;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
