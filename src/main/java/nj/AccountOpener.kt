package nj

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import org.ellalix.arouter.login.ILoginIProvider

/**
 * Opens a web page of the app (its WebViewActivity) with a title; a page that needs a login sends a
 * user without one to the login first. The callers name the same call in several forms.
 */
object AccountOpener {
    private const val WEB_ACTIVITY = "com.alnobex.daldario.activitys.WebViewActivity"

    @JvmStatic
    @JvmOverloads
    fun open(
        activity: Context?, reqUrl: String?, title: String? = "",
        needLogin: Boolean = false, showShare: Boolean = true, fullScreen: Boolean = false,
        jumpOrder: Boolean = false, isVipPage: Boolean = false, isFromFregment: Boolean = false,
        showAuthDialog2: Boolean = false, titleColor: String? = null, isTitleDark: Boolean = true,
        isShowRefreshButton: Boolean = true, isShowOpenInSystemBrowser: Boolean = true,
    ) {
        if (activity == null || TextUtils.isEmpty(reqUrl)) {
            return
        }
        if (needLogin) {
            val login = ARouter.getInstance().navigation(ILoginIProvider::class.java)
            if (login != null && TextUtils.isEmpty(login.getUserToken(activity))) {
                login.loginGoLogin(activity, "", "", 0)
                return
            }
        }
        val intent = Intent().setClassName(activity, WEB_ACTIVITY)
            .putExtra("url", reqUrl)
            .putExtra("title", title)
            .putExtra("title_gone", fullScreen)
            .putExtra("showShare", showShare)
            .putExtra("jumpOrder", jumpOrder)
            .putExtra("isVipPage", isVipPage)
            .putExtra("isFromFregment", isFromFregment)
            .putExtra("showAuthDialog2", showAuthDialog2)
            .putExtra("isTitleDark", isTitleDark)
            .putExtra("isShowRefreshButton", isShowRefreshButton)
            .putExtra("isShowOpenInSystemBrowser", isShowOpenInSystemBrowser)
        if (titleColor != null) {
            intent.putExtra("status_color", titleColor)
        }
        if (activity !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }

    @JvmStatic @JvmOverloads
    fun openUrl(activity: Context?, reqUrl: String?, title: String? = "", needLogin: Boolean = false, titleColor: String? = null,
                isTitleDark: Boolean = true, isShowRefreshButton: Boolean = true, isShowOpenInSystemBrowser: Boolean = true) =
        open(activity, reqUrl, title, needLogin = needLogin, titleColor = titleColor, isTitleDark = isTitleDark,
            isShowRefreshButton = isShowRefreshButton, isShowOpenInSystemBrowser = isShowOpenInSystemBrowser)

    @JvmStatic @JvmOverloads
    fun openWebPage(activity: Context?, reqUrl: String?, title: String? = "", isVipPage: Boolean = false) =
        open(activity, reqUrl, title, isVipPage = isVipPage)

    @JvmStatic @JvmOverloads
    fun openUrlWithOptions(activity: Context?, reqUrl: String?, title: String? = "", isVipPage: Boolean = false) =
        open(activity, reqUrl, title, isVipPage = isVipPage)

    @JvmStatic @JvmOverloads
    fun start(activity: Context?, reqUrl: String?, title: String? = "", needLogin: Boolean = false, isVipPage: Boolean = false) =
        open(activity, reqUrl, title, needLogin = needLogin, isVipPage = isVipPage)

    @JvmStatic @JvmOverloads
    fun openPage(activity: Context?, reqUrl: String?, title: String? = "", isFromFregment: Boolean = false) =
        open(activity, reqUrl, title, isFromFregment = isFromFregment)

    @JvmStatic fun openAccount(activity: Context?, reqUrl: String?, title: String?) = open(activity, reqUrl, title)
    @JvmStatic fun openWithTitle(activity: Context?, reqUrl: String?, title: String?) = open(activity, reqUrl, title)
    @JvmStatic fun openWebView(activity: Context?, reqUrl: String?, title: String?) = open(activity, reqUrl, title)
    @JvmStatic fun openListUrl(activity: Context?, reqUrl: String?, title: String?) = open(activity, reqUrl, title)
    @JvmStatic fun openActionUrl(activity: Context?, reqUrl: String?, title: String?) = open(activity, reqUrl, title)
    @JvmStatic fun launch(activity: Context?, reqUrl: String?, title: String?) = open(activity, reqUrl, title)
    @JvmStatic fun openRule(activity: Context?, reqUrl: String?, title: String?) = open(activity, reqUrl, title)
    @JvmStatic fun openHtml(activity: Context?, reqUrl: String?, title: String?) = open(activity, reqUrl, title)
    @JvmStatic fun openCustomerService(activity: Context?, reqUrl: String?, title: String?) = open(activity, reqUrl, title)
}
