/*
 * Immutable value holding one uid string; @Keep stops shrinkers from removing or renaming it.
 */
package com.daldario.community.event

import androidx.annotation.Keep

@Keep
data class ShieldEvent(val uid: String)
