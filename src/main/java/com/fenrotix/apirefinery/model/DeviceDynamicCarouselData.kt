package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

/**
 * Every field is nullable, so callers must handle null for each. The card's sample rows (its view
 * model's buildCarouselList) give only title, desc and the refinery and tag fields.
 */
@Keep
data class DeviceDynamicCarouselData(
    val content: String? = null,
    val title: String? = null,
    val createTime: String? = null,
    val hid: Int? = null,
    val id: Int? = null,
    val pubTime: String? = null,
    val showTime: String? = null,
    val type: Int? = null,
    val desc: String? = null,
    val refineryTypeCode: String? = null,
    val titleTag: String? = null,
    val titleTagBackground: String? = null,
    val refineryTypeName: String? = null,
    val providerName: String? = null,
    val titleTagTextColor: String? = null
)
