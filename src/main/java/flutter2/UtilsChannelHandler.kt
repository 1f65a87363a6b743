/*
 * Registers the Flutter method channel gkd_utils_channel. Its calls either show a toast or log the
 * argument at warn, info, debug or error level under the tag LogMethodChannel. Handled calls
 * answer success with null, while unknown method names get notImplemented and return early so that
 * success is not sent as well.
 */
package flutter2

import app.util.AppContext
import app.util.ToastUtils
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.android.sdk.util.Logger

class UtilsChannelHandler {
    companion object {
        private fun handleCall(call: MethodCall, result: MethodChannel.Result) {
            when (call.method) {
                "showToast" -> {
                    // A non-String argument makes this cast throw before any reply is sent.
                    val msg = call.arguments as String
                    ToastUtils.show(AppContext.getContext(), msg)
                }
                "logW" -> {
                    Logger.w("LogMethodChannel", "==" + call.arguments)
                }
                "logI" -> {
                    Logger.i("LogMethodChannel", "==" + call.arguments)
                }
                "logD" -> {
                    Logger.d("LogMethodChannel", "==" + call.arguments)
                }
                "logE" -> {
                    Logger.e("LogMethodChannel", "==" + call.arguments)
                }
                else -> {
                    result.notImplemented()
                    return

                }
            }
            result.success(null)
        }

        fun registerChannel(messenger: BinaryMessenger) {
            MethodChannel(messenger, "gkd_utils_channel").setMethodCallHandler { call, result ->
                handleCall(call, result)
            }
        }
    }
}
