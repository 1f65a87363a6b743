/*
 * Draws the MA BOLL legend row across the top of the chart's content area and returns how far it
 * reaches. drawAndMeasure writes the label, then one coloured text per value in the entry's ma
 * array, then the upper, middle and lower band texts from formatBollValue. A shared x cursor
 * advances after each text, and the shared paint's colour is reset before every draw.
 */
package app.chart.indicator2

import android.graphics.Canvas
import app.chart.CandleDataSet
import chart.api.CandleChart
import chart.renderer.CandleMaBollRenderer
import chart2.SizeTable
import chart2.Utils
import com.alnobex.corechart.data.MABOLLEntry

class BollLegendRenderer(chart: CandleChart) : BaseIndicatorRenderer(chart) {
    override fun drawAndMeasure(canvas: Canvas?, index: Int): Float {
        var dx = 0f

        //计算ma 文字y
        val top = paint.fontMetrics.top
        val descent = paint.fontMetrics.descent
        val h = descent - top
        // Half of the ceiled text height plus 2, halved again below; e.g. top -28 and descent 7
        // give h 35 and textOff 18.5, and with labelHeight 40 textY is 20 + 9.25 = 29.25.
        val textOff = ((Math.ceil(h.toDouble()) + 2) / 2).toFloat()
        val labelHeight = (chart.candleData.dataSet as CandleDataSet).labelHeight
        val textY = labelHeight / 2 + textOff / 2

        val spacing: Float = getSpacing()
        val maType = "MA BOLL(" + SizeTable.reservedG + ")"

        val indicatorWidth = paint.measureText(maType)
        paint.color = chart.candleData.dataSet.labelColor
        // With a null canvas nothing is drawn but widths are still measured, so the same call can
        // size the legend.
        canvas?.drawText(maType, chart.contentRect.left + gap, chart.contentRect.top + textY, paint)

        val entry = chart.candleData.dataSet.getEntry(index)
        paint.color = chart.candleData.dataSet.valueColor

        if (entry.leftEntry is MABOLLEntry) {
            var x: Float = chart.contentRect.left + gap + indicatorWidth + spacing
            val y: Float = chart.contentRect.top + textY
            val values: FloatArray = (entry.leftEntry as MABOLLEntry).ma
            val size = values.size
            for (i in 0 until size) {
                val value: Float = values[i]
                // This local shadows the index parameter: position i is mapped through emptySizes,
                // and the slot picks both the period from cachedSizes and the line colour.
                val index: Int = SizeTable.emptySizes[i]

                val tvSize: Int = SizeTable.cachedSizes[index]
                var str = ""
                // A zero value counts as absent and is left unformatted; digits of -1 falls back
                // to the formatter's decimal digits plus one, e.g. 2 becomes 3.
                if (value != 0f) {
                    var digits = (chart.candleData.dataSet as CandleDataSet).digits
                    if (digits == -1) {
                        digits = chart.defaultValueFormatter.decimalDigits + 1
                    }
                    str = Utils.getFormatString(value, digits)
                }

                paint.color = CandleMaBollRenderer.colors[index]
                val targetText = "MA$tvSize:${Utils.stringReturnNoEmpty(str)}"
                canvas?.drawText(targetText, x, y, paint)
                x += spacing + paint.measureText(targetText)
            }

            val up: String = formatBollValue((entry.leftEntry as MABOLLEntry).getUPPER(), 3)
            val upWidth = paint.measureText(up)

            val mid = formatBollValue((entry.leftEntry as MABOLLEntry).getMID(), 4)
            val midWidth = paint.measureText(mid)

            val low = formatBollValue((entry.leftEntry as MABOLLEntry).getLOWER(), 5)

            paint.color = chart.candleData.dataSet.upperColor
            canvas?.drawText(up, x, y, paint)
            x += spacing + upWidth

            paint.color = chart.candleData.dataSet.midColor
            canvas?.drawText(mid, x, y, paint)
            x += spacing + midWidth

            paint.color = chart.candleData.dataSet.lowerColor
            canvas?.drawText(low, x, y, paint)
            // The result is the absolute x of the row's right edge, including contentRect.left.
            dx = x + paint.measureText(low)

            return dx
        }

        return 0f
    }

    /**
     * Zero shows "--"; type 3 gives UP, 4 gives MID, and any other number gives LOW, which
     * drawAndMeasure relies on by passing 5.
     */
    fun formatBollValue(value: Float, type: Int): String {
        var str = "--"
        if (value != 0f) {
            var digits: Int = (chart.candleData.dataSet as CandleDataSet).digits
            if (digits == -1) {
                digits = chart.defaultValueFormatter.decimalDigits + 1
            }

            str = Utils.stringReturnNoEmpty(Utils.getFormatString(value, digits))
        }

        return when(type) {
            3 -> "UP:$str"
            4 -> "MID:$str"
            else -> "LOW:$str"
        }
    }

}
