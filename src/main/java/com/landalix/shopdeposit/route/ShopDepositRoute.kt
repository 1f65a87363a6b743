/*
 * Registers under an ARouter path as the IShopDepositProvider implementation, so other modules can
 * open the shop deposit screen through ShopDepositActivity.start; init does nothing.
 */
package com.landalix.shopdeposit.route

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.shopdeposit.ShopDepositActivity
import com.landalix.shopdepositrouter.IShopDepositProvider

@Route(path = "/moduleshopdeposit/IShopDepositProvider")
class ShopDepositRoute : IShopDepositProvider {


    override fun init(context: Context?) {

    }

    override fun openShopDeposit(act: Activity) {
        ShopDepositActivity.start(act)
    }

}
