/*
 * Holds a Flutter MethodChannel.Result so that work running on the shared pool of eight threads
 * can answer it later. reply completes the Result on the main looper, the platform thread Flutter
 * expects.
 */
package async

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class AsyncResult(var callback: MethodChannel.Result?) {
    var replied = false

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val executor: ExecutorService = Executors.newFixedThreadPool(8)
        fun getExecutor(): ExecutorService {
            return executor
        }

        fun dispatchResult(result: MethodChannel.Result?, res: Any?) {
            result?.success(res)
        }
    }

    // delivers the result only once, on the main thread
    fun reply(res: Any?) {
        if (replied) {
            return
        }
        replied = true
        // Clearing the field means this object no longer holds the Result once the answer is
        // posted.
        val pending = callback
        callback = null
        mainHandler.post { dispatchResult(pending, res) }
    }
}
