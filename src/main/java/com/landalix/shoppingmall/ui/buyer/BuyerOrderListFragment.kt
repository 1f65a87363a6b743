/*
 * Lists the buyer's orders for one status filter taken from the fragment arguments. refreshOrders
 * shows a loading state and asks for the status list, load-more asks for the page after the last
 * item's id, and the orders observer either replaces or appends the adapter data. EventBus events
 * from other screens trigger a refresh. Cancel and confirm-receive requests are acted on only
 * while resumed: they show a loading dialog, and the matching state observer dismisses it and
 * refreshes on success. skipNextResumeRefresh suppresses one onResume reload after an item opens
 * its detail screen.
 */
package com.landalix.shoppingmall.ui.buyer

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import delegate.OrderTypeKey
import com.api.apishoppingmall.model.ShopBuyerOrderModel
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.shoppingmall.adapter.BuyerOrderListAdapter
import com.landalix.shoppingmall.databinding.FragmentBuyerOrderListBinding
import com.landalix.shoppingmall.router.BuyerOrderDetailConfirmReceiveSuccessEvent
import com.landalix.shoppingmall.router.BuyerOrderDetailNonPayCountDownEndEvent
import com.landalix.shoppingmall.router.BuyerOrderDetailReceiveCountDownEndEvent
import com.landalix.shoppingmall.router.OrderCancelOperationEvent
import com.landalix.shoppingmall.router.OrderCancelSuccessEvent
import com.landalix.shoppingmall.router.OrderConfirmReceiveOperationEvent
import com.landalix.shoppingmall.router.OrderPaySuccessEvent
import com.landalix.shoppingmall.viewmodels.BuyerOrderListViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import de.greenrobot.event.EventBus
import res.LayoutIds
import app.res8.StringIds
import state.ErrorState
import state.LoadingState
import statistics.StatisticsUtil
import com.android.sdk.util.ToastUtil

/**
 * 买家中心 - 订单列表
 */
class BuyerOrderListFragment : MiddleMvvmFragment<FragmentBuyerOrderListBinding>() {

    /**
     * Read from the arguments in initViews; stays empty if the fragment has no arguments.
     */
    private var orderTypeId = ""
    /**
     * Written by the confirm-receive event just before confirmReceiveOrder reads it.
     */
    private var pendingOrderId = ""
    /**
     * True only between onResume and onPause; a registered but paused instance ignores cancel and
     * confirm-receive requests.
     */
    private var isResumed: Boolean = false
    /**
     * Set by an item click and cleared in onResume after it has skipped one refresh.
     */
    private var skipNextResumeRefresh = false

    private val viewModel: BuyerOrderListViewModel by viewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val adapter by lazy { BuyerOrderListAdapter(requireContext()) }

    companion object {
        /**
         * Bundle extension property backed by the OrderTypeKey delegate with key "order_type" and
         * "0"; newInstance writes it and initViews reads it back.
         */
        private var Bundle.orderTypeId by OrderTypeKey(
            "order_type", "0"
        )

        fun newInstance(orderTypeIdParams: String): BuyerOrderListFragment {
            return BuyerOrderListFragment().apply {
                arguments = Bundle().apply {
                    // Inside Bundle.apply the closer Bundle receiver makes this assignment go
                    // through the extension, so the value lands in the arguments rather than in
                    // the fragment field.
                    orderTypeId = orderTypeIdParams
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_buyer_order_list
    }


    override fun initData() {
        super.initData()
        // An ErrorState ends both the refresh and load-more spinners outright; any other state
        // ends only the one that is running.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            binding.viewModel = uiState
            // An error state ends any running spinner; the error view offers the retry.
            if (uiState is ErrorState) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            } else {
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.isLoading) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.orders.observe(viewLifecycleOwner) {
            // When the view model reports an empty order id the list is replaced; otherwise the
            // result is appended as a further page.
            if (viewModel.isOrderIdEmpty()) {
                adapter.setData(it)
            } else {
                adapter.addAll2(it)
            }
        }
        viewModel.cancelState.observe(viewLifecycleOwner) {
            // Closes the dialog opened by the cancel event whether or not cancelling worked; only
            // success reloads the list.
            dismissLoading()
            if (it) {
                refreshOrders()
            }
        }

        viewModel.receiveState.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it) {
                // Tracked only after a successful confirmation, before the reload.
                StatisticsUtil.trackConfirmReceive()
                refreshOrders()
            }
        }
        viewModel.errorData.observe(viewLifecycleOwner) {
            // Falls back to the generic network-failure text when the error carries no message.
            val errorText = it.errorMsg ?: getString(StringIds.public_network_fail)
            ToastUtil.show(requireContext().applicationContext, errorText)
        }
    }

    override fun initViews() {
        super.initViews()
        // Registered here and unregistered in onDestroyView, so events reach the onEvent methods
        // only while the view exists; the bus picks the onEvent overload by event type.
        EventBus.getDefault().register(this)
        orderTypeId = arguments?.orderTypeId ?: ""
        adapter.statusFilter = orderTypeId
        setupRecyclerView()
        bindListeners()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 订单支付成功监听
     */
    fun onEvent(paySuccessEvent: OrderPaySuccessEvent) {
        refreshOrders()
    }

    override fun onPause() {
        super.onPause()
        this.isResumed = false
    }

    override fun onResume() {
        super.onResume()
        this.isResumed = true
        // The flag suppresses exactly one refresh and is cleared whether or not it was used.
        if (!skipNextResumeRefresh) {
            refreshOrders()
        }
        skipNextResumeRefresh = false
    }

    fun bindListeners() {
        // Retry from the error view: show loading again and reload the status list.
        binding.setNetworkState {
            binding.viewModel = LoadingState()
            viewModel.filterByStatus(orderTypeId)
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.filterByStatus(orderTypeId) }
        binding.refreshLayout.setOnLoadMoreListener {
            val data = adapter.data
            // With no items there is no last id to page from, so the load-more spinner is stopped
            // at once.
            if (data.isNullOrEmpty()) {
                binding.refreshLayout.finishLoadMore()
            } else {
                // The last item's id is the paging anchor; with 20 items this passes data[19].id.
                viewModel.filterByOrder(orderTypeId, data[data.size - 1].id)
            }
        }
    }

    /**
     * 取消订单结果监听
     */
    fun onEvent(cancelSuccess: OrderCancelSuccessEvent) {
        refreshOrders()
    }

    /**
     * 订单取消事件
     */
    fun onEvent(cancel: OrderCancelOperationEvent) {
        // Only the resumed instance starts the request, so a paused fragment that also receives
        // the event does not cancel the order again.
        if (this.isResumed) {
            showLoading("订单取消中...")
            viewModel.cancelOrder(cancel.orderId)
        }
    }

    /**
     * 订单确认收货事件
     */
    fun onEvent(receive: OrderConfirmReceiveOperationEvent) {
        if (this.isResumed) {
            pendingOrderId = receive.orderId
            confirmReceiveOrder()
        }
    }

    /**
     * 确认收货结果监听
     */
    fun onEvent(receiveSuccess: BuyerOrderDetailConfirmReceiveSuccessEvent) {
        refreshOrders()
    }

    /**
     * 详情待收货倒计时结束
     */
    fun onEvent(detailReceiveCountDownEndEvent: BuyerOrderDetailReceiveCountDownEndEvent) {
        refreshOrders()
    }

    /**
     * 买家详情未付款倒计时结束
     */
    fun onEvent(nonPayCountDownEndEvent: BuyerOrderDetailNonPayCountDownEndEvent) {
        refreshOrders()
    }

    fun setupRecyclerView() {
        binding.orderList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BuyerOrderListFragment.adapter
        }
        this.adapter.setOnItemClickListener(object :
            BaseMvvmAdapter.OnItemClickListener<ShopBuyerOrderModel> {
            override fun onItemClick(position: Int, data: ShopBuyerOrderModel) {
                // Set before opening the detail screen so the onResume after returning skips one
                // reload.
                skipNextResumeRefresh = true
                BuyerOrderDetailActivity.start(requireActivity(), data.id)
            }
        })
    }

    /**
     * Depends on pendingOrderId being set first; receiveState dismisses the dialog shown here.
     */
    fun confirmReceiveOrder() {
        showLoading("确认收货中...")
        viewModel.confirmReceipt(pendingOrderId)
    }

    fun refreshOrders() {
        // Showing the loading state first means the uiState observer later replaces it and stops
        // any running spinner.
        binding.viewModel = LoadingState()
        viewModel.filterByStatus(orderTypeId)
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
