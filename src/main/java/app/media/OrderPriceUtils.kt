/*
 * Derives order amounts and fuel labels from OrderDetailData. calcTotalPrice combines the goods
 * amount, freight, service charge, other fees and the discounted charge, while the fuel helpers
 * map one oilType code to a name and a grade label.
 */
package app.media

import android.text.TextUtils
import com.api.apishoppingmall.model.OrderDetailData
import util.add
import util.multiply
import util.subtract
import util.toSafeDouble

object OrderPriceUtils {

    /**
     * 计算总价
     */
    fun calcTotalPrice(detailData: OrderDetailData): Double {
        var totalPrice: Double

        val freight = detailData.deliveryPrice.toSafeDouble() //物流费用

        // Both charges are scaled by buyQuantity: serviceFee is added below, and serviceFree, the
        // charge after buyerServiceChargeDiscount, is subtracted at the end.
        val serviceFee = detailData.buyerServiceCharge.toString() multiply detailData.buyQuantity.toString()   //平台服务费
        val serviceFree = (detailData.buyerServiceCharge subtract detailData.buyerServiceChargeDiscount).toString() multiply detailData.buyQuantity.toString()    //手续费折扣后服务费

        var tempPrice = serviceFee.toSafeDouble() add freight

        val goodsPriceTemp = getGoodsAmount(detailData) //计算商品价格

        tempPrice = goodsPriceTemp add tempPrice

        // otherFees is included only when it is neither null nor empty.
        totalPrice =
            if (!TextUtils.isEmpty(detailData.otherFees)) (detailData.otherFees.toSafeDouble() add tempPrice) else tempPrice

        totalPrice = totalPrice subtract serviceFree.toSafeDouble()

        return totalPrice
    }


    /**
     * 订单汽/柴油名称
     */
    fun getFuelTypeName(oilType: Int?): String {
        // Codes 1, 2, 5 and 6 are diesel and 3, 4 and 7 are gasoline, matching the labels in
        // getOctaneLabel; null or any other code gives an empty name.
        return when (oilType) {
            1, 2, 5, 6 -> "柴油"
            7, 4, 3 -> "汽油"
            else -> ""
        }
    }

    /**
     * 汽柴油的标号
     */
    fun getOctaneLabel(oilType: Int?): String {
        return when (oilType) {
            1 -> "0#"
            2 -> "-10#"
            5 -> "-20#"
            6 -> "-35#"
            7 -> "98#"
            4 -> "95#"
            3 -> "92#"
            else -> ""
        }
    }

    /**
     * 规格: the octane label before the fuel name, e.g. 3 is "92#汽油"; an unknown code gives "".
     */
    fun formatSpecification(oilType: Int?): String {
        return getOctaneLabel(oilType) + getFuelTypeName(oilType)
    }

    fun getGoodsAmount(detailData: OrderDetailData): Double {
        return detailData.buyQuantity * detailData.price
    }
}
