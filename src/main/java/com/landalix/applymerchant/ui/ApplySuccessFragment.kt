/*
 * Closing page of a successful merchant application. An exposure event is tracked when the views
 * are set up, and the button leads on to commodity management.
 */
package com.landalix.applymerchant.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.applymerchant.databinding.FragmentApplySuccessBinding
import com.landalix.shopmanagementrouter.IOilShopCommodityProvider
import res.LayoutIds
import app.tracking3.SellEventTracker

class ApplySuccessFragment : MiddleMvvmFragment<FragmentApplySuccessBinding>() {
    companion object {
        fun newInstance(): ApplySuccessFragment {
            return ApplySuccessFragment()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_apply_success
    }

    private fun onDoneClicked(view: View) {
        SellEventTracker.trackResidencyApplicationMerchandiseManagement()
        requireActivity().finish()
        // The provider is resolved through ARouter after finish() is requested. Because of the
        // safe call, nothing opens when navigation returns null.
        ARouter.getInstance().navigation(IOilShopCommodityProvider::class.java)?.openShopCommodity(requireActivity())
    }


    override fun initViews() {
        super.initViews()
        binding.goCommodityManagerButton.setOnClickListener { onDoneClicked(it) }
        SellEventTracker.trackResidencyApplicationSuccessExp()
    }
}
