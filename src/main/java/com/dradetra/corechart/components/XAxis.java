package com.dradetra.corechart.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import app.chart.TimedValue;
import app.chart3.ChartStyle;
import chart2.NamedValue;
import chart2.Utils;

import java.util.ArrayList;
import java.util.List;

//X轴
public class XAxis extends ChartStyle {

    /**
     * Shared mutable list; setLimitLines replaces it with the caller's list, so an empty list
     * means no limit lines and null is stored as given.
     */
    public List<NamedValue> limitLines = new ArrayList<NamedValue>();
    public int labelRotation = 1;     // x轴字体角度
    public float spaceMax;              //左侧留白距离
    public int labelGranularity = 1;    //x轴标签密度
    public int labelCount = 4;  //x轴所标记的数量
    public int labelStep = 1;     //k线间隔，默认1
    /**
     * Only mSpaceMin has a getter; spaceMax, labelStep and labelGranularity are read directly by
     * callers.
     */
    public float mSpaceMin = 1.5f; // 右边留白距离，默认1.5f
    public boolean drawLabels = false; // 是否需要标签
    /**
     * Defaults to false, so labels use the non-centered layout unless this is turned on.
     */
    public boolean centerAxisLabels = false; // 是否居中展示  还是 日期展示

    /**
     * 坐标轴位置
     */
    public enum XAxisPosition {
        TOP,  //顶部
        BOTTOM,  //底部
        BOTH_SIDED,  //两侧
        TOP_INSIDE,  //顶部内侧位置
        BOTTOM_INSIDE,   //底部内侧位置
    }

    /**
     * 坐标开始位置
     */
    public XAxis.XAxisPosition position = XAxis.XAxisPosition.BOTTOM;

    public void setPosition(XAxis.XAxisPosition position) {
        this.position = position;
    }

    public List<NamedValue> getLimitLines() {
        return limitLines;
    }

    public void setLimitLines(List<NamedValue> limitLines) {
        this.limitLines = limitLines;
    }

    public XAxis.XAxisPosition getPosition() {
        return position;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    public boolean isCenterAxisLabels() {
        return centerAxisLabels;
    }

    //是否需要标签
    public boolean isDrawLabels() {
        return drawLabels;
    }

    /**
     * The chart's render type (201 time chart, 202 K-line ...), copied from the data set on every
     * range calculation; the renderers pick their label layout by it.
     */
    public int labelMode;
    /**
     * The share of the content height above the x labels, copied from the data set's barSpace
     * (0.73 leaves room for the volume chart under the K-line).
     */
    public float ratio;
    /** Copied from the data set with labelMode; the x axis renderers do not read them. */
    public boolean highlightable;
    public int zIndex;
    public float scale;

    /** The x range starts this many x units before the chart's minimum. */
    public float barWidth;
    /** Space above and below the labels, and the x units one label needs. */
    public float labelPadding = Utils.dpToPx(2), labelSpacing = 60f, labelScale = 1f, labelYOffset;
    /** When set, labelCount stays as given instead of following the zoom. */
    public boolean forceLabels;
    public float textSize = Utils.dpToPx(10), extraSpace;
    /** Measured by the renderer from the widest label it may draw. */
    public float maxLabelWidth, maxLabelHeight;

    /** The labels of the x values, set by the renderer from the chart data. */
    public List<TimedValue> values = new ArrayList<>();
    public boolean hasLabelValues;
    /** Labels at fixed x positions (x,y pairs) instead of the values' own. */
    public boolean useCustomLabels;
    public String[] customLabels = new String[0];
    public float[] customPositions = new float[0];

    public boolean drawAxisLine = true, drawGridLines = true;
    public float lineWidth = 1f, gridLineWidth = 1f;
    public int lineColor = Color.GRAY, gridColor = Color.GRAY;
    public DashPathEffect gridPathEffect;

    public boolean isShown() {
        return visible;
    }

    public boolean isEnabled() {
        return visible;
    }

    public boolean isLabelsEnabled() {
        return drawLabels;
    }

    public float getLabelHeight() {
        return maxLabelHeight;
    }

    public float getLabelPadding() {
        return labelPadding;
    }

    public float getLabelYOffset() {
        return labelYOffset;
    }

    public float getLabelScale() {
        return labelScale;
    }

    public boolean isForceLabels() {
        return forceLabels;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getExtraSpace() {
        return extraSpace;
    }

    public void setEntries(List<TimedValue> values) {
        this.values = values;
        hasLabelValues = values != null && !values.isEmpty();
    }

    public List<TimedValue> getValues() {
        return values;
    }

    public List<TimedValue> getEntries() {
        return values;
    }

    public boolean isCenterLabels() {
        return centerAxisLabels;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public float getGridWidth() {
        return gridLineWidth;
    }

    public DashPathEffect getGridPathEffect() {
        return gridPathEffect;
    }

    public DashPathEffect getGridDashEffect() {
        return gridPathEffect;
    }

}
