/*
 * Exposes the wholesale/retail price screen to other modules through an ARouter provider, and
 * sends users with no access token to the login screen instead.
 */
package com.landalix.wholesale.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.wholesale.OilWholesaleRetailPriceActivity
import com.landalix.wholesale.R
import com.landalix.wholesalerouter.IOilWholesaleRetailProvider
import login.StartupTask
import app.util.AppContext
import org.veltarel.account.UserData

/**
 * Callers look this provider up by this path, so it must match the path they request.
 */
@Route(path = "/oilwholesaleretail/IOilWholesaleRetailProvider")
class OilWholesaleRetailRouter : IOilWholesaleRetailProvider {

    override fun init(context: Context?) {

    }

    override fun openWholesaleRetail(act: Activity) {
        if (isLoggedIn()) {
            act.startActivity(Intent(act, OilWholesaleRetailPriceActivity::class.java))
        } else {
            StartupTask.launchLogin(act, "", "", -1)
            // Runs after the login screen is launched, so the slide-down animation applies to that
            // transition.
            act.overridePendingTransition(R.anim.activity_anim_down_in, R.anim.activity_anim_down_out)
        }
    }

    fun isLoggedIn(): Boolean {
        // TextUtils.isEmpty treats a null token and an empty token the same, so either one counts
        // as logged out.
        return !TextUtils.isEmpty(UserData.getInstance(AppContext.getContext()).user.accessToken)
    }

}
