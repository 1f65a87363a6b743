/*
 * Maps a nullable Parcelable Bundle entry to a delegated property, keyed by the given key or else
 * the property name.
 */
package app.extras

import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * Bundle parcelable delegate
 */
class BundleParcelableDelegate<T : Parcelable>(
    private val key: String?,
)  {

    operator fun getValue(thisRef: Bundle, property: KProperty<*>): T? {

        val localKey = this.key ?: property.name
        // Yields null when the key is missing.
        return thisRef.getParcelable(localKey)
    }

    operator fun setValue(thisRef: Bundle, property: KProperty<*>, parcelable: T?) {

        val localKey = this.key ?: property.name
        thisRef.putParcelable(localKey, parcelable)
    }
}
