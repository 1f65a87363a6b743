/*
 * Feeds industry titles to a wheel picker and styles its rows. The selected row gets 20dp text in
 * the main color and the others get 17dp text in the sub text color; every row is 52dp tall and
 * one line long. setData replaces the items and can notify the wheel. setCurrentItem records the
 * index that configureItemView compares against, and updateItemsLayout restyles existing children
 * by their text. drawDivider frames the centre row with two lines.
 */
package industry

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.util.ToastUtils

import com.daldario.personaldetail.model.IndustryModel

import wheel.WheelViewAdapter

import app.ids7.ColorRes2

import chart2.ColorUtils2

open class IndustryWheelAdapter(val context: Context) : WheelViewAdapter(context) {

    /**
     * Filled in place by setData. getItems returns this same list, not a copy.
     */
    private val items: MutableList<IndustryModel> = ArrayList()
    /**
     * Set through setCurrentItem and read only by configureItemView.
     */
    private var selectedIndex = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemText(index: Int): CharSequence {
        // Throws for an index outside the list, unlike getItem.
        return items[index].title
    }

    override fun setCurrentItem(index: Int) {
        this.selectedIndex = index
    }

    override fun configureItemView(index: Int, view: TextView) {
        view.gravity = Gravity.CENTER
        if (index == selectedIndex) {
            setSelectedStyle(view)
        } else {
            setNormalStyle(view)
        }
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ToastUtils.dpToPx(context, 52f))
        view.ellipsize = TextUtils.TruncateAt.END
        view.setLines(1)
    }

    override fun drawDivider(parentHeight: Int, parentWidth: Int, divideLineHeight: Int, canvas: Canvas) {
        // The lines sit half a line height above and below the centre. For example, parentHeight
        // 400 and divideLineHeight 104 give lines at 148 and 252, and integer division drops odd
        // remainders.
        val top = parentHeight / 2 - divideLineHeight / 2
        val bottom = parentHeight / 2 + divideLineHeight / 2
        val paint = Paint()
        paint.color = ColorUtils2.getColor(context, ColorRes2.sk_pop_card_line)
        paint.strokeWidth = ToastUtils.dpToPx(context, 1f).toFloat()
        canvas.drawLine(0f, top.toFloat(), parentWidth.toFloat(), top.toFloat(), paint)
        canvas.drawLine(0f, bottom.toFloat(), parentWidth.toFloat(), bottom.toFloat(), paint)
    }

    override fun updateItemsLayout(index: Int, itemsLayout: ViewGroup) {
        val count = itemsLayout.childCount
        // Every child whose text equals the title at index gets the selected style and all others
        // get the normal one, so repeated titles are all highlighted.
        for (i in 0..count) {
            val `object` = getItemView(i, itemsLayout)
            if (`object` is TextView) {
                val text = getItemText(index)
                if (TextUtils.equals(`object`.text, text)) {
                    setSelectedStyle(`object`)
                } else {
                    setNormalStyle(`object`)
                }
            }
        }
    }

    fun setSelectedStyle(textView: TextView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        textView.setTextColor(ColorUtils2.getColor(context, ColorRes2.sk_pop_main_color))
    }

    fun setNormalStyle(textView: TextView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        textView.setTextColor(ColorUtils2.getColor(context, ColorRes2.sk_pop_main_sub_text_color))
    }

    fun getItemView(index: Int, itemsLayout: ViewGroup): View? {
        return itemsLayout.getChildAt(index)
    }

    fun getItem(index: Int): IndustryModel? {
        // Returns null when index is at or past the end of the list.
        return if (items.size > index) {
            items[index]
        } else null
    }

    fun getItems(): List<IndustryModel> {
        return items
    }

    fun setData(data: List<IndustryModel>, notify: Boolean) {
        this.items.clear()
        this.items.addAll(data)
        // When notify is false, the list is filled without notifying the wheel.
        if (notify) {
            notifyDataChanged()
        }
    }
}
