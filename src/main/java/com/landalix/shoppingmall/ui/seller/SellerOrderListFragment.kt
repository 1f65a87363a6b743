/*
 * Shows a seller's orders, filtered by an order type read from the fragment arguments, with
 * pull-to-refresh and paging that asks for orders after the last loaded id.
 * SellerOrderListViewModel supplies both the list and its load state. Each of the three upload
 * view models first uploads a file path and then submits the returned URL against pendingOrderId;
 * a successful submit reloads the list. Cancel and take-order events from the event bus are acted
 * on only while the fragment is resumed, but success events always reload. The list also reloads
 * on each resume except the first one after returning from an order's detail page.
 */
package com.landalix.shoppingmall.ui.seller

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.apishoppingmall.model.ShopSellerOrderModel
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.shoppingmall.adapter.SellerOrderListAdapter
import com.landalix.shoppingmall.databinding.FragmentSellerOrderListBinding
import com.landalix.shoppingmall.router.OrderCancelOperationEvent
import com.landalix.shoppingmall.router.OrderCancelSuccessEvent
import com.landalix.shoppingmall.router.OrderMarginPaySuccessEvent
import com.landalix.shoppingmall.router.OrderTakeOrderEvent
import com.landalix.shoppingmall.router.OrderTakeOrderSuccessEvent
import com.landalix.shoppingmall.router.OrderUploadFileSuccessEvent
import com.landalix.shoppingmall.viewmodels.SellerOrderListViewModel
import com.landalix.shoppingmall.viewmodels.UploadFapiaoViewModel
import com.landalix.shoppingmall.viewmodels.UploadOutboundFormViewModel
import com.landalix.shoppingmall.viewmodels.UploadSignatureFormViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import state.NoMoreDataState
import state.LoadingState
import delegate.OrderTypeKey
import app.eventbus.EventBusManager
import res.LayoutIds

class SellerOrderListFragment : MiddleMvvmFragment<FragmentSellerOrderListBinding>(){

    /**
     * 当前Fragment是否显示在前台
     * 只有处在前台时才响应订单取消/抢单事件。
     */
    private var resumed = false

    /**
     * 从详情页回到列表页
     */
    private var fromDetail = false

    private val orderListViewModel by viewModels<SellerOrderListViewModel>()

    // ViewModel for upload signature form
    private val signatureFormViewModel by viewModels<UploadSignatureFormViewModel>()

    // ViewModel for upload outbound form
    private val outboundFormViewModel by viewModels<UploadOutboundFormViewModel>()

    // ViewModel for upload fapiao
    private val fapiaoViewModel by viewModels<UploadFapiaoViewModel>()

    // 订单类型过滤条件
    private var orderType = ""

    // 待上传表单的订单ID
    private var pendingOrderId = ""
    // 发票类型
    private var invoiceType = -1

    /**
     * Built lazily because requireContext() needs an attached fragment; the first access happens
     * in setupRecyclerView during initViews.
     */
    private val orderAdapter: SellerOrderListAdapter by lazy {
        SellerOrderListAdapter(requireContext())
    }

    companion object FACTORY {

        private val orderTypeKey = OrderTypeKey("order_type", "0")
        /**
         * A Bundle extension property delegated to orderTypeKey, so newInstance writes the type
         * and initViews reads it back through the same key.
         */
        private var Bundle.orderTypeId: String by orderTypeKey

        /**
         * Stores orderTypeIdParams in the arguments so the value survives fragment recreation and
         * is read in initViews.
         */
        fun newInstance(orderTypeIdParams: String): SellerOrderListFragment {
            val fragment = SellerOrderListFragment()
            fragment.arguments = Bundle().apply {
                orderTypeId = orderTypeIdParams
            }
            return fragment
        }
    }

    override fun getLayoutId() = LayoutIds.fragment_seller_order_list

    override fun initViews() {
        super.initViews()
        // Registration here is paired with unregistering in onDestroyView, so events are received
        // only while a view exists.
        EventBusManager.getInstance().register(this)
        val orderTypeParam = arguments?.orderTypeId
        // With no arguments the filter falls back to an empty string.
        orderType = if (orderTypeParam != null) orderTypeParam else ""
        setupRecyclerView()
        bindListeners()
    }

    private fun bindListeners(){
        // The state view's callback shows LoadingState and reloads the first page for the same
        // order type.
        binding.setState {
            binding.model = LoadingState()
            orderListViewModel.loadAllOrders(orderType)
        }
        binding.refreshLayout.setOnRefreshListener {
            orderListViewModel.loadAllOrders(orderType)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Paging uses the id of the last loaded order as the cursor: for loaded ids "101",
            // "102", "105", searchOrders gets "105". An empty list has no cursor, so load-more is
            // finished at once.
            val orders = orderAdapter.data ?: emptyList()
            if (orders.isNotEmpty()){
                val lastOrderId = orders[orders.size - 1].id
                orderListViewModel.searchOrders(orderType, lastOrderId)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = orderAdapter
        }
        orderAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ShopSellerOrderModel> {
            override fun onItemClick(position: Int, data: ShopSellerOrderModel) {
                // Makes the next onResume skip its reload, so the list keeps its contents when the
                // user comes back from the detail page.
                fromDetail = true
                SellerOrderDetailActivity.start(requireActivity(), data.id)
            }
        })
    }

    override fun initData() {
        super.initData()
        orderListViewModel.getLoadState().observe(viewLifecycleOwner){ loadState ->
            binding.model = loadState
            // At the list's end (a short last page) load-more ends with no more data; on any other state, whichever of
            // pull-to-refresh or load-more is still in progress is finished.
            if (loadState is NoMoreDataState){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                if (binding.refreshLayout.isRefreshing){
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.isLoading){
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }

        // The first page, where the view model reports an empty order id, replaces the adapter
        // data; later pages are appended.
        orderListViewModel.getOrders().observe(viewLifecycleOwner) { orders ->
            if (orderListViewModel.isOrderIdEmpty()) {
                orderAdapter.setData(orders)
            } else {
                orderAdapter.addAll2(orders)
            }
        }

        // Hides the loading dialog shown in the cancel event handler; only a successful cancel
        // reloads the list.
        orderListViewModel.cancelState.observe(viewLifecycleOwner) { success ->
            dismissLoading()
            if (success) {
                reloadOrders()
            }
        }

        // The value is treated as an in-progress flag: false or null hides the loading dialog,
        // true keeps it.
        signatureFormViewModel.uploadSuccess.observe(viewLifecycleOwner) { loading ->
            if (loading != true) {
                dismissLoading()
            }
        }

        // Second step of a signature-form upload: the uploaded file's URL is tied to
        // pendingOrderId, which uploadFormFile must set first. A null URL is ignored.
        signatureFormViewModel.uploadUrl.observe(viewLifecycleOwner) { fileUrl ->
            signatureFormViewModel.uploadSignatureForm(pendingOrderId, fileUrl ?: return@observe)
        }

        // Any result hides the dialog; only true reloads, while false or null leaves the list
        // unchanged.
        signatureFormViewModel.signatureFormLiveData.observe(viewLifecycleOwner) { success ->
            dismissLoading()
            if (success == true) {
                reloadOrders()
            }
        }

        outboundFormViewModel.uploadSuccess.observe(viewLifecycleOwner) { loading ->
            if (loading != true) {
                dismissLoading()
            }
        }

        // Same two-step flow as the signature form, here for the outbound form.
        outboundFormViewModel.uploadUrl.observe(viewLifecycleOwner) { fileUrl ->
            outboundFormViewModel.uploadOutboundForm(pendingOrderId, fileUrl ?: return@observe)
        }

        outboundFormViewModel.outboundFormLiveData.observe(viewLifecycleOwner) { success ->
            dismissLoading()
            if (success == true) {
                reloadOrders()
            }
        }

        fapiaoViewModel.uploadSuccess.observe(viewLifecycleOwner) { loading ->
            if (loading != true) {
                dismissLoading()
            }
        }

        // The invoice upload also sends invoiceType, stored by uploadFormFile together with the
        // order id.
        fapiaoViewModel.uploadUrl.observe(viewLifecycleOwner) { fileUrl ->
            fapiaoViewModel.uploadInvoice(pendingOrderId, invoiceType, fileUrl ?: return@observe)
        }

        fapiaoViewModel.uploadResult.observe(viewLifecycleOwner) { success ->
            dismissLoading()
            if (success == true) {
                reloadOrders()
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun onDestroyView() {
        // Unregistered before super so no event reaches the fragment after its view is gone.
        EventBusManager.getInstance().unregister(this)
        super.onDestroyView()
    }

    /**
     * Acts only when resumed, so a paused instance that is still registered does not start a
     * cancel.
     */
    fun onEvent(cancel: OrderCancelOperationEvent) {
        if (resumed) {
            showLoading("订单取消中...")
            orderListViewModel.cancelOrder(cancel.orderId)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        // Set before the reload so events arriving from now on are handled.
        resumed = true

        // The first resume loads the list; after a return from the detail page one reload is
        // skipped and the flag is then cleared.
        if (!fromDetail){
            reloadOrders()
        }
        fromDetail = false
    }

    /**
     * Take-order is likewise ignored while paused.
     */
    fun onEvent(takeOrder: OrderTakeOrderEvent) {
        if (resumed) {
            orderListViewModel.takeOrder(requireActivity(), takeOrder.orderId)
        }
    }

    /**
     * Success events reload whether or not the fragment is resumed.
     */
    fun onEvent(takeOrderSuccessEvent: OrderTakeOrderSuccessEvent) {
        reloadOrders()
    }

    fun onEvent(cancelSuccess: OrderCancelSuccessEvent) {
        reloadOrders()
    }

    fun onEvent(payMarginSuccessEvent: OrderMarginPaySuccessEvent) {
        reloadOrders()
    }

    fun onEvent(uploadFileSuccess: OrderUploadFileSuccessEvent) {
        reloadOrders()
    }

    /**
     * Shows LoadingState and requests the first page, whose result replaces the adapter data.
     */
    private fun reloadOrders() {
        binding.model =  LoadingState()
        orderListViewModel.loadAllOrders(orderType)
    }

    /**
     * 上传订单文件：type 1 出库单 2 签收单 3 发票
     */
    fun uploadFormFile(filePath: String, type: Int, orderId: String, invoiceType: Int) {
        // Both values are stored before the upload starts because the uploadUrl observers read
        // them when the URL arrives. A type other than 1, 2 or 3 stores them but neither uploads
        // nor shows a loading dialog.
        pendingOrderId = orderId;
        this.invoiceType = invoiceType
        when (type) {
            1 -> {
                showLoading("上传出库单中...")
                outboundFormViewModel.uploadFile(filePath)
            }
            2 -> {
                showLoading("上传签收单中...")
                signatureFormViewModel.uploadFile(filePath)
            }
            3 -> {
                showLoading("上传发票中...")
                fapiaoViewModel.uploadFile(filePath)
            }
        }
    }
}
