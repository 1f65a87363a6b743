/*
 * Holds one hot-news entry filled by Gson from the JSON keys named in SerializedName, and derives
 * display values: tag colour parsed from a nested JSON string, badge presence, and a shortened tag
 * name.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.util.GsonHolder

/**
 * 热点资讯项目数据类
 */
@Keep
data class HotNewsItem(
    @SerializedName("actionCode") val actionCode: String,
    @SerializedName("androidActionUrl") val androidActionUrl: String,
    @SerializedName("badgeText") val badgeText: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("h5ActionUrl") val h5ActionUrl: String,
    @SerializedName("id") val id: Int,
    @SerializedName("iosActionUrl") val iosActionUrl: String,
    @SerializedName("sortOrder") val sortOrder: Int,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("status") val status: Int,
    @SerializedName("tagColor") val tagColorJson: String, // JSON字符串
    @SerializedName("tagName") val tagName: String
) {
    /**
     * 获取标签颜色对象
     */
    fun getTagColor(): TagColor {
        return try {
            // Parsed anew on each call with no caching; any exception, such as malformed JSON,
            // yields the fixed default pair below.
            GsonHolder.getGson().fromJson(tagColorJson, TagColor::class.java)
        } catch (e: Exception) {
            TagColor("#3366CC", "#3366CC") // 默认颜色
        }
    }

    /**
     * 检查是否有角标
     */
    fun hasBadge(): Boolean {
        return !badgeText.isBlank()
    }

    /**
     * 获取限制长度的标签名
     */
    fun getLimitTagName(): String {
        // A 20-character name becomes its first 15 characters plus three dots; names of 15 or
        // fewer stay whole.
        return if (tagName.length > 15) {
            tagName.substring(0, 15) + "..."
        } else {
            tagName
        }
    }
}
