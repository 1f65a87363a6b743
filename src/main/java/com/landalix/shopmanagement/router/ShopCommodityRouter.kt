/*
 * Exposes the shop commodity screen to other modules through an ARouter provider whose
 * openShopCommodity call launches the management activity.
 */
package com.landalix.shopmanagement.router

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.shopmanagement.ui.ShopCommodityManagementActivity
import com.landalix.shopmanagementrouter.IOilShopCommodityProvider

/**
 * Callers obtain this provider from ARouter by this exact path.
 */
@Route(path = "/moduleshopcommodity/IOilShopCommodityProvider")
class ShopCommodityRouter():IOilShopCommodityProvider {
    override fun init(context: Context?) {
    }

    override fun openShopCommodity(act: Activity) {
        ShopCommodityManagementActivity.start(act)
    }
}
