/*
 * Shows a dialog fragment that prompts the user to open a capital account. onCreate applies the
 * style before the dialog is built, and onCreateDialog removes the title bar and lets a touch
 * outside cancel the dialog. onCreateView inflates the layout, wires its two buttons and logs a
 * dialog-show statistic each time the view is created. The open-account button starts the account
 * flow with COMPANY_OPEN_ACCOUNT and then dismisses; the close icon only dismisses.
 */
package com.landalix.shoppingmall.ui.buyer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import nj.AccountOpener
import org.ellalix.widget.IconFontCommonTextView
import org.veltarel.resource.round.RoundButton
import res.LayoutIds
import res.StyleIds
import app.resources22.ViewIds
import config.Constants
import statistics.StatisticsUtil

/**
 * < 提示开通资金账户Tips
 * < 去开户 cancel press
 */
class OpenCapitalAccountTipDialog : DialogFragment(){

    private fun initViews(){
        
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, or the style is not
        // applied.
        setStyle(STYLE_NORMAL, StyleIds.open_capital_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(LayoutIds.dialog_fragment_open_capital_account,container,false)
        setupViews(rootView)
        initViews()
        StatisticsUtil.trackDialogShow()
        return rootView
    }

    private fun setupViews(rootView: View) {
        rootView.findViewById<RoundButton>(ViewIds.rbt_open_account).setOnClickListener{
            // requireActivity throws if the fragment is no longer attached; the dialog is
            // dismissed after the account page is opened.
            AccountOpener.open(requireActivity(), Constants.COMPANY_OPEN_ACCOUNT, "")
            dismiss()
        }
        rootView.findViewById<IconFontCommonTextView>(ViewIds.ift_close).setOnClickListener{
            dismiss()
        }
    }

    companion object
}
