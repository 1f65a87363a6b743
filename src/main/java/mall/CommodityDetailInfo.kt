/*
 * Wraps one optional ShopCommodityDetailData and turns its fields into display text. setDetail
 * must run first. Until then, or after it is given null, most getters return a placeholder: "--"
 * for the type, inventory and price, an empty string for the region and the two URLs, and "否" for
 * delivery.
 */
package mall

import android.text.TextUtils
import app.media.OrderPriceUtils
import com.api.apishoppingmall.model.ShopCommodityDetailData
import address.parseAddress

class CommodityDetailInfo {
    private var detail: ShopCommodityDetailData? = null
    fun setDetail(detail: ShopCommodityDetailData?) {
        this.detail = detail
    }

    //商品交收区域
    fun getCommodityRegion():String {

        var commodityRegion: String = detail?.commodityArea?:""
        var city = ""
        var province = ""
        var district = ""
        if(TextUtils.isEmpty(commodityRegion)) {
            return ""

        }

        // The area string is split into province, city and district. A null result, or any part
        // that comes back null, becomes an empty string.
        var data = parseAddress(commodityRegion)
        province = data?.province?:""
        city = data?.city?:""
        district = data?.district?:""



        // The parts are joined with single spaces even when some are empty; for example, province
        // A and city B with no district give "A B ".
        return "$province $city $district"
    }

    //商品类型
    fun getCommodityTypeName() :String {
        return if(detail != null) {
            when {
                // The type is compared as text, so the number 2 and the string "2" both match. Any
                // value other than 1 or 2 gives an empty name.
                TextUtils.equals("${detail?.commodityType}","2") ->  {
                    "汽油"
                }
                TextUtils.equals("${detail?.commodityType}","1") ->  {
                    "柴油"
                }
                else -> {
                    ""
                }
            }
        }else {
            "--"
        }
    }

    //库存量
    fun getInventoryText() :String {
        return if(detail != null) {
           "${detail?.inventory}"
        }else {
            "--"
        }
    }

    //单价
    fun getPriceText() : String {
        return if(detail != null) {
            "${detail?.price}"
        }else {
            "--"
        }
    }
    //商品介绍
    fun getIntroductionUrl() : String {
        return if(detail != null) {
            detail?.introductionUrl  ?: ""
        }else {
            ""
        }
    }


    //起售量
    fun getMinBuyText() : String {
        return  "${detail?.minBuyQuantity}"

    }

    //物理规格
    fun getSpecificationText() : String {
        return OrderPriceUtils.formatSpecification(detail?.specification)
    }

    //是否支持配送
    fun isDeliverySupported() : String {
       return if(detail?.isSupportDelivery == 1) {
            "是"
        }else {
            "否"
        }
    }

    //检测报告
    fun getTestReportUrl() : String {
        return  detail?.testReportUrl  ?: ""
    }
}
