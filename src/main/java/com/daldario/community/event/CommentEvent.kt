/*
 * Immutable holder of a nullable message id, kept from shrinker renaming by @Keep.
 */
package com.daldario.community.event

import androidx.annotation.Keep

@Keep
data class CommentEvent(val msgId: String?)
