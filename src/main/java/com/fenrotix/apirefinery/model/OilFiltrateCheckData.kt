/*
 * Holds one mutable check flag, false unless set otherwise.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
open class OilFiltrateCheckData(
    var isCheck : Boolean = false
)
