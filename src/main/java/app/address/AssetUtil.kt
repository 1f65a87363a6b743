/*
 * Loads a text asset into a single string. readAsset opens the named asset and hands the stream to
 * readStream, which reads it line by line and then closes it. I/O errors are printed and swallowed
 * instead of thrown.
 */
package app.address

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class AssetUtil {
    companion object {
        // 读取asset文件
        @JvmStatic
        fun readAsset(context: Context, assertFileName: String): String? {
            val assetManager = context.assets
            // This stays null if the asset cannot be opened, so callers get null for a missing
            // file. A read error inside readStream instead returns the text read so far.
            var jsonStr: String? = null
            try {
                val inputStream = assetManager.open(assertFileName)
                jsonStr = readStream(inputStream)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return jsonStr
        }

        fun readStream(inputStream: InputStream): String {
            val builder = StringBuilder()
            var bufReader: BufferedReader? = null
            try {
                var line: String?
                bufReader = BufferedReader(InputStreamReader(inputStream))
                line = bufReader.readLine()
                while (line != null) {
                    // Line breaks are dropped, so the lines a and b come back as ab.
                    builder.append(line)
                    line = bufReader.readLine()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (bufReader != null) {
                    try {
                        // Closing the reader also closes the stream passed in, so the caller
                        // cannot read that stream again afterwards.
                        bufReader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
            return builder.toString()
        }
    }
}
