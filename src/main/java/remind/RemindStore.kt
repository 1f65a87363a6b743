package remind

import android.content.Context

/**
 * The home's three local reminders (adjust price, closing price, today's prices) by their ids in
 * z6.DebugFlags: an id marked enabled is kept until syncRemind stores it; a disabled one is stored
 * off at once.
 */
object RemindStore {
    private const val PREFS = "remind_store"
    private val enabled = linkedSetOf<Int>()

    fun markEnabled(id: Int) {
        enabled.add(id)
    }

    fun markDisabled(context: Context, id: Int) {
        enabled.remove(id)
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("remind_$id", false).apply()
    }

    fun syncRemind(context: Context) {
        val editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        for (id in enabled) {
            editor.putBoolean("remind_$id", true)
        }
        editor.apply()
    }
}
