/*
 * Public aliases for two intrinsics. One builds an undispatched coroutine from a receiver block
 * that reports to completion. The other wraps a continuation with its context's interceptor.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted as stdCreateCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as stdIntercepted

// Both helpers delegate to the standard library intrinsics.

fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> =
    stdCreateCoroutineUnintercepted(receiver, completion)

fun <T> Continuation<T>.intercepted(): Continuation<T> =
    stdIntercepted()
