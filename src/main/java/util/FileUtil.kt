package util

import app.io.StreamUtils
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtil {
    /** Writes the stream into the file at path: 0 when written, -1 when it could not be. */
    @JvmStatic
    fun copyStreamToFile(input: InputStream, path: String): Int = try {
        FileOutputStream(path).use { StreamUtils.copyStream(input, it) }
        0
    } catch (e: IOException) {
        -1
    }
}
