/*
 * Reads an image's EXIF rotation in degrees (0, 90, 180 or 270) from bytes or from a file.
 */
package image

import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException

/**
 * EXIF 读取工具。
 */
object ExifRotation {
    /**
     * 从字节数组读取 EXIF 旋转角度；读取失败时抛出异常。
     */
    @Throws(IOException::class)
    fun readRotation(bytes: ByteArray): Int =
        ExifInterface(ByteArrayInputStream(bytes)).rotationDegrees

    /**
     * 从 File 读取 EXIF 旋转角度；异常返回 0。
     */
    fun readRotationFromFile(file: File): Int = try {
        ExifInterface(file.absolutePath).rotationDegrees
    } catch (e: Exception) {
        // Any read failure yields 0, the same as an image with no rotation.
        0
    }

    /**
     * 安全版本：异常时返回 0 不崩溃。
     */
    fun readRotationSafe(_bytes: ByteArray): Int {
        return try {
            readRotation(_bytes)
        } catch (e: Exception) {
            0
        }
    }
}
