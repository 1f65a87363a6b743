/*
 * Holds an optional id and title; both are null unless given.
 */
package com.peldelor.jalrero.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class DynamicAdjustPrice(
    val id: String? = null,
    val title: String? = null
)
