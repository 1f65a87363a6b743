/*
 * Connects Flutter calls to a native implementation through two BasicMessageChannels, one per
 * method, both encoded with PigeonMessageCodec. setUp registers a handler on each channel. The
 * handler unpacks the message, calls the implementation, and replies with wrapError or wrapResult
 * depending on the Result. The reply is sent only when the implementation invokes its callback, so
 * the work may finish asynchronously. Passing a null api removes both handlers.
 */
package org.veltarel.flutter.channels.pigeon

import flutterreply.ResultReplies
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import messagecodec.PigeonMessageCodec

/**
 * 交易数据埋点Api
 */
interface CollectTradeDataApi {
    /**
     * 接收flutter调用,按照map结构返回当前收集上传信息
     */
    fun collectTradeData(value: Boolean, callback: (Result<Map<String, String>>) -> Unit)

    /**
     * Takes no arguments from Flutter and answers with a Long.
     */
    fun checkLocationPermission(callback: (Result<Long>) -> Unit)

    /**
     * The codec is built lazily on first access and then shared by both channels.
     */
    companion object {
        /** The codec used by CollectTradeDataApi.  */
        val codec: MessageCodec<Any> by lazy { PigeonMessageCodec() }

        /**
         * Sets up an instance of `CollectTradeDataApi` to handle messages through the
         * `binaryMessenger`.
         */
        @Suppress("UNCHECKED_CAST")
        fun setUp(binaryMessenger: BinaryMessenger, api: CollectTradeDataApi?) {
            run {
                // This name has to match the channel name used on the Dart side.
                val channel = BasicMessageChannel<Any>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.CollectTradeDataApi.collectTradeData", codec)
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        // Expects the first list element to be a Boolean; any other value throws
                        // ClassCastException inside the handler.
                        val valueArg = args[0] as Boolean
                        api.collectTradeData(valueArg) { result: Result<Map<String,String>> ->
                            val error = result.exceptionOrNull()
                            // A failed Result is sent back as an error reply. A successful value,
                            // which may be null, goes through wrapResult.
                            if (error != null) {
                                reply.reply(ResultReplies.wrapError(error))
                            } else {
                                reply.reply(ResultReplies.wrapResult(result.getOrNull()))
                            }
                        }
                    }
                } else {
                    // A null api clears the handler, so this channel stops answering
                    // collectTradeData.
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel = BasicMessageChannel<Any>(binaryMessenger, "dev.flutter.pigeon.oil_flutter_module.CollectTradeDataApi.checkLocationPermission", codec)
                if (api != null) {
                    // The incoming message is ignored because this method has no arguments.
                    channel.setMessageHandler { _, reply ->
                        api.checkLocationPermission { result: Result<Long> ->
                            val error = result.exceptionOrNull()
                            if (error != null) {
                                reply.reply(ResultReplies.wrapError(error))
                            } else {
                                reply.reply(ResultReplies.wrapResult(result.getOrNull()))
                            }
                        }
                    }
                } else {
                    // Clears the checkLocationPermission handler, the same way as for the first
                    // channel.
                    channel.setMessageHandler(null)
                }
            }
        }
    }
}
