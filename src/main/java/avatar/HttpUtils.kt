package avatar

import android.content.Context
import java.io.DataOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Hashtable

/**
 * The avatar upload: one multipart POST of the parameters and the picture file.
 */
object HttpUtils {
    /** Posts [params] and [file] (as "file") to [url] and answers the response body; throws on failure. */
    @JvmStatic
    fun doPostFileAsString(context: Context, url: String, params: Hashtable<String, String?>, file: File?): String {
        val boundary = "----" + System.currentTimeMillis()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            DataOutputStream(connection.outputStream).use { out ->
                for ((key, value) in params) {
                    out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$key\"\r\n\r\n${value ?: ""}\r\n".toByteArray())
                }
                if (file != null) {
                    out.write("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"${file.name}\"\r\nContent-Type: application/octet-stream\r\n\r\n".toByteArray())
                    file.inputStream().use { it.copyTo(out) }
                    out.write("\r\n".toByteArray())
                }
                out.write("--$boundary--\r\n".toByteArray())
            }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw java.io.IOException("upload failed: " + connection.responseCode)
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
