/*
 * Supplies a wheel picker with single-line text rows built from a list of T and makes the chosen
 * row stand out. setData fills the backing list; getItem lets the base adapter create each row,
 * then restyles TextViews through configureItemView using selectedIndex. setCenterViewStyle
 * restyles rows by matching their text, and drawCenterRect frames the centre.
 */
package oil.address.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import xt.ColorUtil as ColorUtils
import res.ColorRes
import app.util.ToastUtils
import com.component.wheelview.adapter.AbstractWheelTextAdapter

abstract class WheelItemAdapter<T>(private val context: Context) : AbstractWheelTextAdapter(context) {

    private val items = mutableListOf<T>()
    private var selectedIndex = 0

    // Draws the divider lines above and below the centre item.
    override fun drawCenterRect(viewHeight: Int, viewWidth: Int, measuredHeight: Int, canvas: Canvas) {
        // Both halves use integer division: with viewHeight 300 and measuredHeight 104, the lines
        // land at y 98 and 202.
        val height = viewHeight / 2
        val dp = measuredHeight / 2
        val paint = Paint()
        paint.color = ColorUtils.getColor(context, ColorRes.sk_pop_card_line)
        // The stroke is 1 dp converted to pixels, so line thickness follows screen density.
        paint.strokeWidth = ToastUtils.dp2px(context, 1F).toFloat()
        val top = height - dp
        canvas.drawLine(0F, top.toFloat(), viewWidth.toFloat(), top.toFloat(), paint)
        val bottom = height + dp
        canvas.drawLine(0F, bottom.toFloat(), viewWidth.toFloat(), bottom.toFloat(), paint)
    }

    override fun getItemsCount(): Int = items.size

    override fun setCenterViewStyle(position: Int, viewGroup: ViewGroup) {
        val childCount = viewGroup.childCount
        for (index in 0..childCount) {
            val itemView = getItemView(index, viewGroup)
            if (itemView is TextView) {
                // Rows are matched by text, not by index, so every child whose text equals the
                // item at position is highlighted, and all others are dimmed.
                val itemText = getItemText(position)
                if (TextUtils.equals(itemView.text, itemText)) {
                    highlightView(itemView)
                } else {
                    dimView(itemView)
                }
            }
        }
    }

    override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View? {
        // Only TextView rows are restyled; any other view the base class returns is passed through
        // unchanged.
        val view = super.getItem(index, convertView, parent)
        if (view is TextView) configureItemView(index, view)
        return view
    }

    fun configureItemView(position: Int, textView: TextView) {
        textView.gravity = Gravity.CENTER
        if (position == selectedIndex) {
            highlightView(textView)
        } else {
            dimView(textView)
        }
        // A width of -1 is MATCH_PARENT; each row is 52 dp tall.
        textView.layoutParams = ViewGroup.LayoutParams(-1, ToastUtils.dp2px(context, 52F))
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setLines(1)
    }

    fun getItemView(position: Int, viewGroup: ViewGroup): View? {
        return viewGroup.getChildAt(position)?.let { viewGroup.getChildAt(position) }
    }

    /**
     * This returns the live backing list, so changes made through it send no
     * notifyDataChangedEvent.
     */
    fun getItems(): MutableList<T> {
        return items
    }

    /**
     * The contents are copied into the backing list, so later changes to list do not reach the
     * adapter. With notify false, no change event is sent.
     */
    fun setData(list: List<T>, notify: Boolean) {
        items.clear()
        items.addAll(list)
        if (notify) {
            notifyDataChangedEvent()
        }
    }

    fun highlightView(textView: TextView) {
        // Selected text is 20 dp; dimView uses 17 dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
        textView.setTextColor(ColorUtils.getColor(context, ColorRes.sk_pop_main_color))
    }

    fun dimView(textView: TextView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17F)
        textView.setTextColor(ColorUtils.getColor(context, ColorRes.sk_pop_main_sub_text_color))
    }

    /**
     * This only stores the index; rows already built keep their style until getItem restyles them.
     */
    fun setSelectedIndex(position: Int) {
        selectedIndex = position
    }
}
