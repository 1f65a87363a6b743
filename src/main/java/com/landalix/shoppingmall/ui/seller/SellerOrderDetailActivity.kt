/*
 * Shows one order's detail to the seller and lets them act on it. The order id comes from the
 * launching Intent, and every load goes through SellerOrderDetailViewModel. The observed
 * OrderDetailData is turned into a status title view, a status file view, an action menu,
 * delivery-info visibility, invoice data, the time card and the settlement text. Loads start on
 * resume, on network-failure retry, on pull-to-refresh, after successful actions and on EventBus
 * events. Document uploads take two steps: a file is uploaded through the view model chosen by
 * selectFileType, then the returned url or ids are attached to the current order, after which the
 * detail reloads and a success event is posted.
 */
package com.landalix.shoppingmall.ui.seller

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.R
import com.landalix.shoppingmall.databinding.ActivitySellerOrderDetailBinding
import com.landalix.shoppingmall.router.OrderDetailSelectFileUploadEvent
import com.landalix.shoppingmall.router.OrderMarginPaySuccessEvent
import com.landalix.shoppingmall.router.OrderTakeOrderSuccessEvent
import com.landalix.shoppingmall.router.OrderUploadFileSuccessEvent
import com.landalix.shoppingmall.ui.fileview.OrderTitleFileBuySuccessView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFileTakeOrdersView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFileWaitSignContractView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFilerCanceledView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFilerLogisticsHasArrivedView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFilerNonPaymentView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFilerWaitFapiaoView
import com.landalix.shoppingmall.ui.fileview.OrderTitleFilerWaitReceivingView
import com.landalix.shoppingmall.ui.seller.menuview.SellerOrderDetailMenuContactView
import com.landalix.shoppingmall.ui.seller.menuview.SellerOrderDetailTakeOrdersMenuView
import com.landalix.shoppingmall.ui.seller.view.SellerOrderFileWaitDeliverView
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
import com.landalix.shoppingmall.viewmodels.SellerOrderDetailViewModel
import com.landalix.shoppingmall.viewmodels.UploadFapiaoViewModel
import com.landalix.shoppingmall.viewmodels.UploadOutboundFormViewModel
import com.landalix.shoppingmall.viewmodels.UploadSignatureFormViewModel
import de.greenrobot.event.EventBus
import sk.IntentExtraDelegate
import state.LoadingState
import state.ListState
import statistics.StatisticsUtil
import app.tracking.TrackingEvents
import app.orderdetail.OrderSettlementText

/**
 * 卖家订单详情页面
 */
class SellerOrderDetailActivity : UploadActivity<ActivitySellerOrderDetailBinding>() {

    /**
     * Intent.orderId reads and writes the "order_id" extra through IntentExtraDelegate, so start
     * and initView use the same key without repeating the string.
     */
    companion object {
        // 订单ID
        var Intent.orderId: String by IntentExtraDelegate("order_id")

        /**
         * Only stores the id on the Intent and starts the screen; the order itself is fetched
         * later through initDetailData when the activity resumes.
         */
        @JvmStatic
        fun start(context: Context, orderIdParam: String) {
            val intent = Intent(context, SellerOrderDetailActivity::class.java)
            intent.orderId = orderIdParam
            context.startActivity(intent)
        }
    }

    /**
     * Holds the order detail, the load state, the two countdown streams and the cancel result that
     * initObserver subscribes to.
     */
    private val sellerViewModel: SellerOrderDetailViewModel by viewModels()
    /**
     * Each upload view model exposes a loading flag, the uploaded file's url (or ids), and the
     * result of attaching it to the order; the three are observed the same way.
     */
    private val uploadOutboundFormViewModel by viewModels<UploadOutboundFormViewModel>()
    private val uploadSignatureFormViewModel by viewModels<UploadSignatureFormViewModel>()
    private val uploadFapiaoViewModel by viewModels<UploadFapiaoViewModel>()

    /**
     * Set from OrderDetailSelectFileUploadEvent.flag; handlerSelectFileResult maps 1 to the
     * outbound form, 2 to the signature form and 3 to the invoice, and the initial -1 matches no
     * branch.
     */
    private var selectFileType: Int = -1
    private var selectorOrderId: String = ""
    /**
     * Invoice type from the same event, later sent with the uploaded ids in requestUploadFapiao;
     * stays -1 if no event has arrived.
     */
    private var selectorInvoiceType: Int = -1

    /**
     * Filled from the Intent in initView; every later loadOrderDetail call passes this value.
     */
    private var orderId: String = ""
    /**
     * True when distributionType is 2; it drives every setDeliveryWay call, the analytics labels,
     * the status rewrite in showOrderDetail and the hiding of delivery info.
     */
    private var isByBuyers = false

    // 当前订单数据
    private var mOrderDetailData: OrderDetailData? = null
    /**
     * Settlement text built from the latest order and bound with setOrderInfo.
     */
    private var mState: OrderSettlementText? = null

    // 特殊动态视图引用
    private var mNonPaymentTitleView: OrderDetailTitleNonPaymentView? = null
    /**
     * These two references let countdown ticks from firstId and secondId reach the title views
     * made for statuses 3 and 1000; each stays null until its status has been shown.
     */
    private var mLogisticsHasArrivedTitleView: OrderDetailTitleLogisticsHasArrivedView? = null

    override val layoutId: Int
        get() = R.layout.activity_seller_order_detail

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
    }

    override fun initView() {
        super.initView()
        // Needed for the three onEvent handlers to receive events; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        val intent = intent
        // Read once here; all reloads use the stored orderId rather than reading the Intent again.
        orderId = intent.orderId
        // Only pull-to-refresh is used on view1; load-more is switched off.
        binding.view1.setEnableLoadMore(false)
    }

    override fun initListener() {
        super.initListener()
        // The network-failure retry ignores the clicked index and does a full reload that shows
        // the loading state first.
        binding.setNetworkFailure { i: Int -> this.bindOnClickListener(i) }
        // Pull-to-refresh calls loadOrderDetail directly without the loading state, so the pull
        // indicator is the only feedback until loadDataSuccess ends it.
        binding.view1.setOnRefreshListener { bindOnRefreshListener() }
        // Both copy controls pass the current order, which is null before the first load, to
        // copyOrderInfo.
        binding.iftOrderCopy.setOnClickListener { view: View? -> bindOnClickGoPayMargin(view) }
        binding.tvOrderCopy.setOnClickListener { view: View? -> bindOnClickGoPayMargin(view) }
        // 商品卡片点击（查看商品详情）
        binding.clCommodityInfo.setOnClickListener { view: View? -> bindGoods(view) }
    }

    override fun initObserver() {
        // A null detail value is ignored, so a failed load keeps the previous order on screen and
        // only the load state changes.
        super.initObserver()
        // 数据加载结果
        sellerViewModel.orderDetail.observe(
            this
        ) { orderDetailData: OrderDetailData? -> orderDetailData?.let { showOrderDetail(it) } }
        // Every load state, including failures, ends up in loadDataSuccess.
        sellerViewModel.loadState.observe(
            this
        ) { state: ListState? -> loadDataSuccess(state) }
        // 倒计时
        sellerViewModel.firstId.observe(
            this
        ) { time: Long? -> updateWaitPayTime(time) }
        // secondId ticks feed the logistics-arrived countdown, as firstId ticks above feed the
        // waiting-payment one.
        sellerViewModel.secondId.observe(
            this
        ) { time: Long? -> updataWaitTakeReceivingTime(time) }
        // 操作结果
        sellerViewModel.cancelState.observe(
            this
        ) { isSuccess: Boolean? -> toConfirmShop(isSuccess) }
        // For each upload view model, uploadSuccess acts as a loading flag: false closes the
        // dialog opened in handlerSelectFileResult, and true leaves it open.
        uploadOutboundFormViewModel.uploadSuccess.observe(
            this
        ) { isLoading: Boolean? -> loading(isLoading == true) }
        // 上传出库单
        uploadOutboundFormViewModel.uploadUrl.observe(
            this
        ) { url: String? -> url?.let { toUpdate(it) } }
        // 上传出库单结果
        uploadOutboundFormViewModel.outboundFormLiveData.observe(
            this
        ) { s: Boolean? -> upOutboundFormSuccess(s) }
        uploadSignatureFormViewModel.uploadSuccess.observe(
            this
        ) { isLoading: Boolean? -> loading(isLoading == true) }
        // 上传签收单
        uploadSignatureFormViewModel.uploadUrl.observe(
            this
        ) { url: String? -> url?.let { toUpdateSignatureForm(it) } }
        // 上传签收单结果
        uploadSignatureFormViewModel.signatureFormLiveData.observe(
            this
        ) { success: Boolean? -> upsignFormSuccess(success) }
        uploadFapiaoViewModel.uploadSuccess.observe(
            this,
        ) { isLoading: Boolean? -> loading(isLoading == true) }
        // 上传发票
        uploadFapiaoViewModel.uploadUrl.observe(
            this,
        ) { ids: String? -> ids?.let { requestUploadFapiao(it) } }
        // 上传发票结果
        uploadFapiaoViewModel.uploadResult.observe(
            this,
        ) { success: Boolean? -> upSupplliFapiaoSuccess(success) }
    }

    /**
     * position is not used; any retry reloads the whole order.
     */
    private fun bindOnClickListener(position: Int) {
        initDetailData()
    }

    private fun bindOnRefreshListener() {
        sellerViewModel.loadOrderDetail(orderId)
    }

    private fun bindOnClickGoPayMargin(view: View?) {
        sellerViewModel.copyOrderInfo(mOrderDetailData)
    }

    /**
     * Opens the commodity page only when an order is loaded and has a commodityId; otherwise the
     * click does nothing.
     */
    fun bindGoods(view: View?) {
        val data = mOrderDetailData ?: return
        val commodityId = data.commodityId ?: return
        ShoppingCommodityDetailActivity.start(this, commodityId)
    }

    /**
     * Stops a running pull-to-refresh before binding the state, so loads started by refresh and by
     * initDetailData both finish here.
     */
    private fun loadDataSuccess(state: ListState?) {
        if (binding.view1.isRefreshing()) {
            binding.view1.finishRefresh()
        }
        binding.setOrderVoucher(state)
    }

    /**
     * Only the false case acts; true leaves the dialog open.
     */
    private fun loading(isLoading: Boolean) {
        if (!isLoading) {
            closeLoadingDialog()
        }
    }

    /**
     * 操作结果
     */
    private fun toConfirmShop(data: Boolean?) {
        // Receives cancelState; it closes the dialog opened by a cancel action and reloads only on
        // true, so a failed cancel leaves the current view as it is.
        closeLoadingDialog()
        if (data == true) {
            initDetailData()
        }
    }

    private fun showOrderDetail(data: OrderDetailData) {
        // The latest order is what the copy, commodity, upload and countdown paths read; upload
        // and countdown skip their work while it is null.
        mOrderDetailData = data
        // Must be set before the show calls below, because they all read it.
        isByBuyers = data.distributionType == 2
        // 待收货时已上传签收单（或自提且已上传出库单）按物流已到达展示
        if (data.orderStatus == 5) {
            // The status is changed in place on the received object, so showTitle, showMenu,
            // showPaymentTime and OrderSettlementText all see 1000. Example: status 5 with a
            // signatureFormUrl becomes 1000, and so does status 5 with an outboundFormUrl and
            // distributionType 2; status 5 with only an outboundFormUrl under seller delivery
            // stays 5.
            if (!TextUtils.isEmpty(data.signatureFormUrl)) {
                data.orderStatus = 1000
            }
            if (!TextUtils.isEmpty(data.outboundFormUrl) && isByBuyers) {
                data.orderStatus = 1000
            }
        }
        // 填充顶部状态视图
        showTitle(data)
        // 功能菜单
        showMenu(data)
        // 自提时隐藏配送相关视图
        showBottomConfirmShop()

        // 发票信息
        binding.srlRefresh.setFapiaoData(data)

        // 订单时间
        showOrderTime(data)

        // Built after the status rewrite, so it gets the adjusted status.
        mState = OrderSettlementText(data)
        binding.setOrderInfo(mState)
    }

    /**
     * Shows the loading state first, then requests; results come back through the orderDetail and
     * loadState observers.
     */
    private fun initDetailData() {
        binding.setOrderVoucher(LoadingState())
        sellerViewModel.loadOrderDetail(orderId)
    }

    /**
     * selectFileType comes from the last select-file event; any value other than 1, 2 or 3 does
     * nothing, so no dialog opens and no upload starts.
     */
    override fun handlerSelectFileResult(filePath: String) {
        when (selectFileType) {
            1 -> {
                showLoadingDialog("上传出库单中...")
                uploadOutboundFormViewModel.uploadFile(filePath)
            }

            2 -> {
                showLoadingDialog("上传签收单中...")
                uploadSignatureFormViewModel.uploadFile(filePath)
            }

            3 -> {
                showLoadingDialog("上传发票中...")
                uploadFapiaoViewModel.uploadFile(filePath)
            }
        }
    }

    /**
     * Second step of the outbound upload: attaches the uploaded url to the loaded order by its id,
     * and does nothing while no order is loaded.
     */
    fun toUpdate(url: String) {
        if (mOrderDetailData != null) {
            uploadOutboundFormViewModel.uploadOutboundForm(
                mOrderDetailData!!.id
                    .toString(), url
            )
        }
    }

    /**
     * Closes the dialog; on success it reloads the order and posts OrderUploadFileSuccessEvent for
     * other EventBus subscribers, and on failure the screen stays unchanged.
     */
    private fun upOutboundFormSuccess(uploadSuccess: Boolean?) {
        closeLoadingDialog()
        if (uploadSuccess == true) {
            // 刷新界面
            initDetailData()
            EventBus.getDefault().post(OrderUploadFileSuccessEvent())
        }
    }

    /**
     * Same two-step pattern for the signature form: the uploaded url is linked to the current
     * order's id.
     */
    fun toUpdateSignatureForm(url: String) {
        if (mOrderDetailData != null) {
            uploadSignatureFormViewModel.uploadSignatureForm(
                mOrderDetailData!!.id
                    .toString(), url
            )
        }
    }

    private fun upsignFormSuccess(uploadSuccess: Boolean?) {
        closeLoadingDialog()
        if (uploadSuccess == true) {
            // 刷新数据
            initDetailData()
            EventBus.getDefault().post(OrderUploadFileSuccessEvent())
        }
    }

    /**
     * Sends the ids from the invoice file upload together with the invoice type stored from the
     * last select-file event.
     */
    private fun requestUploadFapiao(url: String) {
        if (mOrderDetailData != null) {
            uploadFapiaoViewModel.uploadInvoice(
                mOrderDetailData!!.id
                    .toString(), selectorInvoiceType, url
            )
        }
    }

    /**
     * Handles the invoice result the same way as the two form uploads above.
     */
    private fun upSupplliFapiaoSuccess(uploadSuccess: Boolean?) {
        closeLoadingDialog()
        if (uploadSuccess == true) {
            // 刷新数据
            initDetailData()
            EventBus.getDefault().post(OrderUploadFileSuccessEvent())
        }
    }

    /**
     * Both containers are cleared first so only one title and file pair is shown; a status outside
     * 0 to 7 and 1000 leaves both empty.
     */
    private fun showTitle(data: OrderDetailData) {
        binding.flOrderTitle.removeAllViews()
        binding.flOrderFile.removeAllViews()

        when (data.orderStatus) {
            0/*已取消*/ -> showCanceld(data)
            1/*等待接单*/ -> showTitleTakeOrders(data)
            2/*待签署合同*/ -> showTitleWaitSignContract(data)
            3/*等待付款*/ -> showTitleNonPayment(data)
            4/*待发货*/ -> showWaitDeliver(data)
            5/*待收货*/ -> showWaitReceiving(data)
            6/*待开票*/ -> showWaitFapiao(data)
            7/*交易成功*/ -> showTitleBuySuccess(data)
            1000/*物流已到达*/ -> showTitleLogisticsHasArrived(data)
        }
    }

    /**
     * 等待付款倒计时
     */
    private fun updateWaitPayTime(time: Long?) {
        // Ignored before the first load or while the waiting-payment title has never been created.
        val data = mOrderDetailData ?: return
        if (mNonPaymentTitleView != null) {
            mNonPaymentTitleView!!.updateCountdown(data, time!!)
        }
    }

    /**
     * 等待签收倒计时
     */
    private fun updataWaitTakeReceivingTime(time: Long?) {
        // Ignored before the first load or while the logistics-arrived title has never been
        // created.
        val data = mOrderDetailData ?: return
        if (mLogisticsHasArrivedTitleView != null) {
            mLogisticsHasArrivedTitleView!!.updateCountdown(data, time!!)
        }
    }

    // ==================== 各状态视图 ====================

    private fun showCanceld(data: OrderDetailData) {
        // Each status method below reports an analytics event labelled by delivery method, then
        // adds a title view to flOrderTitle and a file view to flOrderFile.
        if (isByBuyers) {
            StatisticsUtil.trackOrderCanceled("买家自提")
        } else {
            StatisticsUtil.trackOrderCanceled("卖家配送")
        }
        val f1 = binding.flOrderTitle
        val canceledView = OrderDetailTitleCanceledView(this)
        canceledView.setDeliveryWay(isByBuyers)
        f1.addView(canceledView)
        val e1 = binding.flOrderFile
        val canceledView1 = OrderTitleFilerCanceledView(this)
        canceledView1.setDeliveryWay(isByBuyers)
        canceledView1.setOrderDetailData(data)
        e1.addView(canceledView1)
    }

    private fun showTitleTakeOrders(data: OrderDetailData) {
        val f1 = binding.flOrderTitle
        val titleTakeOrdersView = OrderDetailTitleTakeOrdersView(this)
        titleTakeOrdersView.setDeliveryWay(isByBuyers)
        // This screen passes false to setOrderUserIdentity wherever it calls it; the canceled and
        // success views are never given it.
        titleTakeOrdersView.setOrderUserIdentity(false)
        f1.addView(titleTakeOrdersView)

        val e1 = binding.flOrderFile
        val fileTakeOrdersView = OrderTitleFileTakeOrdersView(this)
        fileTakeOrdersView.setDeliveryWay(isByBuyers)
        fileTakeOrdersView.setOrderUserIdentity(false)
        fileTakeOrdersView.setOrderDetailData(data)
        e1.addView(fileTakeOrdersView)
    }

    private fun showTitleWaitSignContract(data: OrderDetailData) {
        if (isByBuyers) {
            StatisticsUtil.trackWaitSignContract("买家自提")
        } else {
            StatisticsUtil.trackWaitSignContract("卖家配送")
        }
        val f1 = binding.flOrderTitle
        val titleWaitSignContractView = OrderDetailTitleWaitSignContractView(this)
        titleWaitSignContractView.setDeliveryWay(isByBuyers)
        titleWaitSignContractView.setOrderUserIdentity(false)
        f1.addView(titleWaitSignContractView)

        val e1 = binding.flOrderFile
        val fileWaitSignContractView = OrderTitleFileWaitSignContractView(this)
        fileWaitSignContractView.setDeliveryWay(isByBuyers)
        fileWaitSignContractView.setOrderUserIdentity(false)
        fileWaitSignContractView.setOrderDetailData(data)
        e1.addView(fileWaitSignContractView)
    }

    private fun showTitleNonPayment(data: OrderDetailData) {
        if (isByBuyers) {
            TrackingEvents.reportPendingPaymentExp("买家自提")
        } else {
            TrackingEvents.reportPendingPaymentExp("卖家配送")
        }
        val f1 = binding.flOrderTitle
        // Created through createNonPaymentTitle and kept so updateWaitPayTime can push countdown
        // ticks to it.
        val titleWaitSignContractView = createNonPaymentTitle()
        mNonPaymentTitleView = titleWaitSignContractView
        f1.addView(titleWaitSignContractView)

        val e1 = binding.flOrderFile
        val fileWaitSignContractView = OrderTitleFilerNonPaymentView(this)
        fileWaitSignContractView.setDeliveryWay(isByBuyers)
        fileWaitSignContractView.setOrderUserIdentity(false)
        fileWaitSignContractView.setOrderDetailData(data)
        e1.addView(fileWaitSignContractView)
    }

    private fun showWaitDeliver(data: OrderDetailData) {
        if (isByBuyers) {
            // Self-pickup orders report the extra pickup event in addition to the wait-deliver
            // event.
            StatisticsUtil.trackSelfPickUp()
            StatisticsUtil.trackWaitDeliver("买家自提")
        } else {
            StatisticsUtil.trackWaitDeliver("卖家配送")
        }
        val f1 = binding.flOrderTitle
        val view = OrderDetailTitleWaitDeliverView(this)
        view.setDeliveryWay(isByBuyers)
        view.setOrderUserIdentity(false)
        f1.addView(view)
        val e1 = binding.flOrderFile
        // The wait-deliver file view comes from the seller package, unlike the other statuses,
        // which use the shared fileview classes.
        val waitDeliverView = SellerOrderFileWaitDeliverView(this)
        waitDeliverView.setDeliveryWay(isByBuyers)
        waitDeliverView.setOrderUserIdentity(false)
        waitDeliverView.setOrderDetailData(data)
        e1.addView(waitDeliverView)
    }


    private fun showWaitReceiving(data: OrderDetailData) {
        if (isByBuyers) {
            StatisticsUtil.trackWaitReceiving("买家自提")
        } else {
            StatisticsUtil.trackWaitReceiving("卖家配送")
        }
        val f1 = binding.flOrderTitle
        val waitReceivingView = OrderDetailTitleWaitReceivingView(this)
        waitReceivingView.setDeliveryWay(isByBuyers)
        waitReceivingView.setOrderUserIdentity(false)
        f1.addView(waitReceivingView)
        val e1 = binding.flOrderFile
        val waitReceivingView1 = OrderTitleFilerWaitReceivingView(this)
        waitReceivingView1.setDeliveryWay(isByBuyers)
        waitReceivingView1.setOrderUserIdentity(false)
        waitReceivingView1.setOrderDetailData(data)
        e1.addView(waitReceivingView1)
    }

    private fun showWaitFapiao(data: OrderDetailData) {
        if (isByBuyers) {
            TrackingEvents.reportPendingInvoiceExp("买家自提")
        } else {
            TrackingEvents.reportPendingInvoiceExp("卖家配送")
        }
        val f1 = binding.flOrderTitle
        val waitFapiaoView = OrderDetailTitleWaitFapiaoView(this)
        waitFapiaoView.setDeliveryWay(isByBuyers)
        waitFapiaoView.setOrderUserIdentity(false)
        f1.addView(waitFapiaoView)
        val e1 = binding.flOrderFile
        val waitFapiaoView1 = OrderTitleFilerWaitFapiaoView(this)
        waitFapiaoView1.setDeliveryWay(isByBuyers)
        waitFapiaoView1.setOrderUserIdentity(false)
        waitFapiaoView1.setOrderDetailData(data)
        e1.addView(waitFapiaoView1)
    }


    private fun showTitleBuySuccess(data: OrderDetailData) {
        if (isByBuyers) {
            TrackingEvents.reportSellOrderSuccess("买家自提")
        } else {
            TrackingEvents.reportSellOrderSuccess("卖家配送")
        }
        val f1 = binding.flOrderTitle
        val view = OrderDetailTitleBuySuccessView(this)
        view.setDeliveryWay(isByBuyers)
        f1.addView(view)

        val e1 = binding.flOrderFile
        val buySuccessView = OrderTitleFileBuySuccessView(this)
        buySuccessView.setDeliveryWay(isByBuyers)
        buySuccessView.setOrderDetailData(data)
        e1.addView(buySuccessView)
    }

    private fun showTitleLogisticsHasArrived(data: OrderDetailData) {
        // Only self-pickup orders report here; seller-delivered arrivals send no analytics event.
        if (isByBuyers) {
            StatisticsUtil.trackSelfPickUp()
        }
        val f1 = binding.flOrderTitle
        // Kept so updataWaitTakeReceivingTime can forward secondId ticks to it.
        val titleLogisticsHasArrivedView = createLogisticsHasArrivedTitle()
        mLogisticsHasArrivedTitleView = titleLogisticsHasArrivedView
        f1.addView(titleLogisticsHasArrivedView)
        val e1 = binding.flOrderFile
        val titleLogisticsHasArrivedView1 = OrderTitleFilerLogisticsHasArrivedView(this)
        titleLogisticsHasArrivedView1.setDeliveryWay(isByBuyers)
        titleLogisticsHasArrivedView1.setOrderUserIdentity(false)
        titleLogisticsHasArrivedView1.setOrderDetailData(data)
        e1.addView(titleLogisticsHasArrivedView1)
    }

    // ==================== 配送信息（自提时隐藏）====================

    private fun showBottomConfirmShop() {
        // The user-info block and its divider are hidden for self-pickup and shown again
        // otherwise, so a reload that changes the delivery method restores them.
        if (isByBuyers) {
            binding.clUserInfo.setVisibility(View.GONE)
            binding.lineNameNumber.setVisibility(View.GONE)
        } else {
            binding.clUserInfo.visibility = View.VISIBLE
            binding.lineNameNumber.visibility = View.VISIBLE
        }
    }

    // ==================== 功能菜单 ====================

    private fun showMenu(data: OrderDetailData) {
        // Cleared on every load. Statuses 1 and 2 get an action menu; 0, 3, 4, 6 and 7 keep the
        // container visible but empty; 5, 1000 and any other status hide it.
        val d1 = binding.flContent
        d1.removeAllViews()
        d1.visibility = View.VISIBLE
        val menuView: View?
        when (data.orderStatus) {
            1/*预约等待接单*/-> {
                menuView = createTakeOrderView(data)
                d1.addView(menuView)
            }

            2/*待签署合同*/-> {
                menuView = createTitleWaitSignContract(data)
                d1.addView(menuView)
            }

            0, 3/*等待买家付款*/, 4/*等待卖家发货*/, 6/*等待开票申请*/, 7/*交易完成*/ -> {
            }

            5/*等待买家签收*/-> {
                d1.visibility = View.GONE
            }

            1000 -> {
                d1.visibility = View.GONE
            }

            else -> d1.visibility = View.GONE
        }
    }

    /**
     * 接单菜单（接单 / 取消订单）
     */
    private fun createTakeOrderView(data: OrderDetailData): View? {
        // Confirm takes the order through the view model without a dialog, while cancel opens a
        // dialog that toConfirmShop closes when cancelState reports.
        val view = SellerOrderDetailTakeOrdersMenuView(this)
        view.setOnTakeOrderCallBack(object :
            SellerOrderDetailTakeOrdersMenuView.TakeOrderCallback {
            // data is the order from the load that built this menu, so its id is the one sent.
            override fun onConfirm() {
                sellerViewModel.takeOrder(
                    this@SellerOrderDetailActivity,
                    data.id.toString()
                )
            }

            override fun onCancel() {
                if (isByBuyers) {
                    StatisticsUtil.trackCancelOrder("买家自提")
                } else {
                    StatisticsUtil.trackCancelOrder("卖家配送")
                }
                showLoadingDialog("订单取消中...")
                sellerViewModel.cancelOrder(data.id.toString())
            }
        })
        return view as View
    }

    /**
     * 创建功能菜单（卖家模式：取消 按钮）
     */
    private fun createTitleWaitSignContract(data: OrderDetailData): View? {
        // In the contract-signing status the seller's only action is cancelling, wired to the
        // callback's onConfirm.
        val view = SellerOrderDetailMenuContactView(this)
        view.setOnContractCallBack(object : SellerOrderDetailMenuContactView.ContractCallBack {
            override fun onConfirm() {
                if (isByBuyers) {
                    StatisticsUtil.trackCancelOrder("买家自提")
                } else {
                    StatisticsUtil.trackCancelOrder("卖家配送")
                }
                showLoadingDialog("订单取消中...")
                sellerViewModel.cancelOrder(data.id.toString())
            }
        })
        return view as View
    }

    // ==================== 订单时间卡片 ====================

    /**
     * 更新订单时间卡片（时间凭证）
     */
    private fun showOrderTime(data: OrderDetailData) {
        // The listener is set again on each load, so it opens the snapshot page for the latest
        // order id.
        val usingOrderTimeCard = binding.orderTimeVoucher
        usingOrderTimeCard.setOnOrderTimeVoucherCallBack(object :
            OrderDetailOrderTimeVoucherView.OnTimeVoucherClickListener {
            override fun onTimeVoucherClick() {
                ShoppingCommodityDetailActivity.startSnapShoot(
                    this@SellerOrderDetailActivity,
                    data.id.toString()
                )
            }
        })
        usingOrderTimeCard.setViewBySelfPickUp(isByBuyers)
        usingOrderTimeCard.setOrderNumber(data.orderNumber)
        usingOrderTimeCard.setOrderCreateTime(data.createOrderTime)
        // Payment time is shown together with the status, which may already be 1000 after the
        // rewrite in showOrderDetail.
        usingOrderTimeCard.showPaymentTime(data.paymentTime, data.orderStatus)
        usingOrderTimeCard.setOrderDeliveryTime(data.deliveryTime)
        usingOrderTimeCard.setOrderSignatureTime(data.signatureTime)
    }

    // ==================== 创建辅助 ====================

    private fun createNonPaymentTitle(): OrderDetailTitleNonPaymentView {
        // The view is set up with the current delivery method and given a callback object that
        // overrides nothing.
        val titleLogisticsHasArrivedView = OrderDetailTitleNonPaymentView(this)
        titleLogisticsHasArrivedView.setDeliveryWay(isByBuyers)
        titleLogisticsHasArrivedView.setOrderUserIdentity(false)
        titleLogisticsHasArrivedView.setOnNonPaymentCallBack(object :
            OrderDetailTitleNonPaymentView.OnNonPaymentCallBack {})
        return titleLogisticsHasArrivedView
    }

    /**
     * 创建物流到达
     */
    private fun createLogisticsHasArrivedTitle(): OrderDetailTitleLogisticsHasArrivedView {
        val titleLogisticsHasArrivedView = OrderDetailTitleLogisticsHasArrivedView(this)
        titleLogisticsHasArrivedView.setDeliveryWay(isByBuyers)
        titleLogisticsHasArrivedView.setOrderUserIdentity(false)
        titleLogisticsHasArrivedView.setOnReceiveCallBack(object :
            OrderDetailTitleLogisticsHasArrivedView.OnReceiveCallBack {
            // Shows the loading state at once, then reloads 2000 ms later through postDelayed on
            // this title view.
            override fun onReceive() {
                binding.setOrderVoucher(LoadingState())
                titleLogisticsHasArrivedView.postDelayed({
                    sellerViewModel.loadOrderDetail(
                        orderId
                    )
                }, 2000)
            }
        })
        return titleLogisticsHasArrivedView
    }

    /**
     * Each return to the foreground, the first show included, does a full reload.
     */
    override fun onResume() {
        super.onResume()
        initDetailData()
    }

    /**
     * 选择文件
     */
    fun onEvent(selectFile: OrderDetailSelectFileUploadEvent) {
        // Saves the file kind and invoice type for handlerSelectFileResult and
        // requestUploadFapiao, then starts file selection through addFile.
        selectFileType = selectFile.flag
        selectorOrderId = selectFile.orderId
        selectorInvoiceType = selectFile.invoiceType
        addFile()
    }

    /**
     * Margin payment success and take-order success each trigger a full reload with the loading
     * state.
     */
    fun onEvent(payMarginSuccessEvent: OrderMarginPaySuccessEvent) {
        initDetailData()
    }

    fun onEvent(orderTakeOrderSuccessEvent: OrderTakeOrderSuccessEvent) {
        initDetailData()
    }

    override fun onDestroy() {
        // Ends the subscription made in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
