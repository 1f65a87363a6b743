/*
 * Draws the ENV indicator's legend row for one x index and returns the x coordinate where that row
 * ends. drawAndMeasure writes the title first. It then writes the upper and lower band values of
 * the entry's ENVEntry, each placed after the previous text's width plus spacing, and
 * formatEnvValue builds those labelled strings. A null canvas runs the same layout without drawing
 * anything.
 */
package app.chart.indicator2

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.CandleDataSet
import chart.api.CandleChart
import chart2.SizeTable
import chart2.Utils
import com.alnobex.corechart.data.ENVEntry

class EnvLegendRenderer constructor(mChart: CandleChart) : BaseIndicatorRenderer(mChart) {

    override fun drawAndMeasure(c: Canvas?, xIndex: Int): Float {
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        // FontMetrics.top is negative, so descent - top is the full text height; e.g. top -10.5
        // and descent 2.7 give 13.2, rounded up to 14.
        val fontHeight = Math.ceil((fontMetrics.descent - fontMetrics.top).toDouble())

        // The baseline sits below contentRect.top by half the bar width plus a quarter of
        // (fontHeight + 2); barWidth 8 and fontHeight 14 give 4 + 4 = 8.
        val y = (chart.candleData.f() as CandleDataSet).barWidth / 2f + ((fontHeight + 2) / 2).toFloat() / 2f //text draw baseline

        val spacing: Float = spacing //spacing to next indicator text

        val title = "ENV(" + SizeTable.reservedQ + "," + SizeTable.reservedR + ")"
        val titleWidth = paint.measureText(title)
        paint.color = chart.candleData.f().titleColor
        c?.drawText(
            title,
            (chart.contentRect.left + gap),
            chart.contentRect.top + y,
            paint
        )

        val entry = chart.candleData.f().entryAt(xIndex)
        paint.color = chart.candleData.f().midColor

        // Without an ENVEntry the method returns 0, even though the title has already been drawn.
        if (entry?.leftEntry is ENVEntry) {
            val envEntry = entry.leftEntry as ENVEntry
            val env1Text = formatEnvValue(envEntry.upper, 0)
            val env1TextWidth = paint.measureText(env1Text)

            val env2Text = formatEnvValue(envEntry.lower, 2)
            val env2TextWidth = paint.measureText(env2Text)

            var left: Float = chart.contentRect.left + gap

            //draw text
            left += (titleWidth + spacing)

            val top = chart.contentRect.top + y //text draw baseline

            paint.color = chart.candleData.f().upperColor
            c?.drawText(env1Text, left, top, paint)

            left += (env1TextWidth + spacing)
            paint.color = chart.candleData.f().lowerColor
            c?.drawText(env2Text, left, top, paint)

            // This is an absolute x, not a width: left 0, gap 4, title 40, spacing 8 and texts 50
            // and 52 give 162, with no spacing after the last text.
            left += (env2TextWidth)
            return left
        }
        return 0f
    }

    // A digit count of -1 means: one more digit than the chart's default value formatter uses.
    fun formatEnvValue(value: Double, type: Int): String {
        val valueText: String
        // Exactly 0.0 counts as no value and shows dashes; type 0 is upper, 1 is middle and any
        // other type is lower, so 2 gives the lower label.
        valueText = if (value == 0.0) {
            when (type) {
                0 -> "EnvUp:--"
                1 -> "MID:--"
                else -> "EnvLow:--"
            }
        } else {
            when (type) {
                0 -> {
                    // With digits -1 and a formatter reporting 2 digits, the value is rounded to 3
                    // decimals before Utils.trimZeros is applied.
                    val digits = (chart.candleData.f() as CandleDataSet).decimalDigits
                    "EnvUp:" + Utils.trimZeros(
                        Utils.roundDecimal(
                            value,
                            if (digits == -1)
                                1 + chart.defaultValueFormatter.getDigits() else digits, false
                        )
                    )
                }
                1 -> {
                    val digits = (chart.candleData.f() as CandleDataSet).decimalDigits
                    "MID:" + Utils.trimZeros(
                        Utils.roundDecimal(
                            value,
                            if (digits == -1)
                                1 + chart.defaultValueFormatter.getDigits() else digits, false
                        )
                    )
                }
                else -> {
                    val digits = (chart.candleData.f() as CandleDataSet).decimalDigits
                    "EnvLow:" + Utils.trimZeros(
                        Utils.roundDecimal(
                            value,
                            if (digits == -1)
                                1 + chart.defaultValueFormatter.getDigits() else digits, false
                        )
                    )
                }
            }
        }
        return valueText
    }
}
