/*
 * Extension that substitutes a default for null or empty strings; for example null.orDefault("-")
 * gives "-".
 */
package app.text

import android.text.TextUtils

object StringDefaults {

    @JvmStatic
    fun String?.orDefault(default: String): String {
        return if (TextUtils.isEmpty(this)) default else this!!
    }
}
