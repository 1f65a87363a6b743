/*
 * Sends native-to-Dart calls over named message channels. Each method opens a channel on
 * binaryMessenger with the shared codec. It sends its arguments as a positional list, or null when
 * there are none, and passes the reply to a private handler that calls the caller's callback. Only
 * canSliderReturn reads the reply; the others call back with no value once a reply arrives.
 */
package app.bridge

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

class NativeCallFlutterApi(private val binaryMessenger: BinaryMessenger) {
  /**
   * codec resolves lazily to the PigeonCodec object through NativeCallCodecFactory, so every
   * channel here can also carry ShareResult values.
   */
  companion object {
    // 直接实例
    val codec: MessageCodec<Any?> by lazy(NativeCallCodecFactory)
  }
  
  fun canSliderReturn(callback: (Long) -> Unit) {
    val channelName = "dev.flutter.pigeon.oil_flutter_module.NativeCallFlutterApi.canSliderReturn"
    val channel = BasicMessageChannel<Any>(binaryMessenger, channelName, codec)
    channel.send(null) {
      onCanSliderReturn(callback, it)
    }
  }

  fun changeDomainHostType(hostType: Long, callback: () -> Unit) {
    val channelName =
      "dev.flutter.pigeon.oil_flutter_module.NativeCallFlutterApi.changeDomainHostType"
    val channel = BasicMessageChannel<Any>(binaryMessenger, channelName, codec)
    channel.send(listOf(hostType)) {
      onChangeDomainHostType(callback, it)
    }
  }

  fun nativeLoginHandle(userId: Long, userJsonStringArg: String, callback: () -> Unit) {
    val channelName =
      "dev.flutter.pigeon.oil_flutter_module.NativeCallFlutterApi.naitveLoginHandle"
    val channel = BasicMessageChannel<Any>(binaryMessenger, channelName, codec)
    // userId and the JSON string are sent in this order, and the receiver reads them by position.
    channel.send(listOf(userId, userJsonStringArg)) {
      onNativeLoginHandle(callback, it)
    }
  }
  
  fun changeTheme(theme: Long, callback: () -> Unit) {
    val channelName = "dev.flutter.pigeon.oil_flutter_module.NativeCallFlutterApi.nativeChangeTheme"
    val channel = BasicMessageChannel<Any>(binaryMessenger, channelName, codec)
    channel.send(listOf(theme)) {
      onChangeTheme(callback, it)
    }
  }
  
  fun logout(callback: () -> Unit) {
    val channelName = "dev.flutter.pigeon.oil_flutter_module.NativeCallFlutterApi.nativeLogout"
    val channel = BasicMessageChannel<Any>(binaryMessenger, channelName, codec)
    channel.send(null) {
      onLogout(callback, it)
    }
  }

  /** Handles callbacks from the message queue. */


  private fun onCanSliderReturn(callback: (Long) -> Unit,  it: Any?) {
    // A small integer may be decoded as Int, so it is widened to Long. A reply that is neither Int
    // nor Long, including null, fails the cast before callback runs.
    val result = when (it) {
      is Int -> it.toLong()
      else -> it
    } as Long
    callback(result)
  }

  private fun onChangeDomainHostType(callback: () -> Unit,  it: Any?) {
    callback()
  }

  private fun onNativeLoginHandle(callback: () -> Unit,  it: Any?) {
    callback()
  }

  private fun onChangeTheme(callback: () -> Unit, it: Any?) {
    callback()
  }

  private fun onLogout(callback: () -> Unit, it: Any?) {
    callback()
  }

  /** Supplies the shared codec instance. */
  private object NativeCallCodecFactory : (() -> PigeonCodec) {
    override fun invoke(): PigeonCodec {
      return PigeonCodec
    }
  }
}
