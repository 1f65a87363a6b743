/*
 * Kept data holder pairing an industry title with its id.
 */
package com.daldario.personaldetail.model

import androidx.annotation.Keep

@Keep
data class IndustryModel(val title: String = "", val id: String = "")
