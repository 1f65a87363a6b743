/*
 * Shows why a shop application was rejected and lets the user step back. A ShopApplyModel travels
 * in the fragment arguments through a BundleArgument-backed Bundle extension property. initViews
 * reads the model back, fills the reason text and wires the back button, which hands control to
 * the host activity when it implements AuditFailListener.
 */
package com.landalix.applymerchant.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.api.apishoppingmall.model.ShopApplyModel
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.applymerchant.databinding.FragmentApplyInformationAuditFailBinding
import bundle.BundleArgument
import res.LayoutIds
import app.tracking3.SellEventTracker

class ApplyAuditFailFragment :
    MiddleMvvmFragment<FragmentApplyInformationAuditFailBinding>() {

    companion object {
        private val shopApplyModelKey = BundleArgument<ShopApplyModel>("shop_apply_model")
        /**
         * Reads and writes the model in any Bundle under the shop_apply_model key.
         */
        var Bundle.shopApplyData: ShopApplyModel? by shopApplyModelKey

        fun newInstance(data: ShopApplyModel?): ApplyAuditFailFragment {
            val fragment = ApplyAuditFailFragment()
            fragment.arguments = Bundle().apply {
                // A null model leaves the bundle empty. shopApplyData then reads back null, and
                // the reason text stays as laid out.
                data?.let { shopApplyData = it }
            }
            return fragment
        }
    }

    var shopApplyModel: ShopApplyModel? = null

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        shopApplyModel = arguments?.shopApplyData
        shopApplyModel?.let {
            binding.tvFailReason.text = "未通过原因：${it.remark}"
        }
        binding.rbtPrevious.setOnClickListener { onPreviousClick(it) }
        SellEventTracker.trackResidencyApplicationCheckExp("审核未通过")
    }

    private fun onPreviousClick(view: View) {
        SellEventTracker.trackResidencyApplicationCheckButtonClick("上一步")
        // If the host does not implement the listener, the tap only records the tracking event.
        if (requireActivity() is AuditFailListener) {
            (requireActivity() as AuditFailListener).onAuditFailPrevious()
        }
    }

    /**
     * Implemented by the host activity to move back a step when the rejected application is
     * revisited.
     */
    interface AuditFailListener {
        fun onAuditFailPrevious()
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_apply_information_audit_fail
}
