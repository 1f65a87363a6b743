/*
 * Declares a router-provider contract whose one method takes the Activity to start from.
 */
package com.landalix.shopmanagementrouter

import android.app.Activity
import org.ellalix.arouter.BaseIProvider

interface IOilShopCommodityProvider : BaseIProvider {

    fun openShopCommodity(activity: Activity)

}
