/*
 * Routes futures account opening. One entry opens the account opening web page after a login
 * check, and the other hands bank data as JSON to a helper.
 */
package com.landalix.futureopenaccount

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvalor.futureopenaccountrouter.IOilFutureOpenAccountProvider
import login.LoginChecker
import org.veltarel.finance.futures.activities.OilFutureOpenAccountActivity
import app.futures2.OpenAccountHelper
import config.Constants

@Route(path = "/modulefutureopenaccountrouter/IOilFutureOpenAccountProvider")
class FutureOpenAccountRouter : IOilFutureOpenAccountProvider {

    override fun startOpenAccount(act: Activity) {
        // The web activity is started from the block passed to checkLogin rather than directly, so
        // its launch depends on that check; the title reads "futures account opening".
        LoginChecker.instance.checkLogin(act, "", -1) {
            OilFutureOpenAccountActivity.intentWebViewCommonActivity(
                act,
                Constants.FUTURE_OPEN_HTML,
                "期货开户"
            )
        }
    }

    override fun openFutureAccount(activity: FragmentActivity, bankModelJson: String) {
        OpenAccountHelper.open(activity, bankModelJson)
    }

    override fun init(context: Context?) {}
}
