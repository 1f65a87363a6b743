/*
 * Maps a nullable Parcelable Intent extra to a delegated property. The key defaults to the
 * property name when none is given.
 */
package app.extras

import android.content.Intent
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * Intent parcelable delegate
 */
class IntentParcelableDelegate<T : Parcelable>(
    private val key: String? = null,
)  {

    operator fun getValue(thisRef: Intent, property: KProperty<*>): T? {

        val localKey = this.key ?: property.name
        // Missing extras or a missing key yield null.
        return thisRef.getParcelableExtra(localKey)
    }

    operator fun setValue(thisRef: Intent, property: KProperty<*>, parcelable: T?) {

        val localKey = this.key ?: property.name
        thisRef.putExtra(localKey, parcelable)
    }
}
