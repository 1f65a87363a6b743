package popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A small popup under a view that shows one line of text; a tap outside closes it.
 */
class Tooltip(context: Context) : PopupWindow(
    TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        isOutsideTouchable = true
        isFocusable = true
    }

    fun show(anchor: View, message: String) {
        (contentView as TextView).text = message
        showAsDropDown(anchor)
    }
}
