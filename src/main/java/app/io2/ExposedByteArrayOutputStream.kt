/*
 * Exposes ByteArrayOutputStream's internal buffer uncopied, so only its first size() bytes hold
 * written data.
 */
package app.io2

import java.io.ByteArrayOutputStream

class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {
    val buffer: ByteArray
        get() = buf
}
