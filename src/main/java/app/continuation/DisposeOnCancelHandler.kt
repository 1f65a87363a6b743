/*
 * A cancellation listener that disposes the wrapped resource whenever onCancel fires, for any
 * cause, including a null one.
 */
package app.continuation

/**
 * Обработчик отмены, который освобождает ресурсы
 */
class DisposeOnCancelHandler(private val disposable: Disposable) : ChartGestureListener() {
    override fun onCancel(cause: Throwable?) {
        disposable.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$disposable]"
}
