/*
 * Exposes a numeric Bundle entry as a delegated read-write property. Both accessors use the given
 * key or else the property name, and each write picks the typed put call from the value's runtime
 * class.
 */
package app.extras

import android.os.Bundle
import kotlin.reflect.KProperty

/**
 * Bundle number delegate
 */
class BundleNumberDelegate<T : Number>(
    private val key: String?,
    private val defaultValue: T,
)  {

    operator fun getValue(thisRef: Bundle, property: KProperty<*>): T {

        val localKey = this.key ?: property.name
        // A present entry is returned as T without conversion, and an absent key yields
        // defaultValue.
        return if (thisRef.get(localKey) != null) {
            @Suppress("UNCHECKED_CAST") thisRef.get(localKey) as T
        } else {
            defaultValue
        }
    }

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun Bundle.putNumber(key: String?, number: T) {
        // Number subclasses other than the six listed, such as BigDecimal, throw
        // IllegalArgumentException.
        when (number) {
            is Byte -> putByte(key, number.toByte())
            is Short -> putShort(key, number.toShort())
            is Float -> putFloat(key, number.toFloat())
            is Double -> putDouble(key, number.toDouble())
            is Int -> putInt(key, number.toInt())
            is Long -> putLong(key, number.toLong())
            else -> throw IllegalArgumentException("Unsupported type ${number.javaClass}")
        }
    }

    operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
        val localKey = this.key ?: property.name
        thisRef.putNumber(localKey, value)
    }
}
