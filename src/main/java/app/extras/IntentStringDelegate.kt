/*
 * Maps an Intent string extra to a non-null delegated property, keyed by the given key or else the
 * property name.
 */
package app.extras

import android.content.Intent
import kotlin.reflect.KProperty

/**
 * Intent string delegate
 */
class IntentStringDelegate constructor(
    private val key: String? = null,
    private val defaultValue: String = "",
)  {

    operator fun getValue(thisRef: Intent, property: KProperty<*>): String {

        val localKey = this.key ?: property.name
        val value = thisRef.getStringExtra(localKey)
        // A null result, such as from a missing key, becomes defaultValue.
        return value ?: defaultValue
    }

    operator fun setValue(thisRef: Intent, property: KProperty<*>, value: String) {

        val localKey = this.key ?: property.name
        thisRef.putExtra(localKey, value)
    }
}
