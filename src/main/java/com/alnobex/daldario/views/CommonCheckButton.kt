/*
 * Draws a pill-style toggle: a rounded rectangle filled with the checked or unchecked background
 * color, with one centered line of text on top. Colors, text, text size and corner radius come
 * only from XML attributes, which parseAttributes reads once in the constructors that take
 * attributes. select and deselect flip the checked flag and clickability and then request a
 * redraw, and onDraw picks its colors from that flag on every pass. A positive corner radius also
 * installs an outline, so the view is clipped to the same rounded shape.
 */
package com.alnobex.daldario.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import w6.R
import xt.ColorUtil

@SuppressLint("AppCompatCustomView")
class CommonCheckButton : View {

    /**
     * 选择时候的背景色
     */
    private var checkedBgColor: Int = 0

    /**
     * 未选择时候的背景色
     */
    private var uncheckedBgColor: Int = 0

    /**
     * 选择时候的字体色
     */
    private var checkedTextColor: Int = 0

    /**
     * 未选择时候的字体色
     */
    private var uncheckedTextColor: Int = 0


    private var cornerRadius: Float = 0f

    private var checked: Boolean = false

    private var text: String? = ""

    private var textSizeDp: Int = 12


    private var bgPaint: Paint = Paint()

    private var textPaint: Paint = Paint()

    /**
     * Only sets up both paints; no attributes are parsed here, so every color stays 0.
     */
    constructor(context: Context?) : super(context) {
        setCommonTextPaintStyle(bgPaint)
        setCommonTextPaintStyle(textPaint)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setCommonTextPaintStyle(bgPaint)
        setCommonTextPaintStyle(textPaint)
        parseAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setCommonTextPaintStyle(bgPaint)
        setCommonTextPaintStyle(textPaint)
        parseAttributes(attrs)
    }

    private fun setCommonTextPaintStyle(paint: Paint) {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
        paint.typeface = Typeface.DEFAULT
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return


        //背景色未全部传递，跳过绘制
        if (checkedBgColor == 0 || uncheckedBgColor == 0) {
            // A missing attribute ends drawing here, and so does a resolved color equal to 0
            // (fully transparent).
            return
        }

        //没有文字内容时不绘制
        if (text == null || text!!.isEmpty()) {
            return
        }


        //当前选择状态
        if (checked) {
            bgPaint?.color = checkedBgColor
        } else {
            bgPaint?.color = uncheckedBgColor
        }

        val bgDrawWidth = width.toFloat()
        val bgDrawHeight = height.toFloat()
        canvas.drawRoundRect(0f, 0f, bgDrawWidth, bgDrawHeight, cornerRadius, cornerRadius, bgPaint)


        //text
        textPaint.textSize = dpToPx(context, textSizeDp.toFloat())
        val textWidth = textPaint.measureText(text.toString())
        // Centers the text horizontally: with width 100 and text width 30, drawing starts at x =
        // 50 - 15 = 35.
        val textDrawX = bgDrawWidth / 2.0f - textWidth / 2
        val textDy = Math.abs(textPaint.fontMetrics.ascent)
        // Puts the baseline half the ascent below the middle so the glyphs look vertically
        // centered; height 40 and ascent -14 give y = 20 + 7 = 27.
        val textDrawY = bgDrawHeight / 2.0f + textDy / 2

        //text color
        //当前选择状态
        if (!checked) {
            //绑定了单独的未选择的字体颜色
            if (uncheckedTextColor != 0) {
                textPaint.color = uncheckedTextColor
            } else {
                // Without an unchecked text color the checked one is reused, so a single text
                // color serves both states.
                textPaint.color = checkedTextColor
            }
        } else {
            textPaint.color = checkedTextColor
        }


        canvas.drawText(text!!, textDrawX, textDrawY, textPaint)
    }

    /**
     * dp转换成px
     */
    fun dpToPx(context: Context?, dp: Float): Float {
        // Scales by densityDpi / 160, so 12 dp at 480 dpi becomes 36 px; a null context, resources
        // or metrics makes the elvis branch return 0.
        return dp * (context?.resources?.displayMetrics?.densityDpi?.toFloat()?.div(160) ?: return 0f)
    }

    /**
     * Returns early when already checked so no redundant redraw is queued; selecting also makes
     * the view clickable.
     */
    fun select() {
        if(checked){
            return
        }
        this@CommonCheckButton.isClickable = true
        this@CommonCheckButton.checked = true
        invalidate()
    }

    /**
     * Mirror of select: clears the flag and clickability only when currently checked, then
     * redraws.
     */
    fun deselect() {
        if(!checked){
            return
        }

        this@CommonCheckButton.checked = false
        this@CommonCheckButton.isClickable = false
        invalidate()
    }

    /**
     * 解析属性
     */
    fun parseAttributes(attrs: AttributeSet?) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.CommonCheckButton)

        // apply returns the typed array, so recycle runs after every field has been read; a null
        // context skips all of it.
        typedArray?.apply {

           // Colors are read as resource IDs rather than color values, so a literal color in XML
           // yields 0 here; 0 means absent and skips resolution through ColorUtil.
           checkedBgColor = getResourceId(R.styleable.CommonCheckButton_common_bg_check_color, 0)
            if(checkedBgColor!=0){
                checkedBgColor = ColorUtil.resolveColor(context,checkedBgColor)
            }

            uncheckedBgColor = getResourceId(R.styleable.CommonCheckButton_common_bg_uncheck_color, 0)
            if(uncheckedBgColor!=0){
                uncheckedBgColor = ColorUtil.resolveColor(context,uncheckedBgColor)
            }

            checkedTextColor = getResourceId(R.styleable.CommonCheckButton_common_text_check_color, 0)
            if(checkedTextColor!=0){
                checkedTextColor = ColorUtil.resolveColor(context,checkedTextColor)
            }

            uncheckedTextColor = getResourceId(R.styleable.CommonCheckButton_common_text_uncheck_color, 0)
            if(uncheckedTextColor!=0){
                uncheckedTextColor = ColorUtil.resolveColor(context,uncheckedTextColor)
            }

            text = getString(R.styleable.CommonCheckButton_common_text)
            // Text size is an integer in dp with a default of 12, converted to pixels on every
            // draw.
            textSizeDp = getInt(R.styleable.CommonCheckButton_common_text_size_dp, 12)

            cornerRadius = getDimension(R.styleable.CommonCheckButton_common_bg_conner, 0f)
        }?.recycle()

        // The outline reads cornerRadius and the view's current size each time it is queried, so
        // it follows later size changes; clipping keeps all drawing inside the rounded shape.
        if (cornerRadius > 0) {
            //圆角不为空,实现圆角
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view != null && outline != null) {
                        outline.setRoundRect(
                            0,
                            0,
                            view.getWidth(),
                            view.getHeight(),
                            cornerRadius
                        )
                    }
                }
            }
            clipToOutline = true
        }


    }

}
