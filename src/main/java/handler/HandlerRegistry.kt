/*
 * Holds one shared map from an integer type to a TypedHandler. register files a handler under its
 * own type, and getHandler returns null for an unregistered type.
 */
package handler

import android.util.SparseArray
import typehandler.TypedHandler

internal object HandlerRegistry {
    @JvmField
    val handlers = SparseArray<TypedHandler>()

    fun register(handler: TypedHandler) = handlers.append(handler.type, handler)

    fun getHandler(type: Int): TypedHandler? = handlers[type]
}
