/*
 * Holds one row of refinery oil price detail data. Most text fields default to "--" as a no-value
 * marker, and historyQuotes nests earlier rows of the same type. The companion constants are item
 * type codes, and getTipValue returns 0 or 8 depending on whether a field carries a real value.
 */
package com.fenrotix.apirefinery.model

import android.text.TextUtils
import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

/**
 * 炼厂油价价格详情
 */
@Keep
data class TalteVioPriceDetailsModule(
    var type: Int? = 1,//item 类型

    var name: String? = "", //公司和标准名称

    var outCompany: String? = "--",
    var outStandard: String? = "--",

    var company: String? = "--",//公司名
    var standard: String? = "--",//标准名称
    var specification: String? = "--",//功能规格名
    var date: String? = "--",//日期
    var price: String? = "--",//调价前
    var discountedPrice: String? = "--",//调价后
    var upAndDownAmount: String? = "--",//升贴金额
    var upDownDiscountedAmount: String? = "--",// 升贴后金额
    var upAndDownChange: String? = "--",
    var indexId: String? = "--", //指标id
    var isFocus: Boolean? = false, //是否订阅
    var subscribe: String? = "", // 跳转参数
    var historyQuotes: ArrayList<TalteVioPriceDetailsModule>? = ArrayList(), // 历史数据
    //调价调整幅度
    val adjustDesc: String? = "",
    //油品类型
    val oilType: String? = "",
    //贴后升贴水
    val discountedPriceSpread: String? = "",
    //区域
    val area: String? = "",
    //请求类型
    var requestType: String? = "",
    var dateDate: Date? = null,

    var isCheckSpecificationRequest: Boolean = false
    ) {

    /**
     * Item type codes. The type field defaults to 1, which matches OIL_REFINERY_LIST_ITEM.
     */
    companion object {
        const val OIL_REFINERY_HEADER: Int = 0
        const val OIL_REFINERY_LIST_ITEM: Int = 1

        /**
         * 1024 and 1025 sit well above the small codes 0 to 3, so these two never collide with
         * them.
         */
        const val OIL_REFINERY_LIST_EMPTY = 1023 + 1

        const val OIL_REFINERY_LIST_VIP = 1023 + 2


        //item 多布局
        const val OIL_REFINERY_LIST_HEADER: Int = 2
        const val OIL_REFINERY_LIST_TITLE: Int = 3
    }

    /**
     * Null, empty and "--" all return 8, and any other text returns 0. For example, "12.5" gives
     * 0, while the default "" gives 8.
     */
    fun getTipValue(value: String? = ""): Int =
        if (!TextUtils.isEmpty(value) && !TextUtils.equals("--", value)) 0 else 8
}
