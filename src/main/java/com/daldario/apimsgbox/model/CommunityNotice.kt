package com.daldario.apimsgbox.model

import androidx.annotation.Keep

@Keep
data class CommunityNotice(
    /** 文档 id */
    val id: String = "",

    /** 认证状态 */
    val authenticate: Int? = 0,

    /** 评论内容 */
    val content: String? = null,

    /** 内容 ID */
    val contentId: String? = null,

    /** 消息的来源用户 ID */
    val fromUid: String? = null,

    /** 来源用户的头像链接 */
    val headPortrait: String? = null,

    /** 消息内容 */
    val msgContent: String? = null,

    /** 消息 ID */
    val msgId: String? = null,

    /** 消息图片链接 */
    val msgImage: String? = null,

    /** 来源用户的昵称 */
    val nickname: String? = null,

    /** 消息阅读状态 */
    val readStatus: Int? = 0,

    /** 消息类型 */
    val msgType: String? = null,

    /** 用户 ID */
    val uid: String? = null,

    /** 消息所属内容的链接 */
    val url: String? = null,

    /** 消息时间戳 */
    val timestamp: Long? = 0L
)
