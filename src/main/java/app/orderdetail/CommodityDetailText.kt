/*
 * Holds one optional commodity record, given through setCommodity, and turns its fields into
 * display strings and View visibility values; while no record is set, the text getters other than
 * minBuyQuantityText fall back to "--" or an empty string.
 */
package app.orderdetail

import android.view.View

import com.api.apishoppingmall.model.ShopCommodityDetailData

internal class CommodityDetailText {

    private var commodity: ShopCommodityDetailData? = null

    fun commodityNameText(): String = commodity?.commodityName ?: "--"

    fun oilDepotAreaText(): String = commodity?.oilDepotArea ?: "--"

    fun oilDepotNameText(): String = commodity?.oilDepotName ?: "--"

    fun pickUpTimeLimitText(): String = when {
        // 1 gives "当天", 3 gives "3天"; null, zero or negative values give "--".
        commodity?.pickUpTimeLimit == 1 -> "当天"
        (commodity?.pickUpTimeLimit ?: 0) > 1 -> "${commodity?.pickUpTimeLimit}天"
        else -> "--"
    }

    fun testReportUrlText(): String = commodity?.testReportUrl ?: ""

    fun priceText(): String = commodity?.price?.toString() ?: "--"

    /**
     * Only isSupportDelivery equal to 1 adds the seller-delivery option; null or any other value
     * shows pickup alone.
     */
    fun deliveryModeText(): String = if (commodity?.isSupportDelivery == 1) "卖家配送/买家自提" else "买家自提"

    fun minBuyQuantityText(): String = "${commodity?.minBuyQuantity}吨"

    fun needReportVisibility(): Int = if (commodity?.needReport == null || commodity?.needReport == 0) View.GONE else View.VISIBLE

    fun remarkText(): String = commodity?.remark ?: "--"

    fun remarkVisibility(): Int =
        if (commodity?.remark.isNullOrEmpty()) View.GONE else View.VISIBLE

    fun showTimeText(): String = commodity?.showTime ?: ""

    fun setCommodity(value: ShopCommodityDetailData?) {
        commodity = value
    }
}
