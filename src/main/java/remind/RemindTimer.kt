package remind

import com.alnobex.daldario.middleware.common.preference.BasePreferences
import app.util.AppContext

/**
 * The quiet time of the followed-refinery reminder banner: start() marks the moment the user closed
 * it, and the time is up a day later.
 */
class RemindTimer private constructor() : BasePreferences(AppContext.get(), "refineryCache") {

    fun start() {
        preferences().putLong("remind_closed_at", System.currentTimeMillis())
    }

    fun isTimeUp(): Boolean =
        System.currentTimeMillis() - preferences().getLong("remind_closed_at", 0L) >= QUIET_MILLIS

    companion object {
        private const val QUIET_MILLIS = 24 * 60 * 60 * 1000L
        private val timer by lazy { RemindTimer() }

        @JvmStatic
        fun getInstance() = timer
    }
}
