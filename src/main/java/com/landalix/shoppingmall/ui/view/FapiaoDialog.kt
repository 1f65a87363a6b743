/*
 * Shows an invoice title's details in a dialog fragment. The companion's show puts an InvoiceTitle
 * into a fresh arguments Bundle through the Bundle.invoiceTitle delegate. onCreate reads it back
 * into invoiceTitle, and onCreateView inflates the layout and lets bindViews fill it. When a title
 * is present, company name and tax number are always written, while the phone, address, bank and
 * bank account pairs are hidden whenever their value is empty. The close view dismisses the
 * dialog, and a touch outside cancels it.
 */
package com.landalix.shoppingmall.ui.view

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.api.apishoppingmall.model.InvoiceTitle
import sk.BundleKey
import res.LayoutIds
import res.StyleIds
import app.resources22.ViewIds

class FapiaoDialog : DialogFragment() {

    /**
     * Null when the arguments hold no title; bindViews then leaves every value view as the layout
     * inflated it.
     */
    var invoiceTitle: InvoiceTitle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, so it sits in onCreate.
        setStyle(STYLE_NORMAL, StyleIds.fapiao_dialog_style)
        // Arguments survive recreation, so the title is read again on every onCreate; onCreateView
        // depends on this having run first.
        invoiceTitle = arguments?.invoiceTitle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestWindowFeature only works before the window gets its content, which DialogFragment
        // sets after onCreateView, so the title bar is dropped here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because DialogFragment attaches the returned view to the dialog
        // itself.
        val view = inflater.inflate(LayoutIds.dialog_fragment_fapiao, container, false)
        bindViews(view)
        return view
    }

    private fun bindViews(view: View) {
        view.findViewById<TextView>(ViewIds.tv_fapiao_close)
            .setOnClickListener {
                // Passes the dialog itself because onCloseClick lives in the companion and has no
                // receiver of its own.
                onCloseClick(this, it)
            }

        // The whole block is skipped for a null title.
        invoiceTitle?.let {
            view.findViewById<TextView>(ViewIds.tv_company_name_value)
                .text = it.enterpriseName

            view.findViewById<TextView>(ViewIds.tv_tax_number_value)
                .text = it.usci

            val tvPhoneFlag = view.findViewById<TextView>(ViewIds.tv_phone_number_flag)
            val tvPhone = view.findViewById<TextView>(ViewIds.tv_phone_number_value)
            // TextUtils.isEmpty treats null and "" alike, so a missing phone hides both views of
            // the pair; the other branch sets VISIBLE explicitly rather than relying on the
            // layout's default.
            if (TextUtils.isEmpty(it.telephoneNumber)) {
                tvPhone.visibility = View.GONE
                tvPhoneFlag.visibility = View.GONE
            } else {
                tvPhone.visibility = View.VISIBLE
                tvPhoneFlag.visibility = View.VISIBLE
                tvPhone.text = it.telephoneNumber
            }

            val tvAddressFlag = view.findViewById<TextView>(ViewIds.tv_company_address_flag)
            val tvAddress = view.findViewById<TextView>(ViewIds.tv_company_address_value)
            if (TextUtils.isEmpty(it.enterpriseAddress)) {
                tvAddressFlag.visibility = View.GONE
                tvAddress.visibility = View.GONE
            } else {
                tvAddressFlag.visibility = View.VISIBLE
                tvAddress.visibility = View.VISIBLE
                tvAddress.text = it.enterpriseAddress
            }

            val tvBankFlag = view.findViewById<TextView>(ViewIds.tv_open_bank_flag)
            val tvBank = view.findViewById<TextView>(ViewIds.tv_open_bank_value)
            if (TextUtils.isEmpty(it.bank)) {
                tvBank.visibility = View.GONE
                tvBankFlag.visibility = View.GONE
            } else {
                tvBankFlag.visibility = View.VISIBLE
                tvBank.visibility = View.VISIBLE
                tvBank.text = it.bank
            }

            val tvBankNumberFlag = view.findViewById<TextView>(ViewIds.tv_bank_number_flag)
            val tvBankNumber = view.findViewById<TextView>(ViewIds.tv_bank_number_value)
            if (TextUtils.isEmpty(it.bankAccount)) {
                tvBankNumber.visibility = View.GONE
                tvBankNumberFlag.visibility = View.GONE
            } else {
                tvBankNumber.visibility = View.VISIBLE
                tvBankNumberFlag.visibility = View.VISIBLE
                tvBankNumber.text = it.bankAccount
            }
        }
    }

    /**
     * manager must be non-null, or the !! throws NullPointerException; show with a
     * FragmentTransaction commits that transaction itself.
     */
    fun showIfNotAdded(manager: FragmentTransaction?, tag: String?) {
        if (!isAdded) {
            show(manager!!, tag)
        }
    }

    companion object {
        /**
         * The same key is used to write the title in show and to read it back in onCreate.
         */
        private val invoiceTitleKey = BundleKey<InvoiceTitle>("invoice_title")

        // Invoice title kept in the dialog's arguments bundle
        var Bundle.invoiceTitle: InvoiceTitle? by invoiceTitleKey

        /**
         * Every call builds a new transaction and a new dialog and shows it under the tag
         * FapiaoDialog.
         */
        fun show(manager: FragmentManager, invoiceTitleParam: InvoiceTitle) {
            val transaction = manager.beginTransaction()
            val dialog = FapiaoDialog()
            val bundle = Bundle()
            bundle.invoiceTitle = invoiceTitleParam
            dialog.arguments = bundle
            dialog.showIfNotAdded(transaction, "FapiaoDialog")
        }

        private fun onCloseClick(view: FapiaoDialog, v: View) {
            view.dismiss()
        }
    }
}
