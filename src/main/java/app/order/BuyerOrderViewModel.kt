/*
 * Presents one buyer order in a data-bound item. Getters turn orderStatus and distributionType
 * into text, colours and View visibility constants. Click handlers report a tracking event
 * labelled with typeName, then either start an activity or show a dialog through ImagePicker.
 * Confirming a cancel or receipt in that dialog posts an EventBus event carrying the order id and
 * closes the dialog. The dialog handlers cast context to Activity, so they need an Activity
 * context.
 */
package app.order

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import de.greenrobot.event.EventBus
import chart2.ColorUtils2
import com.android.sdk.util.Logger
import app.media.ImagePicker
import app.resource.ColorResources
import app.tracking.TrackingEvents
import app.util.AppContext
import app.util.NumberFormatter
import com.api.apishoppingmall.model.ShopBuyerOrderModel
import com.landalix.shoppingmall.router.OrderCancelOperationEvent
import com.landalix.shoppingmall.router.OrderConfirmReceiveOperationEvent
import com.landalix.shoppingmall.ui.buyer.ConfirmOrderActivity
import com.landalix.shoppingmall.ui.pay.BankTransferActivity
import com.landalix.shoppingmall.ui.shop.ShopInfoHomeActivity

/**
 * typeName is passed as the first argument of every trackBuyOrderButtonClick call.
 */
class BuyerOrderViewModel(
    val context: Context,
    val buyerOrder: ShopBuyerOrderModel,
    private val typeName: String
) {

    /**
     * Runs as the confirm callback of the dialog from onCancelClick. It reports, posts the cancel
     * event for the order id and then dismisses.
     */
    fun cancelOrderConfirmed(view: View, confirmDialog: AlertDialog) {
        TrackingEvents.reportCancelOrderAgainConfirm()
        Logger.log("TestAAAAAAQ", "==111=" + buyerOrder.id)
        EventBus.getDefault().post(OrderCancelOperationEvent(buyerOrder.id))
        confirmDialog.dismiss()
    }

    /**
     * Confirm callback of the dialog from onConfirmReceiveClick; it posts the receive event and
     * then dismisses.
     */
    fun receiptConfirmed(view: View, confirmDialog: AlertDialog) {
        TrackingEvents.reportReceiptAgainConfirmClick()
        EventBus.getDefault().post(OrderConfirmReceiveOperationEvent(buyerOrder.id))
        confirmDialog.dismiss()
    }

    fun dismissConfirmDialog(view: View, confirmDialog: AlertDialog) {
        confirmDialog.dismiss()
    }

    fun dismissSignDialog(view: View, signDialog: AlertDialog) {
        signDialog.dismiss()
    }

    fun dismissCancelDialog(view: View, cancelDialog: AlertDialog) {
        cancelDialog.dismiss()
    }

    /**
     * The cast throws if context is not an Activity. The dialog's callback closes it through
     * dismissSignDialog.
     */
    fun onSignContract(view: View) {
        TrackingEvents.trackBuyOrderButtonClick(typeName, "去签约")
        ImagePicker.showServiceDialog(
            (context as Activity)
        ) { clickedView, dialog -> dismissSignDialog(clickedView, dialog) }
    }

    fun onPay(view: View) {
        TrackingEvents.trackBuyOrderButtonClick(typeName, "去支付")
        BankTransferActivity.start(context, buyerOrder.id)
    }

    /**
     * Status 0 tracks the same label that getActionText shows for 0; every other status, 7
     * included, tracks the other label. Both cases then open ConfirmOrderActivity with commodityId
     * as a string.
     */
    fun onReorder(view: View) {
        when (buyerOrder.orderStatus) {
            0 -> TrackingEvents.trackBuyOrderButtonClick(typeName, "重新下单")
            7 -> TrackingEvents.trackBuyOrderButtonClick(typeName, "再来一单")
            else -> TrackingEvents.trackBuyOrderButtonClick(typeName, "再来一单")
        }

        ConfirmOrderActivity.start(context, buyerOrder.commodityId.toString())

    }

    /**
     * Visible only when distributionType is 1 and deliveryPrice is empty. For example, type 1 with
     * "" gives VISIBLE, type 1 with "50" gives GONE, and type 2 always gives GONE.
     */
    fun getDeliveryPriceVisibility() =
        if (buyerOrder.distributionType != 1 || !TextUtils.isEmpty(buyerOrder.deliveryPrice)) {
            View.GONE
        } else {
            View.VISIBLE
        }

    /**
     * Status 4 is the only case split by distributionType. Status 1000 shares the text of 5, and
     * unknown codes show "--".
     */
    fun getOrderStatusText(): String {
        return when (buyerOrder.orderStatus) {
            1 -> "待接单"
            2 -> "待签约"
            3 -> "待付款"
            4 -> if (buyerOrder.distributionType == 1) "待发货" else "待提货"
            5 -> "待收货"
            6 -> "待开票"
            7 -> "已完成"
            0 -> "已取消"
            1000 -> "待收货"
            else -> "--"
        }
    }

    /**
     * Statuses 3, 5 and 1000 use the pay-price colour, 1, 2, 4 and 6 use the main colour, and 0, 7
     * and unknown codes are dimmed.
     */
    fun getOrderStatusColor(): Int {
        return when (buyerOrder.orderStatus) {
            1 -> ColorUtils2.getColor(AppContext.get(), ColorResources.main_color)
            2 -> ColorUtils2.getColor(AppContext.get(), ColorResources.main_color)
            3 -> ColorUtils2.getColor(AppContext.get(), ColorResources.mall_order_pay_price_color)
            4 -> ColorUtils2.getColor(AppContext.get(), ColorResources.main_color)
            5 -> ColorUtils2.getColor(AppContext.get(), ColorResources.mall_order_pay_price_color)
            6 -> ColorUtils2.getColor(AppContext.get(), ColorResources.main_color)
            7 -> ColorUtils2.getColor(AppContext.get(), ColorResources.sk_dim_text)
            0 -> ColorUtils2.getColor(AppContext.get(), ColorResources.sk_dim_text)
            1000 -> ColorUtils2.getColor(AppContext.get(), ColorResources.mall_order_pay_price_color)
            else -> ColorUtils2.getColor(AppContext.get(), ColorResources.sk_dim_text)
        }
    }

    /**
     * Formats to two decimals and shrinks the text from the dot to the end to 14dp. For example,
     * 1234.5 becomes "1234.50", dotIndex is 4, and the span covers ".50".
     */
    fun getTotalPaymentText(): SpannableString {
        val totalPaymentString =
            NumberFormatter.format(buyerOrder.totalPayment, "#0.00", "0.00")
        val dotIndex = totalPaymentString.indexOf(".")
        val spannableString = SpannableString(totalPaymentString)
        // Decimal point and fraction digits use a 14dp text size
        spannableString.setSpan(
            AbsoluteSizeSpan(14, true),
            dotIndex,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Status 5 shows the receive button only when distributionType is 2; status 1000 always shows
     * it.
     */
    fun getReceiveVisibility(): Int {
        val isVisible = when (buyerOrder.orderStatus) {
            5 -> buyerOrder.distributionType == 2
            1000 -> true
            else -> false
        }
        return if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The first lambda is the dialog's confirm action and the second its dismiss action.
     */
    fun onCancelClick(view: View) {
        TrackingEvents.trackBuyOrderButtonClick(typeName, "取消订单")
        ImagePicker.showCancelOrderDialog((context as Activity), { clickedView, dialog ->
            cancelOrderConfirmed(clickedView, dialog)
        }, { clickedView, dialog -> dismissCancelDialog(clickedView, dialog) })

    }

    fun onConfirmReceiveClick(view: View) {
        TrackingEvents.trackBuyOrderButtonClick(typeName, "确认收货")
        ImagePicker.showConfirmReceiptDialog((context as Activity), { clickedView, dialog ->
            receiptConfirmed(clickedView, dialog)
        }, { clickedView, dialog -> dismissConfirmDialog(clickedView, dialog) })

    }

    fun onShopClick(view: View) {
        ShopInfoHomeActivity.start(
            context,
            buyerOrder.shopId
        )
    }

    fun getBuyQuantityText(): String {
        return "${buyerOrder.buyQuantity}吨"
    }

    fun getCommodityName(): String {
        return buyerOrder.commodityName ?: "--"
    }

    fun getDistributionTypeText(): String {
        return if (buyerOrder.distributionType == 1) "卖家配送" else "买家自提"
    }

    /**
     * Shown for statuses 0 and 7; getActionText chooses which label it carries.
     */
    fun getReorderVisibility(): Int {
        return if (buyerOrder.orderStatus == 0 || buyerOrder.orderStatus == 7) View.VISIBLE else View.GONE
    }

    fun getPayVisibility(): Int {
        return if (buyerOrder.orderStatus == 3) View.VISIBLE else View.GONE
    }

    fun getActionText(): String {
        return if (buyerOrder.orderStatus == 0) "重新下单" else "再来一单"
    }

    fun getShopName(): String {
        return buyerOrder.shopName
    }

    fun getSignVisibility(): Int {
        return if (buyerOrder.orderStatus == 2) View.VISIBLE else View.GONE
    }

    fun getSpecificationText(): String {
        return buyerOrder.specificationShortDesc ?: "--"
    }

    fun getAcceptVisibility(): Int {
        return if (buyerOrder.orderStatus == 1) View.VISIBLE else View.GONE
    }

    /**
     * Unlike getTotalPaymentText, the price is shown unformatted.
     */
    fun getPriceText(): String {
        return buyerOrder.price.toString()
    }
}
