/*
 * Shows a dialog with the days left before certification expires, plus a cancel and a renew
 * button. show11 stores the day text in the arguments under "expiry_day" and shows the dialog.
 * initViews reads that text back when the view is inflated and wires both buttons to the companion
 * handlers. Each handler records a tracking event with its button label before dismissing.
 */
package com.peldelor.jalrero.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import config.Constants
import jalrero.R
import app.analytics.TrackEvents
import nj.AccountOpener

class CompanyAuthExpiryDialog : DialogFragment() {

    companion object {
        fun onCancelClick(dialog: CompanyAuthExpiryDialog, view: View) {
            TrackEvents.trackCertificationExpirationClick("下次再说")
            dialog.dismiss()
        }

        fun onRenewClick(dialog: CompanyAuthExpiryDialog, view: View) {
            TrackEvents.trackCertificationExpirationClick("立即续费")
            // requireActivity throws if the dialog is no longer attached, so this handler only
            // works while it is showing.
            AccountOpener.open(dialog.requireActivity(), Constants.QUALIFICATION_CERTIFICATION_URL,"身份认证")
            dialog.dismiss()
        }

        fun show11(manager: FragmentManager, endDays:String) {
            // A commit after onSaveInstanceState would throw, so in that state the call does
            // nothing and no dialog appears.
            if (manager.isStateSaved) return
            val transaction = manager.beginTransaction()
            val dialog = CompanyAuthExpiryDialog()
            val bundle = Bundle()
            bundle.putString("expiry_day", endDays)
            dialog.arguments = bundle
            dialog.showSafely(transaction, "RefineryProExpiryDialog")
        }

    }

    fun initViews(view: View) {
        // A missing key gives an empty string, while null arguments leave the text null.
        val endDays = arguments?.getString("expiry_day","")
        view.findViewById<TextView>(R.id.tv_days).text = endDays
        view.findViewById<TextView>(R.id.tv_vip_cancel_buy).setOnClickListener { onCancelClick(this,it) }
        view.findViewById<TextView>(R.id.tv_vip_renew).setOnClickListener { onRenewClick(this,it) }
    }


    fun showSafely(transaction: FragmentTransaction?, tag: String?){
        // Skips show when the fragment is already added, so a repeated call cannot add it a second
        // time.
        if(!isAdded) show(transaction!!, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.public_dialog_style)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Tapping outside closes the dialog without calling onCancelClick, so no tracking event is
        // recorded for that path.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_company_auth_expiry_dialog, container, false)
        initViews(view)
        return view
    }
}
