/*
 * Shows a VIP notice whose confirm button opens the VIP page and then closes the dialog. The
 * companion show does nothing once the manager has saved state, which avoids a commit after state
 * loss. The binding is inflated in onCreateView, and the click listener is attached in
 * onViewCreated once the binding exists.
 */
package com.landalix.refinery.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.landalix.refinery.databinding.LayoutDialogRefineryVipTipBinding
import app.util.AppContext as AppContextUtil
import res.LayoutIds
import res.StyleResIds
import nj.AccountOpener
import config.Constants

class RefineryVipTipDialog : DialogFragment() {
    lateinit var binding: LayoutDialogRefineryVipTipBinding

    companion object {
        fun show(manager: FragmentManager) {
            if (manager.isStateSaved) {
                return
            }
            val dialog = RefineryVipTipDialog()
            dialog.show(manager, "RefineryProcessingPlanDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResIds.public_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A touch outside closes the dialog without opening the VIP page.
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
            LayoutIds.layout_dialog_refinery_vip_tip,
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
        binding.tvConfirmVip.setOnClickListener {
            onOpenVipClick(it)
        }
    }

    /**
     * Passes the VIP page address from Constants, an empty third argument and needLogin set to
     * true. Dismiss follows right away, so the dialog closes whatever the page does.
     */
    private fun onOpenVipClick(view: View) {
        // all other options keep their defaults
        AccountOpener.openUrl(
            requireActivity(),
            Constants.getVipHtml(AppContextUtil.getAppContext()),
            "",
            needLogin = true
        )
        dismiss()
    }
}
