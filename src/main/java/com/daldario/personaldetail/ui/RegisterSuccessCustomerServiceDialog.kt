/*
 * Shows a dialog offering to open customer service through WeChatLauncher. The add image and the
 * close icon both dismiss it. The companion show builds a fresh instance with its own transaction
 * and commits it under a fixed tag through showIfNotAdded. onCreate sets the style before
 * onCreateDialog builds the window, and that window has no title bar and cancels on a touch
 * outside.
 */
package com.daldario.personaldetail.ui

import android.app.Dialog
import android.app.DialogFragment
import android.app.FragmentManager
import android.app.FragmentTransaction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.daldario.personaldetail.R
import org.ellalix.widget.IconFontCommonTextView
import app.share3.WeChatLauncher

class RegisterSuccessCustomerServiceDialog : DialogFragment() {
    fun bindViews(view: View) {
        view.findViewById<ImageView>(R.id.iv_add_customer_service).setOnClickListener {
            WeChatLauncher.openCustomerServiceDefault(activity)
            dismiss()
        }

        view.findViewById<IconFontCommonTextView>(R.id.iv_dialog_close).setOnClickListener {
            dismiss()
        }
    }

    fun showIfNotAdded(transaction: FragmentTransaction?, tag: String?) {
        if (!isAdded) {
            // Nothing happens when this instance is already added. Otherwise the transaction must
            // be non-null, since !! throws on null, and DialogFragment.show commits it.
            show(transaction!!, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.public_dialog_style)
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
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        val view =
            inflater.inflate(
                R.layout.dialog_layout_register_success_customer_service_guid,
                container,
                false
            )
        bindViews(view)
        return view
    }
    companion object {
        fun show(manager: FragmentManager) {
            val transaction = manager.beginTransaction()
            val dlg = RegisterSuccessCustomerServiceDialog()
            dlg.showIfNotAdded(
                transaction,
                "RegisterSuccessCustomerServiceDialog"
            )
        }
    }
}
