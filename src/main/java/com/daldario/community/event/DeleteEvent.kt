/*
 * Immutable holder of a nullable message id; data class equality compares it.
 */
package com.daldario.community.event

import androidx.annotation.Keep

@Keep
data class DeleteEvent(val msgId: String?)
