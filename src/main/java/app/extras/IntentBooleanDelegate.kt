/*
 * Reads and writes a boolean Intent extra as a delegated property. It falls back to defaultValue
 * when the Intent has no extras or no entry for the key.
 */
package app.extras

import android.content.Intent
import kotlin.reflect.KProperty

/**
 * Intent boolean delegate
 */
class IntentBooleanDelegate(private val key: String?, private val defaultValue: Boolean)  {

    operator fun getValue(thisRef: Intent, property: KProperty<*>): Boolean {

        val localKey = this.key ?: property.name
        return if (thisRef.extras != null) {
            // A present entry that is not a Boolean throws ClassCastException here.
            if (thisRef.extras!![localKey] == null) defaultValue
            else thisRef.extras!![localKey] as Boolean
        } else {
            defaultValue
        }
    }

    operator fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean) {

        val localKey = this.key ?: property.name
        thisRef.putExtra(localKey, value)
    }
}
