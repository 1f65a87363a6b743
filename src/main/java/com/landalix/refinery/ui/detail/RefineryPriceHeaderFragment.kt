/*
 * Fills a price header for one product index: current price and change, cumulative change, rank, a
 * list of price adjustments, a follow button, a quick-compare link and a VIP banner. The host
 * supplies the index, type, specification and follow flag through setPriceArguments. Either
 * lazyLoad or that call asks the view model for the header using the city from DebugFlags, and the
 * priceData observer posts a LocationChangeEvent and then binds each non-null result. The follow
 * button only forwards to a host callback, so the displayed follow state changes only when the
 * host passes a new flag. Arguments set before the views exist are stored and applied in
 * initViews.
 */
package com.landalix.refinery.ui.detail

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnobex.daldario.middleware.common.preference.SettingData
import com.landalix.refinery.adapter.RefineryTrajectoryAdapter
import com.landalix.refinery.databinding.FragmentRefineryPriceHeaderBinding
import com.landalix.refinery.viewmodel.RefineryPriceHeaderViewModel
import com.fenrotix.apirefinery.model.RefineryAdjustPriceByIndexIdData
import com.veltarel.mvvm.BaseMvvmFragment
import app.net2.AppContextHolder
import fr.MoneyFormatter
import res.ColorRes
import res.LayoutIds
import app.res4.StringRes
import ma.VipStatus
import nj.AccountOpener
import oa.LocationChangeEvent
import pa.Analytics
import de.greenrobot.event.EventBus
import config.Constants
import xt.ColorUtil
import z6.DebugFlags

/**
 * 炼厂价格 Header Fragment
 */
class RefineryPriceHeaderFragment : BaseMvvmFragment<FragmentRefineryPriceHeaderBinding>() {

    private lateinit var mViewModel: RefineryPriceHeaderViewModel
    private var trajectoryAdapter: RefineryTrajectoryAdapter? = null

    /**
     * Defaults used until setPriceArguments runs; a null followFlag displays the unfollowed state.
     */
    private var productName: String? = ""
    private var indexId: String = ""
    private var type: String = ""
    private var specificationName: String = ""
    private var followFlag: String? = null

    // 点击回调
    private var clickListener: (() -> Unit)? = null

    companion object {
        fun create(): RefineryPriceHeaderFragment {
            return RefineryPriceHeaderFragment()
        }
    }

    override fun getLayoutId() = LayoutIds.fragment_refinery_price_header

    override fun initViews() {
        super.initViews()
        // 创建 ViewModel
        mViewModel = getViewModel(RefineryPriceHeaderViewModel::class.java)

        // 初始化轨迹列表
        initTrajectoryList()

        binding.followButton.setOnClickListener {
            invokeClickListener()
        }

        binding.quickCompareButton.setOnClickListener {
            // Builds the query from the stored type and the specification without '#', plus
            // province and city with the trailing 省/市 removed, each falling back to 北京 when empty:
            // type "5", specification "92#", PROVINCE "浙江省" and CITY "" give
            // ?type=5&specification=92&province=浙江&city=北京.
            val quickPriceComparisonHtml: String = Constants.getQuickCompareBase(requireContext()) + "?type=" + type + "&specification=" + specificationName.replace("#", "") + "&province=" + DebugFlags.PROVINCE.replace("省", "")
                .let { if (TextUtils.isEmpty(it)) "北京" else it } + "&city=" + DebugFlags.CITY.replace("市", "")
                .let { if (TextUtils.isEmpty(it)) "北京" else it }
            AccountOpener.open(requireActivity(), quickPriceComparisonHtml, "快速比价", showShare = false)
            Analytics.reportQuickCompare(productName, specificationName)
        }

        // 初始化 UI
        updateFollowState(followFlag)
        updateSpecificationTitle()
        updateVipBanner()
    }

    override fun initData() {
        super.initData()
        // 观察数据变化
        mViewModel.priceData.observe(this) { data ->
            data?.let {
                // The event is posted before binding, on every non-null emission.
                EventBus.getDefault().post(LocationChangeEvent(it.province, it.city))
                bindPriceData(it)
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // 懒加载时开始请求数据
        loadPriceData()
    }

    private fun initTrajectoryList() {
        trajectoryAdapter = RefineryTrajectoryAdapter(requireContext())
        binding.trajectoryList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = trajectoryAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Runs for every non-null result, so each branch sets both the visible and the gone states
     * explicitly instead of relying on the previous call.
     */
    private fun bindPriceData(data: RefineryAdjustPriceByIndexIdData) {
        binding.setData(data)

        // 根据是否有价格数据，显示/隐藏空状态视图
        if (TextUtils.isEmpty(data.price)) {
            binding.priceLayout.setVisibility(View.GONE)
            binding.noPriceView.setVisibility(View.VISIBLE)
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE)
            binding.noPriceView.setVisibility(View.GONE)
        }

        binding.focusHolder.requestFocus()

        // 设置涨跌图标和颜色
        val upDownColor: Int
        // Colour follows the isRedUp setting: with it on, a rise is red and a fall is green, and
        // with it off the reverse applies; zero shows no icon and the neutral text colour. For
        // example, upDownAmount "-12" with isRedUp on gives the down icon in green.
        val totalRise = MoneyFormatter.toDouble(data.upDownAmount)
        if (totalRise > 0) {
            binding.upDownIcon.setVisibility(View.VISIBLE)
            binding.upDownIcon.setText(getString(StringRes.icon_ic_public_up))
            upDownColor = if (SettingData.getInstance(context).isRedUp) {
                ContextCompat.getColor(requireContext(), ColorRes.public_red_color)
            } else {
                ContextCompat.getColor(requireContext(), ColorRes.public_green_color)
            }
        } else if (totalRise < 0) {
            binding.upDownIcon.setVisibility(View.VISIBLE)
            binding.upDownIcon.setText(getString(StringRes.icon_ic_public_down))
            upDownColor = if (SettingData.getInstance(context).isRedUp) {
                ContextCompat.getColor(requireContext(), ColorRes.public_green_color)
            } else {
                ContextCompat.getColor(requireContext(), ColorRes.public_red_color)
            }
        } else {
            binding.upDownIcon.setVisibility(View.GONE)
            upDownColor = ContextCompat.getColor(requireContext(), ColorRes.sk_light_text)
        }

        binding.priceText.setTextColor(upDownColor)
        binding.upDownAmountText.setTextColor(upDownColor)
        binding.upDownIcon.setTextColor(upDownColor)

        // 设置累计涨跌的图标和颜色
        val totalRise50Color: Int
        // Cumulative change uses the same colour rule as above, while its icon is chosen in the
        // separate block below.
        val totalRise50 = MoneyFormatter.toDouble(data.totalRise)
        if (totalRise50 > 0) {
            totalRise50Color = if (SettingData.getInstance(context).isRedUp) {
                ContextCompat.getColor(requireContext(), ColorRes.public_red_color)
            } else {
                ContextCompat.getColor(requireContext(), ColorRes.public_green_color)
            }
        } else if (totalRise50 < 0) {
            totalRise50Color = if (SettingData.getInstance(context).isRedUp) {
                ContextCompat.getColor(requireContext(), ColorRes.public_green_color)
            } else {
                ContextCompat.getColor(requireContext(), ColorRes.public_red_color)
            }
        } else {
            totalRise50Color = ContextCompat.getColor(requireContext(), ColorRes.sk_light_text)
        }

        binding.totalRiseText.setTextColor(totalRise50Color)
        binding.totalRiseIcon.setTextColor(totalRise50Color)

        if (totalRise50 > 0) {
            binding.totalRiseIcon.setVisibility(View.VISIBLE)
            binding.totalRiseIcon.setText(getString(StringRes.icon_ic_public_up))
        } else if (totalRise50 < 0) {
            binding.totalRiseIcon.setVisibility(View.VISIBLE)
            binding.totalRiseIcon.setText(getString(StringRes.icon_ic_public_down))
        } else {
            binding.totalRiseIcon.setVisibility(View.GONE)
        }

        // 有排名描述时才显示排名
        if (!TextUtils.isEmpty(data.priceRankDesc)) {
            binding.priceRankLayout.setVisibility(View.VISIBLE)
        } else {
            binding.priceRankLayout.setVisibility(View.GONE)
        }

        // Forces the data-binding expressions from setData to apply now, before the trajectory
        // list is updated, instead of on the next frame.
        binding.executePendingBindings()

        trajectoryAdapter?.let { adapter ->
            val adjustPrice = data.adjustPrice
            // A null or empty list hides the list, its title and its divider; setData is skipped
            // for null, so the adapter keeps its previous rows while hidden.
            if (adjustPrice == null || adjustPrice.isEmpty()) {
                binding.trajectoryList.setVisibility(View.GONE)
                binding.trajectoryTitle.setVisibility(View.GONE)
                binding.trajectoryDivider.setVisibility(View.GONE)
            } else {
                binding.trajectoryList.setVisibility(View.VISIBLE)
                binding.trajectoryTitle.setVisibility(View.VISIBLE)
                binding.trajectoryDivider.setVisibility(View.VISIBLE)
            }
            adjustPrice?.let { adapter.setData(it) }
        }
    }

    fun setPriceArguments(
        productName: String?,
        indexId: String,
        type: String,
        specificationName: String,
        followFlag: String?
    ) {
        this.productName = productName
        this.indexId = indexId
        this.type = type
        this.specificationName = specificationName
        this.followFlag = followFlag

        // Before the binding exists only the fields are stored; initViews applies the title,
        // banner and follow state, and lazyLoad issues the request.
        if (isBindingInitialized()) {
            updateSpecificationTitle()
            updateVipBanner()
            loadPriceData()
            updateFollowState(followFlag)
        }
    }

    /**
     * 更新关注状态
     */
    private fun updateFollowState(s: String?) {
        // Returns without drawing when the fragment is not attached to a context.
        val ctx = context ?: return
        // Only the exact string "true" counts as followed; null, "false" or any other case such as
        // "TRUE" shows the unfollowed style.
        if (TextUtils.equals("true", s)) {
            // 已关注状态
            binding.followIcon.setVisibility(View.GONE)
            binding.followText.setText("已关注")
            val color = ColorUtil.getColor(ctx, ColorRes.sk_dim_text)
            binding.followText.setTextColor(color)
            binding.followButton.setBorderColor(color)
            binding.followButton.setBackgroundColor(ColorUtil.getColor(ctx, ColorRes.sk_dim_text_10))
        } else {
            // 未关注状态
            binding.followIcon.setVisibility(View.VISIBLE)
            binding.followText.setText("关注")
            val yellowColor = ContextCompat.getColor(ctx, ColorRes.yellow_color)
            binding.followText.setTextColor(yellowColor)
            binding.followButton.setBorderColor(yellowColor)
            binding.followButton.setBackgroundColor(ContextCompat.getColor(ctx, ColorRes.yellow_color_10))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSpecificationTitle() {
        // Types "5" and "6" append a fuel suffix to the specification; any other type shows the
        // specification alone.
        if (TextUtils.equals(type, "5")) {
            binding.specificationTitle.setText(specificationName + "汽油")
        } else if (TextUtils.equals(type, "6")) {
            binding.specificationTitle.setText(specificationName + "柴油")
        } else {
            binding.specificationTitle.setText(specificationName)
        }
    }

    private fun updateVipBanner() {
        if (VipStatus.isVip()) {
            binding.vipBanner.vipBannerLayout.setVisibility(View.GONE)
        } else {
            binding.vipBanner.vipBannerLayout.setVisibility(View.VISIBLE)
            // The click listener is set only for non-VIP users, and the VIP page opens with
            // needLogin set and an empty title. A user who becomes VIP while the view is shown
            // keeps the banner until updateVipBanner runs again, which happens in initViews and
            // setPriceArguments.
            binding.vipBanner.openVipButton.setOnClickListener {
                val vipUrl = Constants.getVipHtml(AppContextHolder.getAppContext())
                AccountOpener.open(requireActivity(), vipUrl, "", needLogin = true)
            }
        }
    }

    private fun loadPriceData() {
        // This is the same DebugFlags.CITY value the quick-compare link reads, but it is sent raw,
        // with the suffix kept and without the 北京 fallback.
        val city = DebugFlags.CITY
        mViewModel.loadPriceHeader(indexId, type, city)
    }

    /**
     * Replaces any earlier listener; only one callback is held.
     */
    fun setClickListener(listener: (() -> Unit)) {
        this.clickListener = listener
    }

    private fun invokeClickListener() {
        // Does nothing when no listener has been set.
        clickListener?.invoke()
    }
}
