/*
 * Draws the price description for the indicator chart's candle at xIndex, in a strip beside the
 * chart. setRightType must be called first to attach the chart and create the renderer. Until
 * then, or while the chart lacks IndicatorData with extra entries, the content width is 0 and
 * nothing is drawn. Callers set xIndex and call reInvalidate, which relayouts when the view is too
 * small and otherwise only redraws.
 */
package com.alnobex.daldario.widget.subscribe

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import com.alnobex.corechart.charts.IndicatorCandleStickChart
import com.alnobex.corechart.data.CandleExtraEntry
import indicator.IndicatorData
import render.RightDesRenderer

/**
 * 描述：右侧的指标的(价格描述信息)信息View
 */

class RightIndicatorDesView(context: Context) : View(context) {
    private var mChart: IndicatorCandleStickChart? = null
    private var rightDesRender: RightDesRenderer? = null
    var xIndex = 0
    /**
     * Fixed strip height of 20dp in pixels, using the system display metrics and truncated by
     * toInt; at density 3 this is 60px.
     */
    var descViewHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()


    /**
     * Before the first layout, width and height are 0, so this returns true and reInvalidate asks
     * for a layout.
     */
    fun checkForRelayout() : Boolean {
        val currentWidth = width
        val currentHeight = height
        // Check if the view is too small for its content
        return currentWidth < getContentWidth() || currentHeight < descViewHeight
    }

    /**
     * 获取内容所占的宽度
     */
    fun getContentWidth() : Int {
        // Same guards as onDraw, so no content means a width of 0.
        if (null == rightDesRender) {
            return 0
        }
        if (null == mChart) {
            return 0
        }

        if (mChart?.getData() == null) {
            return 0
        }
        val data = mChart?.getData() as IndicatorData
        if (null == data.extraEntries) {
            return 0
        }

        val width = rightDesRender!!.calcContentWidth(xIndex, mChart?.indicatorData?.points).toInt()
        return width
    }

   public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rightDesRender == null) {
            return
        }
        if (null == mChart) {
            return
        }
        if (mChart?.getData() == null) {
            return
        }
        val indicatorData = mChart?.getData() as IndicatorData
        if (indicatorData.extraEntries == null) {
            return
        }

        // Draws only when the entry found carries exactly this xIndex, so a different or missing
        // entry leaves the strip blank.
        val extraEntry = indicatorData.extraEntries.getEntry(xIndex) as CandleExtraEntry?

        if (extraEntry != null && extraEntry.xIndex == xIndex) {
            rightDesRender?.drawDesc(canvas, xIndex, mChart?.indicatorData?.points) //绘制指定的某根k线的Y值
        }
    }

    /**
     * 根据绘制的view的宽，高 重新布局或重绘
     */
    fun reInvalidate() {
        // A layout pass runs onMeasure, and so reMeasure, which can grow the width to fit.
        if (checkForRelayout()) {
            requestLayout()
        } else {
            invalidate()
        }
    }

    /**
     * 重新计算尺寸
     */
    fun reMeasure(widthMeasureSpec: Int) {
        // Width never shrinks below the content: with content 150 and a spec size of 100, it is
        // 150. The height ignores heightMeasureSpec.
        setMeasuredDimension(
            Math.max(
                getContentWidth(),
                MeasureSpec.getSize(widthMeasureSpec)
            ), descViewHeight
        )
    }

    fun setRightType(mChart: IndicatorCandleStickChart) {
        this.mChart = mChart
        if (this.mChart == null) {
            return
        }
        // The renderer is built once, from the first chart passed in, and later calls keep it.
        if (rightDesRender == null) {
            rightDesRender = RightDesRenderer(mChart)
        }
    }

    // 设置自定义控件的 宽高
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // reMeasure calls setMeasuredDimension itself, as onMeasure requires, so super is not
        // called.
        reMeasure(widthMeasureSpec)
    }
}
