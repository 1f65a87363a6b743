/*
 * Shows the refinery membership expiry notice with the remaining days and two image buttons. It
 * follows the same flow as the certification dialog: show12 puts the day text into the arguments,
 * and initViews reads it back and binds the buttons. The renew path differs. It sends a different
 * tracking event and hands AccountOpener a page from Constants.getVipHtml, an empty title and
 * jumpOrder = true.
 */
package com.peldelor.jalrero.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import config.Constants
import jalrero.R
import app.analytics.TrackEvents
import nj.AccountOpener

class RefineryProExpiryDialog : DialogFragment() {

    companion object {
        fun onCancelClick(dialog: RefineryProExpiryDialog, view: View) {
            TrackEvents.trackRefineryVipExpirationClick("下次再说")
            dialog.dismiss()
        }

        fun onRenewClick(dialog: RefineryProExpiryDialog, view: View) {
            TrackEvents.trackRefineryVipExpirationClick("立即续费")
            // The page is resolved from the current activity at click time, not when the dialog is
            // created.
            AccountOpener.open(dialog.requireActivity(), Constants.getVipHtml(dialog.requireActivity()),"",jumpOrder = true)
            dialog.dismiss()
        }

        fun show12(manager: FragmentManager, endDays:String) {
            // The state check comes first, so after the host has saved its state the dialog is
            // dropped rather than queued.
            if (manager.isStateSaved) return
            val transaction = manager.beginTransaction()
            val dialog = RefineryProExpiryDialog()
            val bundle = Bundle()
            bundle.putString("expiry_day", endDays)
            dialog.arguments = bundle
            dialog.showSafely(transaction, "RefineryProExpiryDialog")
        }

    }

    fun initViews(view: View) {
        // If the key is absent the text is "", and if the arguments are null the text is null.
        val endDays = arguments?.getString("expiry_day","")
        view.findViewById<TextView>(R.id.tv_days).text = endDays
        view.findViewById<ImageView>(R.id.iv_vip_cancel_buy).setOnClickListener { onCancelClick(this,it) }
        view.findViewById<ImageView>(R.id.iv_vip_renew).setOnClickListener { onRenewClick(this,it) }
    }


    fun showSafely(transaction: FragmentTransaction?, tag: String?){
        // The transaction is force-unwrapped, so callers must always pass a non-null one.
        if(!isAdded) show(transaction!!, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.public_dialog_style)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Dismissal by an outside tap bypasses both handlers, so no click is tracked.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_refinery_pro_expiry_dialog, container, false)
        initViews(view)
        return view
    }
}
