/*
 * Holds one operation button's label, content and time window; every field is nullable and only
 * label can be reassigned.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class OperationButtonData(
    val status: Int?,
    //名称
    var label: String?,
    //内容标题
    val title: String?,
    //开始时间
    val starTime: String?,
    //结束时间
    val endTime: String?,
    val action: String?,
    val images: String?,
    //跳转
    val actionContent: String?,
    val iosContent: String?,
    val androidContent: String?
)
