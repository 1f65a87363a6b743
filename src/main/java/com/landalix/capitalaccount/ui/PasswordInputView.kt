package com.landalix.capitalaccount.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * The withdraw dialog's six-digit trade password field: digits only, shown as dots; the sixth
 * digit hands the whole password to the input callback.
 */
class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface InputCallBack {
        fun onInput(it: String?)
    }

    private var inputCallBack: InputCallBack? = null
    private val border = GradientDrawable()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(PASSWORD_LENGTH))
        background = border
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == PASSWORD_LENGTH) {
                    inputCallBack?.onInput(s.toString())
                }
            }
        })
    }

    fun setInputCallBack(callBack: InputCallBack) {
        inputCallBack = callBack
    }

    fun setDotColor(color: Int) {
        setTextColor(color)
    }

    fun setBorderColor(color: Int) {
        border.setStroke(1, color)
    }

    fun clear() {
        setText("")
    }

    fun showKeyboard() {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        private const val PASSWORD_LENGTH = 6
    }
}
