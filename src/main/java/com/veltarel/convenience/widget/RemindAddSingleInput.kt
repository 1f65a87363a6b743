/*
 * Compound form row made of an icon, a description, one text input and a switch, set up from XML
 * attributes. The switch follows the input: a text watcher turns it on whenever the field has text
 * and off when the field is emptied. Callers can still set the switch directly or listen to its
 * changes. SimpleTextWatcher supplies empty callbacks, so only afterTextChanged has to be written,
 * both here and in the multi-input row.
 */
package com.veltarel.convenience.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import app.resources22.ColorIds
import res.LayoutIds
import resources.StyleableIds
import app.resources22.ViewIds
import xt.ColorUtil
import java.math.BigDecimal

class RemindAddSingleInput(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var icon: ImageView
    private var descView: TextView
    private var editInput: EditInputView
    private var switchView: Switch

    init {
        LayoutInflater.from(context).inflate(LayoutIds.remind_add_single_input_layout, this)
        icon = findViewById(ViewIds.iv_icon)
        descView = findViewById(ViewIds.tv_desc)
        editInput = findViewById(ViewIds.edit_input)
        switchView = findViewById(ViewIds.sw_cb)
        // The attributes are read inside try so the TypedArray is recycled even if a read throws;
        // a missing icon attribute gives -1.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, StyleableIds.RemindAddSingleInput, 0, 0)
        val iconId: Int
        val desc: String?
        val hint: String?
        try {
            iconId =
                typedArray.getResourceId(StyleableIds.RemindAddSingleInput_remind_icon, -1)
            desc = typedArray.getString(StyleableIds.RemindAddSingleInput_remind_desc)
            hint = typedArray.getString(StyleableIds.RemindAddSingleInput_remind_hint)
        } finally {
            typedArray.recycle()
        }
        icon.setImageResource(iconId)
        descView.text = desc
        editInput.hint = hint
        editInput.setTextColor(ColorUtil.getColor(getContext(), ColorIds.sk_main_text))
        editInput.setHintTextColor(ColorUtil.getColor(getContext(), ColorIds.sk_dim_text))
        bindTextWatcher()

    }

    /**
     * Normalises numeric text through BigDecimal, so "1.5E2" becomes "150". A null or non-numeric
     * value throws inside the try and is swallowed, leaving the field unchanged.
     */
    fun setInputPlainText(text: String?) {
        try {
            val b = BigDecimal(text)
            editInput.setText(b.toPlainString())
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * Called once from init. The next time this watcher fires, it overrides any state set through
     * setIsChecked.
     */
    fun bindTextWatcher() {
        editInput.setUserWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(editInput.getText().toString())) {
                    switchView.setChecked(false)
                } else {
                    switchView.setChecked(true)
                }
            }
        })
    }

    fun isChecked(): Boolean {
        return switchView.isChecked
    }

    fun getInputText(): String {
        return editInput.text.toString()
    }

    fun getInputView(): EditInputView {
        return editInput
    }

    fun setInputCheckedChangeListener(onSimCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        switchView.setOnCheckedChangeListener(onSimCheckedChangeListener)
    }

    fun setInputText(text: String?) {
        editInput.setText(text)
    }

    fun setIsChecked(isChecked: Boolean) {
        switchView.isChecked = isChecked
    }

    abstract class SimpleTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

    }
}
