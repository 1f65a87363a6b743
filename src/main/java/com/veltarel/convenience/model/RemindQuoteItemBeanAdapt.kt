package com.veltarel.convenience.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable lets items travel inside a Bundle or Intent. All string fields are nullable with ""
 * defaults, so each is* check compares a literal against the field, which stays false on null
 * instead of throwing.
 */
@Keep
data class RemindQuoteItemBeanAdapt(
    var itemType: Int = 0,
    var isGroupEnd: Boolean = false,
    var isChildEnd: Boolean = false,

    //1.qid - 行情的唯一编码
    val qid: String? = "",
    //2.qName - 行情名称，用于展示
    val qName: String? = "",
    //3.price - 预警价格
    var price: String? = "",
    //4.mp - 提醒方式
    var mp: String? = "",
    //5. marginString - 保证金区间
    var marginString: String? = "",
    //提醒添加时间
    val createTimeStamp: String? = "",
    //6.startTimeStamp - 开始时间
    val startTimeStamp: String? = "",
    //7.endTimeStamp - 结束时间
    val endTimeStamp: String? = "",
    //8.status - 断价状态 2001-启用 2003-停用
    var status: String? = "2003",
    //9.compare - 升降幅比较（0-升至 1-降至 2-升/降至 3-连续高(低)点）
    var compare: String? = "",
    //10.point - 升降幅点数
    var point: String? = "",
    //升降幅提示字符串
    var pointStr: String? = "",
    //11.id 编号
    var id: String? = "",
    var digits: Int = 0,
    //升降幅点数
    val floatPoint: String? = "",
    //提醒触发方向 0-买
    val buySell: String? = "",
    //通知类型，SMS 表示短信
    val type: String? = "",
    //合约代码
    val showCode: String? = ""
):Serializable {
    //----------compare的 状态---------
    //compare -0-升至
    val isUp: Boolean
        get() = "0" == compare

    //compare -1-降至
    val isFall: Boolean
        get() = "1" == compare

    //compare -2-升/降至
    val isFloat: Boolean
        get() = "2" == compare
    //compare -3-连续高(低)点
    val isContinuous: Boolean
        get() = "3" == compare

    //type 为 SMS 时表示短信通知
    val isBySms: Boolean
        get() = "SMS" == type

    //buySell - 0-买
    val isByBuy: Boolean
        get() = "0" == buySell

    //是否启用
    val isChecked: Boolean
        get() = "2001" == status

    /**
     * Maps a switch state back to a status code, the inverse of isChecked: true gives "2001",
     * false gives "2003". Any value other than "2001", including null, counts as unchecked.
     */
    fun getStatusByCheck(isChecked: Boolean): String {
        return if (isChecked) {
            "2001"
        } else {
            "2003"
        }
    }
}
