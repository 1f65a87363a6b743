/*
 * Draws the SAR legend row: a parameter label built from SizeTable values, then a single
 * "SAR:<value>" text in the data set's sarColor, and returns the x of that text's right edge. When
 * the entry's leftEntry is not a SAREntry only the label is drawn and 0 is returned.
 */
package app.chart.indicator2

import android.graphics.Canvas
import app.chart.CandleDataSet
import chart.api.CandleChart
import chart2.SizeTable
import chart2.Utils
import com.alnobex.corechart.data.SAREntry

/**
 * SAR指标的显示
 *
 */
class SarLegendRenderer(chart: CandleChart) : BaseIndicatorRenderer(chart) {

    override fun drawAndMeasure(canvas: Canvas?, index: Int): Float {
        var dx = 0f

        //计算 文字y
        val top = paint.fontMetrics.top
        val descent = paint.fontMetrics.descent
        val h = descent - top
        // Text height rounded up, plus 2, halved; textY then places the baseline within
        // labelHeight.
        val textOff = ((Math.ceil(h.toDouble()) + 2) / 2).toFloat()
        val labelHeight = (chart.candleData.dataSet as CandleDataSet).labelHeight
        val textY = labelHeight / 2 + textOff / 2

        val spacing: Float = getSpacing()
        val sarName = "SAR(" + SizeTable.reservedC + "," + SizeTable.reservedD + "," + SizeTable.reservedE + ") "

        val indicatorWidth = paint.measureText(sarName)
        paint.color = chart.candleData.dataSet.labelColor
        canvas?.drawText(sarName, chart.contentRect.left + gap, chart.contentRect.top + textY, paint)
        val entry = chart.candleData.dataSet.getEntry(index)
        paint.color = chart.candleData.dataSet.valueColor

        if (entry.leftEntry is SAREntry) {
            var maVal: String = "--"
            val sarVal: Double = (entry.leftEntry as SAREntry).getSAR()
            // A SAR of exactly 0.0 is treated as missing and shown as "--"; otherwise the double
            // is narrowed to float and formatted with the data set's digits, or with the
            // formatter's decimal digits plus one when digits is -1.
            if (sarVal != 0.0) {
                var digits = (chart.candleData.dataSet as CandleDataSet).digits
                if (digits == -1) {
                    digits = chart.defaultValueFormatter.decimalDigits + 1
                }
                maVal = Utils.stringReturnNoEmpty(Utils.getFormatString(sarVal.toFloat(), digits))
            }

            val sarDoc = "SAR" + ":" + maVal

            val x: Float = chart.contentRect.left + gap + indicatorWidth + spacing
            val y: Float = chart.contentRect.top + textY
            paint.color = (chart.candleData.dataSet as CandleDataSet).sarColor

            canvas?.drawText(sarDoc, x, y, paint)
            dx = x + paint.measureText(sarDoc)
        }

        return dx
    }
}
