/*
 * Reads and writes a numeric Intent extra as a delegated property, keyed by the given key or else
 * the property name.
 */
package app.extras

import android.content.Intent
import kotlin.reflect.KProperty

/**
 * Intent number delegate
 */
class IntentNumberDelegate<T : Number>(
    private val key: String?,
    private val defaultValue: T,
)  {

    operator fun getValue(thisRef: Intent, property: KProperty<*>): T {

        val localKey = this.key ?: property.name
        return if (thisRef.extras != null) {
            // The early return gives defaultValue for a missing key, and the else branch covers an
            // Intent without extras.
            if (thisRef.extras!![localKey] == null) return defaultValue

            @Suppress("UNCHECKED_CAST") thisRef.extras!![localKey] as T
        } else {
            defaultValue
        }
    }

    operator fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {

        val localKey = this.key ?: property.name
        thisRef.putExtra(localKey, value)
    }
}
