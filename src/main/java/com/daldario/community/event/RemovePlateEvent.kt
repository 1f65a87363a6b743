/*
 * Holds two required string ids; equal only when both ids match.
 */
package com.daldario.community.event

import androidx.annotation.Keep

@Keep
data class RemovePlateEvent(val messageId: String, val plateId: String)
