/*
 * Custom view that inflates the dialog button layout into itself at construction. It exposes the
 * inner dlBtnBottomOk view as button, and setData sets its label.
 */
package com.zalvebex.oildialog.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvebex.oildialog.databinding.PublicDialogButtonViewBinding

class DialogConfirmButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view.
     */
    val binding = PublicDialogButtonViewBinding.inflate(LayoutInflater.from(context), this, true)


    val button : View
        get() = binding.dlBtnBottomOk

    fun setData(text : String) {
        binding.dlBtnBottomOk.text = text
    }

}
