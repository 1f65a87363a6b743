/*
 * Drives the buyer's order-confirmation screen. It loads a commodity by the id carried in the
 * launching Intent, fills the price, address, invoice and delivery-mode views from view-model
 * LiveData, and submits a CreateOrderModel built from those views. Loading is chained: the
 * commodity-detail observer triggers the buyer-info and service-charge loads, and the buyer-info
 * observer reads the stored detail to choose delivery or self-pickup. orderModel is the one order
 * draft shared by observers, click listeners, EventBus handlers and activity results, and each of
 * them writes its own part. Submission needs a positive quantity, address data the model accepts,
 * and a checked agreement whose state is saved in ShopMallCache.
 */
package com.landalix.shoppingmall.ui.buyer

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import app.auth.runIfLoggedIn
import chart2.ColorUtils2
import de.greenrobot.event.EventBus
import app.extras.IntentStringDelegate
import app.media.ImagePicker
import app.media.ServiceClickHandler
import app.resource.ColorResources
import res.DrawableRes
import res.LayoutIds
import app.resource.ResourceIds2
import nj.AccountOpener as WebPageLauncher
import app.tracking.TrackingEvents
import app.urls.UrlConfig
import app.util.AppContext
import app.util.ToastUtils
import com.api.apishoppingmall.model.ShopCommodityDetailData
import com.landalix.shoppingmall.databinding.ActivityConfirmOrderBinding
import com.landalix.shoppingmall.model.CreateOrderModel
import com.landalix.shoppingmall.router.AddressDeleteEvent
import com.landalix.shoppingmall.router.BackOrderDetailEvent
import com.landalix.shoppingmall.router.InvoiceDeleteEvent
import com.landalix.shoppingmall.router.OrderCommitOrderSuccessEvent
import com.landalix.shoppingmall.ui.address.ShippingAddressListActivity
import com.landalix.shoppingmall.ui.view.FapiaoEditView
import com.landalix.shoppingmall.viewmodels.ConfirmOrderViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import shopmall.ShopMallCache

class ConfirmOrderActivity : BaseMvvmActivity<ActivityConfirmOrderBinding>() {

    private val viewModel by viewModels<ConfirmOrderViewModel>()
    /**
     * Starts empty and is filled in initView from the intent extra, then copied into orderModel so
     * the draft and the detail load use the same id.
     */
    private var commodityId = ""
    private var orderModel = CreateOrderModel()
    /**
     * Stays null until the first detail emission; while it is null, the buyer-info observer skips
     * delivery setup and only applies the invoice.
     */
    private var commodityDetail: ShopCommodityDetailData? = null
    /**
     * Set to 1 when the detail supports delivery and 0 otherwise; only setupDeliveryUi reads it,
     * to decide whether the delivery tabs appear.
     */
    private var deliveryMode = 0
    private val shopMallCache = ShopMallCache()
    /**
     * Mirrors the agreement checkbox icon; it starts false and is flipped to true by
     * initClickListeners when the cache holds a saved agreement.
     */
    private var agreementChecked = false
    /**
     * Built lazily, so the handler is only created on the first right-menu tap.
     */
    private val rightMenu by lazy { ServiceClickHandler(this) }

    // ========== 初始化 ==========

    override val layoutId: Int
        get() = LayoutIds.activity_confirm_order

    override fun initView() {
        super.initView()
        // Registration here pairs with the unregister in onDestroy; without it the onEvent
        // handlers below never receive posts.
        EventBus.getDefault().register(this)
        // Falls back to the delegate's default when the extra is absent.
        commodityId = intent.commodityId
        orderModel.commodityId = commodityId
        initClickListeners()
        TrackingEvents.reportConfirmOrderExposure()
    }

    override fun initListener() {
        super.initListener()
        binding.tbConfirmOrder.setOnRightMenuListener {
            val rightView = binding.tbConfirmOrder.rightView
            rightMenu.onServiceClick(rightView)
        }
        binding.orderShippingAddress.setOnClickListener {
            runIfLoggedIn(this, "", -1) {
                // In self-pickup mode, taps on the address row are ignored, so no address can be
                // picked.
                if (!binding.orderShippingAddress.isSelfDelivery()) {
                    openAddressList()
                }
            }
        }
        binding.rbtContactKefu.setOnClickListener {
            TrackingEvents.trackBuyOrderAssistClick()
            // The answer comes back through the purchaseAllowed observer, which shows a toast only
            // when the value is true.
            viewModel.checkPurchase(commodityId)
        }
        binding.rbtOrderImmediately.setOnClickListener {
            runIfLoggedIn(this, "", -1) { submitOrder() }
        }
        binding.fapiaoEdit.setOnFapiaoClickCallBack(object : FapiaoEditView.OnFapiaoClickListener {
            override fun onFapiaoClick() {
                runIfLoggedIn(this@ConfirmOrderActivity, "", -1) {
                    // Passes the current invoice id, or an empty string when none is set; the
                    // chosen invoice comes back through onActivityResult under SELECT_FAPIAO_CODE.
                    FapiaoListActivity.start(this@ConfirmOrderActivity, SELECT_FAPIAO_CODE, binding.fapiaoEdit.fapiaoData?.id?.toString()?:"")
                }
            }
        })
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        viewModel.loadCommodityDetail(commodityId)
    }

    override fun initObserver() {
        super.initObserver()
        // Every detail emission re-requests buyer info and the service charge, including the
        // reload after code 1028, so the address, invoice and charges are re-applied after a
        // refresh.
        viewModel.commodityDetail.observe(this) { detail ->
            commodityDetail = detail
            binding.orderBuyPriceInfo.setCommodityDetail(detail)
            viewModel.loadBuyerInfo()
            viewModel.loadServiceCharge()
        }
        viewModel.serviceCharge.observe(this) { charge ->
            orderModel.sellerServiceCharge = charge.sellerNormalPrice
            orderModel.sellerServiceChargeDiscount = charge.sellerDiscountPrice
            binding.orderBuyPriceInfo.setServiceCharge(charge)
        }
        viewModel.buyerInfo.observe(this) { data ->
            commodityDetail?.let { detail ->
                if (detail.isSupportDelivery == 1) {
                    deliveryMode = 1
                    setupDeliveryUi()
                    // setupDeliveryUi already called updateConsigneeInfo, but that ran before the
                    // view held this address, so the call on the next line is what actually writes
                    // it into the draft.
                    binding.orderShippingAddress.setBuyerAddress(data.consigneeAddress)
                    updateConsigneeInfo()
                } else {
                    deliveryMode = 0
                    setupDeliveryUi()
                }
                // Applied in both modes, after the delivery UI has been set up.
                binding.orderShippingAddress.setOilDepotLocationByMainSelfDeliveryWay(detail.oilDepotArea)
            }
            val invoice = data.invoiceTitle
            if (invoice != null) {
                binding.fapiaoEdit.fapiaoData = invoice
                orderModel.setFapiaoInfo(invoice)
            }
        }
        // A successful order opens its detail screen, broadcasts success over EventBus and closes
        // this screen.
        viewModel.orderResultCode.observe(this) { orderId ->
            BuyerOrderDetailActivity.start(this, orderId.toString())
            EventBus.getDefault().post(OrderCommitOrderSuccessEvent())
            finish()
        }
        viewModel.purchaseAllowed.observe(this) { hasBuyer ->
            if (hasBuyer) {
                ToastUtils.showToast(AppContext.getAppContext(), "您已提交下单帮助，请注意接听来电！")
            }
        }
        viewModel.orderResult.observe(this) { result ->
            closeLoadingDialog()
            when (result.code) {
                1028 -> {
                    val msg = result.msg ?: "商品信息已变动"
                    ImagePicker.showRefreshDialog(this, msg) { _, dialog ->
                        dialog.dismiss()
                        // Reloading the detail re-runs the whole observer chain above.
                        viewModel.loadCommodityDetail(commodityId)
                    }
                }
                1043 -> {
                    val msg = "您尚未完成实名认证，无法完成下单，请在完成实名认证后再进行尝试。"
                    ImagePicker.showOpenAccountDialog(this, msg) { _, dialog ->
                        dialog.dismiss()
                        WebPageLauncher.open(this, UrlConfig.QUALIFICATION_CERTIFICATION_URL, "身份认证")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // ========== 事件处理 ==========

    fun onEvent(event: BackOrderDetailEvent) {
        finish()
    }

    fun onEvent(event: InvoiceDeleteEvent) {
        val currentInvoice = binding.fapiaoEdit.fapiaoData
        // The event carries the id as a string, so the current id is compared as text; deletions
        // of other invoices are ignored.
        if (currentInvoice != null && TextUtils.equals(currentInvoice.id.toString(), event.id)) {
            binding.fapiaoEdit.resetFapiao()
            orderModel.setFapiaoInfo(currentInvoice)
        }
    }

    fun onEvent(event: AddressDeleteEvent) {
        // A null id is ignored; otherwise the view drops the address and the draft is re-synced
        // from what remains.
        event.id?.let {
            binding.orderShippingAddress.clearConsigneeByAddressId(it)
            updateConsigneeInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SELECT_ADDRESS_CODE -> {
                // The address is applied only for result code 2001 with data present; the invoice
                // branch below checks only that data is non-null.
                if (resultCode == 2001 && data != null) {
                    ShippingAddressListActivity.getSelectedAddress(data)?.let { address ->
                        binding.orderShippingAddress.setBuyerAddress(address)
                        updateConsigneeInfo()
                    }
                }
            }
            SELECT_FAPIAO_CODE -> {
                if (data != null) {
                    FapiaoListActivity.getSelectedInvoice(data)?.let { invoice ->
                        binding.fapiaoEdit.fapiaoData = invoice
                        orderModel.setFapiaoInfo(invoice)
                    }
                }
            }
        }
    }

    // ========== 内部方法 ==========

    private fun openAddressList() {
        val currentAddress = binding.orderShippingAddress.getCurrentShoppingAddressModel()
        // Empty string when no address is selected yet.
        val selectedId = currentAddress?.id ?: ""
        ShippingAddressListActivity.start(this, true, SELECT_ADDRESS_CODE, selectedId)
    }

    private fun submitOrder() {
        // For seller delivery, re-reads the address from the view just before validating, so the
        // latest selection counts; pickup mode keeps the consignee fields cleared.
        if (orderModel.distributionType == 1) {
            updateConsigneeInfo()
        }
        if (!orderModel.judgeAddressInfo()) {
            ToastUtils.showToast(this, "请添加收货地址")
            return
        }
        // Price and quantity are read from the price view at submit time, not kept up to date
        // earlier.
        orderModel.price = binding.orderBuyPriceInfo.mPrice
        val quantity = binding.orderBuyPriceInfo.getCurrentBuyQuantity()
        // A quantity of zero or less returns silently, without a toast.
        if (quantity > 0) {
            orderModel.buyQuantity = quantity
            // The first tap without agreement only opens the agreement page, which also marks it
            // checked; the order is sent on the next tap.
            if (!agreementChecked) {
                openTradeAgreement()
            } else {
                orderModel.remark = binding.fapiaoEdit.remark
                showLoadingDialog("下单中...")
                viewModel.submitOrder(orderModel)
                // This local label shadows the deliveryMode field and is used only for tracking:
                // distributionType 1 maps to the seller-delivery label, anything else to
                // self-pickup.
                val deliveryMode = if (orderModel.distributionType == 1) "卖家配送" else "买家自提"
                TrackingEvents.reportBuyNowClick(
                    orderModel.buyQuantity.toString(),
                    orderModel.consigneeArea + orderModel.consigneeAddress,
                    deliveryMode
                )
                TrackingEvents.reportConfirmOrderClick(
                    deliveryMode,
                    orderModel.enterpriseName,
                    "在线支付",
                    orderModel.remark
                )
            }
        }
    }

    private fun openTradeAgreement() {
        WebPageLauncher.openWebPage(this, UrlConfig.OIL_TRADE_BUY_AGREEMENT, "石化贸易使用协议")
        // The agreement is marked checked as soon as the page is launched, without waiting for the
        // user to come back.
        checkAgreement()
    }

    private fun setupDeliveryUi() {
        // Mode 0 hides the tabs and allows pickup only; mode 1 shows the tabs with seller delivery
        // as the default, and each tab tap then rewrites distributionType and the consignee
        // fields.
        if (deliveryMode == 0) {
            // 不支持配送，仅买家自提
            orderModel.distributionType = 2
            orderModel.clearConsigneeInfo()

            binding.clTabDelivery.setVisibility(View.GONE)
            binding.orderShippingAddress.switchDeliveryMode(true, true)
            binding.orderBuyPriceInfo.setDeliveryWay(true)
        } else {
            // 支持卖家配送，可切换为买家自提
            orderModel.distributionType = 1
            updateConsigneeInfo()

            binding.clTabDelivery.setVisibility(View.VISIBLE)
            // Each call to setupDeliveryUi sets these listeners again, replacing the earlier ones.
            binding.viewShopDelivery.setOnClickListener {
                updateShopDeliveryTab(true)
                updateSelfDeliveryTab(false)
                binding.ivDeliveryWay.setImageResource(DrawableRes.mall_ic_order_tab_shop_delivery)
                binding.orderShippingAddress.switchDeliveryMode(false)
                binding.orderBuyPriceInfo.setDeliveryWay(false)
                orderModel.distributionType = 1
                updateConsigneeInfo()
            }
            binding.viewSelfDelivery.setOnClickListener {
                updateShopDeliveryTab(false)
                updateSelfDeliveryTab(true)
                binding.ivDeliveryWay.setImageResource(DrawableRes.mall_ic_order_tab_self_delivery)
                binding.orderShippingAddress.switchDeliveryMode(true)
                binding.orderBuyPriceInfo.setDeliveryWay(true)
                orderModel.distributionType = 2
                orderModel.clearConsigneeInfo()
            }
        }
    }

    /**
     * Selected gives bold 17sp main-colour text with the icon visible; unselected gives regular
     * 15sp secondary text with the icon gone.
     */
    private fun updateShopDeliveryTab(selected: Boolean) {
        if (selected) {
            binding.iftShopDelivery.setVisibility(View.VISIBLE)
            binding.tvShopDelivery.typeface = Typeface.DEFAULT_BOLD
            binding.tvShopDelivery.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            val color = ColorUtils2.getColor(this, ColorResources.sk_main_text)
            binding.iftShopDelivery.setTextColor(color)
            binding.tvShopDelivery.setTextColor(color)
        } else {
            binding.iftShopDelivery.setVisibility(View.GONE)
            binding.tvShopDelivery.typeface = Typeface.DEFAULT
            binding.tvShopDelivery.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            val color = ColorUtils2.getColor(this, ColorResources.sk_secondary_text)
            binding.iftShopDelivery.setTextColor(color)
            binding.tvShopDelivery.setTextColor(color)
        }
    }

    /**
     * Same styling rules as the shop-delivery tab, applied to the self-pickup tab views.
     */
    private fun updateSelfDeliveryTab(selected: Boolean) {
        if (selected) {
            binding.iftSelfDelivery.setVisibility(View.VISIBLE)
            binding.tvSelfDelivery.typeface = Typeface.DEFAULT_BOLD
            binding.tvSelfDelivery.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            val color = ColorUtils2.getColor(this, ColorResources.sk_main_text)
            binding.iftSelfDelivery.setTextColor(color)
            binding.tvSelfDelivery.setTextColor(color)
        } else {
            binding.iftSelfDelivery.setVisibility(View.GONE)
            binding.tvSelfDelivery.typeface = Typeface.DEFAULT
            binding.tvSelfDelivery.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            val color = ColorUtils2.getColor(this, ColorResources.sk_secondary_text)
            binding.iftSelfDelivery.setTextColor(color)
            binding.tvSelfDelivery.setTextColor(color)
        }
    }

    /**
     * Picks the icon from the old state, then flips it; for example, false shows the check icon in
     * main colour, becomes true, saves true and reports the checked label.
     */
    private fun toggleAgreement() {
        if (agreementChecked) {
            binding.iftCbAgreement.setText(this.resources.getString(ResourceIds2.icon_order_uncheck))
            binding.iftCbAgreement.setTextColor(ColorUtils2.getColor(this, ColorResources.sk_light_text))
        } else {
            binding.iftCbAgreement.setText(this.resources.getString(ResourceIds2.icon_order_check))
            binding.iftCbAgreement.setTextColor(ColorUtils2.getColor(this, ColorResources.main_color))
        }
        agreementChecked = !agreementChecked
        shopMallCache.saveBuyerAgreement(agreementChecked)
        if (agreementChecked) {
            TrackingEvents.reportPurchaseAgreementSelect("勾选")
        } else {
            TrackingEvents.reportPurchaseAgreementSelect("未勾选")
        }
    }

    /**
     * Unlike toggleAgreement, this always sets the checked state; calling it when already checked
     * saves and reports again.
     */
    private fun checkAgreement() {
        binding.iftCbAgreement.setText(this.resources.getString(ResourceIds2.icon_order_check))
        binding.iftCbAgreement.setTextColor(ColorUtils2.getColor(this, ColorResources.main_color))
        agreementChecked = true
        shopMallCache.saveBuyerAgreement(true)
        TrackingEvents.reportPurchaseAgreementSelect("勾选")
    }

    private fun initClickListeners() {
        // The flag starts false, so one toggle here restores the saved checked state and re-saves
        // it.
        if (shopMallCache.hasBuyerAgreement()) {
            toggleAgreement()
        }
        binding.iftCbAgreement.setOnClickListener { toggleAgreement() }
        binding.tvOrderAgreementAgree.setOnClickListener { toggleAgreement() }
        binding.tvOrderAgreement.setOnClickListener { openTradeAgreement() }
    }

    private fun updateConsigneeInfo() {
        // Does nothing when the view has no address, leaving the draft's consignee fields as they
        // were.
        binding.orderShippingAddress.getCurrentShoppingAddressModel()?.let {
            orderModel.setConsigneeInfo(it)
        }
    }

    companion object {
        /**
         * Two distinct request codes that route results in onActivityResult.
         */
        const val SELECT_ADDRESS_CODE = 0x3e8
        const val SELECT_FAPIAO_CODE = 0x3e9

        @JvmStatic
        fun start(context: Context, commodityIdParam: String) {
            // The activity is started only from inside the runIfLoggedIn block.
            runIfLoggedIn(context, "", -1) {
                val intent = Intent(context, ConfirmOrderActivity::class.java)
                intent.commodityId = commodityIdParam
                context.startActivity(intent)
            }
        }

        /**
         * Stores the id under the commodity_id extra with an empty-string default; start writes it
         * and initView reads it.
         */
        var Intent.commodityId: String by IntentStringDelegate("commodity_id", "")
    }
}
