/*
 * Draws the moving-average legend row: the label "MA" at the left of the content area, then one
 * coloured "MA<period>:<value>" text per entry in the MAEntry's ma array, each placed after the
 * previous one plus spacing. It returns the x reached, or 0 when the entry carries no MAEntry.
 */
package app.chart.indicator2

import android.graphics.Canvas
import app.chart.CandleDataSet
import chart.api.CandleChart
import chart.renderer.MaRenderer
import chart2.SizeTable
import chart2.Utils
import com.alnobex.corechart.data.MAEntry

/**
 * MA指标的legend
 */
class MaLegendRenderer(chart: CandleChart) : BaseIndicatorRenderer(chart) {
    override fun drawAndMeasure(canvas: Canvas?, index: Int): Float {
        var dx = 0f

        //计算ma 文字y
        val top = paint.fontMetrics.top
        val descent = paint.fontMetrics.descent
        val h = descent - top
        // Same vertical centring as the other legend renderers: labelHeight/2 plus a quarter of
        // the ceiled text height plus 2.
        val textOff = ((Math.ceil(h.toDouble()) + 2) / 2).toFloat()
        val labelHeight = (chart.candleData.dataSet as CandleDataSet).labelHeight
        val textY = labelHeight / 2 + textOff / 2

        val indicatorWidth = paint.measureText("MA")
        paint.color = chart.candleData.dataSet.labelColor
        // The label is drawn even when the entry turns out not to be an MAEntry, although 0 is
        // returned then.
        canvas?.drawText("MA", chart.contentRect.left + gap, chart.contentRect.top + textY, paint)

        val entry = chart.candleData.dataSet.getEntry(index)
        paint.color = chart.candleData.dataSet.valueColor

        if (entry.leftEntry is MAEntry) {
            var x: Float = chart.contentRect.left + gap + indicatorWidth + spacing
            val y: Float = chart.contentRect.top + textY
            val values: FloatArray = (entry.leftEntry as MAEntry).ma
            val size = values.size
            for (i in 0 until size) {
                val value: Float = values[i]
                // Shadows the index parameter; the looked-up slot selects both the period label
                // from cachedSizes and the colour from maColors.
                val index: Int = SizeTable.emptySizes[i]

                val tvSize: Int = SizeTable.cachedSizes[index]
                // Zero values keep "--"; digits -1 falls back to the formatter's decimal digits
                // plus one.
                var str = "--"
                if (value != 0f) {
                    var digits = (chart.candleData.dataSet as CandleDataSet).digits
                    if (digits == -1) {
                        digits = chart.defaultValueFormatter.decimalDigits + 1
                    }
                    str = Utils.getFormatString(value, digits)
                }

                paint.color = MaRenderer.maColors[index]
                val targetText = "MA$tvSize:${Utils.stringReturnNoEmpty(str)}"
                canvas?.drawText(targetText, x, y, paint)
                x += spacing + paint.measureText(targetText)
            }
            // x already includes the trailing spacing after the last text.
            dx = x
        }

        return dx
    }
}
