/*
 * Holds one morning news record as immutable values; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.fenrotix.apinews.model

import androidx.annotation.Keep

@Keep
data class MorningNewsData(
    val consult: String,
    val id: Int,
    val quotes: String,
    val submitTime: String,
    val time: String,
    val title: String,
    val view: String
)
