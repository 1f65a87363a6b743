/*
 * Chart view for ChartRangeCalculator data. Each time data is set, it picks a renderer from the
 * data set's label index and gives that same renderer to the highlight layer. It then passes the
 * data to the base class.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.renderer.CandleHighlightRenderer;
import com.alnobex.corechart.renderer.TimeLineRenderer;
import com.alnobex.corechart.renderer.CandleRenderer;
import com.alnobex.corechart.renderer.LineIndicatorRenderer;
import com.alnobex.corechart.renderer.VolumeMarkerRenderer;
import app.chart.touch2.ChartTouchListenerBase;

public class CoreChart extends BarLineChartBase<ChartRangeCalculator> implements CandleChart {

	public CoreChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
    }

    public CoreChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoreChart(Context context) {
        super(context);
    }

	@Override
	public void init() {

		super.init();


    }

	/**
	 * The cast works only if the listener stored by setOnTouchListener is a
	 * ChartTouchListenerBase, and throws ClassCastException otherwise. It returns null while no
	 * listener is set.
	 */
	public ChartTouchListenerBase getTouchListener() {
		return (ChartTouchListenerBase) touchListener;
	}

    @Override
    public void setData(ChartRangeCalculator data) {

        // pick the renderer for the chart type
        switch (data.getDataSet().getLabelIndex())
        {
            case 201:
                this.renderer=new TimeLineRenderer(this, animator, viewPortHandler);
                break;
            case 202:
                this.renderer= new CandleHighlightRenderer(this, animator, viewPortHandler);
                break;
            case 204:
                this.renderer=new VolumeMarkerRenderer(this,animator,viewPortHandler);
                break;
            case 203:
                this.renderer=new LineIndicatorRenderer(this,animator,viewPortHandler);
                break;
            case 205:
                this.renderer=new CandleRenderer(this,animator,viewPortHandler);
                break;
        }
        // A label index outside 201 to 205 keeps the previous renderer, which is still null if
        // none was ever chosen. highlightLayer must already be assigned, or this line throws
        // NullPointerException.
        this.highlightLayer.renderer=this.renderer;
        super.setData(data);
    }

    @Override
	public ChartRangeCalculator getCandleData() {
		// The same object getData returns, so it is null before any data is set or after
		// clearData.
		return this.data;
	}
}
