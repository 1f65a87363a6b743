/*
 * Returns this package's own suspended marker, not the standard library's.
 */
package app.coroutine

fun getCoroutineSuspended(): Any = CoroutineSingletons.COROUTINE_SUSPENDED
