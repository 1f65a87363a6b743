/*
 * Shows one buyer order and rebuilds its screen each time BuyerOrderDetailViewModel emits a new
 * detail. Reloads are triggered by onResume, pull-to-refresh, the network-retry action, an
 * OrderPaySuccessEvent and successful cancel or confirm-receipt results. For each emitted detail
 * the observer stores it, derives the delivery way, may remap status 5 to 1000, and then clears
 * and refills the state, file and menu frames with views chosen by that status. Menu callbacks
 * call cancelOrder or confirmReceipt on the view model behind a loading dialog, which the matching
 * state observer closes. Countdown values from the view model go to whichever title view was last
 * remembered.
 */
package com.landalix.shoppingmall.ui.buyer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels

import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.R
import com.landalix.shoppingmall.databinding.ActivityBuyerOrderDetailBinding
import com.landalix.shoppingmall.router.BuyerOrderDetailConfirmReceiveSuccessEvent
import com.landalix.shoppingmall.router.BuyerOrderDetailReceiveCountDownEndEvent
import com.landalix.shoppingmall.router.OrderPaySuccessEvent
import com.landalix.shoppingmall.ui.buyer.menuview.OrderDetailMenuAgainOrderView
import com.landalix.shoppingmall.ui.buyer.menuview.OrderDetailMenuContactView
import com.landalix.shoppingmall.ui.buyer.menuview.OrderDetailMenuGoPayView
import com.landalix.shoppingmall.ui.buyer.menuview.OrderDetailMenuLogisticsView
import com.landalix.shoppingmall.ui.buyer.menuview.OrderDetailTakeOrdersMenuView
import com.landalix.shoppingmall.ui.buyer.view.BuyerOrderTitleFilerWaitForDeliveryView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFileBuySuccessView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFileTakeOrdersView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFileWaitSignContractView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFilerCanceledView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFilerLogisticsHasArrivedView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFilerNonPaymentView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFilerWaitFapiaoView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFilerWaitReceivingView
import com.landalix.shoppingmall.ui.shop.ShopInfoHomeActivity
import com.landalix.shoppingmall.ui.shop.ShoppingCommodityDetailActivity
import com.landalix.shoppingmall.ui.titleview.OrderDetailTitleBuySuccessView
import com.landalix.shoppingmall.ui.titleview.OrderDetailTitleCanceledView
import com.landalix.shoppingmall.ui.titleview.OrderDetailTitleLogisticsHasArrivedView
import com.landalix.shoppingmall.ui.titleview.OrderDetailTitleNonPaymentView
import com.landalix.shoppingmall.ui.titleview.OrderDetailTitleTakeOrdersView
import com.landalix.shoppingmall.ui.titleview.OrderDetailTitleWaitDeliverView
import com.landalix.shoppingmall.ui.titleview.OrderDetailTitleWaitFapiaoView
import com.landalix.shoppingmall.ui.titleview.OrderDetailTitleWaitReceivingView
import com.landalix.shoppingmall.ui.titleview.OrderDetailTitleWaitSignContractView
import com.landalix.shoppingmall.ui.view.OrderDetailOrderTimeVoucherView
import com.landalix.shoppingmall.viewmodels.BuyerOrderDetailViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity

import com.android.sdk.util.ToastUtil

import state.LoadingState

import sk.IntentExtraDelegate

import de.greenrobot.event.EventBus

import statistics.StatisticsUtil

import app.media.ImagePicker

import app.orderdetail.OrderFeeText

/**
 * Needs an order id extra, normally set through start, before initView reads it.
 */
class BuyerOrderDetailActivity : BaseMvvmActivity<ActivityBuyerOrderDetailBinding>() {
    companion object {
        /**
         * Extension property backed by IntentExtraDelegate under the key order_id, so start and
         * initView read and write the same extra without repeating the key.
         */
        var Intent.orderId: String by IntentExtraDelegate<String>("order_id")

        @JvmStatic
        fun start(context: Context, orderIdParam: String) {
            val intent = Intent(context, BuyerOrderDetailActivity::class.java)
            intent.orderId = orderIdParam
            context.startActivity(intent)
        }
    }

    /**
     * Copied from the intent in initView and reused by every reload and by refreshOrder.
     */
    private var orderId: String = ""
    /**
     * Latest detail from the view model, null until the first non-null emission. Click handlers
     * and countdown observers do nothing while it is null.
     */
    private var orderDetail: OrderDetailData? = null
    /**
     * Recomputed from distributionType on every emission before any view is built, because every
     * view builder below passes it to setDeliveryWay.
     */
    private var selfPickUp = false
    /**
     * Fee text wrapper rebuilt from each detail and handed to the binding.
     */
    private var detailState: OrderFeeText? = null


    /**
     * Kept so firstId emissions reach the unpaid title. It is replaced each time the status 3
     * views are built.
     */
    private var nonPaymentTitleView: OrderDetailTitleNonPaymentView? = null
    /**
     * Kept so secondId emissions reach the arrived title. It is replaced each time the status 1000
     * views are built.
     */
    private var logisticsArrivedTitleView: OrderDetailTitleLogisticsHasArrivedView? = null

    private val viewModel: BuyerOrderDetailViewModel by viewModels()

    /**
     * Both branches set both views, so a screen reused after the delivery way changes is reset
     * correctly.
     */
    private fun setSelfPickUpVisibility(selfPickUp: Boolean) {
        with(binding) {
            if (selfPickUp) {
                salesVolumeUnit.visibility = View.GONE
                totalPriceFlag.visibility = View.GONE
            } else {
                salesVolumeUnit.visibility = View.VISIBLE
                totalPriceFlag.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus 2 delivers events to public methods named onEvent, so onEvent below receives
        // OrderPaySuccessEvent only between this call and onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistered before super so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override val layoutId: Int
        get() = R.layout.activity_buyer_order_detail

    override fun initView() {
        super.initView()
        orderId = intent.orderId
        // Only pull-to-refresh is used; load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initListener() {
        super.initListener()
        // The retry action goes through refreshOrder, which also switches the binding to a loading
        // state. The pull-to-refresh listener below only reloads, because the refresh header
        // already shows progress.
        binding.setNetworkState {
            refreshOrder()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadOrderDetail(orderId)
        }
        // The mall name flag and the total price value both open the shop page; a tap does nothing
        // until a detail has loaded.
        binding.mallNameFlag.setOnClickListener {
            openShopInfo()
        }
        binding.totalPriceValue.setOnClickListener {
            openShopInfo()
        }
        binding.commodityLayout.setOnClickListener {
            orderDetail?.let {
                ShoppingCommodityDetailActivity.start(this, it.commodityId)
            }
        }
    }

    /**
     * The callback object overrides nothing, so the interface's default members apply.
     */
    private fun createNonPaymentTitle(): OrderDetailTitleNonPaymentView {
        return OrderDetailTitleNonPaymentView(this).apply {
           setDeliveryWay(selfPickUp)
            setOnNonPaymentCallBack(object : OrderDetailTitleNonPaymentView.OnNonPaymentCallBack {})
        }
    }

    /**
     * After a receive action, shows the loading state, waits 1500 ms, then reloads the order and
     * posts a countdown-end event. Inside apply, postDelayed resolves to the title view itself.
     */
    private fun createLogisticsArrivedTitle(): OrderDetailTitleLogisticsHasArrivedView {
        return OrderDetailTitleLogisticsHasArrivedView(this).apply {
           setDeliveryWay(selfPickUp)
           setOrderUserIdentity(true)
            setOnReceiveCallBack(object : OrderDetailTitleLogisticsHasArrivedView.OnReceiveCallBack {
                override fun onReceive() {
                    binding.setOrderDetail(LoadingState())
                    postDelayed({
                        viewModel.loadOrderDetail(orderId)
                        EventBus.getDefault().post(BuyerOrderDetailReceiveCountDownEndEvent())
                    }, 1500)
                }
            })
        }
    }

    /**
     * Shows the loading state first, so a stale detail is not shown as current while the reload
     * runs.
     */
    private fun refreshOrder() {
        binding.setOrderDetail(LoadingState())
        viewModel.loadOrderDetail(orderId)
    }

    private fun openShopInfo() {
        orderDetail?.let {
            ShopInfoHomeActivity.start(this@BuyerOrderDetailActivity, it.shopId)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.orderDetail.observe(this) { detail ->
            val it = detail ?: return@observe
            orderDetail = it
            selfPickUp = it.distributionType == 2
            // Status 5 is shown as arrived (1000) once the needed form is present
            if (it.orderStatus == 5) {
                if (!TextUtils.isEmpty(it.signatureFormUrl)) {
                    // The change is made on the emitted object itself, so orderDetail and every
                    // later reader see 1000. Example: status 5 with an empty signatureFormUrl, a
                    // non-empty outboundFormUrl and distributionType 2 becomes 1000; with
                    // distributionType 1 it stays 5.
                    it.orderStatus = 1000
                }
                if (!TextUtils.isEmpty(it.outboundFormUrl) && selfPickUp) {
                    it.orderStatus = 1000
                }
            }
            // The status views and the menu both read the possibly remapped status, and selfPickUp
            // was set above, so this order of steps matters.
            addStatusViews(it)
            setupMenu(it)
            setSelfPickUpVisibility(selfPickUp)
            binding.fapiaoView.setFapiaoData(it)
            setupTimeVoucher(it)
            detailState = OrderFeeText(it)
            binding.setOrderModel(detailState)
        }
        // Each firstId value is forwarded with the current order to the unpaid title, if one was
        // built.
        viewModel.firstId.observe(this) {
            orderDetail?.let { order ->
                nonPaymentTitleView?.updateCountdown(order, it)
            }
        }
        // Each secondId value is forwarded with the current order to the arrived title, if one was
        // built.
        viewModel.secondId.observe(this) {
            orderDetail?.let { order ->
                logisticsArrivedTitleView?.updateCountdown(order, it)
            }
        }
        // Ends a running pull-to-refresh on any load result, then passes the state to the binding.
        viewModel.loadState.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            binding.setOrderDetail(it)
        }
        // The dialog is closed on both outcomes; only success reloads the order.
        viewModel.cancelState.observe(this) {
            closeLoadingDialog()
            if (it) {
                refreshOrder()
            }
        }
        // On success, other screens are told through EventBus before this one reloads.
        viewModel.receiveState.observe(this) {
            closeLoadingDialog()
            if (it) {
                EventBus.getDefault().post(BuyerOrderDetailConfirmReceiveSuccessEvent())
                refreshOrder()
            }
        }
        viewModel.errorData.observe(this) {
            // Falls back to the generic network-failure text when the error carries no message.
            ToastUtil.show(applicationContext,it.errorMsg?:getString(R.string.public_network_fail))
        }
    }

    /**
     * The menu frame is cleared and made visible again on every emission, so a GONE left by an
     * earlier status does not stick. Example: status 3 adds the go-pay menu; statuses 4 and 6 and
     * any unlisted value hide the frame.
     */
    private fun setupMenu(it: OrderDetailData) {
        val menuView = binding.titleFrame
        menuView.removeAllViews()
        menuView.visibility = View.VISIBLE
        when (it.orderStatus) {
            0 -> addCanceledView(it)
            1 -> menuView.addView(createTakeOrdersMenu(it))
            2 -> addWaitSignContractMenuView(it)
            3 -> addnoPaymentView(it)
            4 -> menuView.visibility = View.GONE
            5 -> addBeingReceivingView(it)
            6 -> menuView.visibility = View.GONE
            7 -> addAgainOrderView(it)
            1000 -> addLogisticsArrivedView(it)
            else -> menuView.visibility = View.GONE
        }
    }

    /**
     * For status 5 the logistics menu is shown only for self pick-up; seller delivery hides the
     * menu frame.
     */
    private fun addBeingReceivingView(it: OrderDetailData) {
        if (!selfPickUp) {
            binding.titleFrame.visibility = View.GONE
        } else {
            val logisticsView = createLogisticsMenu(it).apply {
              setDeliveryWay(selfPickUp)
            }
           binding.titleFrame.addView(logisticsView)
        }
    }

    /**
     * For the remapped status 1000, the logistics menu is always shown, whatever the delivery way.
     */
    private fun addLogisticsArrivedView(it: OrderDetailData) {
        val logisticsView = createLogisticsMenu(it)
      binding.titleFrame.addView(logisticsView)
    }

    /**
     * Status 7 shows the order-again menu with the full detail.
     */
    private fun addAgainOrderView(it: OrderDetailData) {
        val againOrderView = OrderDetailMenuAgainOrderView(this).apply {
           setDeliveryWay(selfPickUp)
            setOrderDetail(it)
        }
      binding.titleFrame.addView(againOrderView)
    }

    /**
     * Its callback tracks a cancellation with a label chosen by selfPickUp, shows a loading dialog
     * and calls cancelOrder with the id as a string. The cancelState observer later closes the
     * dialog.
     */
    private fun createCancelOrderMenu(it: OrderDetailData): View {
        return OrderDetailMenuContactView(this).apply {
            setDeliveryWay(selfPickUp)
            setOnContractCallBack(object : OrderDetailMenuContactView.ContractCallBack {
                override fun onCallback() {
                    if (selfPickUp) {
                        StatisticsUtil.trackCancelOrder("买家自提")
                    }else{
                        StatisticsUtil.trackCancelOrder("卖家配送")
                    }
                    showLoadingDialog("订单取消中...")
                    viewModel.cancelOrder(it.id.toString())
                }
            })
        }
    }

    /**
     * Used for status 1. Its callback follows the same tracking, dialog and cancelOrder path as
     * createCancelOrderMenu.
     */
    private fun createTakeOrdersMenu(it: OrderDetailData): View {
        return OrderDetailTakeOrdersMenuView(this).apply {
            setDeliveryWay(selfPickUp)
            setOnTakeOrderCallBack(object : OrderDetailTakeOrdersMenuView.TakeOrderCallBack {
                override fun onCallback() {
                    if (selfPickUp) {
                        StatisticsUtil.trackCancelOrder("买家自提")
                    }else{
                        StatisticsUtil.trackCancelOrder("卖家配送")
                    }
                    showLoadingDialog("订单取消中...")
                    viewModel.cancelOrder(it.id.toString())
                }
            })
        }
    }

    /**
     * Status 0 builds the same order-again menu as status 7.
     */
    private fun addCanceledView(it: OrderDetailData) {
        val againOrderView = OrderDetailMenuAgainOrderView(this).apply {
           setDeliveryWay(selfPickUp)
            setOrderDetail(it)
        }
      binding.titleFrame.addView(againOrderView)
    }

    /**
     * Status 2 shows the cancel-order menu.
     */
    private fun addWaitSignContractMenuView(it: OrderDetailData) {
        val cancelOrderMenu = createCancelOrderMenu(it)
        binding.titleFrame.addView(cancelOrderMenu)
    }

    /**
     * Status 3 shows the go-pay menu, built from the full detail.
     */
    private fun addnoPaymentView(it: OrderDetailData) {
        val againOrderView = OrderDetailMenuGoPayView(this).apply {
          setDeliveryWay(selfPickUp)
            setOrderDetailDetail(it)
        }
        binding.titleFrame.addView(againOrderView)
    }

    /**
     * The listener gets this menu view, so it can reach a context for its dialog.
     */
    private fun createLogisticsMenu(it: OrderDetailData): OrderDetailMenuLogisticsView {
        return OrderDetailMenuLogisticsView(this).apply {
           setDeliveryWay(selfPickUp)
            setOnLogisticsListener(LogisticsListener(this, this@BuyerOrderDetailActivity, it))
        }
    }

    /**
     * Declared as a nested class, not an inner one, so the activity is passed in explicitly.
     * Kotlin still lets it reach the activity's private members.
     */
    class LogisticsListener(
        private val view: OrderDetailMenuLogisticsView,
        private val activity: BuyerOrderDetailActivity,
        private val data: OrderDetailData
    ) : OrderDetailMenuLogisticsView.LogisticsListener {
        override fun onCallback() {
            // The view was built with the activity as its context, so the cast holds. Confirming
            // stores the order id and then starts the receipt call; cancelling only closes the
            // dialog.
            ImagePicker.showConfirmReceiptDialog(view.context as Activity, { _, dialog ->
                activity.confirmingOrderId = data.id.toString()
                activity.confirmReceive()
                dialog.dismiss()
            }, { _, dialog ->
                dialog.dismiss()
            })
        }
    }

    /**
     * Written by LogisticsListener just before confirmReceive reads it.
     */
    private var confirmingOrderId: String = ""

    /**
     * The receiveState observer closes this dialog and reloads on success.
     */
    private fun confirmReceive() {
        showLoadingDialog("确认收货中...")
        viewModel.confirmReceipt(confirmingOrderId)
    }

    /**
     * The click listener is replaced on each emission, so it captures the latest order id.
     * showPaymentTime receives the possibly remapped status.
     */
    private fun setupTimeVoucher(data: OrderDetailData) {
        binding.orderTimeVoucher.run {
            this.setOnOrderTimeVoucherCallBack(
                object : OrderDetailOrderTimeVoucherView.OnTimeVoucherClickListener {
                    override fun onTimeVoucherClick() {
                        ShoppingCommodityDetailActivity.startSnapShoot(
                            this@BuyerOrderDetailActivity,
                            data.id.toString()
                        )
                    }
                })
            this.setViewBySelfPickUp(selfPickUp)
            this.setOrderNumber(data.orderNumber)
            this.setOrderCreateTime(data.createOrderTime)
            this.showPaymentTime(data.paymentTime, data.orderStatus)
            this.setOrderDeliveryTime(data.deliveryTime)
            this.setOrderSignatureTime(data.signatureTime)
        }
    }

    /**
     * Both frames are cleared first. A status with no branch, which has no else here, leaves them
     * empty.
     */
    private fun addStatusViews(it: OrderDetailData) {
        binding.stateFrame.removeAllViews()
        binding.fileFrame.removeAllViews()
        when (it.orderStatus) {
            0 -> addCanceledViews(it)
            1 -> addTakeOrdersViews(it)
            2 -> addWaitSignContractViews(it)
            3 -> addNonPaymentViews(it)
            4 -> addWaitDeliverViews(it)
            5 -> addWaitReceivingViews(it)
            6 -> addWaitFapiaoViews(it)
            7 -> addBuySuccessViews(it)
            1000 -> addLogisticsArrivedViews(it)
        }
    }

    /**
     * Like most add*Views builders, it tracks the status with a label chosen by selfPickUp, then
     * adds a title to stateFrame and a detail view to fileFrame.
     */
    private fun addBuySuccessViews(it: OrderDetailData) {
        if (selfPickUp) {
            StatisticsUtil.trackBuySuccess("买家自提")
        }else{
            StatisticsUtil.trackBuySuccess("卖家配送")
        }

        val buySuccessTitle = OrderDetailTitleBuySuccessView(this).apply {
            setDeliveryWay(selfPickUp)
        }
        binding.stateFrame.addView(buySuccessTitle)
        val buySuccessViews = OrderTitleFileBuySuccessView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
            setOrderDetailData(it)
        }
        binding.fileFrame.addView(buySuccessViews)
    }

    /**
     * Status 6 views.
     */
    private fun addWaitFapiaoViews(it: OrderDetailData) {
        if (selfPickUp) {
            StatisticsUtil.trackWaitFapiao("买家自提")
        }else{
            StatisticsUtil.trackWaitFapiao("卖家配送")
        }
        val canceledTitle = OrderDetailTitleWaitFapiaoView(this).apply {
            setDeliveryWay(selfPickUp)
        }
        binding.stateFrame.addView(canceledTitle)
        val waitFapiaoViews = OrderTitleFilerWaitFapiaoView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
            setOrderDetailData(it)
        }
        binding.fileFrame.addView(waitFapiaoViews)
    }

    /**
     * Status 5 views, used only when the status was not remapped to 1000.
     */
    private fun addWaitReceivingViews(it: OrderDetailData) {
        if (selfPickUp) {
            StatisticsUtil.trackWaitReceiving("买家自提")
        }else{
            StatisticsUtil.trackWaitReceiving("卖家配送")
        }
        val canceledTitle = OrderDetailTitleWaitReceivingView(this).apply {
            setDeliveryWay(selfPickUp)
        }
        binding.stateFrame.addView(canceledTitle)
        val waitReceivingViews = OrderTitleFilerWaitReceivingView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
            setOrderDetailData(it)
        }
        binding.fileFrame.addView(waitReceivingViews)
    }

    /**
     * This builder has separate tracking calls for each delivery way instead of a label.
     */
    private fun addWaitDeliverViews(it: OrderDetailData) {
        if (selfPickUp) {
            StatisticsUtil.trackWaitDeliverSelfPickUp()
        }else{
            StatisticsUtil.trackWaitDeliverSellerDelivery()
        }
        val canceledTitle = OrderDetailTitleWaitDeliverView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
        }
        binding.stateFrame.addView(canceledTitle)
        val waitDeliverViews = BuyerOrderTitleFilerWaitForDeliveryView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
            setOrderDetailData(it)
        }
        binding.fileFrame.addView(waitDeliverViews)
    }

    /**
     * Status 2 views.
     */
    private fun addWaitSignContractViews(it: OrderDetailData) {
        if (selfPickUp) {
            StatisticsUtil.trackWaitSignContract("买家自提")
        }else{
            StatisticsUtil.trackWaitSignContract("卖家配送")
        }
        val titleWaitSignContractView = OrderDetailTitleWaitSignContractView(this).apply {
            setDeliveryWay(selfPickUp)
        }
        binding.stateFrame.addView(titleWaitSignContractView)

        val fileWaitSignContractView = OrderTitleFileWaitSignContractView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
            setOrderDetailData(it)
        }
        binding.fileFrame.addView(fileWaitSignContractView)
    }

    /**
     * No tracking here. The title is remembered so that secondId countdown values can reach it.
     */
    private fun addLogisticsArrivedViews(it: OrderDetailData) {

        val arrivedNoticeTitle = createLogisticsArrivedTitle().apply {
            setDeliveryWay(selfPickUp)
        }
        logisticsArrivedTitleView = arrivedNoticeTitle
        binding.stateFrame.addView(arrivedNoticeTitle)
        val arrivedNoticeView = OrderTitleFilerLogisticsHasArrivedView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
            setOrderDetailData(it)
        }
        binding.fileFrame.addView(arrivedNoticeView)
    }

    /**
     * The title is built through createNonPaymentTitle and remembered so that firstId countdown
     * values can reach it.
     */
    private fun addNonPaymentViews(it: OrderDetailData) {
        if (selfPickUp) {
            StatisticsUtil.trackNonPayment("买家自提")
        }else{
            StatisticsUtil.trackNonPayment("卖家配送")
        }
        val noPaymentTitle = createNonPaymentTitle()
        nonPaymentTitleView = noPaymentTitle
        binding.stateFrame.addView(noPaymentTitle)
        val noPayMentSubView = OrderTitleFilerNonPaymentView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
            setOrderDetailData(it)
        }
        binding.fileFrame.addView(noPayMentSubView)
    }

    /**
     * Status 1 views, with no tracking call.
     */
    private fun addTakeOrdersViews(it: OrderDetailData) {
        val takeOrdersTitle = OrderDetailTitleTakeOrdersView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
        }
        binding.stateFrame.addView(takeOrdersTitle)
        val takeOrdersAspect = OrderTitleFileTakeOrdersView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
            setOrderDetailData(it)
        }
        binding.fileFrame.addView(takeOrdersAspect)
    }

    /**
     * Status 0 views.
     */
    private fun addCanceledViews(it: OrderDetailData) {
        if (selfPickUp) {
            StatisticsUtil.trackCanceled("买家自提")
        }else{
            StatisticsUtil.trackCanceled("卖家配送")
        }
        val canceledTitle = OrderDetailTitleCanceledView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
        }
        binding.stateFrame.addView(canceledTitle)
        val cancelledViews = OrderTitleFilerCanceledView(this).apply {
            setDeliveryWay(selfPickUp)
            setOrderUserIdentity(true)
            setOrderDetailData(it)
        }
        binding.fileFrame.addView(cancelledViews)
    }

    /**
     * Only delegates to the base class. Loading happens in onResume instead.
     */
    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
    }

    /**
     * Reloads after a payment succeeds, so the status and menu move past the unpaid state.
     */
    fun onEvent(paySuccessEvent: OrderPaySuccessEvent) {
        refreshOrder()
    }

    /**
     * Reloads every time the screen returns to the foreground, so changes made on other screens
     * show up.
     */
    override fun onResume() {
        super.onResume()
        refreshOrder()
    }
}
