package com.fenrotix.apiim.model

import androidx.annotation.Keep

/**
 * One entry of ImageInfoArray; Type picks original, large or thumbnail, and Size is in bytes.
 */
@Keep
data class IMMsgInfo(
    val Type: Int, // 1:原图 2：大图 3：小图
    val Size: Int, // 大小 单位字节
    val Width: Int, // 宽度
    val Height: Int,
    val URL: String
)
