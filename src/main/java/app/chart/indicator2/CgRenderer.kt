/*
 * Draws one of two label rows for a CGEntry, chosen by the data set's indicatorType, at the top of
 * the content area. Each text is drawn at x, then x advances by its measured width plus spacing,
 * and the final right edge is returned; a null canvas yields the width without drawing. Any other
 * type, a missing entry, an entry with a different xIndex or a non-CGEntry returns 0.
 */
package app.chart.indicator2

import android.graphics.Canvas
import android.graphics.Paint
import chart.api.CandleChart
import chart2.Utils
import com.alnobex.corechart.data.CGEntry
import kotlin.math.ceil

class CgRenderer(chart: CandleChart) : BaseIndicatorRenderer(chart) {

    override fun drawAndMeasure(canvas: Canvas?, index: Int): Float {
        val dataSet = chart.candleData!!.dataSet
        val point = dataSet.entryAt(index)
        // Returns before anything is drawn when the entry found does not belong to this index.
        if (point == null || point.xIndex != index) return 0f

        paint.style = Paint.Style.FILL
        val fm = paint.fontMetrics
        val h = ceil((fm.descent - fm.top).toDouble())
        // Unlike the BBI and BOLL renderers, contentRect.top is already folded into y here.
        val y = chart.contentRect.top + (chart.candleData!!.dataSet.textOffset / 2 + ((h + 2) / 2).toFloat() / 2)

        if (point.leftEntry !is CGEntry) return 0f

        val point1 = point.leftEntry as CGEntry
        // 99: CG line set, 98: wave band set
        when (dataSet.indicatorType) {
            99 -> {
                var x = (chart.contentRect.left + gap).toFloat()
                val cg = "CG线:" + formatCgValue(point1.MA55)
                val cgW = paint.measureText(cg)
                paint.color = chart.candleData!!.dataSet.cgLabelColor
                if (canvas != null) canvas.drawText(cg, x, y, paint)

                // The trend text takes the rising or falling color from the entry's red flag.
                if (point1.red) {
                    paint.color = chart.candleData!!.dataSet.risingColor
                } else {
                    paint.color = chart.candleData!!.dataSet.fallingColor
                }
                val trend = "趋势线:" + formatCgValue(point1.EMA10Main)
                val trendW = paint.measureText(trend)
                x += cgW + spacing
                if (canvas != null) canvas.drawText(trend, x, y, paint)

                paint.color = chart.candleData!!.dataSet.coreCColor
                x += trendW + spacing
                val coreC = "核心点位C:" + formatCgValue(point1.CORE_C)
                if (canvas != null) canvas.drawText(coreC, x, y, paint)

                paint.color = chart.candleData!!.dataSet.coreGColor
                x += paint.measureText(coreC) + spacing
                val coreG = "核心点位G:" + formatCgValue(point1.CORE_G)
                if (canvas != null) canvas.drawText(coreG, x, y, paint)
                return x + paint.measureText(coreG)
            }
            98 -> {
                // This set shows a fixed title in the default text color, then two values read
                // from CORE_C and CORE_G.
                var x = (chart.contentRect.left + gap).toFloat()
                val title = "波段神兵"
                paint.color = chart.candleData!!.dataSet.defaultTextColor
                if (canvas != null) canvas.drawText(title, x, y, paint)
                x += paint.measureText(title) + spacing

                val gold = "金线:" + formatCgValue(point1.CORE_C)
                paint.color = chart.candleData!!.dataSet.goldLineColor
                if (canvas != null) canvas.drawText(gold, x, y, paint)

                paint.color = chart.candleData!!.dataSet.silverLineColor
                x += paint.measureText(gold) + spacing
                val silver = "银线:" + formatCgValue(point1.CORE_G)
                if (canvas != null) canvas.drawText(silver, x, y, paint)
                return x + paint.measureText(silver)
            }
            else -> return 0f
        }
    }

    fun formatCgValue(value: Float): String {
        // Zero and -100000 produce an empty string, so the label is drawn with nothing after it;
        // the formatted number is not trimmed.
        if (value == 0.0f || value == -100000f) return ""
        val digits = if (chart.candleData!!.dataSet.decimalDigits == -1)
            chart.defaultValueFormatter.digits + 1
        else
            chart.candleData!!.dataSet.decimalDigits
        return Utils.formatNumber(value, digits)
    }
}
