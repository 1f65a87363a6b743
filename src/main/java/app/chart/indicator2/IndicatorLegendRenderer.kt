/*
 * Draws a one-line legend for a formula indicator at one x index, laid out left to right from the
 * content rectangle's left edge. The row holds the indicator name, then a labelled value for each
 * output variable. drawIndicatorLegend paints the text, and measureIndicatorLegend repeats the
 * same steps without a canvas to return the x where the row ends, so a change to one pass must be
 * mirrored in the other. Both passes share one Paint whose colour each item sets in turn.
 * applyLineColor picks a line colour from a variable's properties, and formatValue formats the
 * numbers.
 */
package app.chart.indicator2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import chart2.ColorUtils2
import chart2.UnitFormatter
import chart2.Utils
import chartdata.CandleData
import com.alnobex.corechart.charts.IndicatorCandleStickChart
import com.alnobex.corechart.data.CandleExtraEntry
import com.alnobex.corechart.data.KIndicatorData
import com.alnobex.corechart.data.MACDEntry
import com.alnobex.corechart.data.TimeTurnoverEntry
import com.alnobex.corechart.data.VolumeEntry

open class IndicatorLegendRenderer constructor(mChart: IndicatorCandleStickChart) {

    @JvmField
    val chart: IndicatorCandleStickChart = mChart
    @JvmField
    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG) //画笔

    /**
     * Left inset of the first item from contentRect.left.
     */
    @JvmField
    var startPadding = Utils.dpToPx(4f)
    /**
     * Gap added after every item, including the last, so measured results end with a trailing gap.
     */
    @JvmField
    var itemSpacing = Utils.dpToPx(8f)

    /**
     * Fill style and the 9sp text size are the baseline for every width the two passes measure.
     */
    init {
        paint.style = Paint.Style.FILL
        paint.textSize = Utils.spToPx(9f)
    }

    fun drawIndicatorLegend(c: Canvas, xIndex: Int, indicator: KIndicatorData?) {
        if (indicator == null) return

        val candleData: CandleData? = chart.data
        val outVariables = indicator.out_vars
        if (outVariables == null || outVariables.size == 0) return

        val dataSet = candleData?.f() ?: return

        // The entry must be a CandleExtraEntry or null, or the cast throws; the xIndex check draws
        // the legend only when the entry found sits at exactly the requested index.
        val entry = dataSet.entryAt(xIndex) as CandleExtraEntry?
        if (entry == null || entry.xIndex != xIndex) return

        // The paint is shared, so style and left alignment are reset before drawing; each x is the
        // left edge of its text.
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.LEFT

        val fontMetrics = paint.fontMetrics
        val fontHeight = Math.ceil((fontMetrics.descent - fontMetrics.top).toDouble())

        // The baseline is measured from the canvas top, not contentRect.top: barWidth 8 and
        // fontHeight 14 give 4 + 4 = 8.
        val y = (dataSet.barWidth / 2 + (fontHeight + 2) / 2 / 2).toFloat() //text draw baseline
        var x = chart.contentRect.left + startPadding//text draw left

        val indicatorName = indicator.indicatorName
        //指标名称
        paint.color = chart.data.f().titleColor
        if (!TextUtils.isEmpty(indicatorName)) {
            c.drawText(indicatorName, x, y, paint)
            x += paint.measureText(indicatorName) + itemSpacing
        }

        for (`var` in outVariables) {
            // Variables without a data series are drawn from their draw's extraEntries at xIndex,
            // chosen by draw_name; a null or wrongly typed entry skips only that variable.
            if (`var` == null || `var`.datas == null || `var`.datas.isEmpty()) {
                if (`var` != null && `var`.draw != null &&
                    (TextUtils.equals(`var`.draw.draw_name, "MACD")
                            || TextUtils.equals(`var`.draw.draw_name, "MACDPLUS")
                            || TextUtils.equals(`var`.draw.draw_name, "TIME_MACD"))
                ) {
                    val draw = `var`.draw
                    val extraEntries = draw.extraEntries

                    if (extraEntries[xIndex] !is MACDEntry) continue

                    val macdEntry = extraEntries[xIndex] as MACDEntry
                    var text = "MACD:" + formatValue(macdEntry.macd, indicator.digits)
                    // MACD, DIF and DEA take their colours from the data set and are laid out as
                    // three separate items.
                    paint.color = dataSet.macdColor
                    c.drawText(text, x, y, paint)
                    x += paint.measureText(text) + itemSpacing

                    text = "DIF:" + formatValue(macdEntry.diff, indicator.digits)
                    paint.color = dataSet.difColor
                    c.drawText(text, x, y, paint)
                    x += paint.measureText(text) + itemSpacing

                    text = "DEA:" + formatValue(macdEntry.dea, indicator.digits)
                    paint.color = dataSet.deaColor
                    c.drawText(text, x, y, paint)
                    x += paint.measureText(text) + itemSpacing
                } else if (`var` != null && `var`.draw != null && (TextUtils.equals(
                        `var`.draw.draw_name, "VOLUME"
                    )
                            || TextUtils.equals(`var`.draw.draw_name, "TIME_VOLUME"))
                ) {
                    val draw = `var`.draw
                    val extraEntries = draw.extraEntries

                    if (extraEntries[xIndex] !is VolumeEntry) continue
                    val volumeEntry = extraEntries[xIndex] as VolumeEntry
                    val volume = volumeEntry.getVolume()

                    val volumeSplit: Array<String>
                    // VOLUME uses splitUnitsCnHand and TIME_VOLUME uses splitUnitsCnAlt; the two
                    // returned parts are joined directly after the label.
                    if (TextUtils.equals(draw.draw_name, "VOLUME")) {
                        volumeSplit = UnitFormatter.splitUnitsCnHand(volume)
                    } else {
                        volumeSplit = UnitFormatter.splitUnitsCnAlt(volume)
                    }
                    // No colour is set for volume, so its text keeps the colour left by the
                    // previous item.
                    var text = "成交量:" + volumeSplit[0] + volumeSplit[1]
                    // x is advanced past the last text drawn here, matching the measure pass.
                    c.drawText(text, x, y, paint)

                    // The position text follows only for TIME_VOLUME with showHolding set: a 60px
                    // volume text and 8px spacing start it at x + 68, and the line below then adds
                    // its own width and spacing.
                    if (TextUtils.equals(draw.draw_name, "TIME_VOLUME")
                        && dataSet.showHolding
                    ) {
                        x += paint.measureText(text) + itemSpacing
                        val positionSplit = UnitFormatter.splitUnitsCn(volumeEntry.getPosition())
                        text = "持仓量:" + positionSplit[0] + positionSplit[1]
                        c.drawText(text, x, y, paint)
                    }
                    x += paint.measureText(text) + itemSpacing
                } else if (`var` != null && `var`.draw != null) {
                    if (TextUtils.equals(
                            `var`.draw.draw_name,
                            "TIME_TURNOVER"
                        )
                    ) {
                        val draw = `var`.draw
                        val extraEntries = draw.extraEntries

                        if (extraEntries[xIndex] !is TimeTurnoverEntry) continue

                        val turnoverEntry = extraEntries[xIndex] as TimeTurnoverEntry
                        // Turnover is narrowed to Float before unit splitting and is drawn in the
                        // inherited paint colour, as volume is.
                        val turnover = turnoverEntry.getTurnovr().toFloat()
                        val split = UnitFormatter.splitUnitsCnAlt(turnover)
                        val text =
                            "成交额:" + split[0] + split[1]
                        // x is advanced after turnover, as measureIndicatorLegend adds its width
                        // plus spacing.
                        c.drawText(text, x, y, paint)
                        x += paint.measureText(text) + itemSpacing
                    }
                }
                // Variables without data never reach the series path below; draw names other than
                // those handled above add nothing.
                continue
            }

            // An index past a variable's series ends the whole legend, so later variables are not
            // drawn; the measure pass returns 0 in the same case.
            if (xIndex >= `var`.datas.size) return

            val name = `var`.name
            // Unnamed variables are skipped before their colour is applied.
            if (TextUtils.isEmpty(name)) continue
            applyLineColor(`var`.properties)

            // Each series element must be a Number, or the cast throws; it is narrowed to Float
            // for formatValue.
            val text = name + ":" + formatValue((`var`.datas.get(xIndex) as Number).toDouble().toFloat(), indicator.digits)
            c.drawText(text, x, y, paint)
            x += paint.measureText(text) + itemSpacing
        }
    }

    /**
     * Returns the absolute x after the last item, including its trailing gap, or 0 wherever the
     * draw pass would draw nothing or stop early; e.g. left 0, startPadding 6, name 30, one item
     * 50 and itemSpacing 12 give 6 + 30 + 12 + 50 + 12 = 110.
     */
    fun measureIndicatorLegend(xIndex: Int, indicator: KIndicatorData?): Float {
        if (indicator == null) return 0f

        val candleData: CandleData? = chart.data
        val outVariables = indicator.out_vars
        if (outVariables == null || outVariables.size == 0) return 0f

        val dataSet = candleData?.f() ?: return 0f
        val entry = dataSet.entryAt(xIndex) as CandleExtraEntry?
        if (entry == null || entry.xIndex != xIndex) return 0f

        var x = chart.contentRect.left + startPadding

        val indicatorName = indicator.indicatorName
        //指标名称
        paint.color = chart.data.f().titleColor
        if (!TextUtils.isEmpty(indicatorName)) {
            x += paint.measureText(indicatorName) + itemSpacing
        }

        for (`var` in outVariables) {
            if (`var` == null || `var`.datas == null || `var`.datas.isEmpty()) {
                if (`var` != null && `var`.draw != null &&
                    (TextUtils.equals(`var`.draw.draw_name, "MACD")
                            || TextUtils.equals(`var`.draw.draw_name, "MACDPLUS")
                            || TextUtils.equals(`var`.draw.draw_name, "TIME_MACD"))
                ) {
                    val draw = `var`.draw
                    val extraEntries = draw.extraEntries

                    if (extraEntries[xIndex] !is MACDEntry) continue

                    val macdEntry = extraEntries[xIndex] as MACDEntry
                    var text = "MACD:" + formatValue(macdEntry.macd, indicator.digits)
                    x += paint.measureText(text) + itemSpacing

                    text = "DIF:" + formatValue(macdEntry.diff, indicator.digits)
                    x += paint.measureText(text) + itemSpacing

                    text = "DEA:" + formatValue(macdEntry.dea, indicator.digits)
                    x += paint.measureText(text) + itemSpacing
                } else if (`var` != null && `var`.draw != null && (TextUtils.equals(
                        `var`.draw.draw_name, "VOLUME"
                    )
                            || TextUtils.equals(`var`.draw.draw_name, "TIME_VOLUME"))
                ) {
                    val draw = `var`.draw
                    val extraEntries = draw.extraEntries

                    if (extraEntries[xIndex] !is VolumeEntry) continue

                    val volumeEntry = extraEntries[xIndex] as VolumeEntry
                    val volume = volumeEntry.getVolume()

                    val volumeSplit: Array<String>
                    if (TextUtils.equals(draw.draw_name, "VOLUME")) {
                        volumeSplit = UnitFormatter.splitUnitsCnHand(volume)
                    } else {
                        volumeSplit = UnitFormatter.splitUnitsCnAlt(volume)
                    }
                    var text = "成交量:" + volumeSplit[0] + volumeSplit[1]

                    // As in the draw pass, with showHolding both the volume and position widths
                    // are added, each followed by a gap.
                    if (TextUtils.equals(draw.draw_name, "TIME_VOLUME")
                        && dataSet.showHolding
                    ) {
                        x += paint.measureText(text) + itemSpacing
                        val positionSplit = UnitFormatter.splitUnitsCn(volumeEntry.getPosition())
                        text = "持仓量:" + positionSplit[0] + positionSplit[1]
                    }
                    x += paint.measureText(text) + itemSpacing
                } else if (`var` != null && `var`.draw != null) {
                    if (TextUtils.equals(
                            `var`.draw.draw_name,
                            "TIME_TURNOVER"
                        )
                    ) {
                        val draw = `var`.draw
                        val extraEntries = draw.extraEntries

                        if (extraEntries[xIndex] !is TimeTurnoverEntry) continue

                        val turnoverEntry = extraEntries[xIndex] as TimeTurnoverEntry
                        val turnover = turnoverEntry.getTurnovr().toFloat()
                        val split = UnitFormatter.splitUnitsCnAlt(turnover)
                        val text =
                            "成交额:" + split[0] + split[1]
                        x += paint.measureText(text) + itemSpacing
                    }
                }

                continue
            }

            // Returns 0 rather than the width reached so far, matching the point where the draw
            // pass stops.
            if (xIndex >= `var`.datas.size) return 0f

            val name = `var`.name
            if (TextUtils.isEmpty(name)) continue
            applyLineColor(`var`.properties)

            val text = name + ":" + formatValue((`var`.datas.get(xIndex) as Number).toDouble().toFloat(), indicator.digits)
            x += paint.measureText(text) + itemSpacing
        }
        return x
    }

    /**
     * Scans every property and keeps the hex of the last one that ColorUtils2 recognises as a
     * colour name; with no properties or no match the colour falls back to #333333.
     */
    fun applyLineColor(commands: List<String>?) {
        var targetColorName: String? = null
        if (commands != null && !commands.isEmpty()) {
            for (command in commands) {
                if (ColorUtils2.isColorName(command)) {
                    targetColorName = ColorUtils2.toColorHex(command)
                }
            }
        }
        // The empty check also covers null, so colorName is non-null when it is parsed.
        val colorName = if (TextUtils.isEmpty(targetColorName)) "#333333" else targetColorName
        paint.color = ColorUtils2.parseColor((colorName)!!)
    }

    fun formatValue(value: Float, digits: Int): String {
        // The value is compared exactly against -100000 and rendered as dashes; any negative digit
        // count becomes 2, so digits -1 formats 3.14159 with 2 decimals via Utils.formatFloat.
        if (value == -100000f) return "--"
        val mDigits: Int
        if (digits < 0) {
            mDigits = 2
        } else {
            mDigits = digits
        }
        return Utils.formatFloat(value, mDigits)
    }
}
