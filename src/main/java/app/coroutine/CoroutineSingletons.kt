/*
 * Three internal markers, of which getCoroutineSuspended exposes COROUTINE_SUSPENDED.
 */
package app.coroutine

internal enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
