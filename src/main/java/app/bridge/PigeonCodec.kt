/*
 * Extends the standard codec with ShareResult under type tag 128. Writing puts that byte and then
 * the two-field list. Reading the same byte, seen as signed -128, rebuilds the ShareResult, or
 * gives null if the payload is not a list.
 */
package app.bridge

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * 自定義Codec, 提供分享返回結果通訊用
 */
object PigeonCodec: StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      (-128).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          ShareResult.fromList(it)
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is ShareResult -> {
        stream.write(128)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
