/*
 * Renders a label row for any KIndicatorData: the indicator name, or "name" when empty, in the
 * default text color, then one "name:value" item per output series at the given index, each
 * colored from that series' properties. draw paints onto a required canvas, measureIndicatorWidth
 * repeats the layout without drawing, and drawAndMeasure always returns 0. Each call changes the
 * shared paint's style and color.
 */
package app.chart.indicator2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import app.chart.CandleDataSet
import chart.api.CandleChart
import chart2.ColorUtils2
import chart2.Utils
import com.alnobex.corechart.data.KIndicatorData

open class GenericIndicatorRenderer(chart: CandleChart) : BaseIndicatorRenderer(chart) {

    override fun draw(canvas: Canvas, index: Int, indicator: KIndicatorData?) {
        val data = chart.candleData?.dataSet as? CandleDataSet ?: return
        if (indicator == null) return
        val dataArray = indicator.out_vars
        if (dataArray == null || dataArray.isEmpty()) return
        val dataSet = chart.candleData?.dataSet as? CandleDataSet ?: return
        
        val entry = dataSet.entryAt(index)
        // Nothing is drawn when the entry found does not belong to this index.
        if (entry == null || entry.xIndex != index) return
        
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.LEFT
        
        val fontMatrix = paint.fontMetrics
        val height = Math.ceil((fontMatrix.descent - fontMatrix.top).toDouble())
        val offsetY = (data.textOffset / 2 + (height + 2) / 2 / 2).toFloat()
        
        var y = offsetY
        // Drawing starts at the content rect's left edge plus the gap, while y is not offset by
        // contentRect.top.
        var x = chart.contentRect.left + gap
        
        var indicatorName = indicator.indicatorName
        if (TextUtils.isEmpty(indicatorName)) {
            indicatorName = "name"
        }
        paint.color = chart.candleData!!.dataSet.defaultTextColor
        canvas.drawText(indicatorName!!, x, y, paint)
        x += paint.measureText(indicatorName) + spacing
        
        for (builder in dataArray) {
            // Null or empty series are skipped, but a series with no value at index ends the whole
            // pass, so later series are not drawn.
            if (builder == null || builder.datas == null || builder.datas!!.isEmpty()) continue
            if (index >= builder.datas!!.size) return
            val d = builder.datas!![index]
            if (TextUtils.isEmpty(builder.name)) continue
            
            applyIndicatorColor(builder.properties)
            val text = "${builder.name}:${formatValue(d.toFloat(), indicator.digits)}"
            
            canvas.drawText(text, x, y, paint)
            x += paint.measureText(text) + spacing
        }
    }
    
    /**
     * This must mirror draw(). Unlike draw(), it does not skip nameless series, so the
     * measured width can differ from what is drawn.
     */
    open fun measureIndicatorWidth(index: Int, indicator: KIndicatorData?): Float {
        if (indicator == null) return 0f
        if (chart.candleData?.dataSet == null) return 0f
        val dataArray = indicator.out_vars
        if (dataArray == null || dataArray.isEmpty()) return 0f
        val dataSet = chart.candleData?.dataSet as? CandleDataSet ?: return 0f
        val entry = dataSet.entryAt(index)
        if (entry == null) return 0f
        if (entry.xIndex != index) return 0f
        
        paint.style = Paint.Style.FILL
        // Width is measured from 0 and includes a trailing spacing, e.g. name 30 and items 40 and
        // 50 with spacing 8 give 30+8+40+8+50+8 = 144.
        var x = 0f
        
        val indicatorName = indicator.indicatorName
        val displayName = if (TextUtils.isEmpty(indicatorName)) "name" else indicatorName
        x += paint.measureText(displayName) + spacing
        
        for (builder in dataArray) {
            if (builder == null || builder.datas == null || builder.datas!!.isEmpty()) continue
            // Here a series with no value at index makes the whole measurement 0 rather than a
            // partial width.
            if (index >= builder.datas!!.size) return 0f
            val d = builder.datas!![index]
            val text = "${builder.name}:${formatValue(d.toFloat(), indicator.digits)}"
            x += paint.measureText(text) + spacing
        }
        
        return x
    }

    override fun drawAndMeasure(canvas: Canvas?, index: Int): Float {
        return 0f
    }
    
    // -100000 is shown as "--"
    open fun formatValue(value: Float, digits: Int): String {
        return if (value == -100000f) {
            "--"
        } else {
            // Negative digits fall back to 2 decimal places.
            Utils.formatNumber(value, if (digits < 0) 2 else digits)
        }
    }
    
    /**
     * Keeps the last property recognised as a color name; with none, or no properties, the paint
     * gets #333333.
     */
    fun applyIndicatorColor(properties: List<String>?) {
        var colorHex: String? = null
        
        if (properties != null) {
            for (prop in properties) {
                if (ColorUtils2.isColorName(prop)) {
                    colorHex = ColorUtils2.toColorHex(prop)
                }
            }
        }
        if (TextUtils.isEmpty(colorHex)) {
            colorHex = "#333333"
        }
        
        val color = ColorUtils2.parseColor(colorHex!!)
        paint.setColor(color)
    }
}
