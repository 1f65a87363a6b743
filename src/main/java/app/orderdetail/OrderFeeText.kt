/*
 * Formats the fee and payment figures of one order detail for display, reading the constructor's
 * record on every call instead of caching results. Amounts go through NumberFormatter with the
 * "#0.00" pattern, and each visibility getter returns View.VISIBLE or View.GONE to match the text
 * getter beside it.
 */
package app.orderdetail

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View

import app.util.NumberFormatter

import app.media.OrderPriceUtils

import com.api.apishoppingmall.model.OrderDetailData

import kotlin.math.absoluteValue

internal class OrderFeeText(
    private val detail: OrderDetailData,
) {

    fun deliveryPriceText(): String =
        if (detail.deliveryPrice.isNullOrEmpty()) {
            "待确认"
        } else {
            "${NumberFormatter.formatDouble(NumberFormatter.parseDouble(detail.deliveryPrice), "#0.00", "0.00")}元"
        }

    /**
     * Visible only while distributionType is 1 and deliveryPrice is null or empty, the same case
     * in which deliveryPriceText reads "待确认".
     */
    fun deliveryPriceVisibility(): Int =
        if (detail.distributionType == 1 && detail.deliveryPrice.isNullOrEmpty()) View.VISIBLE else View.GONE

    fun otherFeesText(): String {
        if (detail.otherFees.isNullOrEmpty()) {
            return ""
        }
        val fee = NumberFormatter.parseDouble(detail.otherFees)
        // A non-negative fee keeps its original string; a negative fee such as -12.5 is
        // reformatted from its absolute value with a leading minus.
        return if (fee >= 0) {
            detail.otherFees.toString()
        } else {
            "-${NumberFormatter.formatDouble(fee.absoluteValue, "#0.00", "0.00")}"
        }
    }

    fun otherFeesVisibility(): Int =
        if (detail.otherFees.isNullOrEmpty() || NumberFormatter.parseDouble(detail.otherFees) == 0.0) {
            View.GONE
        } else {
            View.VISIBLE
        }

    /**
     * Example: for "1234.50" the span runs from the dot to the end, so "1234" keeps the normal
     * size and ".50" is drawn at 14dp.
     */
    fun totalPaymentSpan(): SpannableString {
        val totalPayment = OrderPriceUtils.calcTotalPrice(detail)
        val orderPriceStr = NumberFormatter.formatDouble(totalPayment, "#0.00", "0.00")
        val dotIndex = orderPriceStr.indexOf(".")
        val spannableString = SpannableString(orderPriceStr)
        val absSpan = AbsoluteSizeSpan(14, true)
        spannableString.setSpan(absSpan, dotIndex, orderPriceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Uses getGoodsAmount, not the calcTotalPrice figure that totalPaymentSpan shows.
     */
    fun totalPaymentText(): String =
        NumberFormatter.formatDouble(OrderPriceUtils.getGoodsAmount(detail), "#0.00", "0.00")

    fun buyQuantityText(): String = detail.buyQuantity.toString()

    fun commodityNameText(): String = detail.commodityName ?: "--"

    fun inventoryText(): String = "库存：${detail.inventory}吨"

    fun shopName(): String = detail.shopName

    fun specificationText(): String = detail.specificationShortDesc ?: ""

    fun priceText(): String = detail.price.toInt().toString()
}
