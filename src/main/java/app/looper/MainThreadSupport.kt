/*
 * Holds one frame host for the main thread. When the object is first initialised, it wraps an
 * asynchronous main-looper Handler in a HandlerContext. Any exception thrown during that leaves
 * host null.
 */
package app.looper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

/**
 * 主线程支持单例。
 *
 * 在应用主线程上初始化一个 [HandlerContext] 作为框架宿主；
 * 初始化失败时为 null。
 */
internal object MainThreadSupport {

    @Volatile private var choreographer: Choreographer? = null

    @JvmField
    val host: BaseFrameHost? =
        runCatching { HandlerContext(createHandler(Looper.getMainLooper(), true)) }.getOrNull()

    /**
     * 创建绑定到 [looper] 的 Handler。
     * [async] 为 true 时尽量创建异步 Handler：API 28 及以上反射调用 `createAsync`，
     * 更早版本反射调用带 async 参数的构造器，找不到时退回普通 Handler。
     */
    @JvmStatic
    @VisibleForTesting
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)

        // createAsync is static, so invoke gets null as its receiver. A reflection failure here
        // propagates, and for host it is absorbed by runCatching.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val ctor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (_: NoSuchMethodException) {
                // This return exits createHandler itself, so platforms lacking the three-argument
                // constructor get an ordinary Handler.
                return Handler(looper)
            }
            // The arguments follow the order looked up above: no callback, and async set to true.
            ctor.newInstance(looper, null, true)
        }
    }
}
