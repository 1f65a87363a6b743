/*
 * Declares the provider contract for the shopping mall. It gives out the mall's fragments, manages
 * fragments in the host, and opens mall screens from an Activity. It extends BaseIProvider and
 * contains no implementation.
 */
package com.landalix.shoppingmallrouter

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import org.ellalix.arouter.BaseIProvider

interface IOilShoppingMallProvider : BaseIProvider {

    fun getMallFragment(): Fragment

    fun getHomeFragment(): Fragment

    fun getCartFragment(): Fragment


    /** ********************** fragment 操作 ****************** */
    fun addFragmentToHome(fragment: Fragment)

    fun replaceFragment(fragment: Fragment)

    fun attachFragment(fragment: Fragment)

    fun removeFragment(fragment: Fragment)


    /** ********************** activity 操作 ****************** */
    fun addViewToActivity(activity: Activity, view: View)


    /**
     * Each open method takes the Activity it starts from, and the detail pages also take the
     * string id or URL of what to show.
     */
    fun openShoppingCart(activity: Activity)

    fun openMallHome(activity: Activity)

    fun openOrderList(activity: Activity)

    fun openOrderDetail(activity: Activity, orderId: String)

    fun openWebPage(activity: Activity, url: String)

    fun openProductDetail(activity: Activity, productId: String)

    fun openOilCard(activity: Activity)

    fun openRecharge(activity: Activity)

    fun openAddress(activity: Activity)


}
