/*
 * Shows a small colored market tag for a stock quote and works out which code text goes beside it.
 * getDisplayName caches each quote's show code and exchange ID by code, then passes them to
 * resolveDisplayCode. resolveDisplayCode maps the exchange ID to a tag through setType, or hides
 * the view when no tag applies. setType stores the label and color, and dispatchDraw paints that
 * color as a rounded background under the inflated text child. Every constructor goes through
 * initAttributes, which picks the layout and padding before any type is set.
 */
package com.veltarel.martketquotation.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.alnobex.daldario.middleware.modules.QuoteModule
import org.ellalix.widget.NoSpaceTextView
import app.ids.IdRes2
import res.LayoutIds
import resources.StyleableIds

class StockQuotesTipsView : FrameLayout {
    /**
     * Found in the inflated layout by initAttributes; it stays null if that layout has no child
     * with this ID, and then setType only changes the color.
     */
    private var tvStock: NoSpaceTextView? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts as the same color setType gives TYPE_US, so a view that never gets a type draws that
     * background.
     */
    private var color = Color.parseColor("#108EE9")
    /**
     * Label kept until setType receives one of the types it knows.
     */
    private var type = "--"

    /**
     * The three numeric values are exchange IDs that resolveDisplayCode turns into TYPE_SH,
     * TYPE_SZ or TYPE_BJ; the letter values are the labels setType accepts.
     */
    companion object {
        /**
         * 上交所股票
         */
        @JvmStatic
        val TYPE_SH = "SH"

        /**
         * 港股
         */
        @JvmStatic
        val TYPE_HK = "HK"

        /**
         * 美股
         */
        @JvmStatic
        val TYPE_US = "US"

        /**
         * 深交所股票
         */
        @JvmStatic
        val TYPE_SZ = "SZ"

        /**
         * 北交所股票
         */
        @JvmStatic
        val TYPE_BJ = "BJ"

        /**
         * 深交所股票
         */
        @JvmStatic
        val TYPE_SZ_30 = "30"

        /**
         * 上交所股票
         */
        @JvmStatic
        val TYPE_SH_16 = "16"

        /**
         * 北交所股票
         */
        @JvmStatic
        val TYPE_BJ_31 = "31"
    }

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttributes(attrs)
    }

    /**
     * An unknown type leaves both label and color as they were, but the text is still rewritten
     * and the view redrawn.
     */
    private fun setType(type: String) {
        if (type == TYPE_SH) {
            this.type = TYPE_SH
            color = Color.parseColor("#FF3B30")
        } else if (type == TYPE_HK) {
            this.type = TYPE_HK
            color = Color.parseColor("#834CCF")
        } else if (type == TYPE_US) {
            this.type = TYPE_US
            color = Color.parseColor("#108EE9")
        } else if (type == TYPE_SZ) {
            this.type = TYPE_SZ
            color = Color.parseColor("#F5427E")
        } else if (type == TYPE_BJ) {
            this.type = TYPE_BJ
            color = Color.parseColor("#F36448")
        }
        tvStock?.text = this.type
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // The paint is reset on every draw, so only the color and anti-alias flag set here carry
        // over between frames.
        paint.reset()
        paint.isAntiAlias = true
        paint.color = color
        // Fills the whole view with a rounded rectangle of 1dp corner radius before super draws
        // the children, so the text sits on the colored tag.
        canvas?.drawRoundRect(
            0F,
            0F,
            width.toFloat(),
            height.toFloat(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ), paint
        )
        super.dispatchDraw(canvas)
    }

    /**
     * 获取显示代码
     */
    fun getDisplayName(quoteBean: QuoteModule): String {
        // Only a real show code is cached, so a later "--" can fall back to the last one seen for
        // the same code.
        if (!TextUtils.equals("--", quoteBean.showCode) && !TextUtils.isEmpty(quoteBean.showCode)) {
            showCodeMap[quoteBean.code] = quoteBean.showCode
        }
        // A code already seen keeps its cached exchange ID when a later quote brings an empty one;
        // a new code stores whatever arrives, empty or not. For example, a first quote with
        // exchange ID "16" and a later one with "" both tag the view as SH.
        if (exchangeIdMap.containsKey(quoteBean.code)) {
            if (!TextUtils.isEmpty(quoteBean.exchangeId)) {
                exchangeIdMap[quoteBean.code] = quoteBean.exchangeId
            }
        } else {
            exchangeIdMap[quoteBean.code] = quoteBean.exchangeId
        }
        var displayCode = resolveDisplayCode(
            exchangeIdMap[quoteBean.code], quoteBean.code, quoteBean.showCode
        )
        // A "--" show code replaces the resolved text with the cached show code, or with the raw
        // code if none was cached.
        if (TextUtils.equals("--", quoteBean.showCode)) {
            displayCode = showCodeMap[quoteBean.code] ?: quoteBean.code
        }
        return displayCode
    }

    /**
     * Both maps live as long as the view and are keyed by quote code, so a view reused for many
     * quotes keeps an entry for each.
     */
    private val exchangeIdMap = HashMap<String, String>()//内部维护一份数据，防止服务器没返回的情况下，默认不显示市场标记
    private val showCodeMap = HashMap<String, String>()

    // 根据交易所ID设置市场标记，并返回要显示的代码
    fun resolveDisplayCode(
        exchangeId: String?, code: String?, showCode: String?
    ): String {
        var displayCode: String? = showCode
        // A null or empty exchange ID hides the tag and shows the raw code instead of showCode.
        if (exchangeId.isNullOrEmpty()) {
            visibility = GONE
            displayCode = code
        } else {
            visibility = VISIBLE
            if (TextUtils.equals(TYPE_SH_16, exchangeId)) {
                setType(TYPE_SH)
            } else if (TextUtils.equals(TYPE_SZ_30, exchangeId)) {
                setType(TYPE_SZ)
            } else if (TextUtils.equals(TYPE_BJ_31, exchangeId)) {
                setType(TYPE_BJ)
            } else {
                // A non-empty ID outside the three known ones, such as "99", is handled like a
                // missing one.
                visibility = GONE
                displayCode = code
            }
        }
        // A null showCode with a known exchange ID ends up as "" here. A "--" is then swapped for
        // code, or stays "--" when code is null.
        if (displayCode.isNullOrEmpty()) displayCode = ""
        if (TextUtils.equals("--", displayCode)) {
            displayCode = code ?: "--"
        }
        return displayCode
    }

    fun initAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(
            attrs, StyleableIds.StockQuotesTipsView
        )
        val textSize = ta.getFloat(StyleableIds.StockQuotesTipsView_tip_text_size, 10f)
        val textIsSp =
            ta.getBoolean(StyleableIds.StockQuotesTipsView_tip_text_is_sp, true)
        var viewGroup: View? = null
        // The flag picks the layout and the 4dp by 2dp padding only; the size is applied as sp in
        // both branches because TextView's one-argument textSize setter uses sp.
        if (textIsSp) {
            setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
                ).toInt(), TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics
                ).toInt(), TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
                ).toInt(), TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics
                ).toInt()
            )
            // With this view as root, inflate attaches the layout to it and returns the view
            // itself, so viewGroup is this frame layout.
            viewGroup = LayoutInflater.from(context)
                .inflate(LayoutIds.layout_stock_view, this)
        } else {
            viewGroup = LayoutInflater.from(context)
                .inflate(LayoutIds.layout_stock_view_quote_title, this)
        }

        // The textSize attribute is applied once tvStock has been looked up in the inflated
        // layout.
        tvStock = viewGroup?.findViewById<NoSpaceTextView>(IdRes2.tv_stock)
        tvStock?.textSize = textSize
        // TypedArray must be recycled after use; the values needed were already copied into
        // locals.
        ta.recycle()
    }
}
