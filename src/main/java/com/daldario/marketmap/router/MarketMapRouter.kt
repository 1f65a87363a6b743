/*
 * Lets other modules open the price-comparison map and the market map through the
 * IAltaRelMarketMapProvider interface. Both open methods check the login state first. A logged-in
 * user gets a web page URL built from the application context, opened through AccountOpener with a
 * page title. Otherwise the login screen is started and the requested map is not opened
 * afterwards.
 */
package com.daldario.marketmap.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldario.marketmaprouter.IAltaRelMarketMapProvider
import login.LoginChecker
import app.urls.WebPageUrls
import nj.AccountOpener
import app.common.navigation.ActivityLauncher

/**
 * ARouter resolves IAltaRelMarketMapProvider lookups to this class by this path, so the path must
 * match the one callers use.
 */
@Route(path = "/oilmarketmap/IAltaRelMarketMapProvider")
class MarketMapRouter : IAltaRelMarketMapProvider {
    /**
     * Nothing to set up here, since both open methods read the login state and URLs on each call.
     */
    override fun init(context: Context?) {

    }

    override fun openPriceMap(act: Activity) {
        if (LoginChecker.isLoggedIn()) {
            val pageUrl = WebPageUrls.getTransferPage(act.applicationContext)
            AccountOpener.start(act,pageUrl,"比价地图")
        }else {
            // 先登录
            ActivityLauncher.start(act,"","",-1)
        }
    }

    override fun openMarketMap(act: Activity) {
        if (LoginChecker.isLoggedIn()) {
            val pageUrl = WebPageUrls.getCustomerPage(act.applicationContext)
            AccountOpener.start(act,pageUrl,"行情地图")
        }else {
            // 先登录
            ActivityLauncher.start(act,"","",-1)
        }
    }
}
