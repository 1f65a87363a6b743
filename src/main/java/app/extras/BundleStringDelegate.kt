/*
 * Maps a Bundle string entry to a non-null delegated property, keyed by the given key or else the
 * property name.
 */
package app.extras

import android.os.Bundle
import kotlin.reflect.KProperty

/**
 * Bundle string delegate
 */
class BundleStringDelegate constructor(
    private val key: String? = null,
    private val defaultValue: String = "",
)  {

    operator fun getValue(thisRef: Bundle, property: KProperty<*>): String {

        val localKey = this.key ?: property.name
        // getString returns defaultValue only when the key is absent or holds null.
        return thisRef.getString(localKey, defaultValue)
    }

    operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: String) {

        val localKey = this.key ?: property.name
        thisRef.putString(localKey, value)
    }
}
