/*
 * Collects a name and a phone number for a processing plan request and passes them to a callback
 * once they pass basic checks. The companion show attaches the listener and shows the dialog. It
 * returns the dialog so the caller can keep a reference, or null when the manager has already
 * saved state. The submit click is wired in onViewCreated, after onCreateView has assigned the
 * lateinit binding. A valid submit does not dismiss the dialog; closing is left to the listener or
 * to a touch outside.
 */
package com.landalix.refinery.widget

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.landalix.refinery.databinding.LayoutDialogRefineryProcessingPlanBinding
import app.util.AppContext as AppContextUtil
import com.android.sdk.util.ToastUtil
import res.LayoutIds
import res.StyleResIds

class RefineryProcessingPlanDialog : DialogFragment() {
    lateinit var binding: LayoutDialogRefineryProcessingPlanBinding

    /**
     * Kept only in memory, so the host sets it again on a dialog recreated after a configuration
     * change.
     */
    private var onSubmitListener: ((String, String) -> Unit)? = null

    /**
     * Replaces any earlier listener. Passing null makes a valid submit do nothing.
     */
    fun setOnSubmitListener(listener: ((String, String) -> Unit)?) {
        onSubmitListener = listener
    }

    companion object {
        fun show(
            manager: FragmentManager,
            listener: ((String, String) -> Unit)?
        ): RefineryProcessingPlanDialog? {
            if (manager.isStateSaved) {
                return null
            }
            val dialog = RefineryProcessingPlanDialog()
            dialog.setOnSubmitListener(listener)
            dialog.show(manager, "RefineryProcessingPlanDialog")
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResIds.public_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.layout_dialog_refinery_processing_plan,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.tvSubmit.setOnClickListener {
            onSubmitClick(it)
        }
    }

    private fun onSubmitClick(view: View) {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        val name = binding.etName.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请输入您的姓名")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请输入您的联系电话")
            return
        }
        val length = phone.length
        // The length is counted after trimming, so "123456" (6) passes and "12345" (5) or a
        // 12-character entry is rejected. The characters themselves are not checked to be digits.
        if (length !in 6..11) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请输入正确的电话号码")
            return
        }
        // With a null listener, valid input is dropped and the dialog stays open.
        onSubmitListener?.invoke(name, phone)
    }
}
