package app.bridge

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Flutter 调用原生的接口（WechatShareBridge 实现）
 */
interface FlutterCallNativeApi {
  fun shareWxImage(imgUrl: String, shareType: Long, title: String, subTitle: String, shareUrl: String, callback: (Result<ShareResult>) -> Unit)

  fun shareWxImageData(imageBytes: ByteArray, shareType: Long, title: String, subTitle: String, shareUrl: String, callback: (Result<ShareResult>) -> Unit)

  fun saveImageUrlToPhoto(imgUrl: String, callback: (Result<Unit>) -> Unit)

  fun saveImageDataToPhoto(imageBytes: ByteArray, callback: (Result<Unit>) -> Unit)

  fun getAccessToken(): String

  fun login()

  fun getUserJsonString(): String

  fun getDarkMode(): Long

  fun callNative(id: String)

  fun getLocationJsonString(): String

  fun getAndroidDeviceJsonInfo(): String

  fun openQuoteDetail(qid: String)

  fun showEditNickDialog()

  fun openMarketFutureQuoteTab()

  fun openPriceLimitPage()

  fun addJPushTag(tag: String, callback: (Result<Long>) -> Unit)

  fun deleteJPushTag(tag: String, callback: (Result<Long>) -> Unit)

  companion object {
    /** The codec used by FlutterCallNativeApi (it carries ShareResult). */
    val codec: MessageCodec<Any?> by lazy {
      PigeonCodec
    }
    /** Sets up an instance of `FlutterCallNativeApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: FlutterCallNativeApi?) {
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.shareWxImage", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val imgUrlArg = args[0] as String
            val shareTypeArg = args[1].let { if (it is Int) it.toLong() else it as Long }
            val titleArg = args[2] as String
            val subTitleArg = args[3] as String
            val shareUrlArg = args[4] as String
            api.shareWxImage(imgUrlArg, shareTypeArg, titleArg, subTitleArg, shareUrlArg) { result: Result<ShareResult> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                reply.reply(wrapResult(result.getOrNull()))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.shareWxImageData", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val imageBytesArg = args[0] as ByteArray
            val shareTypeArg = args[1].let { if (it is Int) it.toLong() else it as Long }
            val titleArg = args[2] as String
            val subTitleArg = args[3] as String
            val shareUrlArg = args[4] as String
            api.shareWxImageData(imageBytesArg, shareTypeArg, titleArg, subTitleArg, shareUrlArg) { result: Result<ShareResult> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                reply.reply(wrapResult(result.getOrNull()))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.saveImageUrlToPhoto", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val imgUrlArg = args[0] as String
            api.saveImageUrlToPhoto(imgUrlArg) { result: Result<Unit> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                reply.reply(wrapResult(null))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.saveImageDataToPhoto", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val imageBytesArg = args[0] as ByteArray
            api.saveImageDataToPhoto(imageBytesArg) { result: Result<Unit> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                reply.reply(wrapResult(null))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.getAccessToken", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              listOf(api.getAccessToken())
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.login", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              api.login()
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.getUserJsonString", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              listOf(api.getUserJsonString())
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.getDarkMode", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              listOf(api.getDarkMode())
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.callNative", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val idArg = args[0] as String
            val wrapped: List<Any?> = try {
              api.callNative(idArg)
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.getLocationJsonString", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              listOf(api.getLocationJsonString())
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.getAndroidDeviceJsonInfo", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              listOf(api.getAndroidDeviceJsonInfo())
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.openQuoteDetail", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val qidArg = args[0] as String
            val wrapped: List<Any?> = try {
              api.openQuoteDetail(qidArg)
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.showEditNickDialog", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              api.showEditNickDialog()
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.openMarketFutureQuoteTab", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              api.openMarketFutureQuoteTab()
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.openPriceLimitPage", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              api.openPriceLimitPage()
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.addJPushTag", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val tagArg = args[0] as String
            api.addJPushTag(tagArg) { result: Result<Long> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                reply.reply(wrapResult(result.getOrNull()))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.deleteJPushTag", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val tagArg = args[0] as String
            api.deleteJPushTag(tagArg) { result: Result<Long> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                reply.reply(wrapResult(result.getOrNull()))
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
