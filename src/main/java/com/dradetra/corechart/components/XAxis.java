package com.dradetra.corechart.components;

import app.chart3.ChartStyle;
import chart2.NamedValue;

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

}
