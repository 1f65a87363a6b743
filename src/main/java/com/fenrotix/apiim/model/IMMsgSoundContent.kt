package com.fenrotix.apiim.model

import androidx.annotation.Keep

/**
 * Voice message body; Size is in bytes, and Download_Flag defaults to 2 unless set otherwise.
 */
@Keep
data class IMMsgSoundContent(
    var Url: String? = null,
    var UUID: String = "",//语音uuid
    var Size: Int = 0, //语音大小 字节
    var Second: Int = 0, //语音时长
    var Download_Flag: Int = 2 //onIM消息接收 和 消息列表中需要下载
) : IMMsgBaseContent()
