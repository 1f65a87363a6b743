/*
 * Holds an OAuth token response; every property is nullable and defaults to empty or zero.
 */
package com.daldario.apicommunityserver.model

import androidx.annotation.Keep

@Keep
data class OauthTokenData(
    val accessToken: String? = "",
    val expiresIn: Int? = 0,
    val refreshToken: String? = "",
    val scope: String?="",
    val tokenType: String?=""
)
