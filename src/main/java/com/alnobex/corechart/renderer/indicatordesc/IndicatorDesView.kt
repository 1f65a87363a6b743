/*
 * Draws a short indicator description for one x index of a chart, using a renderer chosen by an
 * integer type code. setRendererType binds the view to a ChartView and picks or lazily creates the
 * renderer. The caller then sets xIndex and calls refresh, which invalidates, or requests a new
 * layout when the content no longer fits. onMeasure widens the view to the width the renderer
 * reports and fixes the height to viewHeight, and onDraw asks the renderer to paint on the canvas.
 * Calling render with a null canvas is how the content width is obtained.
 */
package com.alnobex.corechart.renderer.indicatordesc

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import chart.ChartView
import com.alnobex.corechart.charts.CandleStickChart
import indicatorrender.AutoDesRender
import indicatorrender.BollRenderer
import indicatorrender.CandleRenderer
import indicatorrender.IndicatorRenderer
import indicatorrender.KdjRenderer
import indicatorrender.MaRenderer
import indicatorrender.MacdRenderer
import indicatorrender.VolRenderer
import kotlin.math.max
import util.DensityUtils

/**
 * 指标描述视图，绘制指定 xIndex 处的指标描述。
 */
class IndicatorDesView : View {

    var lastWidth: Float? = 0f
    private var renderer: IndicatorRenderer? = null
    private var chart: ChartView? = null
    /**
     * One cached renderer per supported type code, created on first use and kept for the life of
     * the view, so switching types back and forth does not rebuild renderers.
     */
    private var cachedRenderer101: IndicatorRenderer? = null
    private var cachedRenderer103: IndicatorRenderer? = null
    private var cachedRenderer104: IndicatorRenderer? = null
    private var cachedRenderer105: IndicatorRenderer? = null
    private var cachedRenderer106: IndicatorRenderer? = null
    private var cachedRenderer99: IndicatorRenderer? = null
    private var cachedRenderer107: IndicatorRenderer? = null
    /**
     * 需要绘制的X轴的xIndex
     */
    var xIndex = 0
    /**
     * Fixed 20dp height in pixels, used both as the measured height and as the minimum height
     * below which refresh asks for a new layout.
     */
    var viewHeight = DensityUtils.dp2px(20f).toInt()

    /**
     * Only the attribute-set constructor exists, so the view can be built by layout inflation but
     * not from a bare Context.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }
    
    /**
     * True when the laid-out width is smaller than the width the renderer reports for xIndex, or
     * the height is below viewHeight; for example, width 300 with content 420 gives true. It
     * returns false when there is no renderer, or when an AutoDesRender sits on a chart that is
     * not a CandleStickChart, since the width is then null.
     */
    private fun isContentOverflowing(): Boolean{

        val curWidth = width
        val curHeight = height

        val currentWidth = renderer?.let{ r ->
            if (r is AutoDesRender) {
                (chart as? CandleStickChart)?.let { r.measure(xIndex, it.kIndicatorDate) }
            } else {
                r.render(null, xIndex)
            }
        }

        return if(currentWidth != null){
            (curWidth < currentWidth.toInt() || curHeight < viewHeight)
        }else{
            false
        }
    }

    fun refresh(){
        //内容超出当前尺寸时重新测量，否则直接重绘
        if(isContentOverflowing()){
            // A new layout re-runs onMeasure, which widens the view to fit the content; invalidate
            // alone would keep the old, too-small size.
            requestLayout()
        } else {
            invalidate()
        }
    }

    /**
     * Replaces the size chosen by super.onMeasure only when a renderer, chart, data set and an
     * entry whose xIndex equals the requested one all exist; otherwise the default measurement
     * stands.
     */
    private fun updateMeasuredSize(widthMeasureSpec: Int) {
        renderer?.let { r ->
            chart?.let { c ->
                c.candleData?.getDataSet()?.let { set ->
                    set.getEntryForXIndex(xIndex)?.let { entry ->
                        if (entry.xIndex == xIndex) {
                            // A null width from measure counts as 0, so the width falls back to
                            // the spec size.
                            val currentWidth = if (r is AutoDesRender) {
                                (c as? CandleStickChart)?.let { r.measure(xIndex, it.kIndicatorDate) }
                            } else {
                                r.render(null, xIndex)
                            } ?: 0f
                            val widthSize = MeasureSpec.getSize(widthMeasureSpec)

                            // Never narrower than the spec size: content 420.7 truncates to 420,
                            // and with a spec size of 360 the width becomes 420, while content 200
                            // leaves it at 360. The height ignores heightMeasureSpec.
                            val width = max(currentWidth.toInt(), widthSize)
                            //需要包裹内容
                            setMeasuredDimension(width, viewHeight)
                        }
                    }
                }
            }
        }
    }

    /**
     * The chart is stored before the type is matched, and a cached renderer keeps the chart it was
     * created with even if a later call passes another one. Nothing is redrawn here; call refresh
     * afterwards.
     */
    fun setRendererType(type: Int, mChart: ChartView) {
        chart = mChart
        if (mChart == null) {
            return
        }
        when (type) {
            99 -> {
                if (cachedRenderer99 == null) {
                    cachedRenderer99 = CandleRenderer(mChart)
                }
                renderer = cachedRenderer99
            }
            101 -> {
                if (cachedRenderer101 == null) {
                    cachedRenderer101 = MaRenderer(mChart)
                }
                renderer = cachedRenderer101
            }
            103 -> {
                if (cachedRenderer103 == null) {
                    cachedRenderer103 = BollRenderer(mChart)
                }
                renderer = cachedRenderer103
            }
            104 -> {
                if (cachedRenderer104 == null) {
                    cachedRenderer104 = VolRenderer(mChart)
                }
                renderer = cachedRenderer104
            }
            105 -> {
                if (cachedRenderer105 == null) {
                    cachedRenderer105 = MacdRenderer(mChart)
                }
                renderer = cachedRenderer105
            }
            106 -> {
                if (cachedRenderer106 == null) {
                    cachedRenderer106 = KdjRenderer(mChart)
                }
                renderer = cachedRenderer106
            }
            107 -> {
                if (cachedRenderer107 == null) {
                    cachedRenderer107 = AutoDesRender(mChart)
                }
                renderer = cachedRenderer107
            }
            else -> {
                // Unknown codes clear the renderer, so onDraw paints nothing and refresh only
                // invalidates.
                renderer = null
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws nothing unless the entry returned for xIndex carries exactly that xIndex.
        renderer?.let { r ->
            chart?.let { c ->
                c.candleData?.getDataSet()?.let { set ->
                    set.getEntryForXIndex(xIndex)?.let { entry ->
                        if (entry.xIndex == xIndex) {
                            // AutoDesRender also needs the chart's kIndicatorDate, so it is drawn
                            // only when the chart is a CandleStickChart.
                            if (r is AutoDesRender) {
                                chart?.let {
                                    if (it is CandleStickChart) {
                                        r.render(canvas, xIndex, it.kIndicatorDate)
                                    }
                                }
                            } else {
                                r.render(canvas, xIndex)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call comes first so a measured size is always set, even when
        // updateMeasuredSize returns without setting one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateMeasuredSize(widthMeasureSpec)
    }
}
