package com.veltarel.search.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

/**
 * TextView that draws its text in bold, sized and positioned to the glyph bounds
 * without the font's extra top and bottom spacing.
 */
class NoSpaceTextView : TextView {

    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = Typeface.DEFAULT_BOLD
        // Copied at construction and refreshed from the view's text size on each measureText.
        textSize = this@NoSpaceTextView.textSize
    }

    @JvmField
    val textBounds = Rect()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Fills textBounds with the glyph bounds of the current text; empty text gets zero width.
    fun measureText(): String {
        val text = text.toString()
        val textLength = text.length
        paint.textSize = textSize
        paint.getTextBounds(text, 0, textLength, textBounds)
        if (textLength == 0) {
            // getTextBounds on an empty string is not relied on for zero width.
            textBounds.right = textBounds.left
        }
        return text
    }

    override fun onDraw(canvas: Canvas?) {
        val text = measureText()
        val left = textBounds.left
        val bottom = textBounds.bottom
        // Shift the bounds to the origin so the text is drawn flush with the view's edges.
        textBounds.offset(-textBounds.left, -textBounds.top)
        paint.color = currentTextColor
        canvas?.drawText(
            text,
            -left.toFloat(),
            (textBounds.bottom - bottom).toFloat(),
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureText()
        // The size is the ink box alone, so the padding and font line spacing that super measured
        // are dropped.
        setMeasuredDimension(
            textBounds.right - textBounds.left,
            textBounds.bottom - textBounds.top
        )
    }
}
