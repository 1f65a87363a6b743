/*
 * A WebView screen whose page script can call two bridge methods: one opens a futures bank account
 * from a JSON description, and the other opens the customer-service web page. The bridge returned
 * by getJsOperation also hides or shows the title bar when the page asks, and clears isClickBack
 * through its back listener. The account flow parses the JSON with Gson and hands the model to
 * OpenAccountHelper. When the model carries a code, it then records the click with the user's
 * access token. The companion builds the launch intent, storing every option as an extra.
 */
package org.veltarel.finance.futures.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import com.alnobex.daldario.activitys.WebViewActivity
import com.alnobex.daldario.middleware.view.BaseWebView
import app.util.GsonHolder
import fr.MoneyFormatter
import nj.AccountOpener
import org.veltarel.account.UserData
import org.veltarel.finance.futures.activities.model.FutureBankListModel
import app.webbridge.JsBridge as JsOperation
import app.futures.FuturesAccountApi
import app.futures2.OpenAccountHelper
import login.LoginChecker
import com.android.sdk.util.Logger
import config.Constants

class OilFutureOpenAccountActivity : WebViewActivity() {

    /**
     * Builds the bridge with two listeners. The back listener sets isClickBack to false, and the
     * navigation-bar listener toggles titleBar between GONE and VISIBLE.
     */
    override fun getJsOperation(): JsOperation {
        return JsBridge(this, webView).setBackListener { isClickBack = false }
            .setNaviBarListener(object : JsOperation.NaviBarListener {
                override fun onHideNaviListener() {
                    titleBar?.visibility = View.GONE
                }

                override fun onShowNaviListener() {
                    titleBar?.visibility = View.VISIBLE
                }
            })
    }

    inner class JsBridge(
        val activity: Activity,
        webView: BaseWebView
    ) : JsOperation(activity, webView) {
        @JavascriptInterface
        fun openFuturesAccount(info: String?, amount: String?, type: String?) {
            Logger.debug("TestChannel", "==opAc=$info")
            // The parse-and-open work is the block passed to checkLogin, so it happens only when
            // and if checkLogin invokes that block.
            LoginChecker.instance.checkLogin(this@OilFutureOpenAccountActivity, "", -1) {
                // A null or empty info string skips everything, which is also what makes the
                // info!! below non-null.
                if (!TextUtils.isEmpty(info)) {
                    val gson = GsonHolder.getGson()
                    val model: FutureBankListModel? =
                        gson.fromJson(info!!, FutureBankListModel::class.java)
                    if (model != null) {
                        // The amount is run through MoneyFormatter before it is passed on, while
                        // type is passed unchanged.
                        OpenAccountHelper.openBank(
                            this@OilFutureOpenAccountActivity,
                            model,
                            MoneyFormatter.format(amount),
                            type
                        )
                        val accessToken: String =
                            UserData.getInstance(activity.applicationContext).accessToken
                        // The click is recorded only when the parsed model has a code.
                        val code: String? = model.code
                        if (code != null) {
                            FuturesAccountApi.recordClick(
                                activity.applicationContext,
                                accessToken,
                                code
                            )
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun openFutureCustomerService() {
            // Opens the fixed customer-service URL from Constants in a web page with its own
            // title.
            AccountOpener.openWebPage(activity, Constants.FUTURE_CUSTOMER_SERVICE_HTML, "在线咨询")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Puts each argument into the intent under a fixed key and starts the activity from act.
         * Some keys differ from the parameter names, such as exitTitle under "exit_title" and
         * rightUrl under "righturl", so readers of the intent must use these exact strings.
         */
        @JvmStatic
        fun intentWebViewActivity(
            act: Activity,
            url: String,
            title: String,
            exitTitle: String,
            right: String,
            rightUrl: String,
            righturl_zixun: Boolean,
            statusColor: String,
            isNeedToken: Boolean,
            title_gone: Boolean,
            isFromRegist: Boolean,
            isZoom: Boolean
        ) {
            val intent = Intent(act, OilFutureOpenAccountActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("exit_title", exitTitle)
            intent.putExtra("right", right)
            intent.putExtra("righturl", rightUrl)
            intent.putExtra("righturl_zixun", righturl_zixun)
            intent.putExtra("status_color", statusColor)
            intent.putExtra("isNeedToken", isNeedToken)
            intent.putExtra("title_gone", title_gone)
            intent.putExtra("isFromRegist", isFromRegist)
            intent.putExtra("isZoom", isZoom)
            act.startActivity(intent)
        }

        /**
         * 通用的WebView页面
         */
        @JvmStatic
        fun intentWebViewCommonActivity(act: Activity, url: String, title: String) {
            // Passes empty strings for the exit title, right text, right URL and status color,
            // sets isNeedToken to true, and sets every other flag to false.
            intentWebViewActivity(act, url, title, "", "", "", false, "", true, false, false, false)
        }
    }
}
