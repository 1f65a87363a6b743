/*
 * Finds Throwable's addSuppressed and getSuppressed methods by reflection, once, and uses the
 * first to attach one exception to another. Subclasses may override both operations.
 */
package support

import java.lang.reflect.Method
import random.AbstractRandom
import random.StoredRandom

internal open class ThrowableSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The safe call skips the attach when no addSuppressed(Throwable) method was found.
        ReflectionCache.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createDelegate(): AbstractRandom {
        return StoredRandom()
    }

    object ReflectionCache {
        /**
         * The lookup matches only an addSuppressed taking exactly one Throwable parameter, and it
         * runs when ReflectionCache is first accessed.
         */
        @JvmField
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.find { it.name == "addSuppressed" && (it.parameterTypes.singleOrNull() == Throwable::class.java) }
        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.find { it.name == "getSuppressed" }
    }
}
