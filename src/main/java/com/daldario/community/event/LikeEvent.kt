/*
 * Pairs a nullable message id with a required, non-null likeFlag string.
 */
package com.daldario.community.event

import androidx.annotation.Keep

@Keep
data class LikeEvent(val msgId: String?, val likeFlag: String)
