/*
 * Shows a full-width popup at the bottom of a view, holding a wheel of strings, and passes the row
 * under the wheel to a listener when OK is tapped. The constructor inflates the layout, binds the
 * wheel and both buttons, and makes the window focusable. setItems fills the wheel's adapter, and
 * showWithSelection then dims the window, shows the popup and moves the wheel to a matching entry.
 * Dismissal through either button or any other route ends in onDismiss, which restores the window
 * alpha.
 */
package app.ui.filter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.address.WindowUtil
import app.resources7.ColorResources
import res.LayoutResources
import app.resources7.ViewIds
import app.ui.tags.SeparatorDecoration
import com.component.wheelview.WheelView
import chart2.ColorUtils2

class CompanyFilterPopup(private val context: Context) : PopupWindow(), PopupWindow.OnDismissListener {
    private lateinit var wheelView: WheelView
    private lateinit var adapter: SeparatorDecoration
    private var listener: SelectListener? = null

    /**
     * bindViews must run during construction because wheelView and adapter are lateinit and most
     * public methods read them.
     */
    init {
        val contentView = LayoutInflater.from(context).inflate(LayoutResources.layout_pop_company_filter_select, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setContentView(contentView)
        bindViews(contentView)
        setupPopup()
    }

    private fun bindViews(view: View) {
        wheelView = view.findViewById(ViewIds.wv_list)
        wheelView.setDrawShadows(false)
        wheelView.setWheelBackgroundColor(ColorUtils2.getColor(context, ColorResources.sk_pop_bg_card_color))
        adapter = SeparatorDecoration(context)
        wheelView.setViewAdapter(adapter)
        val tvCancel = view.findViewById<TextView>(ViewIds.tv_select_cancel)
        val tvOk = view.findViewById<TextView>(ViewIds.tv_select_ok)
        tvCancel.setOnClickListener { dismiss() }
        tvOk.setOnClickListener {
            // A null item at the current position skips the listener, but the popup is dismissed
            // either way.
            val current = adapter.getItem(wheelView.getCurrentItem())
            if (current != null) {
                listener?.onSelect(current)
            }
            dismiss()
        }
    }

    fun selectItem(item: String?) {
        // A null or empty item resets the wheel to the first row; a name missing from the list
        // leaves the wheel where it was.
        if (TextUtils.isEmpty(item)) {
            wheelView.setCurrentItem(0)
            return
        }
        var index = 0
        var data = adapter.getItems()
        // Scans the items in order, so with duplicate names the first match wins.
        for(name in data){
            if(TextUtils.equals(item,name)) {
                wheelView.setCurrentItem(index)
                break
            }
            ++index
        }
    }

    private fun setupPopup() {
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        setOnDismissListener(this)
    }

    /**
     * Dims the window, shows this popup at the bottom of [parent] and preselects [item].
     */
    fun showWithSelection(parent: View, item: String?) {
        // This dimming is undone only by onDismiss, so each show must be paired with a dismiss.
        WindowUtil.setAlpha(context)
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        selectItem(item)
    }

    val items: List<String>
        get() = adapter.getItems()

    fun setItems(data: List<String>) {
        // Replaces the wheel's data; items reads the same list back from the adapter.
        adapter.setData(data, true)
    }

    fun setOnSelectListener(listener: SelectListener) {
        this.listener = listener
    }

    override fun onDismiss() {
        WindowUtil.resetAlpha(context)
    }

    interface SelectListener {
        fun onSelect(selected: String)
    }
}
