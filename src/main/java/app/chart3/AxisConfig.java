/*
 * Holds the style settings for one chart axis: label and axis-line colors and sizes, switches for
 * labels, axis line, grid and ticks, an optional dash effect for grid lines, and value and label
 * arrays. These sit on top of the padding, typeface, text color and visibility inherited from
 * ChartStyle.
 */
package app.chart3;

import android.graphics.DashPathEffect;

import chart5.ColorDefaults;
import chart5.Utils;

public abstract class AxisConfig extends ChartStyle{

    public float labelSize = 1.0f;
    public int labelColor = ColorDefaults.DARK_SLATE;

    public int axisColor = ColorDefaults.DARK_SLATE;
    public float axisWidth = 1.0f;

    public boolean labelEnabled = true;
    public boolean axisEnabled = true;
    public boolean gridEnabled = true;

    public DashPathEffect gridEffect = null;

    public boolean inverted = false;
    public boolean tickEnabled = true;
    public boolean lineEnabled = true;

    public boolean stacked;

    public float[] values;
    public int labelCount;

    public String[] labels;

    /**
     * Replaces ChartStyle's plain-number paddings with dp-based pixel values: 10dp overall and 5dp
     * on each axis.
     */
    public AxisConfig(){
        padding = Utils.dpToPx(10f);
        paddingX = Utils.dpToPx(5f);
        paddingY = Utils.dpToPx(5f);
    }

    public int getLabelColor() {
        return labelColor;
    }

    public float getLabelSize() {
        return labelSize;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public DashPathEffect getGridEffect() {
        return gridEffect;
    }

    public float getAxisWidth() {
        return axisWidth;
    }

    public boolean isAxisEnabled() {
        return axisEnabled;
    }

    public boolean isLabelEnabled() {
        return labelEnabled;
    }

    public boolean isGridEnabled() {
        return gridEnabled;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    /**
     * Takes dp and stores pixels, while the 1.0 default and any direct field write are used as
     * given.
     */
    public void setLabelSize(float labelSize) {
        this.labelSize = Utils.dpToPx(labelSize);
    }

    public void setAxisColor(int axisColor) {
        this.axisColor = axisColor;
    }

    /**
     * Converted to pixels like labelSize, so getAxisWidth returns pixels after this call.
     */
    public void setAxisWidth(float axisWidth) {
        this.axisWidth = Utils.dpToPx(axisWidth);
    }

}
