/*
 * Text adapter for a wheel picker. It supplies item strings to WheelAdapter and styles each row as
 * selected (20dp text, main colour) or normal (17dp, light colour). Every row is 52dp tall, one
 * line, and ellipsized at the end. It also draws two horizontal divider lines either side of the
 * vertical centre. selectedIndex, set through setCurrentItem, picks the style when a row is set
 * up. onItemSelected restyles rows that already exist by comparing their text with the selected
 * item. setData replaces the items and can optionally tell the wheel.
 */
package app.ui.tags

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chart2.ColorUtils2
import app.resources7.ColorResources
import app.util.ToastUtils
import wheel.WheelAdapter

/**
 * 滚轮的文字 adapter，选中项字号放大并高亮，上下各画一条分割线
 */
open class SeparatorDecoration(val context: Context) : WheelAdapter(
        context) {
    /**
     * Only setCurrentItem changes this. setupItemView reads it, so it has to be set before rows
     * are built for the right row to be highlighted.
     */
    var selectedIndex = 0
    val items: MutableList<String> = ArrayList<String>()

    override fun setCurrentItem(curPosition: Int) {
        selectedIndex = curPosition
    }

    override fun getItemsCount(): Int {
        return items.size
    }

    override fun getItemText(position: Int): CharSequence? {
        // An out-of-range position throws here; getItem returns null instead.
        return items[position]
    }

    override fun setupItemView(position: Int, view: TextView) {
        view.setGravity(Gravity.CENTER)
        if (position == selectedIndex) {
            setSelectedStyle(view)
        } else {
            setNormalStyle(view)
        }
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ToastUtils.dpToPx(context, 52f))
        view.setEllipsize(TextUtils.TruncateAt.END)
        view.setLines(1)
    }

    /**
     * Example: with 3 items, position 3 gives null instead of throwing.
     */
    fun getItem(position: Int): String? {
        return items?.let {
            if (it.size > position) {
                return it[position]
            }
            return null
        }
    }

    /**
     * ViewGroup.getChildAt returns null for an index outside its children, so such indexes give
     * null here too.
     */
    fun getChildView(position: Int, viewGroup: ViewGroup): View? {
        return viewGroup?.let {
            if (it.getChildAt(position) != null) {
                return it.getChildAt(position)
            }
            return null
        }
    }

    /**
     * With refresh false the wheel is not notified, so the new items appear only after some later
     * notification.
     */
    fun setData(data: List<String>, refresh: Boolean) {
        items.clear()
        items.addAll(data)
        if (refresh) {
            this.notifyDataChanged()
        }
    }

    fun setSelectedStyle(view: TextView) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        view.setTextColor(ColorUtils2.getColor(context, ColorResources.sk_pop_main_color))
    }

    fun setNormalStyle(view: TextView) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        view.setTextColor(ColorUtils2.getColor(context, ColorResources.sk_pop_light_text_color))
    }

    override fun onItemSelected(position: Int, itemsLayout: ViewGroup) {
        itemsLayout.let {
            // The range includes childCount itself; getChildView gives null for that index, and
            // the is TextView check skips it.
            for (i in 0..it.childCount) {
                val child = getChildView(i, it)
                if (child is TextView) {
                    val text = getItemText(position)
                    // Matching is by text, not by index, so every row whose text equals the
                    // selected item gets the selected style, including duplicates.
                    if (TextUtils.equals(child.text, text)) {
                        setSelectedStyle(child)
                    } else {
                        setNormalStyle(child)
                    }
                }
            }
        }
    }

    override fun drawDivider(parentHeight: Int, parentWidth: Int, dividerWidth: Int, canvas: Canvas) {
        // Example: parentHeight 300 and dividerWidth 100 put the lines at y 100 and y 200, 50px
        // either side of the centre 150. Integer division rounds odd values down, so 301 also
        // gives a centre of 150.
        val backParentHeight = parentHeight / 2
        val backDividerWidth = dividerWidth / 2
        val paint = Paint()
        paint.setColor(ColorUtils2.getColor(context, ColorResources.sk_pop_card_line))
        // The 1dp stroke is converted to pixels so the line keeps the same thickness on every
        // screen density.
        paint.setStrokeWidth(ToastUtils.dpToPx(context, 1f).toFloat())

        canvas.drawLine(0f, (backParentHeight - backDividerWidth).toFloat(), parentWidth.toFloat(), (backParentHeight - backDividerWidth).toFloat(), paint)
        canvas.drawLine(0f, (backParentHeight + backDividerWidth).toFloat(), parentWidth.toFloat(), (backParentHeight + backDividerWidth).toFloat(), paint)
    }
}
