package login

import android.content.Context

/**
 * The login check of app.auth (LoginGuard.kt) as an object: the callback runs when a user is logged
 * in, otherwise the login page opens.
 */
class LoginChecker {
    fun interface LoginCallback {
        fun onLoginSuccess()
    }

    fun checkLogin(context: Context?, name: String, requestCode: Int, callback: LoginCallback) {
        if (app.auth.isLoggedIn()) {
            callback.onLoginSuccess()
        } else if (context != null) {
            app.auth.showLoginTip(context, name, requestCode)
        }
    }

    companion object {
        @JvmField
        val instance = LoginChecker()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun isLoggedIn() = app.auth.isLoggedIn()
    }
}
