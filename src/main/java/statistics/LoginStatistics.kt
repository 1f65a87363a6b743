package statistics

import app.util.AppContext
import com.umeng.analytics.MobclickAgent
import org.veltarel.account.LoginModule

/**
 * The login pages' events, reported to the analytics SDK.
 */
object LoginStatistics {
    @JvmStatic
    fun onEvent(eventId: String) {
        MobclickAgent.onEvent(AppContext.getContext(), eventId)
    }

    /** The one-tap page opened. */
    @JvmStatic
    fun reportPageOpen() {
        onEvent("ALI_YUN_AUTH_PAGE")
    }

    /** The one-tap page's outcome: 1 token got, 0 closed, 2 switched to another login. */
    @JvmStatic
    fun reportAuthResult(result: String) {
        MobclickAgent.onEvent(AppContext.getContext(), "ALI_YUN_AUTH_RESULT", result)
    }

    @JvmStatic
    fun reportLoginSuccess(loginModule: LoginModule?) {
        MobclickAgent.onEvent(AppContext.getContext(), "ALI_YUN_AUTH_LOGIN", loginModule?.uid)
    }
}
