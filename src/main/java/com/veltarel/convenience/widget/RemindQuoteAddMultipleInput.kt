/*
 * Form row with an icon, a description, a switch and two inputs, one for a price and one for a
 * float value, set up from XML attributes. A single watcher instance is registered on both inputs.
 * It checks the switch whenever either input has text and unchecks it only when both are empty.
 * Getters expose each input's text and view, and callers can set the switch or listen to it
 * directly.
 */
package com.veltarel.convenience.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources22.ColorIds
import res.LayoutIds
import resources.StyleableIds
import app.resources22.ViewIds

class RemindQuoteAddMultipleInput(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Icon, description and switch are looked up as nullable. Icon and description are used with
     * safe calls, while every switch access asserts non-null and throws if the layout lacks that
     * view.
     */
    private var icon: ImageView?
    private var descView: TextView?
    private var switchView: Switch?
    private var priceInput: EditInputView
    private var floatInput: EditInputView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.remind_quote_add_mult_input_layout, this)
        icon = findViewById(ViewIds.iv_icon)
        descView = findViewById(ViewIds.tv_desc)
        switchView = findViewById(ViewIds.sw_cb)
        priceInput = findViewById(ViewIds.edit_input_price)
        floatInput = findViewById(ViewIds.edit_input_float)
        // Read in try with recycle in finally; the icon defaults to -1 when its attribute is
        // absent. There is no hint attribute, so both hints are set in code.
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                StyleableIds.RemindQuoteAddMultipleInput,
                0, 0
            )
        val iconId: Int
        val desc: String?
        try {
            iconId =
                typedArray.getResourceId(
                    StyleableIds.RemindQuoteAddMultipleInput_remind_multiple_icon,
                    -1
                )
            desc =
                typedArray.getString(StyleableIds.RemindQuoteAddMultipleInput_remind_multiple_desc)
        } finally {
            typedArray.recycle()
        }
        icon?.setImageResource(iconId)
        descView?.text = desc
        priceInput.hint = "输入价格"
        floatInput.hint = "输入浮点"
        priceInput.setHintTextColor(ContextCompat.getColor(context, ColorIds.sk_dim_text))
        floatInput.setHintTextColor(ContextCompat.getColor(context, ColorIds.sk_dim_text))
        priceInput.setTextColor(ContextCompat.getColor(context, ColorIds.sk_main_text))
        floatInput.setTextColor(ContextCompat.getColor(context, ColorIds.sk_main_text))
        bindTextWatcher()

    }

    /**
     * Example: an empty price with a float of "0.5" checks the switch, and clearing the float as
     * well unchecks it. Both fields are read on every change, so it does not matter which one
     * fired.
     */
    fun bindTextWatcher() {
        val watcher = object : RemindAddSingleInput.SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(priceInput.text.toString())
                    && TextUtils.isEmpty(
                        floatInput.text.toString()
                    )
                ) {
                    switchView!!.isChecked = false
                } else {
                    switchView!!.isChecked = true
                }
            }
        }
        priceInput.setUserWatcher(watcher)
        floatInput.setUserWatcher(watcher)
    }

    fun getFloatText(): String {
        return floatInput.text.toString()
    }

    fun getFloatView(): EditInputView {
        return floatInput
    }

    fun getInputText(): String {
        return priceInput.text.toString()
    }

    fun getInputView(): EditInputView {
        return priceInput
    }

    fun setInputCheckedChangeListener(onSimCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        switchView!!.setOnCheckedChangeListener(onSimCheckedChangeListener)
    }

    /**
     * A later text change in either input recalculates the switch state and can replace this
     * value.
     */
    fun setIsChecked(isChecked: Boolean) {
        switchView!!.isChecked = isChecked
    }
}
