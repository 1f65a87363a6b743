package delegate

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A whole-number argument in a fragment's Bundle as a property: reads the value under key (default
 * when it is absent) and writes it back under the same key.
 */
class ArgumentDelegate(private val key: String, private val default: Int) : ReadWriteProperty<Bundle, Int> {

    override fun getValue(thisRef: Bundle, property: KProperty<*>): Int = thisRef.getInt(key, default)

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Int) {
        thisRef.putInt(key, value)
    }
}
