/*
 * Shows a shop's business profile from a ShopInfoData passed in the fragment arguments. The
 * fragment must be created through newInstance so that the bundle carries the object. initViews
 * reads the object back, switches the binding model to an error state when it is absent or to a
 * content state otherwise, and fills each text field. Empty values are shown as "--". Two rows
 * open BusinessLicenseMainActivity, one with the business licence URL and one with the
 * hazardous-chemicals licence URL, each under a fixed title.
 */
package com.landalix.shoppingmall.ui.shop

import android.os.Bundle
import android.text.TextUtils
import com.api.apishoppingmall.model.ShopInfoData
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.shoppingmall.databinding.FragmentShopBusinessProfileBinding
import state.ContentState
import state.ErrorState
import sk.BundleKey
import res.LayoutIds
import statistics.StatisticsUtil

class ShopBusinessProfileFragment :
    MiddleMvvmFragment<FragmentShopBusinessProfileBinding>() {

    private var shopInfo: ShopInfoData? = null

    companion object ProfileArgs {
        private val SHOP_INFO_KEY = BundleKey<ShopInfoData>("shopIfo")

        /**
         * This property reads and writes the argument bundle through SHOP_INFO_KEY, which
         * newInstance and initViews share.
         */
        private var Bundle.shopInfo: ShopInfoData? by SHOP_INFO_KEY

        fun newInstance(shopInfoParam: ShopInfoData) = ShopBusinessProfileFragment().apply {
            arguments = Bundle().apply {
                shopInfo = shopInfoParam
            }
        }
    }

    override fun initViews() {
        super.initViews()
        shopInfo = arguments?.shopInfo
        // A fragment created without newInstance, or with no arguments, ends up here and shows
        // ErrorState.
        if (shopInfo == null) {
            binding.setModel(ErrorState())
        } else {
            binding.setModel(ContentState())
            binding.apply {
                tvCompanyName.text = shopInfo?.enterpriseName.textOrDefault()
                tvLegalRepresentativeName.text = shopInfo?.legalName.textOrDefault()
                tvCompanyType.text = shopInfo?.enterpriseType.textOrDefault()
                tvRegisterCapital.text = shopInfo?.registerCapitalStr.textOrDefault()
                tvSocialCreditCode.text = shopInfo?.usci.textOrDefault()
                tvRegisterAddress.text = shopInfo?.businessAddress.textOrDefault()
                tvBusinessScope.text = shopInfo?.businessScope.textOrDefault()

                // Both click handlers read the shopInfo field when tapped, not when the listener
                // is set. A null or empty licence URL makes the activity show its placeholder.
                tvBusinessLicense.setOnClickListener {
                    //数据上报
                    StatisticsUtil.onBusinessLicenseClick()
                    BusinessLicenseMainActivity.start(
                        requireActivity(),
                        shopInfo?.businessLicense,
                        "营业执照"
                    )

                }
                tvCommodityBusinessLicense.setOnClickListener {
                    BusinessLicenseMainActivity.start(
                        requireActivity(),
                        shopInfo?.commodityBusinessLicense,
                        "危化品经营许可证"
                    )

                }
            }
        }

        // This runs after both the error branch and the content branch.
        onDataBound()
    }

    fun onDataBound() {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_shop_business_profile
    }

    override fun lazyLoad() {
        super.lazyLoad()

    }

    override fun initData() {
        super.initData()

    }

    /**
     * Replaces both null and "" with "--", e.g. null → "--", "" → "--", "ABC" → "ABC".
     */
    fun String?.textOrDefault(): String? {
        return if (TextUtils.isEmpty(this)) {
            "--"
        } else {
            this
        }
    }
}
