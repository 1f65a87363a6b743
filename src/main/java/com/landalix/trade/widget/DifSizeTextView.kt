/*
 * Draws a line of text in two font sizes, splitting it at a separator read from XML attributes.
 * setText divides the text into a leading part and a trailing part that keeps the separator, then
 * requests layout. onMeasure sizes the view from both parts, each measured at its own text size,
 * and records where the trailing part starts. onDraw then paints both parts on a shared baseline.
 * One Paint is shared, and its text size is switched between preSize and postSize, so each step
 * sets the size it needs before measuring or drawing.
 */
package com.landalix.trade.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.android.sdk.util.ToastUtil
import app.ids.ColorRes2
import traderes.WidgetStyleable

class DifSizeTextView(context: Context?, attrs: AttributeSet?) :
        View(context, attrs) {
    private var text = ""
    private var split = ""
    private var paint = Paint()

    /**
     * Only setText fills these; while preText is empty, onMeasure keeps the size from super and
     * onDraw paints nothing.
     */
    private var preText = ""
    private var postText = ""
    private var largerBounds = Rect()
    private var preBounds = Rect()
    private var postBounds = Rect()

    /**
     * Pixel text sizes for the two parts; both default to ToastUtil.toPixels(context, 16f) when
     * the attribute is absent.
     */
    private var preSize = 0f
    private var postSize = 0f
    private var textColor = 0

    init {
        //获取自定义属性
        val typedArray: TypedArray =
                context?.obtainStyledAttributes(attrs, WidgetStyleable.DifSizeTextView)!!
        preSize = typedArray.getDimension(
                WidgetStyleable.DifSizeTextView_dif_textPreSize,
                ToastUtil.toPixels(context, 16f).toFloat()
        )
        postSize = typedArray.getDimension(
                WidgetStyleable.DifSizeTextView_dif_textAfterSize,
                ToastUtil.toPixels(context, 16f).toFloat()
        )
        textColor = typedArray.getColor(
                WidgetStyleable.DifSizeTextView_dif_text_color,
                ContextCompat.getColor(context!!, ColorRes2.sk_main_sub_text)
        )
        text = typedArray.getString(WidgetStyleable.DifSizeTextView_dif_text) ?: ""
        split = typedArray.getString(WidgetStyleable.DifSizeTextView_dif_text_split) ?: ""
        typedArray.recycle()

        paint.isAntiAlias = true
        // Runs after the attributes are read, so the separator is known when the initial text is
        // split.
        setText(text)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (TextUtils.isEmpty(preText)) {
            return
        }
        //计算基线位置
        paint.textSize = postSize
        val font = paint.fontMetrics
        // The baseline is the height minus the trailing size's descent, shared by both parts; e.g.
        // height 60 and descent 8 give baseline 52.
        val baseLine = (height - font.descent)

        paint.textSize = preSize
        paint.color = textColor
        canvas?.drawText(preText, 0f, baseLine, paint)

        paint.textSize = postSize
        // postBounds.left was set in onMeasure to the right edge of the leading part's bounds.
        canvas?.drawText(postText, postBounds.left.toFloat(), baseLine, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (TextUtils.isEmpty(preText)) {
            return
        }
        //计算前半段文字的宽度和rect
        paint.textSize = preSize
        // Width is the sum of both advance widths; height is the larger of the two font heights.
        var width = paint.measureText(preText)
        var height = measureFontHeight(paint)
        paint.getTextBounds(preText, 0, preText.length, preBounds)
        if (!TextUtils.isEmpty(postText)) {
            //计算后半段文字的宽度和rect
            paint.textSize = postSize
            paint.getTextBounds(postText, 0, postText.length, postBounds)
            postBounds.left = preBounds.right
            postBounds.right = (preBounds.left + paint.measureText(postText)).toInt()
            width += paint.measureText(postText)
            if (height < measureFontHeight(paint)) {
                height = measureFontHeight(paint)
            }
        }
        largerBounds = if (preBounds.bottom <= postBounds.bottom) {
            postBounds
        } else {
            preBounds
        }
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    fun setText(text: String) {
        this.text = text
        if (!TextUtils.isEmpty(text)) {
            // The text is split only when the separator occurs exactly once; e.g. separator "."
            // turns "12.5" into "12" and ".5", while "1.2.3" stays whole in preText.
            val split = this.text.split(this.split)
            if (split.size == 2) {
                preText = split[0]
                postText = this.split + split[1]
            } else {
                preText = text
                postText = ""
            }
        } else {
            preText = ""
            postText = ""
            invalidate()
        }
        // Empty text clears both parts; a relayout is requested.
        requestLayout()
    }


    fun setTextColor(color: Int) {
        this.textColor = color
        invalidate()
    }

    /**
     * Ascent-to-descent height at the paint's current text size, without extra leading.
     */
    private fun measureFontHeight(paint: Paint): Float {
        return paint.fontMetrics.descent - paint.fontMetrics.ascent
    }
}
