/*
 * Routes a merchant-application request to one of two screens, chosen by the current user's shop
 * role.
 */
package com.landalix.applymerchant.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.applymerchant.ui.EntryDepositFragmentActivity
import com.landalix.applymerchant.ui.EntryDepositPaymentImmediatelyTipFragment
import com.landalix.applymerchantrouter.IOilApplyMerchantProvider
import org.veltarel.account.UserData

/**
 * Registered with ARouter under this path, so callers can obtain the provider by path.
 */
@Route(path = "/moduleapplymerchant/IOilApplyMerchantProvider")
class OilApplyMerchantRouter : IOilApplyMerchantProvider {
    override fun init(context: Context?) {
    }

    override fun openApplyMerchant(act: Activity) {
        // A shop role of 2 goes straight to the deposit activity. Any other value first opens the
        // pay-immediately tip screen.
        if (UserData.getInstance(act).shopRole == 2) {
            EntryDepositFragmentActivity.start(act)
        } else {
            EntryDepositPaymentImmediatelyTipFragment.start(act)
        }
    }
}
