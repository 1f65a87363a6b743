package v9

import android.content.Context
import android.content.SharedPreferences
import app.net2.AppContextHolder
import java.util.function.Supplier

/**
 * 独家报道的阅读记录：per report type, the id of the last report the user saw and whether a newer
 * one is waiting (the red flag on the card and the list).
 */
class ReportPreferences private constructor(private val prefs: SharedPreferences) {

    fun getLastId(type: Int): String? = prefs.getString("report_id_$type", null)

    fun putReportId(type: Int, id: String) = prefs.edit().putString("report_id_$type", id).apply()

    /** The report was dismissed: it counts as seen. */
    fun addDismissed(type: Int, id: String) = putReportId(type, id)

    /** A report of the type that the user has not seen yet is waiting. */
    fun isReported(type: Int): Boolean = prefs.getBoolean("report_new_$type", false)

    fun setChanged(type: Int, changed: Boolean) = prefs.edit().putBoolean("report_new_$type", changed).apply()

    fun putReportVisible(type: Int, visible: Boolean) = setChanged(type, visible)

    fun putFlag(type: Int, flag: Boolean) = setChanged(type, flag)

    companion object {
        private val store by lazy {
            ReportPreferences(AppContextHolder.getContext().getSharedPreferences("exclusive_report", Context.MODE_PRIVATE))
        }

        @JvmField
        val instance = Supplier { store }

        @JvmStatic
        fun edit(): ReportPreferences = store

        @JvmStatic
        fun getEditor(): ReportPreferences = store
    }
}
