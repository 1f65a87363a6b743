/*
 * Lets the user withdraw shop information changes that are still under review. The cancel button
 * opens a confirmation dialog, and confirming it shows a loading indicator and calls loadAuditing
 * on the view model. The result comes back as a Boolean through the auditing LiveData observed in
 * initData, so the loading indicator stays up until that value arrives.
 */
package com.landalix.applymerchant.ui

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.viewModels
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.applymerchant.databinding.FragmentModifyInformationAuditBinding
import com.landalix.applymerchant.viewmodel.ApplyModifyAuditingViewModel
import com.android.sdk.util.ToastUtil
import res.LayoutIds
import widget.DialogHelper

class ApplyModifyAuditingFragment : MiddleMvvmFragment<FragmentModifyInformationAuditBinding>() {
    companion object {
        fun newInstance(): ApplyModifyAuditingFragment {
            return ApplyModifyAuditingFragment()
        }
    }

    private val viewModel: ApplyModifyAuditingViewModel by viewModels()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_modify_information_audit
    }

    override fun initData() {
        super.initData()
        // Bound to viewLifecycleOwner, so the callback stops when the view is destroyed while the
        // fragment-scoped view model lives on.
        viewModel.auditing.observe(viewLifecycleOwner, { onCancelModifyResult(it) })
    }

    override fun initViews() {
        super.initViews()
        binding.rbtCancelApply.setOnClickListener { onCancelModifyClicked(it) }
    }

    private fun onCancelModifyClicked(view: View) {
        DialogHelper.showCancelModifyDialog(requireActivity(), { v, d -> onCancelModifyConfirmed(v, d) })
    }

    private fun onCancelModifyConfirmed(v: View, d: AlertDialog) {
        d.dismiss()
        showLoading("取消修改中....")
        viewModel.loadAuditing()
    }

    /**
     * Loading is dismissed before either branch. True finishes the host activity and launches
     * ShopInfoActivity from it, and false only shows a failure toast.
     */
    private fun onCancelModifyResult(cancel: Boolean) {
        dismissLoading()
        if (cancel) {
            com.android.sdk.util.ToastUtil.show(requireActivity(), "取消修改成功")
            finishHostActivity()
            ShopInfoActivity.launch(requireActivity())
        } else {
            ToastUtil.show(requireActivity(), "取消修改失败")
        }
    }
}
