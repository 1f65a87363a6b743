/*
 * Shows a shop's company profile. newInstance puts an optional picture URL into the arguments, and
 * initViews copies it into the binding's title variable.
 */
package com.landalix.shoppingmall.ui.shop

import android.os.Bundle
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.shoppingmall.databinding.FragmentShopCompanyProfileBinding
import delegate.OrderTypeKey
import res.LayoutIds

class ShopCompanyProfileFragment : MiddleMvvmFragment<FragmentShopCompanyProfileBinding>() {
    companion object {
        private val PICTURE_URL_KEY = OrderTypeKey("mainPropagatePictureUrl")

        var Bundle.mainPropagatePictureUrl: String by PICTURE_URL_KEY

        fun newInstance(url: String?): ShopCompanyProfileFragment {
            val bundle = Bundle().apply {
                // When url is null the key is never written, so the bundle has no entry for it.
                url?.let {
                    mainPropagatePictureUrl = it
                }
            }
            return ShopCompanyProfileFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_shop_company_profile

    override fun initViews() {
        super.initViews()

        // Read once, when the views are set up, so the binding reflects the arguments as they were
        // at creation.
        binding.title = arguments?.mainPropagatePictureUrl
    }
}
