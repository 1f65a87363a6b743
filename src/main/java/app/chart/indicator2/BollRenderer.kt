/*
 * Draws the BOLL label row: the name, then the upper, middle and lower band values for the entry
 * at the index, each in its own color and separated by the shared spacing. A null canvas skips
 * drawing but keeps the same x advances, so the returned right edge serves as a measured width; 0
 * means the entry was missing or held no BOLLEntry.
 */
package app.chart.indicator2

import android.graphics.Canvas
import chart.api.CandleChart
import chart2.SizeTable
import chart2.Utils
import com.alnobex.corechart.data.BOLLEntry
import kotlin.math.ceil

class BollRenderer(chart: CandleChart) : BaseIndicatorRenderer(chart) {

    override fun drawAndMeasure(canvas: Canvas?, index: Int): Float {
        val fm = paint.fontMetrics
        val h = ceil((fm.descent - fm.top).toDouble())
        // Baseline offset is textOffset / 2 plus a quarter of (line height + 2), added to
        // contentRect.top below.
        val y = chart.candleData!!.dataSet.textOffset / 2 + ((h + 2) / 2).toFloat() / 2

        val name = "BOLL(${SizeTable.reservedG})"
        val nameW = paint.measureText(name)
        paint.color = chart.candleData!!.dataSet.defaultTextColor
        if (canvas != null) {
            var x = (chart.contentRect.left + gap).toFloat()
            canvas.drawText(name, x, chart.contentRect.top + y, paint)
        }

        paint.color = chart.candleData!!.dataSet.labelColor
        val point = chart.candleData!!.dataSet.entryAt(index)
        if (point?.leftEntry is BOLLEntry) {
            val entry = point.leftEntry as BOLLEntry

            val upperText = formatBollLabel(entry.getUPPER(), 0)
            val midText = formatBollLabel(entry.getMID(), 1)
            val lowerText = formatBollLabel(entry.getLOWER(), 2)

            val upperW = paint.measureText(upperText)
            val midW = paint.measureText(midText)
            val lowerW = paint.measureText(lowerText)

            // Values start one spacing past the measured width of the name.
            var x = (chart.contentRect.left + gap + nameW + spacing).toFloat()
            val baseY = chart.contentRect.top + y

            paint.color = chart.candleData!!.dataSet.upperColor
            if (canvas != null) {
                canvas.drawText(upperText, x, (baseY).toFloat(), paint)
            }
            // Each advance adds the measured width of the text just placed plus spacing, keeping
            // the three values apart.
            x += upperW + spacing

            paint.color = chart.candleData!!.dataSet.midColor
            if (canvas != null) {
                canvas.drawText(midText, x, (baseY).toFloat(), paint)
            }
            x += midW + spacing

            paint.color = chart.candleData!!.dataSet.lowerColor
            if (canvas != null) {
                canvas.drawText(lowerText, x, (baseY).toFloat(), paint)
            }

            return x + lowerW
        }
        return 0f
    }

    /**
     * Builds "UP:", "MID:" or "LOW:" from index 0, 1 or anything else; a zero value gives the
     * label with "--", otherwise digits come from decimalDigits, or from the formatter's digits
     * plus one when it is -1 (e.g. 2 becomes 3).
     */
    fun formatBollLabel(value: Float, index: Int): String {
        return if (value != 0f) {
            val label = when (index) {
                0 -> "UP:"
                1 -> "MID:"
                else -> "LOW:"
            }
            val digits = if (chart.candleData!!.dataSet.decimalDigits == -1)
                chart.defaultValueFormatter.digits + 1
            else
                chart.candleData!!.dataSet.decimalDigits
            label + Utils.trimNumber(Utils.formatNumber(value, digits))
        } else {
            when (index) {
                0 -> "UP:--"
                1 -> "MID:--"
                else -> "LOW:--"
            }
        }
    }
}
