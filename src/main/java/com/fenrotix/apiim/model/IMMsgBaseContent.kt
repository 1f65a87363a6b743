/*
 * Base for chat message models: mutable fields carry one message's sender, keys and read state,
 * and two computed properties turn the string type and time into numbers. Both conversions re-read
 * the current fields on each access, so changing msgType or messageTime takes effect at once.
 */
package com.fenrotix.apiim.model

import androidx.annotation.Keep

import app.util.NumberFormatter

/**
 * 会话内容
 */
@Keep
abstract class IMMsgBaseContent {

    /**
     * 消息类型
     */
    var msgType: String? = null

    /**
     * 账号id
     */
    var account: String? = null

    /**
     * 头像img
     */
    var avatar: String? = null

    /**
     * 消息时间
     */
    var messageTime: String? = null

    /**
     * 消息id
     */
    var msgId: String? = null


    /**
     * 消息key
     */
    var msgKey: String? = null

    /**
     * 是否我自己的消息
     */
    var mySelf: Boolean = false

    /**
     * 会话名称
     */
    var sessionName: String? = null

    /**
     * 消息已读状态
     */
    var msgReadStatus: Int = 0

    /**
     * 消息序列号
     */
    var clientSeq: String? = null

    /**
     * 服务器时间
     */
    var serverTime: String? = null

    /**
     * 随机数
     */
    var random: String? = null

    /**
     * 获取消息类型int的形式，非正数时返回 255
     * @return Int
     */
    val msgTypeInt: Int
        get() {
            val type = NumberFormatter.parseInt(msgType)
            // A parsed value of zero or below becomes 255, so msgType "0" or "-3" gives 255, while
            // "2" gives 2.
            return if (type <= 0) 255 else type
        }

    /**
     * 获取消息时间的long形式
     */
    val msgTimeLong: Long
        get() = NumberFormatter.parseLong(messageTime)
}
