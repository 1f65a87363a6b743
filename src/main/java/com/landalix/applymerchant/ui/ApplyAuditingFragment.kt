/*
 * Shows the under-review screen and lets the user withdraw the application. Tapping cancel opens a
 * confirm dialog. Confirming shows a loading indicator and calls
 * ApplyAuditingViewModel.submitAudit. The outcome comes back through its auditResult LiveData,
 * observed in initData. The handler hides the loading, posts ApplyMerchantCancelEvent on EventBus
 * only on success, and shows a toast either way.
 */
package com.landalix.applymerchant.ui

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.viewModels
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.applymerchant.databinding.FragmentApplyInformationAuditBinding
import com.landalix.applymerchant.router.ApplyMerchantCancelEvent
import com.landalix.applymerchant.viewmodel.ApplyAuditingViewModel
import com.android.sdk.util.ToastUtil
import de.greenrobot.event.EventBus
import res.LayoutIds
import app.tracking3.SellEventTracker
import dialog.DialogHelper

class ApplyAuditingFragment : MiddleMvvmFragment<FragmentApplyInformationAuditBinding>() {

    companion object {

        fun newInstance(): ApplyAuditingFragment {
            return ApplyAuditingFragment()
        }
    }

    val viewModel by viewModels<ApplyAuditingViewModel>()

    override fun initData() {
        super.initData()
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.auditResult.observe(viewLifecycleOwner) { isSuccess ->
            onCancelResult(isSuccess)
        }
    }

    private fun onCancelResult(isSuccess: Boolean) {
        // Loading is dismissed before the branch, so it also closes on failure.
        dismissLoading()
        if (isSuccess) {
            // Other subscribers learn of the withdrawal through this event before the toast
            // appears.
            EventBus.getDefault().post(ApplyMerchantCancelEvent())
            ToastUtil.show(requireActivity(), "取消申请成功")
        } else {
            ToastUtil.show(requireActivity(), "取消申请失败")
        }
    }

    override fun initViews() {
        super.initViews()
        SellEventTracker.trackResidencyApplicationCheckExp("信息审核中")
        binding.rbtCancelApply.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        SellEventTracker.trackResidencyApplicationCheckButtonClick("取消申请")
        // Nothing is submitted until the confirm callback runs.
        DialogHelper.showConfirmDialog(requireActivity()) { view, dialog ->
            onCancelConfirmed(
                view,
                dialog
            )
        }
    }

    private fun onCancelConfirmed(view: View, dialog: AlertDialog) {
        // The dialog closes first, then the loading indicator appears before the request starts.
        // Its result arrives in onCancelResult.
        dialog.dismiss()
        showLoading("取消申请中....")
        viewModel.submitAudit()
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_apply_information_audit
}
