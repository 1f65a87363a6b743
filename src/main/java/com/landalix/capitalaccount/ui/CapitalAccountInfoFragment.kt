/*
 * Shows funding-account records in a paged, pull-to-refresh list, with an amount line, a
 * trade-type filter popup and a dialog that holds a checked flag. Each onResume calls reloadData,
 * which fires four CapitalAccountViewModel requests. The LiveData observers set up in initData
 * then push the results into the adapter, the refresh layout, the popup, the amount text and the
 * dialog. The chosen filter is kept in tradeType and passed to both the reload and loadNextPage,
 * so paging stays within that type. Refresh and load-more only start requests; the loadState
 * observer is what stops their spinners.
 */
package com.landalix.capitalaccount.ui

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.apishoppingmall.model.ShopTradeTypeData
import com.api.apishoppingmall.model.Withdrawal
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.capitalaccount.R
import com.landalix.capitalaccount.adapter.CapitalListAdapter
import com.landalix.capitalaccount.databinding.FragmentCapitalAccountBinding
import com.landalix.capitalaccount.viewmodels.CapitalAccountViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import helper.ActivityHelper
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil
import state.NoMoreDataState
import state.LoadingState
import app.analytics2.EventTracker
import filter.FilterDialog
import app.trade.TradeTypePopup

class CapitalAccountInfoFragment : MiddleMvvmFragment<FragmentCapitalAccountBinding>() {

    private val viewModel: CapitalAccountViewModel by viewModels()
    /**
     * Lateinit and assigned in initRecyclerView, so that must run before withdrawalList or
     * loadState emit, or the observers throw UninitializedPropertyAccessException.
     */
    private lateinit var mOrderDetailAdapter: CapitalListAdapter
    /**
     * Built on first use, which is either the verification observer or a tap on the top icon.
     */
    private val filterDialog: FilterDialog by lazy {
        FilterDialog(requireActivity())
    }
    /**
     * Null until a non-null filter is picked. It then survives onResume reloads and is reused by
     * load-more.
     */
    private var tradeType: Int? = null
    private var filterPopup: TradeTypePopup? = null
    /**
     * Last verification flag received, kept so the dialog opens in that state.
     */
    private var isChecked = false

    override fun initData() {
        super.initData()
        viewModel.withdrawalList.observe(this) {

            // When isCursorEmpty is true the batch replaces all rows; otherwise it is appended
            // after the rows already shown.
            if (viewModel.isCursorEmpty()) {
                mOrderDetailAdapter.setData(it)
            } else {
                mOrderDetailAdapter.addAll2(it)
            }

        }
        viewModel.loadState.observe(this) {
            mBinding.viewModel = it
        }
        // Stops whichever spinner is running. On NoMoreDataState it also turns load-more off and
        // shows the adapter's end footer, and the refresh listener undoes both.
        viewModel.loadState.observe(this) { state ->
            mBinding.viewModel = state;
            when (state) {
                is NoMoreDataState -> {
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.finishRefresh();
                    }
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    mOrderDetailAdapter.showNoMoreData();
                }
                else -> {
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.finishRefresh();
                    }

                    if (mBinding.refreshLayout.isLoading) {
                        mBinding.refreshLayout.finishLoadMore();
                    }

                }
            }
        }
        viewModel.tradeTypeList.observe(this@CapitalAccountInfoFragment) {
            // Does nothing if the popup was never created.
            filterPopup?.setData(it)
        }
        viewModel.fetchedCursorData.observe(this@CapitalAccountInfoFragment) {
            // The cursor value is parsed to a Double before it is formatted for display.
            showAmount(MoneyFormatter.parse(it))
        }
        viewModel.verifiedStatus.observe(this@CapitalAccountInfoFragment) {
            it.let {
                isChecked = it
                filterDialog.checked(it)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        bindListeners()
        initRecyclerView()
        initFilterPopup()
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    private fun bindListeners() {
        mBinding.titleBar.setOnRightMenuListener {
            ActivityHelper.openMenu(requireActivity())
        }
        mBinding.setNetworkFailure {
            reloadData(true)
        }
        mBinding.rootLayout.setOnClickListener {
            showFilterPopup()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data setup left by NoMoreDataState so paging can resume after the
            // reload.
            mBinding.refreshLayout.setEnableLoadMore(true)
            mOrderDetailAdapter.hideNoMoreData();
            reloadData(false)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Asks for the next page with the current filter; the loadState observer ends the
            // spinner.
            viewModel.loadNextPage(tradeType)
        }
        mBinding.iconTextTop.setOnClickListener {
            // Prevents showing a second copy of the dialog while one is already open.
            if (!filterDialog.isShowing) {
                filterDialog.show(isChecked)
            }
        }
    }

    private fun initFilterPopup() {
        // Created only once. If context is null the popup stays null, and every filterPopup?. call
        // is then skipped.
        if (filterPopup == null) {
            context?.let { ctx ->
                filterPopup = TradeTypePopup(ctx, ::onFilterCallBack)
            }
        }
    }

    private fun showFilterPopup() {
        filterPopup?.showAt(mBinding.rootLayout, 0, ToastUtil.dpToPx(context, 8f))
    }

    private fun onFilterCallBack(position: Int, data: ShopTradeTypeData?) {
        // A null selection is only tracked under a fixed label and leaves the filter text,
        // tradeType and list unchanged.
        if (data == null) {
            EventTracker.trackFundingAccountsFilterClick("全部")
        }else{
            EventTracker.trackFundingAccountsFilterClick(data.description)
        }
        data?.let { filterData ->
            mBinding.viewModel = LoadingState()
            mBinding.textViewSecond.text = filterData.description
            tradeType = filterData.tradeType
            // Clears the refresh layout's end-of-data mark so the newly filtered list can page
            // again.
            mBinding.refreshLayout.resetNoMoreData()
            viewModel.reloadWithdrawals(tradeType)
        }

    }

    private fun initRecyclerView() {
        val context = requireActivity()
        mOrderDetailAdapter = CapitalListAdapter(context)
        mOrderDetailAdapter.setOnItemClickListener(object :
            BaseMvvmAdapter.OnItemClickListener<Withdrawal> {
            override fun onItemClick(position: Int, data: Withdrawal) {
                EventTracker.trackFundingAccountsInfoListClick(
                    data.tradeDesc,
                    data.fromOrTo,
                    data.recordAt,
                    data.amount
                )
                // Opens the detail screen with the record's trade id and its businessType as a
                // string.
                FundDetailActivity.start(
                    requireActivity(),
                    data.tradeId,
                    data.businessType.toString()
                )
            }
        })
        mBinding.recyclerView.adapter = mOrderDetailAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun reloadData(showLoading: Boolean = true) {
        // 初始化加载tradeType
        mBinding.viewModel = LoadingState()
        viewModel.loadTradeTypes()
        viewModel.checkVerifyStatus()
        viewModel.fetchCursor()
        viewModel.reloadWithdrawals(tradeType)

    }

    private fun showAmount(amount: Double) {
        // The pattern groups thousands and keeps two decimals, so 1234.5 displays as 1,234.50.
        val formattedString = MoneyFormatter.format(amount, "#,##0.00", "0.00")
        mBinding.iconTextBottom.text = formattedString
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_capital_account
    }
}
