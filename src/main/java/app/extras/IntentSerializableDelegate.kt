/*
 * Maps a nullable Serializable Intent extra to a delegated property, keyed by the given key or
 * else the property name.
 */
package app.extras

import android.content.Intent
import java.io.Serializable
import kotlin.reflect.KProperty

/**
 * Intent serializable delegate
 */
class IntentSerializableDelegate<T : Serializable>(
    private val key: String?,
)   {

    operator fun getValue(thisRef: Intent, property: KProperty<*>): T? {

        val localKey = this.key ?: property.name
        // The unchecked cast to T? passes null through for a missing extra.
        @Suppress("UNCHECKED_CAST")
        return thisRef.getSerializableExtra(localKey) as T?
    }

    operator fun setValue(thisRef: Intent, property: KProperty<*>, serializable: T?) {

        val localKey = this.key ?: property.name
        thisRef.putExtra(localKey, serializable)
    }
}
