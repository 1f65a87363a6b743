/*
 * Reads a Bundle boolean as a delegated property, keyed by the given key or else the property
 * name.
 */
package app.extras

import android.os.Bundle
import kotlin.reflect.KProperty

/**
 * Bundle boolean delegate
 */
class BundleBooleanDelegate(private val key: String?)   {

    operator fun getValue(thisRef: Bundle, property: KProperty<*>): Boolean {
        val localKey = this.key ?: property.name
        return thisRef.getBoolean(localKey)
    }
}
