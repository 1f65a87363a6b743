/*
 * Contract that other modules look up to open the two map pages from an Activity.
 */
package com.daldario.marketmaprouter

import android.app.Activity
import org.ellalix.arouter.BaseIProvider

interface IAltaRelMarketMapProvider :BaseIProvider{

    // 比价地图
    fun openPriceMap(activity: Activity)

    // 行情地图
    fun openMarketMap(activity: Activity)
}
