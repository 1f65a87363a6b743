package app.io2

import java.io.Closeable

/**
 * Closes this [Closeable] if it is not null. When [cause] is not null, an exception thrown by
 * [Closeable.close] is added to [cause] as suppressed instead of being thrown.
 */
internal fun Closeable?.closeFinally(cause: Throwable?) = when {
    // A null receiver does nothing, so callers need no null check.
    this == null -> {
    }
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The original failure stays primary, and the close failure is kept only as
            // suppressed.
            cause.addSuppressed(closeException)
        }
}
