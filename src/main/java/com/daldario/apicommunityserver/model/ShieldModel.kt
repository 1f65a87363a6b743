/*
 * Holds mutable user identity fields; authenticate is a non-null Int here, but a String in
 * CommunityUserData.
 */
package com.daldario.apicommunityserver.model

import androidx.annotation.Keep

@Keep
data class ShieldModel(
    var uid: String? = "",
    var nickname: String? = "",
    var avatar: String? = "",
    var authenticate: Int = 0,
    var certification: String? = ""
)
