/*
 * Shows a full-width, bottom-anchored popup with one wheel of strings and hands the confirmed
 * string to a listener. The constructor inflates the layout, binds the wheel to its adapter and
 * wires the cancel and confirm buttons. Callers fill it with setData, register a listener, then
 * call show, which dims the window and moves the wheel to a preselected item. Any dismissal runs
 * onDismiss, which restores the window alpha.
 */
package com.jalvonix.company.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.community.WindowAlphaHelper
import app.oil.company.R
import picker.wheel.WheelAdapter
import com.component.wheelview.WheelView
import xt.ColorUtil as ColorUtils

class SingleSelectPopupWindow(private val context: Context) : PopupWindow(), PopupWindow.OnDismissListener {

    private val wheelView: WheelView
    private val wheelAdapter: WheelAdapter
    private var listener: OnSelectDataListener? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.layout_pop_company_filter_select,
            null
        )
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        setContentView(contentView)
        wheelView = contentView.findViewById(R.id.wv_list)
        wheelView.setDrawShadows(false)
        wheelView.setWheelBackgroundColor(ColorUtils.getColor(context, R.color.sk_pop_bg_card_color))
        wheelAdapter = WheelAdapter(context)
        wheelView.setViewAdapter(wheelAdapter)
        val btnCancel: TextView = contentView.findViewById(R.id.tv_select_cancel)
        val btnOk: TextView = contentView.findViewById(R.id.tv_select_ok)
        btnCancel.setOnClickListener { onCancelClick(it) }
        btnOk.setOnClickListener { onConfirmClick(it) }
        // Also registers this popup as its own dismiss listener, so every close path restores the
        // dimmed window.
        setupPopup()
    }

    fun setData(data: List<String>) {
        wheelAdapter.setItems(data, true)
    }

    fun selectItem(item: String?) {
        // A null or empty item resets the wheel to the first entry. An item not in the list leaves
        // the wheel where it was.
        if (TextUtils.isEmpty(item)) {
            wheelView.currentItem = 0
            return
        }
        wheelAdapter.items.forEachIndexed { index, s ->
            if (TextUtils.equals(item, s)) {
                wheelView.currentItem = index
                // This is a non-local return from selectItem, so with duplicate entries the first
                // match wins.
                return
            }
        }
    }

    fun getData() : List<String> {
        return wheelAdapter.items
    }

    fun setOnSelectDataListener(listener : OnSelectDataListener){
        this.listener = listener
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        val item = wheelAdapter.getItem(wheelView.currentItem)
        // If the adapter gives no item for the current index, the listener is skipped but the
        // popup still closes.
        item?.let {
            listener?.onDataSelectListener(data = it)
        }
        dismiss()
    }

    private fun setupPopup() {
        // The background drawable and focus let outside touches or the back key close the popup.
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        setOnDismissListener(this)
    }

    override fun onDismiss() {
        WindowAlphaHelper.resetWindowAlpha(context)
    }

    fun show(parent: View?, item: String?) {
        WindowAlphaHelper.setWindowAlpha(context, 0.7f)
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        // For example, show(anchor, "B") with items [A, B, C] moves the wheel to index 1.
        selectItem(item)
    }

    interface OnSelectDataListener {
        fun onDataSelectListener(data: String)
    }
}
