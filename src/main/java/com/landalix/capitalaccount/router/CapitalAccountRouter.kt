/*
 * Exposes the capital account screens through a routing provider registered at a path. Withdraw
 * opens CapitalAccountActivity, and account opens ChangePasswordFragment with a true flag.
 */
package com.landalix.capitalaccount.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.capitalaccount.ui.CapitalAccountActivity
import com.landalix.capitalaccount.ui.ChangePasswordFragment
import com.landalix.capitalaccountrouter.IOilCapitalAccountProvider

@Route(path = "/modulecapitalaccount/IOilCapitalAccountProvider")
class CapitalAccountRouter : IOilCapitalAccountProvider {
    /**
     * Nothing is prepared here; both openers start screens directly from the given Activity.
     */
    override fun init(context: Context?) {
    }

    override fun openWithdraw(act: Activity) {
        CapitalAccountActivity.start(act)
    }

    override fun openAccount(act: Activity) {
        ChangePasswordFragment.start(act,true)
    }
}
