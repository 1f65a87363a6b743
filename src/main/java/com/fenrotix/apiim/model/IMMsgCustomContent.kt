package com.fenrotix.apiim.model

import androidx.annotation.Keep

/**
 * 描述:自定义消息体，基于{@link IMMsgBaseContent}。
 */

@Keep
data class IMMsgCustomContent(
    val Data: String? = null,
    val Desc: String? = null,
    val Ext: String? = null,
    val Sound: String? = null,
    var cacheLink: IMLinkElement? = null,
) : IMMsgBaseContent()
