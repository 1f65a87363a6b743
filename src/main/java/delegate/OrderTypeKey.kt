package delegate

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A text argument in a fragment's Bundle as a property: reads the value under key (default when it
 * is absent) and writes it back under the same key.
 */
class OrderTypeKey(private val key: String, private val default: String = "") : ReadWriteProperty<Bundle, String> {

    override fun getValue(thisRef: Bundle, property: KProperty<*>): String = thisRef.getString(key, default)

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: String) {
        thisRef.putString(key, value)
    }
}
