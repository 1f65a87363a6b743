// Stand-in for androidx.lifecycle:lifecycle-runtime-ktx (not served): a Lifecycle's coroutine scope, run on the main thread and cancelled when the lifecycle is destroyed.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

private object MainThread : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

private val scopes = WeakHashMap<Lifecycle, CoroutineScope>()

/** One scope per lifecycle; it is cancelled on ON_DESTROY. */
val Lifecycle.coroutineScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) {
            val scope = CoroutineScope(SupervisorJob() + MainThread)
            addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        removeObserver(this)
                        scope.cancel()
                    }
                }
            })
            scope
        }
    }
