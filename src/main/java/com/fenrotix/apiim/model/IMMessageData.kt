/*
 * Holds one page of chat history from findHisMessage: the message list plus the names, avatars and
 * accounts of both sides. Every field is a read-only null default, so values arrive only through
 * deserialization.
 */
package com.fenrotix.apiim.model

import androidx.annotation.Keep

@Keep
class IMMessageData {
    /**
     * 消息内容集合
     */
    val messageInfoVoList: List<IMMessageInfo>? = null
    /**
     * 我自己的名称
     */
    val myNickname: String? = null
    /**
     * 我的头像
     */
    val mySelfAvatar: String? = null
    /**
     * 我的账号
     */
    val myselfAccount: String? = null
    /**
     * 会话名称
     */
    val sessionName: String? = null
    /**
     * 接收方ID
     */
    val toAccount: String? = null
    /**
     * 接收方头像
     */
    val toAccountAvatar: String? = null
}
