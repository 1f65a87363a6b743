/*
 * Holds two optional byte arrays of map style data and gives the class value semantics. Two
 * instances are equal, and hash alike, when each pair of arrays holds the same bytes or is null on
 * both sides.
 */
package com.daldario.marketmap.model

import androidx.annotation.Keep

@Keep
data class OilMapCustomStyleData(val mapStyleData: ByteArray? = null, val mapStyleExtraData: ByteArray? = null) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OilMapCustomStyleData

        // A null array matches only another null, and a non-null array must match the other's
        // bytes exactly.
        if (mapStyleData != null) {
            if (other.mapStyleData == null) return false
            if (!mapStyleData.contentEquals(other.mapStyleData)) return false
        } else if (other.mapStyleData != null) return false
        if (mapStyleExtraData != null) {
            if (other.mapStyleExtraData == null) return false
            if (!mapStyleExtraData.contentEquals(other.mapStyleExtraData)) return false
        } else if (other.mapStyleExtraData != null) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * first + second, using 0 for a null array, so it stays consistent with
        // equals.
        var result = mapStyleData?.contentHashCode() ?: 0
        result = 31 * result + (mapStyleExtraData?.contentHashCode() ?: 0)
        return result
    }
}
