package sk

import android.os.Bundle
import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Parcelable argument in a Bundle as a property: reads the value under key (null when it is
 * absent) and writes it back under the same key.
 */
class BundleKey<T : Parcelable>(private val key: String) : ReadWriteProperty<Bundle, T?> {

    @Suppress("DEPRECATION")
    override fun getValue(thisRef: Bundle, property: KProperty<*>): T? = thisRef.getParcelable(key)

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T?) {
        thisRef.putParcelable(key, value)
    }
}
