/*
 * Holds the shared anti-aliased fill paint with 9sp text, plus a 4dp left gap and 8dp item
 * spacing, that subclasses reuse to lay out label rows; draw does nothing unless overridden.
 */
package app.chart.indicator2

import android.graphics.Canvas
import android.graphics.Paint
import chart.api.CandleChart
import chart2.Utils
import com.alnobex.corechart.data.KIndicatorData

abstract class BaseIndicatorRenderer(val chart: CandleChart) {

    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val gap: Float = Utils.dpToPx(4f)
    val spacing: Float = Utils.dpToPx(8f)

    init {
        paint.style = Paint.Style.FILL
        paint.textSize = Utils.spToPx(9f)
    }

    open fun draw(canvas: Canvas, index: Int, indicator: KIndicatorData?) {
    }

    abstract fun drawAndMeasure(canvas: Canvas?, index: Int): Float
}
