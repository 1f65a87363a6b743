/*
 * Pairs a user id with its sign string; @Keep stops shrinkers renaming it.
 */
package com.fenrotix.apiim.model

import androidx.annotation.Keep

@Keep
data class UserSign(
    val userId: String,
    val userSign: String,
)
