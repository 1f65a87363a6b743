package wheel

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.component.wheelview.adapter.AbstractWheelTextAdapter

/**
 * A text wheel adapter (the wheel's AbstractWheelTextAdapter) under the names its subclasses use:
 * the row count, the current row, each row's text view, the divider around the middle row, the
 * middle row's style and the change notice.
 */
abstract class WheelViewAdapter(context: Context) : AbstractWheelTextAdapter(context) {

    abstract fun getItemCount(): Int

    abstract fun setCurrentItem(index: Int)

    abstract fun configureItemView(index: Int, view: TextView)

    abstract fun drawDivider(parentHeight: Int, parentWidth: Int, divideLineHeight: Int, canvas: Canvas)

    abstract fun updateItemsLayout(index: Int, itemsLayout: ViewGroup)

    override fun getItemsCount(): Int = getItemCount()

    override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View? {
        val view = super.getItem(index, convertView, parent)
        if (view is TextView) {
            configureItemView(index, view)
        }
        return view
    }

    override fun drawCenterRect(measuredHeight: Int, measuredWidth: Int, maxHeight: Int, canvas: Canvas) {
        drawDivider(measuredHeight, measuredWidth, maxHeight, canvas)
    }

    override fun setCenterViewStyle(index: Int, parent: ViewGroup) {
        setCurrentItem(index)
        updateItemsLayout(index, parent)
    }

    fun notifyDataChanged() {
        notifyDataChangedEvent()
    }
}
