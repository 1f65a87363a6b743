package com.fenrotix.apiim.model

import androidx.annotation.Keep

/**
 * 文本消息
 *
 * @property Text String?
 */
@Keep
class IMMsgTextContent(var Text: String? = null) : IMMsgBaseContent()
