/*
 * Every field has a default, so a no-argument instance has menuType -1.
 */
package com.daldario.community.model

import androidx.annotation.Keep

@Keep
data class CommunityDetailMenuModel(
    val menuName: String = "",
    val menuType: Int = -1,
    val iconFlag: String = ""
)
