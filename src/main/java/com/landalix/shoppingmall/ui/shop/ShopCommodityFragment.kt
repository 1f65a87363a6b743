/*
 * Shows one shop's commodities in a pull-to-refresh list, and lets the user narrow them with a
 * specification popup and a sort popup. The shop id is stored in the arguments by newInstance and
 * read back in initViews. loadCommodities then hands it to ShopViewModel. The view model's
 * listState drives the binding model and the refresh layout's flags. Its commodities LiveData
 * either replaces or appends adapter rows, depending on whether the first page is showing. Choices
 * made in either popup go back to the view model as a category id or a type id.
 */
package com.landalix.shoppingmall.ui.shop

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.apishoppingmall.model.ShopSpecificationData
import com.api.apishoppingmall.model.ShoppingMallCommodity
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.shoppingmall.adapter.ShopCommodityAdapter
import com.landalix.shoppingmall.databinding.FragmentShopCommodityBinding
import com.landalix.shoppingmall.viewmodels.ShopViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import fr.MoneyFormatter
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil
import state.EmptyState
import state.NoMoreDataState
import state.LoadingState
import app.shoppingmall.popup.OilKindSelectPopup as SortPopup
import app.shoppingmall.popup.ShopSpecificationPopup as SpecificationPopup
import delegate.OrderTypeKey
import res.LayoutIds
import statistics.StatisticsUtil

class ShopCommodityFragment : MiddleMvvmFragment<FragmentShopCommodityBinding>() {
    companion object {
        private val SHOP_ID_KEY = OrderTypeKey("shop_id", "")

        /**
         * Bundle property delegated to SHOP_ID_KEY, so newInstance writes the shop id through it
         * and initViews reads it back under the same key.
         */
        var Bundle.shopId: String by SHOP_ID_KEY

        fun newInstance(shopIdParam: String): ShopCommodityFragment {
            val bundle = Bundle().apply {
                shopId = shopIdParam
            }
            return ShopCommodityFragment().apply {
                arguments = bundle
            }
        }
    }

    private val viewModel by viewModels<ShopViewModel>()

    private val adapter by lazy { ShopCommodityAdapter(requireContext()) }

    private var sortPopup: SortPopup? = null
    private var specificationPopup: SpecificationPopup? = null
    /**
     * Stays empty when no shop id was passed, and loadCommodities then sends no request at all.
     */
    private var shopId: String = ""

    override fun getLayoutId(): Int = LayoutIds.fragment_shop_commodity

    override fun initViews() {
        super.initViews()
        // Must run before any load, because loadCommodities checks this field and skips work while
        // it is empty.
        shopId = arguments?.shopId ?: ""
        setupRecyclerView()
        setupListeners()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Puts the loading state on screen before the first request of a lazily shown page.
        binding.model = LoadingState()
        loadCommodities()
    }

    override fun initData() {
        super.initData()
        viewModel.listState.observe(viewLifecycleOwner) { state ->
            binding.model = state
            // NoMoreDataState switches off load-more and shows the adapter footer. EmptyState
            // switches off both gestures. Any other state only stops whichever refresh or
            // load-more animation is running.
            when (state) {
                is NoMoreDataState -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    binding.refreshLayout.setEnableLoadMore(false)
                    adapter.showNoMoreData()
                }
                is EmptyState -> {
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.refreshLayout.setEnableRefresh(false)
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                }
                else -> {
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                    if (binding.refreshLayout.isLoading) {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        viewModel.commodities.observe(viewLifecycleOwner) { data ->
            if (viewModel.isFirstPage()) {
                adapter.setData(data)
            } else {
                adapter.addAll2(data)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.commodityList.layoutManager = LinearLayoutManager(requireContext())
        binding.commodityList.adapter = adapter
        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ShoppingMallCommodity> {
            override fun onItemClick(position: Int, item: ShoppingMallCommodity) {
                ShoppingCommodityDetailActivity.start(requireActivity(), item.id)
            }
        })
    }

    private fun setupListeners() {
        // Retry callback for the state view: shows loading again and repeats the full load for the
        // current shop.
        binding.setState {
            binding.model = LoadingState()
            loadCommodities()
        }

        binding.refreshLayout.setOnRefreshListener {
            // Undoes what NoMoreDataState did: load-more is enabled again and the footer is hidden
            // before page one is fetched.
            binding.refreshLayout.setEnableLoadMore(true)
            adapter.hideNoMoreData()
            loadCommodities()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Only the page advances here, and the shop and filter ids already held in the view
            // model are kept.
            viewModel.loadNextPage()
        }
        binding.allSpecialLabel.setOnClickListener {
            showSpecificationPopup()
        }
        binding.allSpecialFlag.setOnClickListener {
            showSpecificationPopup()
        }

        binding.sortFilterLabel.setOnClickListener {
            showSortPopup()
        }
        binding.sortFilterFlag.setOnClickListener {
            showSortPopup()
        }
    }

    private fun loadCommodities() {
        if (!TextUtils.isEmpty(shopId)) {
            // Runs on every load, including each refresh, so the filter list is requested again
            // and the shop id is handed to the view model again each time.
            viewModel.loadFiltrateList()
            viewModel.setShopId(shopId)
        }
    }

    /**
     * The label changes for any non-null option, but the report and the type id update happen only
     * when that option also has an id. The report sends the current text of both labels.
     */
    private fun filtrateSort(position: Int, data: ShopSpecificationData?) {
        data?.let {
            binding.sortFilterLabel.text = it.name
        }
        data?.id?.let {
            StatisticsUtil.reportFilter(
                "",
                binding.allSpecialLabel.text?.toString(),
                binding.sortFilterLabel.text?.toString()
            )
            viewModel.setTypeId(MoneyFormatter.parseNumber(it))
        }
    }

    private fun showSortPopup() {
        // Built only once, with the sort options as they are at the first tap. Later changes to
        // viewModel.sortOptions do not reach this popup.
        if (sortPopup == null) {
            context?.let { ctx ->
                sortPopup = SortPopup(ctx) { position, data -> filtrateSort(position, data) }.also {
                    it.setData(viewModel.sortOptions)
                }
            }
        }
        sortPopup?.showAsDropDown(binding.sortFilterLabel, 0, ToastUtil.dp2px(context, 8f))
    }

    private fun filtrateSpecification(position: Int, data: ShopSpecificationData?) {
        // A null selection changes nothing, not even the label.
        data ?: return
        // An option with a null or empty id stands for all. The label reads 全部 and the category
        // filter is cleared to null.
        binding.allSpecialLabel.text = if (data.id.isNullOrEmpty()) "全部" else data.name
        StatisticsUtil.reportFilter(
            "",
            binding.allSpecialLabel.text?.toString(),
            binding.sortFilterLabel.text?.toString()
        )
        if (TextUtils.isEmpty(data.id)) {
            viewModel.setCategoryId(null)
        } else {
            viewModel.setCategoryId(MoneyFormatter.parseNumber(data.id))
        }
    }

    private fun showSpecificationPopup() {
        // Worked example: a 12px top margin, a 40px label height and 8dp at density 2 (16px) give
        // y = 68. With an 800px title layout the popup height is 732.
        val topMargin = (binding.allSpecialLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val y = topMargin + binding.allSpecialLabel.height + ToastUtil.dp2px(context, 8f)
        val popupWidth = ScreenUtil.getScreenWidth(context)
        // Computed on every tap, but the size is only used the first time the popup is created.
        val popupHeight = binding.titleLayout.height - y

        if (specificationPopup == null) {
            context?.let { ctx ->
                specificationPopup = SpecificationPopup(ctx, popupWidth, popupHeight) { position, data ->
                    filtrateSpecification(position, data)
                }
            }
        }
        specificationPopup?.let {
            // Unlike the sort popup, the specifications are set again on each show, so the latest
            // filter list from the view model is used.
            it.setSpecifications(viewModel.getFiltrateList())
            // Shift left by the label's start margin so the popup starts at the container edge
            val expectX = 0 - ((binding.allSpecialLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params -> MarginLayoutParamsCompat.getMarginStart(params) } ?: 0)
            it.showAsDropDown(binding.allSpecialLabel, expectX, y)
        }
    }
}
