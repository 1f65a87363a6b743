package app.io2

import java.io.InputStream
import java.io.OutputStream

/**
 * Copies this stream to the given [out] stream.
 *
 * @return the number of bytes copied
 */
fun InputStream.copyTo(out: java.io.OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    // read returns -1 at end of stream. The count is a Long, so copies past 2 GB do not overflow.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}
