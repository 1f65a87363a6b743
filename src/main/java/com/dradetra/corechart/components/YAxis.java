/*
 * Holds a y axis's settings and its label values (entries2), and turns those values into label
 * text. getFormattedLabel formats one value by index, getLongestLabel runs it over every entry,
 * and getRequiredWidth measures that longest text to size the axis. Display type, text size,
 * padding, offset and the axis and left line flags come from the inherited ChartStyle state. A
 * formatter must be set before labels are formatted, unless the display type is 205.
 */
package com.dradetra.corechart.components;

import android.graphics.Paint;

import app.chart3.ChartStyle;
import app.chart.core.utils.ChartUtils;
import com.dradetra.corechart.utils.ValueFormatter;

//Y轴
public class YAxis extends ChartStyle {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    public com.dradetra.corechart.utils.ValueFormatter valueFormatter;
    public AxisDependency axisDependency;
    /**
     * Axis label values in label order; the index arguments of the label methods refer to this
     * array, and an empty array gives an empty longest label.
     */
    public float[] entries2 = new float[]{};
    public int labelCount = 5;
    public int minLabelCount, maxLabelCount;
    public boolean enabled = true;
    public boolean forceLabels = false;

    public boolean drawZeroLine = false;

    public boolean drawLabels = true;

    public float customMinimumHint;

    /**
     * Both stay NaN until a custom bound is set.
     */
    public float axisMinimum = Float.NaN;  //自定义的最小值
    public float axisMaximum = Float.NaN;  //自定义的最大值

    public float labelTextSize = 11;
    public float secondaryLabelTextSize = 11;

    public float spaceTop = 0;   //上面的留白
    public float spaceBottom = 0;  //下边的留白

    public float minWidth = 0f;  //最小的显示宽
    public float maxWidth = 0f;   //最大的显示宽

    public enum YAxisLabelPosition {
        OUTSIDE_CHART,//外侧
        INSIDE_CHART,//内侧
    }

    public YAxisLabelPosition labelPosition2 = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(YAxis.AxisDependency position) {
        this.axisDependency = position;
        // The inherited offset starts at zero for every y axis.
        offset = 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawZeroLine() {
        return drawZeroLine;
    }

    public boolean isForceLabels() {
        return forceLabels;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isValueFormatterNull() {
        return valueFormatter == null;
    }

    /**
     * 获取指定位置的标签内容
     */

    public String getFormattedLabel(int index) {
        // Any out of range index, including every index on an empty array, gives an empty label
        // instead of throwing.
        if (index < 0 || index >= entries2.length) {
            return "";
        } else {
            // 类型为205时按百分比显示
            if (displayType == 205) {
                return ChartUtils.formatDecimal(entries2[index], 2) + "%";

            }
            return getValueFormatter().getFormattedValue(entries2[index]);
        }

    }

    public String getFormattedPercentLabel(int index) {
        if (index < 0 || index >= entries2.length) {
            return "";
        }
        // Percent change from the third entry: with entries 90, 95, 100, 105, 110, index 4 gives
        // (110 - 100) / 100 * 100 = 10.
        float value = (entries2[index] - entries2[2]) / entries2[2] * 100;
        return ChartUtils.formatDecimal(value, 2) + "%";
    }

    public String getLongestLabel() {
        String longest = "";
        // Compares by character count, so on equal lengths the earlier label wins; each label goes
        // through the same formatting as getFormattedLabel.
        for (int i = 0; i < entries2.length; i++) {
            String text = getFormattedLabel(i);
            if (longest.length() < text.length())
                longest = text;
        }
        return longest;
    }

    public YAxis.YAxisLabelPosition getLabelPosition() {
        return labelPosition2;
    }

    public void setLabelPosition(YAxisLabelPosition pos) {
        labelPosition2 = pos;
    }

    /**
     * 标签是否绘制在图表外侧
     */
    public boolean isLabelOutsideChart() {
        // All three checks must pass; a hidden axis, an undrawn left line or the inside position
        // each give false.
        if (isAxisEnabled()) {
            if (getDrawLeftLine()) {
                if (getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(com.dradetra.corechart.utils.ValueFormatter f) {
        // A null formatter is ignored, so the previous formatter stays in place.
        if (f == null) {
            return;
        } else {
            valueFormatter = f;
        }
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public float getSecondaryLabelTextSize() {
        return secondaryLabelTextSize;
    }

    public float getLabelTextSize() {
        return labelTextSize;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setLabelCountHint(int count) {
    }

    public float getRequiredWidth(Paint p) {
        // Writes the axis text size into the caller's Paint, which keeps that size after the call.
        p.setTextSize(textSize);

        String label = getLongestLabel();
        // Horizontal padding is added on both sides of the longest label's measured width.
        return ChartUtils.calcTextWidth(p, label) + getHorizontalPadding() * 2.f;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

}
