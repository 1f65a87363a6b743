/*
 * Exposes two Dart-to-native calls over named message channels: one collects device data for a
 * trade, and one reports location permission. setUp registers a handler on each channel. Each
 * handler unpacks the message, calls the matching method on the given implementation and answers
 * through its callback. A success is wrapped as a one-element list and a failure as a
 * three-element list. Passing null instead removes both handlers.
 */
package app.bridge

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec

/**
 * 采集交易所需要的设备信息api
 */
interface CollectTradeDataApi {
  
  fun collectTradeData(fetchMore: Boolean, callback: (Result<Map<String, String?>>) -> Unit)
  
  fun checkLocationPermission(callback: (Result<Long?>) -> Unit)

  companion object {
    /** The codec used by CollectTradeDataApi. */
    val codec: StandardMessageCodec by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `CollectTradeDataApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: CollectTradeDataApi?) {
      run {
        // The channel name and codec must match the Dart sender for messages to reach this
        // handler.
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.CollectTradeDataApi.collectTradeData", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val fetchMoreArg = args[0] as Boolean
            api.collectTradeData(fetchMoreArg) { result: Result<Map<String, String?>> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                val data = result.getOrNull()
                reply.reply(wrapResult(data))
              }
            }
          }
        } else {
          // With a null api the channel has no handler, so calls from Dart on it go unanswered
          // here.
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.CollectTradeDataApi.checkLocationPermission", codec)
        if (api != null) {
          // This call takes no arguments, so the message is ignored.
          channel.setMessageHandler { _, reply ->
            api.checkLocationPermission { result: Result<Long?> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                val data = result.getOrNull()
                reply.reply(wrapResult(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
