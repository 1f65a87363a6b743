/*
 * Shows a short market tag, such as "SH", as text over a rounded, colored background. Construction
 * reads two styled attributes that pick the layout, padding and text size. Callers pass a numeric
 * code to updateTip or setTipCode. The codes "16", "30" and "31" become SH, SZ and BJ through
 * setType, which sets the label and color and then requests a redraw. Any other code hides the
 * view. dispatchDraw paints the background with the current color before it draws the children.
 */
package com.veltarel.search.widget

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.ellalix.widget.NoSpaceTextView
import app.resources22.ColorIds
import res.LayoutIds
import app.resource.ResourceIds
import resources.StyleableIds
import xt.ColorUtil

class StockQuotesTipsView : FrameLayout {
    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs)
    }

    /**
     * tip_text_is_sp defaults to true, which picks the stock layout with padding. False picks the
     * quote-title layout with no padding. tip_text_size defaults to 10.
     */
    fun initAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.StockQuotesTipsView
        )
        val tipSize = typedArray.getFloat(
            StyleableIds.StockQuotesTipsView_tip_text_size,
            10f
        )
        val isSpSize = typedArray.getBoolean(
            StyleableIds.StockQuotesTipsView_tip_text_is_sp,
            true
        )
        val view: View?
        if (isSpSize) {
            // Sets 4dp of padding left and right and 2dp top and bottom, converted with the system
            // display metrics rather than this context's.
            setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt()
            )
            // Because this view is passed as the root, inflate attaches the layout to it and
            // returns this view, so the lookup below searches the inflated children.
            view = LayoutInflater.from(context).inflate(LayoutIds.search_layout_stock_view, this)
        } else {
            view = LayoutInflater.from(context)
                .inflate(LayoutIds.search_layout_stock_view_quote_title, this)
        }
        // Look up this inflation's text view, then apply the configured size to it.
        stockText = view?.findViewById<NoSpaceTextView?>(ResourceIds.tv_stock)
        stockText?.textSize = tipSize
        // The TypedArray is recycled only after both reads and the text-size setup, since it must
        // not be used afterwards.
        typedArray.recycle()
    }

    /**
     * Shared by every dispatchDraw call and reset at the start of each one.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Background color used until setType picks one for a market.
     */
    private var tipColor = ColorUtil.getColor(context, ColorIds.public_chart_indigo)

    companion object {
        @JvmStatic
        val TYPE_SH = "SH"
        @JvmStatic
        val TYPE_HK = "HK"
        @JvmStatic
        val TYPE_US = "US"
        @JvmStatic
        val TYPE_SZ = "SZ"
        @JvmStatic
        val TYPE_BJ = "BJ"
        @JvmStatic
        val TYPE_SZ_30 = "30"
        @JvmStatic
        val TYPE_SH_16 = "16"
        @JvmStatic
        val TYPE_BJ_31 = "31"
    }

    /**
     * Only setType writes this into the text view; until then the text is whatever the inflated
     * layout holds.
     */
    private var currentType = "--"

    private val typeLabels = HashMap<String, String>()
    private val typeColors = HashMap<String, String>()
    private var stockText: NoSpaceTextView? = null

    /**
     * 设置类型
     */
    private fun setType(type: String) {
        // Only SH, SZ and BJ are passed in by this class. A type with no branch keeps the previous
        // label and color, but the text is still rewritten and the view still redraws.
        when (type) {
            TYPE_SH -> {
                currentType = TYPE_SH
                tipColor = Color.parseColor("#FF3B30")
            }
            TYPE_HK -> {
                currentType = TYPE_HK
                tipColor = Color.parseColor("#834CCF")
            }
            TYPE_US -> {
                currentType = TYPE_US
                tipColor =
                    ColorUtil.getColor(context, ColorIds.public_chart_indigo)
            }
            TYPE_SZ -> {
                currentType = TYPE_SZ
                tipColor = Color.parseColor("#F5427E")
            }
            TYPE_BJ -> {
                currentType = TYPE_BJ
                tipColor = Color.parseColor("#F36448")
            }
        }
        stockText?.text = currentType
        // Forces dispatchDraw to run again, so the background picks up the new tipColor.
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // reset also clears the anti-alias flag set in the constructor, which is why it is enabled
        // again on the next line.
        paint.reset()
        paint.isAntiAlias = true
        paint.color = tipColor
        // Fills the whole view with corners of 1dp radius. This runs before super.dispatchDraw, so
        // the child text is drawn on top of the fill.
        canvas?.drawRoundRect(
            0f,
            0f,
            this.width.toFloat(),
            this.height.toFloat(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics),
            paint
        )
        super.dispatchDraw(canvas)
    }

    /**
     * 设置
     */
    fun updateTip(type: Int, data: Int) {
        // With type 0, data 30 goes through setTipCode("30") and shows SZ, while data 0 hides the
        // view. With any other type, data is matched directly; for example, 31 gives BJ, and 0
        // becomes "0", which matches nothing and hides the view.
        if (type == 0) {
            if (data != 0) {
                setTipCode(data.toString())
            } else {
                visibility = GONE
            }
            return
        } else {
            visibility = VISIBLE
            if (TextUtils.equals(TYPE_SH_16, data.toString())) {
                setType(TYPE_SH)
            } else if (TextUtils.equals(TYPE_SZ_30, data.toString())) {
                setType(TYPE_SZ)
            } else if (TextUtils.equals(TYPE_BJ_31, data.toString())) {
                setType(TYPE_BJ)
            } else {
                visibility = GONE
            }
        }
    }

    /**
     * 设置标签
     */
    fun setTipCode(code: String?) {
        // A null or empty code hides the view without changing the current label or color.
        if (code == null || code.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // The code is compared as text, so "016" or " 16" does not match "16" and hides the view.
        if (TextUtils.equals(TYPE_SH_16, code.toString())) {
            setType(TYPE_SH)
        } else if (TextUtils.equals(TYPE_SZ_30, code)) {
            setType(TYPE_SZ)
        } else if (TextUtils.equals(TYPE_BJ_31, code)) {
            setType(TYPE_BJ)
        } else {
            visibility = GONE
        }
    }

}
