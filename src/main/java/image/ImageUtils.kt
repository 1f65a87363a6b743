package image

import java.io.File

/**
 * Picture file checks.
 */
object ImageUtils {
    /** Whether the file at [path] is larger than [maxKb] kilobytes, so it is compressed before upload. */
    @JvmStatic
    fun needsCompress(maxKb: Int, path: String): Boolean = File(path).length() > maxKb * 1024L
}
