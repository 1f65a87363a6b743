/*
 * A TextView that sizes itself to the ink bounds of its text instead of the font's line height and
 * padding, so the glyphs touch the view's edges. measureAndGetText refreshes the paint size and
 * the bounds rect, and both onMeasure and onDraw call it before they use that rect.
 */
package org.ellalix.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class NoSpaceTextView : TextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Bold paint sized from the view's text size when constructed, and again from it on each
     * measureAndGetText, so a later setTextSize reaches measuring and drawing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = Typeface.DEFAULT_BOLD
        textSize = this@NoSpaceTextView.textSize
    }

    private val bounds = Rect()

    fun measureAndGetText(): String {
        val text = text.toString()
        val len = text.length
        paint.textSize = textSize
        paint.getTextBounds(text, 0, len, bounds)
        // Empty text gets zero width, so the view collapses horizontally.
        if (len == 0) {
            bounds.right = bounds.left
        }
        return text
    }

    override fun onDraw(canvas: Canvas) {
        val text = measureAndGetText()
        val left = bounds.left
        val bottom = bounds.bottom
        // Example: bounds (2, -10, 30, 3) become (0, 0, 28, 13). The text is then drawn at x = -2
        // and baseline y = 13 - 3 = 10, so the glyph box starts at the view's top-left corner.
        bounds.offset(-bounds.left, -bounds.top)

        paint.color = currentTextColor
        canvas?.drawText(text, -left.toFloat(), (bounds.bottom - bottom).toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureAndGetText()
        // Replaces the size from super with the ink width and height, ignoring the measure specs
        // and any padding.
        setMeasuredDimension(bounds.width(), bounds.height())
    }

}
