/*
 * Presents one seller order in a data-bound item. It uses the same status text and delivery-price
 * rule as the buyer view model, but a different status colour mapping. It also copies the order
 * number to the clipboard and formats the consignee area through formatAddress.
 */
package app.order

import android.text.TextUtils
import android.view.View
import chart2.ColorUtils2
import app.resource.ColorResources
import address.formatAddress
import app.util.AppContext
import app.util.ClipboardUtils
import app.util.NumberFormatter
import com.api.apishoppingmall.model.ShopSellerOrderModel

class SellerOrderViewModel(val sellerOrder: ShopSellerOrderModel) {

    fun getDeliveryPriceVisibility() =
        if (sellerOrder.distributionType != 1 || !TextUtils.isEmpty(sellerOrder.deliveryPrice)) {
            View.GONE
        } else {
            View.VISIBLE
        }

    fun getOrderStatusText(): String {
        return when (sellerOrder.orderStatus) {
            1 -> "待接单"
            2 -> "待签约"
            3 -> "待付款"
            4 -> if (sellerOrder.distributionType == 1) "待发货" else "待提货"
            5 -> "待收货"
            6 -> "待开票"
            7 -> "已完成"
            0 -> "已取消"
            1000 -> "待收货"
            else -> "--"
        }
    }

    /**
     * Compared with the buyer mapping, the two highlight colours are swapped: 1, 2, 4 and 6 get
     * the pay-price colour, and 3, 5 and 1000 get the main colour. Statuses 0, 7 and unknown codes
     * stay dimmed.
     */
    fun getOrderStatusColor(): Int {
        return when (sellerOrder.orderStatus) {
            1 -> ColorUtils2.getColor(AppContext.get(), ColorResources.mall_order_pay_price_color)
            2 -> ColorUtils2.getColor(AppContext.get(), ColorResources.mall_order_pay_price_color)
            3 -> ColorUtils2.getColor(AppContext.get(), ColorResources.main_color)
            4 -> ColorUtils2.getColor(AppContext.get(), ColorResources.mall_order_pay_price_color)
            5 -> ColorUtils2.getColor(AppContext.get(), ColorResources.main_color)
            6 -> ColorUtils2.getColor(AppContext.get(), ColorResources.mall_order_pay_price_color)
            7 -> ColorUtils2.getColor(AppContext.get(), ColorResources.sk_dim_text)
            0 -> ColorUtils2.getColor(AppContext.get(), ColorResources.sk_dim_text)
            1000 -> ColorUtils2.getColor(AppContext.get(), ColorResources.main_color)
            else -> ColorUtils2.getColor(AppContext.get(), ColorResources.sk_dim_text)
        }
    }

    /**
     * Passes the order number to ClipboardUtils together with a success message string.
     */
    fun onCopyOrderNumberClick(view: View) {
        ClipboardUtils.copyText(AppContext.get(), sellerOrder.orderNumber, "订单编号复制成功")
    }

    fun getConsigneeAreaText(): String {
        return formatAddress(sellerOrder.consigneeArea, false)
    }

    fun getBuyQuantityText(): String {
        return "${sellerOrder.buyQuantity}吨"
    }

    fun getCommodityName(): String {
        return sellerOrder.commodityName ?: "--"
    }

    fun getOrderNumber(): String {
        return sellerOrder.orderNumber
    }

    fun getCreateTime(): String {
        return sellerOrder.createTime
    }

    /**
     * This and getDeliveryVisibility are exclusive: type 2 shows self-pickup, type 1 shows
     * delivery, and any other value hides both.
     */
    fun getSelfPickupVisibility(): Int {
        return if (sellerOrder.distributionType == 2) View.VISIBLE else View.GONE
    }

    fun getDeliveryVisibility(): Int {
        return if (sellerOrder.distributionType == 1) View.VISIBLE else View.GONE
    }

    fun getSignVisibility(): Int {
        return if (sellerOrder.orderStatus == 2) View.VISIBLE else View.GONE
    }

    fun getSpecificationText(): String {
        return sellerOrder.specificationShortDesc ?: "--"
    }

    fun getAcceptVisibility(): Int {
        return if (sellerOrder.orderStatus == 1) View.VISIBLE else View.GONE
    }

    /**
     * Two-decimal total with a currency suffix; for example, 1500 becomes "1500.00元".
     */
    fun getTotalPriceText(): String {
        return NumberFormatter.format(sellerOrder.totalPrice, "#0.00", "0.00") + "元"
    }

}
