package picker.wheel

import android.content.Context
import android.graphics.Canvas
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import wheel.WheelViewAdapter

/**
 * A wheel of plain text rows: the options a single-select popup offers.
 */
class WheelAdapter(context: Context) : WheelViewAdapter(context) {

    val items: MutableList<String> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemText(index: Int): CharSequence = items[index]

    override fun setCurrentItem(index: Int) {
    }

    override fun configureItemView(index: Int, view: TextView) {
        view.gravity = Gravity.CENTER
    }

    override fun drawDivider(parentHeight: Int, parentWidth: Int, divideLineHeight: Int, canvas: Canvas) {
    }

    override fun updateItemsLayout(index: Int, itemsLayout: ViewGroup) {
    }

    /** The row at [index], or null past the end. */
    fun getItem(index: Int): String? = items.getOrNull(index)

    /** Replaces the rows; the wheel redraws only when [notify] is true. */
    fun setItems(data: List<String>, notify: Boolean) {
        items.clear()
        items.addAll(data)
        if (notify) {
            notifyDataChanged()
        }
    }
}
