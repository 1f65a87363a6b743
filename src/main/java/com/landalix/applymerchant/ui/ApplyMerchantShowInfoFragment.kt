/*
 * Shows a shop's submitted application details and how many edits are left this year, and opens
 * the edit flow only while edits remain. lazyLoad starts two independent requests by shop id, one
 * for the info and one for the modify count. Each has its own observer, which writes a
 * data-binding variable and flushes the binding at once. The observers also cache shopInfo and
 * remainingModifyCount, which the click handlers read later.
 */
package com.landalix.applymerchant.ui

import android.view.View
import androidx.fragment.app.viewModels
import c9.ShopInfoObservable
import com.api.apishoppingmall.model.ShopInfoData
import com.api.apishoppingmall.model.ShopModifyNumberData
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity
import com.landalix.applymerchant.databinding.FragmentApplyMerchantInfoShowBinding
import com.landalix.applymerchant.viewmodel.ApplyMerchantShowInfoViewModel
import com.android.sdk.util.ToastUtil
import org.veltarel.account.UserData
import v8.BR
import app.tracking3.SellEventTracker

class ApplyMerchantShowInfoFragment : MiddleMvvmFragment<FragmentApplyMerchantInfoShowBinding>() {

    private val viewModel: ApplyMerchantShowInfoViewModel by viewModels()

    private var shopInfo: ShopInfoData? = null

    private val showInfoModel: ShopInfoObservable = ShopInfoObservable()

    /**
     * -1 marks that the modify count has not arrived yet; once it is set, the value is 0 or more.
     */
    private var remainingModifyCount = -1
    /**
     * Holds its initial value until the modify count arrives, and that value is what the exposure
     * event in onResume reports until then.
     */
    private var modifyHint: String = ""

    override val layoutId: Int
        get() = v8.R.layout.fragment_apply_merchant_info_show

    override fun lazyLoad() {
        super.lazyLoad()
        val shopId = UserData.getInstance(requireContext()).shopId
        // 加载入驻信息
        viewModel.loadShopInfo(shopId)
        // 加载修改次数
        viewModel.loadModifyNumber(shopId)
    }

    override fun initData() {
        super.initData()
        viewModel.shopInfo.observe(viewLifecycleOwner) { info ->
            shopInfo = info
            showInfoModel.setShopInfo(info)
            binding.setVariable(BR.shopInfo, showInfoModel)
            // Flushes the binding immediately, so the new values show without waiting for the next
            // frame.
            binding.executePendingBindings()
        }
        viewModel.modifyNumber.observe(viewLifecycleOwner) { modifyInfo: ShopModifyNumberData ->
            remainingModifyCount = modifyInfo.total - modifyInfo.modified
            if (remainingModifyCount < 0) remainingModifyCount = 0
            modifyHint = "*每年最多修改${modifyInfo.total}次，还剩${remainingModifyCount}次*"
            binding.setVariable(BR.modifyHint, modifyHint)
            binding.executePendingBindings()
        }
    }

    override fun initViews() {
        super.initViews()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.btnEdit.setOnClickListener { onEditClick(it) }
        binding.ivShopIntro.setOnClickListener { onShopIntroClick(it) }
    }

    override fun onResume() {
        super.onResume()
        SellEventTracker.trackSellStoreInfoExp("入驻信息", modifyHint)
    }

    private fun onEditClick(view: View) {
        SellEventTracker.trackSellStoreInfoModifyClick()
        // -1 ignores the tap silently while the count is loading, and 0 shows a toast. Any
        // positive count launches the edit screen with whatever shopInfo holds at that moment.
        when (remainingModifyCount) {
            -1 -> return
            0 -> ToastUtil.show(context, "已超过修改次数")
            else -> {
                ApplyMerchantActivity.launch(requireActivity(), shopInfo)
            }
        }
    }

    private fun onShopIntroClick(view: View) {
        // Does nothing until the shop info has loaded.
        val info = shopInfo ?: return
        // Uses the tapped view's size and the view itself as the source for the preview of the
        // shop introduction image.
        SubsamplingScaleImagePreviewActivity
                .startSingleImage(requireActivity(),
                    view.width,
                    view.height,
                    info.shopIntroduction,
                    view)
    }

    companion object {
        fun newInstance(): ApplyMerchantShowInfoFragment {
            return ApplyMerchantShowInfoFragment()
        }
    }
}
