/*
 * Layers a CoreChart with a HilightLayer on top, both filling this FrameLayout, and links them
 * through the chart's highlightLayer field; every constructor runs initChart.
 */
package com.dradetra.corechart.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alnobex.corechart.charts.CoreChart;
import com.alnobex.corechart.charts.HilightLayer;

/**
 * The quote screens' chart view: stacks the older stack's CoreChart with a HilightLayer on top of it so highlights draw above the chart without
 * redrawing it.
 */
public class CandleStickChart extends FrameLayout{

    public CoreChart mChart;

    public CandleStickChart(Context context) {
        super(context);
        initChart(context);
    }

    /**
     * The layer is added after the chart, so it is drawn above it. Each call adds a new pair of
     * views.
     */
    public void initChart(Context context){
        mChart = new CoreChart(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        mChart.setLayoutParams(layoutParams);
        addView(mChart);
        HilightLayer hilightLayer = new HilightLayer(context);
        hilightLayer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        addView(hilightLayer);
        // The chart invalidates this layer on every draw, and its clear method uses the layer
        // without a null check.
        mChart.highlightLayer = hilightLayer;

    }

    /**
     * Only the context is used; attrs and the style are not passed on to the child views.
     */
    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChart(context);
    }
    public CoreChart getmChart() {
        return mChart;
    }
}
