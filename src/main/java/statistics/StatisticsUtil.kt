package statistics

import app.tracking.TrackingEvents
import app.tracking4.ClickTracker

/**
 * 商城埋点：each call hands on to the event of app.tracking.TrackingEvents (or ClickTracker) that
 * its screen reports; buyer calls go to the yy_buy_* events, seller calls to the yy_sell_* ones.
 */
object StatisticsUtil {

    // 买家订单
    fun trackTab(tabName: String) = ClickTracker.trackBuyMyOrderTabClick(tabName)
    fun trackConfirmReceive() = TrackingEvents.reportReceiptSuccessExposure()
    fun trackCanceled(typeName: String) = TrackingEvents.reportCanceledOrder(typeName)
    fun trackReorder(typeName: String) = TrackingEvents.reportCanceledOrderClick(typeName)
    fun trackWaitDeliverSelfPickUp() = TrackingEvents.trackPendingPickupExp()
    fun trackWaitDeliverSellerDelivery() = TrackingEvents.trackBuyToBeShipped()
    fun trackWaitSignContract(typeName: String) = TrackingEvents.trackBuyToBeSignedExp(typeName)
    fun trackOrderMenuClick(typeName: String, buttonName: String) =
        TrackingEvents.trackBuyToBeSignedButtonClick(typeName, buttonName)
    fun trackNonPayment(typeName: String) = TrackingEvents.trackPendingPaymentExp(typeName)
    fun trackGoPay(typeName: String) = TrackingEvents.trackPendingPaymentClick(typeName)
    fun trackWaitReceiving(typeName: String) = TrackingEvents.trackToBeReceivedExp(typeName)
    fun trackLookLogistics(typeName: String) = TrackingEvents.trackToBeReceivedButtonClick(typeName)
    fun trackWaitFapiao(typeName: String) = TrackingEvents.trackPendingInvoiceExp(typeName)
    fun trackTakeOrder() = TrackingEvents.reportCancelOrderAgainConfirm()

    // 支付
    fun trackOrderPayInfo(money: String?) = TrackingEvents.trackPayOrderExp(money)
    fun trackGoPayClick(money: String?) = TrackingEvents.trackPayWritePasswordExp(money)
    fun trackPaySuccess(money: String?) = TrackingEvents.trackPaySuccessExp(money)
    fun trackMarginPayPageShow() = TrackingEvents.reportPromiseMoneyExp()
    fun trackMarginPayClick() = TrackingEvents.reportPromiseMoneyConfirmClick()

    // 卖家订单
    fun trackSellerOrderPage() = TrackingEvents.trackSellOrderManageExp()
    fun trackSellerOrderTab(tabName: String) = TrackingEvents.trackSellOrderManageTabClick(tabName)
    fun trackEvent(tabName: String, buttonName: String) =
        TrackingEvents.trackSellOrderManageButtonClick(tabName, buttonName)
    fun trackOrderCanceled(typeName: String) = TrackingEvents.trackSellCanceledOrderExp(typeName)
    fun trackSelfPickUp() = TrackingEvents.reportPendingPickupExp()
    fun trackDistributionUpload(buttonName: String) = TrackingEvents.reportPendingPickupButtonClick(buttonName)
    fun trackInvoiceUpload(buttonName: String) = TrackingEvents.reportPendingInvoiceButtonClick(buttonName)
    fun trackDefaultInvoiceUpload() = TrackingEvents.reportPendingInvoiceButtonSelfClick()
    fun trackCancelOrderConfirm() = TrackingEvents.trackSellCancelOrderAgainConfirmClick()
    fun trackConfirmCancel() = TrackingEvents.trackSellCancelOrderAgainConfirmClick()

    // 店铺与商城
    fun onShopHomeShow() = TrackingEvents.reportStoreHomepageExposure()
    fun onBusinessLicensePageShow() = TrackingEvents.reportStoreHomepageLicenseExposure()
    fun onBusinessLicenseClick() = TrackingEvents.reportStoreHomepageLicenseClick()
    fun onAgreementConfirm() = TrackingEvents.reportMallAgreementAgree()
    fun reportFilter(type: String?, specs: String?, sort: String?) =
        TrackingEvents.reportStoreHomepageFilterClick(type, specs, sort)
    fun reportCommodityClick(
        specs: String?, type: String?, price: String?, province: String?,
        city: String?, comName: String?, updateTime: String?, sell: String?
    ) = TrackingEvents.reportGoodsListClick(specs, type, price, province, city, comName, updateTime, sell)

    // No event of these stands in the tracking classes: they report nothing.
    fun trackPageShow() {}
    fun trackDialogShow() {}
    fun trackAddressEmpty() {}
    fun trackOrderAgain(typeName: String) {}
    fun trackBuySuccess(typeName: String) {}
    fun trackCancelOrder(typeName: String) {}
    fun trackWaitDeliver(typeName: String) {}
    fun trackReceiptUpload(buttonName: String) {}
    fun trackOutboundUpload(buttonName: String) {}
    fun onShopTabSelect(tabName: String) {}
    fun reportRightMenuClick() {}
    fun reportFilterChange(type: String?, specs: String?, sort: String?) {}
}
