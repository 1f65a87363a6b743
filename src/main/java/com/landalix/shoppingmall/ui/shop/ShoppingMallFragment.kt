/*
 * Shows a shop's commodity list with a banner, an order-notice flipper, sort and category filter
 * popups, and an agreement dialog. The view model supplies the data: list state, commodities,
 * agreement text and tags each go through their own observer into the binding or adapter. Filter
 * choices write typeId or categoryId back to the view model. Reloads come from reloadData,
 * pull-to-refresh, theme changes and order-success events. Whether the fragment runs as its own
 * screen comes from the arguments; that decides the toolbar's back view and how an ExitEvent is
 * handled.
 */
package com.landalix.shoppingmall.ui.shop

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginStart
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.api.apishoppingmall.model.ShopSpecificationData
import com.api.apishoppingmall.model.ShoppingMallCommodity
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.middleware.common.preference.Preferences
import com.landalix.shoppingmall.R
import com.landalix.shoppingmall.adapter.ShoppingMallCommodityAdapter
import com.landalix.shoppingmall.databinding.FragmentShoppingMallBinding
import com.landalix.shoppingmall.router.OrderCommitOrderSuccessEvent
import com.landalix.shoppingmall.ui.buyer.BuyerOrderManagementActivity
import com.landalix.shoppingmall.viewmodels.ShoppingMallViewModel
import com.daldario.activerouter.IActiveProvider
import com.veltarel.mvvm.BaseMvvmAdapter
import fj.f_2
import app.net2.AppContextHolder
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil
import common.toSafeInt
import state.EmptyState
import state.ErrorState
import state.ListState
import state.LoadingState
import popup.FilterPopup
import popup.SpecificationPopup
import flipper.OrderFlipperHelper
import app.media.ServiceClickHandler
import helper.SpecificationFormatter
import sq.a_2
import delegate.PreferenceKey
import xt.ColorUtil
import theme.ThemeChangedEvent
import statistics.StatisticsUtil
import login.LoginGuard
import agreement.AgreementState
import event.ExitAckEvent
import event.ExitEvent
import address.AddressParser

class ShoppingMallFragment : MiddleMvvmFragment<FragmentShoppingMallBinding>() {

    private val viewModel: ShoppingMallViewModel by viewModels()
    private var agreementState = AgreementState()
    private var pendingAgreementCheck = false
    /**
     * A single dialog instance is kept, so its isShowing check stops the same dialog from being
     * shown twice.
     */
    private val agreementDialog = ShopMallAgreementDialogFragment()
    private var orderFlipper: OrderFlipperHelper? = null

    /**
     * Lazy because requireContext throws until the fragment is attached; the first access happens
     * in setupRecyclerView.
     */
    private val commodityAdapter by lazy {
        ShoppingMallCommodityAdapter(requireContext())
    }
    private val rightMenuPopup by lazy {
        ServiceClickHandler(requireActivity())
    }

    private var specificationPopup: SpecificationPopup? = null
    private var filterPopup: FilterPopup? = null
    private var isStandalone = true

    companion object {
        private val IS_ACT_KEY = PreferenceKey<Boolean>("isAct")
        /**
         * Bundle extension read through IS_ACT_KEY; initViews treats missing arguments as
         * standalone.
         */
        val Bundle.isAct: Boolean by IS_ACT_KEY
    }

    /**
     * Sets LoadingState first, then starts the list, agreement, filter and tag loads together;
     * their results arrive through the observers in observeViewModel.
     */
    override fun reloadData() {
        super.reloadData()
        binding.viewModel = LoadingState()
        viewModel.reload()
        viewModel.loadAgreement()
        viewModel.loadFiltrateList()
        viewModel.loadTags()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            listState.observe(viewLifecycleOwner, this@ShoppingMallFragment::onLoadState)
            commodities.observe(viewLifecycleOwner, this@ShoppingMallFragment::onCommodityList)
            agreementContent.observe(viewLifecycleOwner, this@ShoppingMallFragment::onAreaChanged)
            tags.observe(viewLifecycleOwner, this@ShoppingMallFragment::onSpecialTagsChanged)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_shopping_mall

    override fun initViews() {
        super.initViews()
        a_2.a().c(this)
        // Read before applyToolbarTheme, which hides and disables the back view when the fragment
        // is embedded.
        isStandalone = arguments?.isAct ?: true
        applyToolbarTheme()
        loadBannerFragment()
        setupOrderFlipper()
        setupRecyclerView()
        bindListeners()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // The flipper is released before super.onDestroyView, while its view still exists; popups
        // still showing are then dismissed, and the a_2 call pairs with the c(this) call in
        // initViews.
        orderFlipper?.release()
        super.onDestroyView()
        filterPopup?.takeIf { it.isShowing }?.dismiss()
        specificationPopup?.takeIf { it.isShowing }?.dismiss()
        a_2.a().d(this)
    }

    fun onEvent(event: ThemeChangedEvent) {
        binding.viewModel = LoadingState()
        viewModel.reload()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            showAgreementIfNeeded()
        }
    }

    fun onEvent(event: OrderCommitOrderSuccessEvent) {
        binding.viewModel = LoadingState()
        viewModel.reload()
    }

    /**
     * A standalone fragment finishes its activity; an embedded one hands an ExitAckEvent to a_2
     * instead, leaving the host activity open.
     */
    fun onEvent(event: ExitEvent?) {
        if (isStandalone) {
            requireActivity().finish()
        } else {
            a_2.a().b(ExitAckEvent())
        }
    }

    private fun onReloadClick(state: Int) {
        reloadData()
    }

    private fun onLoadMore(it: f_2) {
        viewModel.loadNextPage()
    }

    /**
     * Unlike reloadData, this resets the adapter and reloads only the list and tags; the agreement
     * and filter lists are not fetched again.
     */
    private fun onRefresh(it: f_2) {
        binding.commodityRefresh.D(true)
        commodityAdapter.resetState()
        viewModel.reload()
        viewModel.loadTags()
    }

    private fun onBuyerOrderClick(view: View?) {
        getActivity()?.let {
            LoginGuard.checkLogin(it, "", -1) {
                BuyerOrderManagementActivity.start(requireActivity(), "")
            }
        }
    }

    private fun onRightMenuClick(view: View) {
        StatisticsUtil.reportRightMenuClick()
        rightMenuPopup.onServiceClick(binding.tbShoppingMall.rightView)
    }

    private fun onFilterTextClick(view: View) {
        showFilterPopup()
    }

    private fun onFilterIconClick(view: View) {
        showFilterPopup()
    }

    private fun onSpecificationTextClick(view: View) {
        showSpecificationPopup()
    }

    private fun onSpecificationIconClick(view: View) {
        showSpecificationPopup()
    }

    /**
     * The state is bound first so the layout matches it; on ErrorState the adapter data is also
     * cleared, so no stale rows remain.
     */
    private fun onLoadState(state: ListState) {
        binding.viewModel = state
        if (state is ErrorState) {
            binding.commodityRefresh.n()
            binding.commodityRefresh.D(false)
            commodityAdapter.clearData()
        } else if (state is EmptyState) {
            binding.commodityRefresh.D(false)
            binding.commodityRefresh.E(false)
            if (binding.commodityRefresh.x()) {
                binding.commodityRefresh.o()
            }
        } else {
            if (binding.commodityRefresh.x()) {
                binding.commodityRefresh.o()
            }
            if (binding.commodityRefresh.w()) {
                binding.commodityRefresh.j()
            }
        }
    }

    /**
     * Depends on isFirstPage describing the page this list came from: page one replaces the rows
     * and later pages append. If the flag is wrong, rows are duplicated or lost.
     */
    private fun onCommodityList(list: List<ShoppingMallCommodity?>) {
        if (viewModel.isFirstPage()) {
            commodityAdapter.setData(list)
        } else {
            commodityAdapter.addData(list)
        }
    }

    /**
     * If stored content is "A" and "B" arrives, the check is flagged and "B" saved, so the dialog
     * shows even for a user who agreed before; the same text again shows it only if isAgreed is
     * false.
     */
    private fun onAreaChanged(s: String) {
        if (!TextUtils.equals(agreementState.getContent(), s)) {
            pendingAgreementCheck = true
            agreementState.saveContent(s)
        }
        showAgreementIfNeeded()
    }

    private fun onSpecialTagsChanged(list: List<String>) {
        val userInfo = Preferences.getInstance(AppContextHolder.getContext())
        // Only a switch value of 1 shows the flipper; any other value hides the whole order
        // layout.
        if (userInfo.getOrderNoticeSwitch() == 1) {
            binding.orderLayout.setVisibility(View.VISIBLE)
            orderFlipper?.let { it.setData(list) }
        } else {
            binding.orderLayout.setVisibility(View.GONE)
        }
    }

    /**
     * A null item keeps the current label and typeId but still reports both labels; an item's id
     * is turned into typeId through toSafeInt.
     */
    private fun filtrateSort(
        index: Int,
        it: ShopSpecificationData?
    ) {
        if (it != null) {
            binding.sortFilterFlagText.text = it.name
        }
        StatisticsUtil.reportFilterChange(
            "",
            binding.tvAllSpecialFlag.text?.toString(),
            binding.sortFilterFlagText.text?.toString()
        )
        it?.id?.let {
            viewModel.typeId = it.toSafeInt()
        }
    }

    private fun filtrateSpecification(index: Int, it: ShopSpecificationData?) {
        it?.let {
            // An item with a null or empty id shows the fixed all-items label and clears
            // categoryId; any other id sets categoryId through toSafeInt.
            binding.tvAllSpecialFlag.text = if (it.id.isNullOrEmpty()) "全部" else it.name
            StatisticsUtil.reportFilterChange(
                "",
                binding.tvAllSpecialFlag.text?.toString(),
                binding.sortFilterFlagText.text?.toString()
            )

            if (TextUtils.isEmpty(it.id)) {
                viewModel.categoryId = null
            } else {
                viewModel.categoryId = it.id.toSafeInt()
            }
        }

    }
    private fun loadBannerFragment() {
        // If ARouter finds no IActiveProvider, or it gives no fragment, the banner container stays
        // empty; commitNow puts the banner in place at once, even after state is saved.
        ARouter.getInstance().navigation(IActiveProvider::class.java)?.getBannerFragment()?.let {
            childFragmentManager.commitNow(allowStateLoss = true) {
                replace(R.id.fl_banner, it)
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.commodityList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ShoppingMallFragment.commodityAdapter
        }
        commodityAdapter.setOnItemClickListener(object :
            BaseMvvmAdapter.OnItemClickListener<ShoppingMallCommodity> {
            // The click is reported to statistics before the detail screen opens with the
            // commodity id; the area is parsed for province and city, and a null parse result
            // leaves both null.
            override fun onItemClick(pos: Int, data: ShoppingMallCommodity) {
                val spec1 = data.specification
                val moq2 = data.specification
                val price2 = data.price
                val price3 = price2?.toString()
                val province2 = AddressParser.parse(data.commodityArea)?.province
                val city2 = AddressParser.parse(data.commodityArea)?.city
                val enterprise2 = data.shopName
                val shipping2 = data.showTime
                val nums2 = data.salesVolume.toString()
                StatisticsUtil.reportCommodityClick(
                    SpecificationFormatter.formatSpecification(spec1),
                    SpecificationFormatter.formatMoq(moq2),
                    price3,
                    province2,
                    city2,
                    enterprise2,
                    shipping2,
                    nums2
                )
                ShoppingCommodityDetailActivity.start(requireActivity(), data.id)
            }
        })
    }

    private fun bindListeners() {
        with(binding) {
            setRetryListener(this@ShoppingMallFragment::onReloadClick)
            tbShoppingMall.setOnRightMenuListener(this@ShoppingMallFragment::onRightMenuClick)
            // Pull-to-refresh and load-more are wired to onRefresh and onLoadMore; each filter has
            // a text and an icon that open the same popup.
            commodityRefresh.H(this@ShoppingMallFragment::onRefresh)
            commodityRefresh.G(this@ShoppingMallFragment::onLoadMore)
            tvAllSpecialFlag.setOnClickListener(this@ShoppingMallFragment::onFilterTextClick)
            allSpecialFlagIcon.setOnClickListener(this@ShoppingMallFragment::onFilterIconClick)
            sortFilterFlagText.setOnClickListener(this@ShoppingMallFragment::onSpecificationTextClick)
            sortFilterFlagIcon.setOnClickListener(this@ShoppingMallFragment::onSpecificationIconClick)
            myOrderButton.setOnClickListener(this@ShoppingMallFragment::onBuyerOrderClick)
        }
    }

    private fun applyToolbarTheme() {
        val color = ColorUtil.getColor(context, R.color.sk_white_text)
        binding.tbShoppingMall.setLeftBackColor(color)
        binding.tbShoppingMall.setTitleTextColor(color)
        binding.tbShoppingMall.setRightTitleTextColor(color)
        if (!isStandalone) {
            binding.tbShoppingMall.leftView.setVisibility(View.INVISIBLE)
            binding.tbShoppingMall.leftView.isEnabled = false
        }
    }

    /**
     * Shows the dialog when the user has not agreed or new content is pending; the pending flag is
     * cleared even if the dialog was already showing.
     */
    private fun showAgreementIfNeeded() {
        if (!agreementState.isAgreed() || pendingAgreementCheck) {
            if (!agreementDialog.isShowing()) {
                ShopMallAgreementDialogFragment.show(childFragmentManager, agreementDialog)
            }
            pendingAgreementCheck = false
        }
    }

    private fun showSpecificationPopup() {
        // Created once, so the sort options are the ones createSortOptions returned the first
        // time; later calls reuse them. With no context, nothing is created and nothing shows.
        if (specificationPopup == null) {
            context?.let {
                specificationPopup = SpecificationPopup(it, this::filtrateSort)
                specificationPopup?.setData(viewModel.createSortOptions())
            }
        }
        specificationPopup?.show(binding.sortFilterFlagText, 0, ToastUtil.dp2px(context, 8F))
    }

    private fun showFilterPopup() {
        // Example: topMargin 10, label height 40 and dp2px(12F) of 36 give an offset of 86; a 1000
        // px container then leaves a popup height of 914, and a 1080 px screen gives a width of
        // 1080 - 36 - 36 = 1008.
        val marginTop = (binding.tvAllSpecialFlag.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val xOffset = marginTop + binding.tvAllSpecialFlag.height + ToastUtil.dp2px(context, 12F)
        val padding = ToastUtil.dp2px(context, 12F)
        val width = ScreenUtil.getScreenWidth(context) - padding - padding
        val height = binding.commodityContainer.height - xOffset
        // Width and height are fixed when the popup is first built, but its data is reset from
        // viewModel.filtrates on every show.
        if (filterPopup == null) {
            context?.let {
                filterPopup = FilterPopup(it, width, height, this::filtrateSpecification)
            }
        }
        filterPopup?.let { popup ->
            popup.setData(viewModel.filtrates)
            popup.show(
                binding.tvAllSpecialFlag, -binding.tvAllSpecialFlag.marginStart,
                xOffset
            )
        }
    }

    private fun setupOrderFlipper() {
        orderFlipper = OrderFlipperHelper(binding.cvfOrder)
    }

}
