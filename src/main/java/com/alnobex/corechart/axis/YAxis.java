package com.alnobex.corechart.axis;

import com.alnobex.corechart.utils.DefaultValueFormatter;
import com.alnobex.corechart.utils.ValueFormatter;

/**
 * The value axis of a chart, drawn on the left or the right side.
 */
public class YAxis extends ChartAxis {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** Labels beside the chart take space from it; inside they are drawn over it. */
    public enum LabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private LabelPosition labelPosition = LabelPosition.OUTSIDE_CHART;
    /** The label formatter; null or the chart's default lets the chart hand its own. */
    private ValueFormatter valueFormatter;
    /** 301 or 302, as the data set's zIndex says. */
    public int renderMode;
    /** Whether the top label is drawn, and whether only the lowest and highest labels are. */
    public boolean drawTopYLabelEntry = true, minMaxOnly;

    private AxisDependency axisDependency;

    /** The range the axis shows, its span, and the data maximum the chart found. */
    public float axisMin, axisMax, axisRange, dataMax;
    /** Set values for the ends; NaN lets the chart compute them. */
    public float customMin = Float.NaN, customMax = Float.NaN;
    /** The chart type the axis labels (201 time line, 202 candles ...), as its data set says. */
    public int axisType;
    /** How many of entries are labels. */
    public int entryCount;
    /** The base price of a time line and the value drawn at the top when not 0. */
    public float baseValue, topValue;
    /** Label y positions are scaled by heightScale, the data set's barSpace. */
    public float heightScale = 1f;
    public int decimalOffset;
    public boolean drawLeftLabels = true, drawRightLabels = true, startAtZero, inverted;
    /** Set while a drag moves the chart along that direction only. */
    public boolean xLocked, yLocked;
    /** Blank space kept below the lowest and above the highest label, as XAxis keeps it. */
    public float spaceMin, spaceMax;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public void setSpaceMin(float spaceMin) {
        this.spaceMin = spaceMin;
    }

    public void setSpaceMax(float spaceMax) {
        this.spaceMax = spaceMax;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public float getCustomMin() {
        return customMin;
    }

    public float getCustomMax() {
        return customMax;
    }

    public boolean isStartAtZero() {
        return startAtZero;
    }

    public boolean isInverted() {
        return inverted;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The switches and offsets under the names the axis renderers read them by. */
    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return isDrawAxisLine();
    }

    public boolean isDrawGridLinesEnabled() {
        return isDrawGridLines();
    }

    public boolean isDrawLabelsEnabled() {
        return isDrawLabels();
    }

    public float getXOffset() {
        return getLabelXOffset();
    }

    public float getYOffset() {
        return getLabelYOffset();
    }

    public LabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LabelPosition labelPosition) {
        this.labelPosition = labelPosition;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public boolean usesDefaultFormatter() {
        return valueFormatter == null || valueFormatter instanceof DefaultValueFormatter;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public boolean isShown() {
        return enabled;
    }

    /** Labels beside the chart need room at its left edge. */
    public boolean isSpaceReserved() {
        return enabled && isLabelsEnabled() && labelPosition == LabelPosition.OUTSIDE_CHART;
    }

    /** The right-hand labels (a time line's change in percent) are drawn apart from the left ones. */
    public boolean hasSeparateLabels() {
        return drawRightLabels;
    }

    public boolean isDrawRightLabelsEnabled() {
        return drawRightLabels;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return drawTopYLabelEntry;
    }

    public boolean isMinMaxOnly() {
        return minMaxOnly;
    }

    /** The label of entry index in the axis's formatter, or with its decimals when it has none. */
    public String getFormattedLabel(int index) {
        if (entries == null || index < 0 || index >= entries.length) {
            return "";
        }
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(entries[index]);
        }
        return chart2.Utils.formatFloat(entries[index], decimals);
    }

    /** The right-hand label of entry index: its change from the base price, in percent. */
    public String getFormattedRightLabel(int index) {
        if (entries == null || index < 0 || index >= entries.length || baseValue == 0) {
            return "";
        }
        return chart2.Utils.formatPercentChange(entries[index], baseValue);
    }

    /** The data set whose rise and fall colours the time line's labels above and below the base take. */
    public app.chart.KLineDataSet colorScheme;

    public app.chart.KLineDataSet getColorScheme() {
        return colorScheme;
    }

    /** The width the labels take with the paint, with the x offset on both sides. */
    public float getPixel(android.graphics.Paint paint) {
        float max = 0;
        for (int i = 0; i < entryCount; i++) {
            max = Math.max(max, paint.measureText(getFormattedLabel(i)));
        }
        return max + getXOffset() * 2f;
    }

    /** The height a label takes with the paint, with the y offset above and below. */
    public float getRequiredHeightSpace(android.graphics.Paint paint) {
        return chart2.Utils.calcTextHeight(paint, "Q") + getYOffset() * 2f;
    }

    /** As getPixel, for the right-hand (percent) labels. */
    public float getPixelInverted(android.graphics.Paint paint) {
        float max = 0;
        for (int i = 0; i < entryCount; i++) {
            max = Math.max(max, paint.measureText(getFormattedRightLabel(i)));
        }
        return max + getXOffset() * 2f;
    }
}
