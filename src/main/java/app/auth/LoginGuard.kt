/*
 * Gates actions on a non-empty access token: runIfLoggedIn invokes the callback when logged in,
 * and otherwise opens the StartupTask prompt with the caller's name and requestCode.
 */
package app.auth

import android.content.Context
import android.text.TextUtils
import app.util.AppContext
import login.StartupTask
import org.veltarel.account.UserData

/**
 * 统一登录判断与登录提示。
 */
fun isLoggedIn(): Boolean {
    // TextUtils.isEmpty treats both a null token and an empty token as logged out.
    return !TextUtils.isEmpty(UserData.getInstance(AppContext.get()).getUser().accessToken)
}

fun runIfLoggedIn(act: Context, name: String, requestCode: Int, method: () -> Unit) {
    if (isLoggedIn()) {
        method()
    } else {
        showLoginTip(act, name, requestCode)
    }
}

fun showLoginTip(act: Context, name: String, requestCode: Int) {
    StartupTask.show(act, name, "", requestCode)
}

fun showEmptyTip(act: Context) {
    StartupTask.show(act, "", "", -1)
}
