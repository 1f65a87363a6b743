/*
 * Provides the Mutex factory, backed by MutexImpl, along with shared symbols and MutexEmpty values
 * wrapping the locked and unlocked symbols.
 */
package mutex

import symbol.MutexSymbol

/** Creates a [Mutex] instance. */
fun Mutex(locked: Boolean = false): Mutex = MutexImpl(locked)

val lockFailed = MutexSymbol("LOCK_FAIL")

val unlockFailed = MutexSymbol("UNLOCK_FAIL")

val locked = MutexSymbol("LOCKED")

val unlocked = MutexSymbol("UNLOCKED")

val emptyLocked = MutexEmpty(locked)

val emptyUnlocked = MutexEmpty(unlocked)
