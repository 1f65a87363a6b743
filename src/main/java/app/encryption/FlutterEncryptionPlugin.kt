/*
 * Exposes native crypto to Flutter over the "flutter_encryption" method channel. Once the plugin
 * is attached, onMethodCall dispatches on the method name to a handler, and unknown names get
 * notImplemented. Each handler reads string arguments from the call, runs DesDecryptor,
 * RsaEncryptor or CryptoUtils, and replies through the Result. Only the RSA path catches errors,
 * reporting them as a "-1" error. On detach the handler is cleared from the channel.
 */
package app.encryption

import android.util.Base64
import app.crypto.ByteUtils
import app.crypto.DesDecryptor
import app.crypto.RsaEncryptor
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class FlutterEncryptionPlugin : FlutterPlugin, MethodCallHandler {
    /**
     * Set in onAttachedToEngine and read again in onDetachedFromEngine, so attach must run first
     * or the lateinit access throws.
     */
    private lateinit var channel : MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_encryption")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when {
            call.method == "getPlatformVersion" -> {
                result.success("Android ${android.os.Build.VERSION.RELEASE}")
            }
            call.method == "decrypt" -> {
                //des 解密
                handleDesDecrypt(call, result)
            }
            call.method == "encrypt" -> {
                //加密
                handleRsaEncrypt(call, result)
            }
            call.method == "des3PCEncrypt" -> {
                //pc加密
                handleDes3PcEncrypt(call, result)
            }
            call.method == "des3PCDecrypt" -> {
                //pc解密
                handleAesDecrypt(call, result)
            }
            else -> result.notImplemented()
        }
    }



    /**
     * DES解密
     */
    private fun handleDesDecrypt(call: MethodCall, result: Result) {
        val encryptedHex = call.argument<String>("data")
        val desKey = call.argument<String>("desKey")
        val responseByteArray = DesDecryptor(desKey).decrypt(encryptedHex, false)
        // The decrypted text is returned to Dart as its UTF-8 bytes rather than as a String.
        result.success(responseByteArray.toByteArray(Charsets.UTF_8))
    }

    /**
     * pc解密，数据为Base64
     */
    private fun handleAesDecrypt(call: MethodCall, result: Result) {
        val encryptedHex = call.argument<String>("data")
        val desKey = call.argument<String>("key")
        val iv = call.argument<String>("iv")

        // The "data" argument is Base64, so it is decoded here before decryption with the "key"
        // and "iv" arguments. The result is sent back unchanged.
        val decryptData = CryptoUtils.decryptAes(Base64.decode(encryptedHex, Base64.DEFAULT), desKey, iv)
        result.success(decryptData)
    }

    //pc des加密
    private fun handleDes3PcEncrypt(call: MethodCall, result: Result) {
        val text = call.argument<String>("param")
        val key = call.argument<String>("key")
        val iv = call.argument<String>("iv")
        val encryptedHex = CryptoUtils.encryptDes3Pc(text, key, iv)
        // The cipher output from CryptoUtils goes through ByteUtils.encode before it is returned
        // to Dart.
        val encrypted = ByteUtils.encode(encryptedHex)
        result.success(encrypted)
    }


    /**
     * RSA加密
     */
    private fun handleRsaEncrypt(call: MethodCall, result: Result) {
        val text = call.argument<String>("params")
        val random = call.argument<String>("random")
        val publicKey = call.argument<String>("rsaPublicKey")
        try {
            // The "params" text is encoded as UTF-8 bytes, encrypted with the "rsaPublicKey"
            // argument, then passed through ByteUtils.encode. Any Exception thrown on the way is
            // caught below.
            val encrypted = ByteUtils.encode(RsaEncryptor.encrypt(text?.toByteArray(), publicKey))
            result.success(encrypted)
        } catch (e: Exception) {
            result.error("-1", "加密失败", e)
        }
    }


    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler stops the channel from calling into this plugin once it is
        // detached.
        channel.setMethodCallHandler(null)
    }
}
