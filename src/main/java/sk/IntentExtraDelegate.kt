package sk

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An Intent extra as a property: reads the extra under key (default when it is absent) and
 * writes the value back under the same key.
 */
class IntentExtraDelegate<T>(private val key: String, private val default: T? = null) : ReadWriteProperty<Intent, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Intent, property: KProperty<*>): T =
        (thisRef.extras?.get(key) ?: default) as T

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
        when (value) {
            null -> thisRef.removeExtra(key)
            is String -> thisRef.putExtra(key, value)
            is Int -> thisRef.putExtra(key, value)
            is Long -> thisRef.putExtra(key, value)
            is Boolean -> thisRef.putExtra(key, value)
            is Double -> thisRef.putExtra(key, value)
            is Float -> thisRef.putExtra(key, value)
            is Bundle -> thisRef.putExtra(key, value)
            is Parcelable -> thisRef.putExtra(key, value)
            is Serializable -> thisRef.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key can't hold ${value!!::class.java}")
        }
    }
}
