/*
 * Contract the shop deposit module exposes through ARouter so callers can open its screen.
 */
package com.landalix.shopdepositrouter

import android.app.Activity

import org.ellalix.arouter.BaseIProvider

interface IShopDepositProvider : BaseIProvider {
    /**
     * 跳转到 ShopDepositActivity
     */
    fun openShopDeposit(activity: Activity)


}
