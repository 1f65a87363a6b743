/*
 * Builds the settlement view of one order detail: goods total, delivery price, other fees,
 * commission and per-ton service charges, each as text plus a matching visibility value.
 * totalPrice feeds finalPrice, which adds freight and other fees and subtracts commission, and
 * finalPriceSpan renders that result; serviceCharge feeds its discount label, visibility and
 * total. Every getter recomputes from the constructor's record, so calls can come in any order.
 */
package app.orderdetail

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View

import app.util.NumberFormatter

import com.api.apishoppingmall.model.OrderDetailData

import kotlin.math.absoluteValue

internal class OrderSettlementText(
    private val detail: OrderDetailData,
) {

    /**
     * Always prefixed with a minus, matching finalPrice, which subtracts the commission;
     * commissionVisibility hides the row when the commission is empty.
     */
    fun commissionText(): String =
        "-${NumberFormatter.formatDouble(NumberFormatter.parseDouble(detail.commission), "#0.00", "0.00")}元"

    fun deliveryPriceText(): String =
        if (detail.deliveryPrice.isNullOrEmpty()) {
            "待确认"
        } else {
            "${NumberFormatter.formatDouble(NumberFormatter.parseDouble(detail.deliveryPrice), "#0.00", "0.00")}元"
        }

    fun deliveryPriceVisibility(): Int =
        if (detail.distributionType == 1 && detail.deliveryPrice.isNullOrEmpty()) View.VISIBLE else View.GONE

    fun otherFeesText(): String {
        if (detail.otherFees.isNullOrEmpty()) {
            return ""
        }
        val fee = NumberFormatter.parseDouble(detail.otherFees)
        // Unlike OrderFeeText, both branches here append "元".
        return if (fee >= 0) {
            "${detail.otherFees}元"
        } else {
            "-${NumberFormatter.formatDouble(fee.absoluteValue, "#0.00", "0.00")}元"
        }
    }

    fun otherFeesVisibility(): Int =
        if (detail.otherFees.isNullOrEmpty() || NumberFormatter.parseDouble(detail.otherFees) == 0.0) {
            View.GONE
        } else {
            View.VISIBLE
        }

    fun serviceChargeDiscountLabel(): String {
        val fee = NumberFormatter.formatDouble(serviceCharge(), "#0.00", "0.00")
        return "服务费优惠(每吨优惠${fee}元)"
    }

    /**
     * Per-ton difference of the two charge fields; e.g. 5.0 minus 2.0 gives 3.0, and a result of
     * zero or less hides the row through serviceChargeVisibility.
     */
    fun serviceCharge(): Double =
        NumberFormatter.subtract(detail.sellerServiceCharge, detail.sellerServiceChargeDiscount)

    fun serviceChargeVisibility(): Int =
        if (serviceCharge() <= 0) View.GONE else View.VISIBLE

    /**
     * Shows sellerServiceChargeDiscount per ton, while serviceChargeDiscountLabel shows the
     * serviceCharge difference.
     */
    fun serviceChargeLabel(): String =
        "服务费(每吨${NumberFormatter.formatDouble(detail.sellerServiceChargeDiscount, "#0.00", "0.00")}元)"

    /**
     * The block hides only when both fields are zero or negative; either one positive keeps it
     * visible.
     */
    fun serviceChargeBlockVisibility(): Int =
        if (detail.sellerServiceCharge <= 0 && detail.sellerServiceChargeDiscount <= 0) View.GONE else View.VISIBLE

    fun specificationText(): String = detail.specificationShortDesc ?: ""

    /**
     * Multiplies the string forms through NumberFormatter and parses the result back; e.g. price
     * 3500 and quantity 2.5 give 8750.0.
     */
    fun totalPrice(): Double =
        NumberFormatter.parseDouble(NumberFormatter.multiply(detail.price.toString(), detail.buyQuantity.toString()))

    fun totalPriceText(): String = NumberFormatter.formatDouble(totalPrice(), "#0.00", "0.00")

    fun buyQuantityText(): String = "${detail.buyQuantity}吨"

    fun commissionVisibility(): Int =
        if (detail.commission.isNullOrEmpty()) View.GONE else View.VISIBLE

    fun commodityNameText(): String = detail.commodityName ?: ""

    /**
     * Order status 6 or 7 labels the figure as order income; any other status labels it as
     * expected income.
     */
    fun orderIncomeLabel(): String =
        if (detail.orderStatus == 6 || detail.orderStatus == 7) {
            "订单收益："
        } else {
            "预计收益："
        }

    fun serviceChargeDiscountTotalText(): String {
        val discountTotalVal = NumberFormatter.multiply(detail.sellerServiceChargeDiscount.toString(), detail.buyQuantity.toString())
        return NumberFormatter.formatDouble(NumberFormatter.parseDouble(discountTotalVal), "#0.00", "0.00")
    }

    /**
     * Multiplies the per-ton serviceCharge by buyQuantity and prefixes a minus; e.g. 3.0 per ton
     * over 2.5 tons gives 7.5 before formatting.
     */
    fun serviceChargeTotalText(): String {
        val serviceChargeTotal = NumberFormatter.multiply(serviceCharge().toString(), detail.buyQuantity.toString())
        return "-${NumberFormatter.formatDouble(NumberFormatter.parseDouble(serviceChargeTotal), "#0.00", "0.00")}元"
    }

    /**
     * Same figure as serviceChargeDiscountTotalText, with "元" appended.
     */
    fun serviceChargeDiscountTotalUnitText(): String {
        val discountTotal = NumberFormatter.multiply(detail.sellerServiceChargeDiscount.toString(), detail.buyQuantity.toString())
        return "${NumberFormatter.formatDouble(NumberFormatter.parseDouble(discountTotal), "#0.00", "0.00")}元"
    }

    /**
     * Example: total 8750, freight 200, other fees -50 and commission 30 give 8750 + 200 - 50 - 30
     * = 8870; a negative otherFees lowers the result because it is added as is.
     */
    fun finalPrice(): Double {
        val freight = NumberFormatter.parseDouble(detail.deliveryPrice)
        var price = NumberFormatter.add(totalPrice(), freight)
        if (!detail.otherFees.isNullOrEmpty()) {
            price = NumberFormatter.add(NumberFormatter.parseDouble(detail.otherFees), price)
        }
        if (!detail.commission.isNullOrEmpty()) {
            price = NumberFormatter.subtract(price, NumberFormatter.parseDouble(detail.commission))
        }
        return price
    }

    /**
     * Same layout as OrderFeeText.totalPaymentSpan: from the dot to the end, the text is drawn at
     * 14dp.
     */
    fun finalPriceSpan(): SpannableString {
        val priceText = NumberFormatter.formatDouble(finalPrice(), "#0.00", "0.00")
        val dotIndex = priceText.indexOf(".")
        return SpannableString(priceText).apply {
            setSpan(AbsoluteSizeSpan(14, true), dotIndex, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
