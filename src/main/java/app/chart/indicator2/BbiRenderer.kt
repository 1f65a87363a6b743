/*
 * Draws the BBI label row at the top of the chart's content area: the parameterised name in the
 * default text color, then "BBI:" and the value for the entry at the index. A null canvas runs the
 * same layout without drawing, so the return value doubles as a measured width.
 */
package app.chart.indicator2

import android.graphics.Canvas
import android.graphics.Paint
import chart.api.CandleChart
import chart2.SizeTable
import chart2.Utils
import com.alnobex.corechart.data.BBIEntry
import kotlin.math.ceil

class BbiRenderer(chart: CandleChart) : BaseIndicatorRenderer(chart) {

    override fun drawAndMeasure(canvas: Canvas?, index: Int): Float {
        paint.style = Paint.Style.FILL
        val fm = paint.fontMetrics
        val h = ceil((fm.descent - fm.top).toDouble())
        // Baseline offset below contentRect.top; with textOffset 20 and a line height of 11 it is
        // 10 + 13 / 4 = 13.25.
        val y = chart.candleData!!.dataSet.textOffset / 2 + (h + 2) / 2 / 2

        val name = "BBI(${SizeTable.reservedY},${SizeTable.reservedZ},${SizeTable.reservedA},${SizeTable.reservedB}) "
        val nameW = paint.measureText(name)
        paint.color = chart.candleData!!.dataSet.defaultTextColor
        if (canvas != null) {
            var x = (chart.contentRect.left + gap).toFloat()
            canvas.drawText(name, x, (chart.contentRect.top + y).toFloat(), paint)
        }

        val point = chart.candleData!!.dataSet.entryAt(index)
        paint.color = chart.candleData!!.dataSet.labelColor
        // Only a BBIEntry gets a value; otherwise 0 is returned, though the name may already be
        // drawn.
        if (point?.leftEntry is BBIEntry) {
            val entry = point.leftEntry as BBIEntry
            val bbiVal = entry.getBBIValue()

            val label = "BBI:"

            val value: String
            // A zero value shows "--"; decimalDigits of -1 falls back to the formatter's digits
            // plus one.
            if (bbiVal != 0.0) {
                val digits = if (chart.candleData!!.dataSet.decimalDigits == -1)
                    chart.defaultValueFormatter.digits + 1
                else
                    chart.candleData!!.dataSet.decimalDigits
                value = Utils.trimNumber(Utils.formatNumber(bbiVal.toFloat(), digits))
            } else {
                value = "--"
            }

            val actualText = label + value
            val labelW = paint.measureText(actualText)
            var x = (chart.contentRect.left + gap + nameW + spacing).toFloat()

            paint.color = chart.candleData!!.dataSet.bbiValueColor
            if (canvas != null) {
                canvas.drawText(label + value, x, (chart.contentRect.top + y).toFloat(), paint)
            }
            // Right edge of the value text, measured from the same string that was drawn.
            return x + labelW
        }
        return 0f
    }
}
