/*
 * Gates actions on login: isLoggedIn counts a non-empty stored access token as logged in, and
 * runIfLoggedIn either runs the block or opens the login page through ActivityLauncher.
 */
@file:JvmName("LoginGuardKt")

package app.login

import android.content.Context
import android.text.TextUtils
import app.common.navigation.ActivityLauncher
import app.util.AppContext
import org.veltarel.account.UserData

/**
 * 已登录时执行方法，否则跳转登录界面
 */
inline fun runIfLoggedIn(act: Context, name: String, requestCode: Int, method: () -> Unit) {
    if (isLoggedIn()) method()
    else showLoginPage(act, name, requestCode)
}

/**
 * 登录--跳转登录界面
 */
fun showLoginPage(act: Context, name: String, requestCode: Int) {
    ActivityLauncher.start(act, name, "", requestCode)
}

/**
 * 查看是否已经登录
 */
fun isLoggedIn(): Boolean {
    return !TextUtils.isEmpty(UserData.getInstance(AppContext.get()).user.accessToken)
}
