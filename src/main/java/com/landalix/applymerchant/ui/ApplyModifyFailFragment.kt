/*
 * Shows why a requested change to shop information was rejected. newInstance stores an optional
 * ShopModifyModel in the arguments through the shopApplyData extension property, which
 * BundleDelegate backs under the key shop_modify_model. initViews reads the model back through the
 * same property.
 */
package com.landalix.applymerchant.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.api.apishoppingmall.model.ShopModifyModel
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.applymerchant.databinding.FragmentModifyInformationAuditFailBinding
import delegate.BundleDelegate
import app.net2.AppContextHolder
import org.veltarel.account.UserData
import res.LayoutIds
import store.UserFlagStore

class ApplyModifyFailFragment : MiddleMvvmFragment<FragmentModifyInformationAuditFailBinding>() {
    private var shopModifyModel: ShopModifyModel? = null

    companion object {
        private val shopModifyModelKey = BundleDelegate<ShopModifyModel>("shop_modify_model")
        var Bundle.shopApplyData by shopModifyModelKey

        fun newInstance(model: ShopModifyModel?): ApplyModifyFailFragment {
            return ApplyModifyFailFragment().apply {
                val bundle = Bundle()
                // A null model leaves the bundle empty, so initViews finds no model and the reason
                // text keeps its layout value.
                if (model != null) {
                    bundle.shopApplyData = model
                }
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_modify_information_audit_fail
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        val bundle = arguments
        shopModifyModel = bundle?.shopApplyData
        shopModifyModel?.let {
            binding.tvFailReason.text = "未通过原因：" + it.remark
        }
        binding.rbtPrevious.setOnClickListener { onBackClicked(it) }
        // Each time the views are initialised, the current user's uid has its UserFlagStore flag
        // set to true, whether or not a model was passed.
        val uid = UserData.getInstance(AppContextHolder.getAppContext()).userData.uid
        UserFlagStore.getInstance().setFlag(uid, true)
    }

    private fun onBackClicked(view: View) {
        finishHostActivity()
    }
}
