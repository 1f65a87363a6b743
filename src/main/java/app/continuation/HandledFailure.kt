package app.continuation

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/***
 * HandledFailure оборачивает исключение
 * и хранит признак того, что оно уже обработано.
 */
open class HandledFailure(
    val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * Kept as a volatile Int rather than Boolean because AtomicIntegerFieldUpdater only operates
     * on volatile int fields.
     */
    @Volatile
    private var _handled = if (handled) 1 else 0

    val isHandled: Boolean
        get() = _handled != 0

    /**
     * Returns true only for the single caller that flips 0 to 1; later calls, or a failure created
     * as handled, return false.
     */
    fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "${ClassNameHelper.getSimpleName(this)}[$cause]"

    /**
     * The updater is bound to the field by name, so renaming _handled breaks it at class load.
     */
    companion object {
        // Статический AtomicIntegerFieldUpdater, разделяемый всеми подклассами
        private val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(
            HandledFailure::class.java, "_handled"
        )
    }
}
