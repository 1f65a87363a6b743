/*
 * Router contract with a single call that opens the apply-merchant flow from a given Activity.
 */
package com.landalix.applymerchantrouter

import android.app.Activity

import org.ellalix.arouter.BaseIProvider

/**
 * 申请商家
 */
interface IOilApplyMerchantProvider : BaseIProvider {
    fun openApplyMerchant(activity: Activity)
}
