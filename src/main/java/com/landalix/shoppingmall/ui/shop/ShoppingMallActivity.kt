/*
 * Hosts the mall list screen: onCreate turns off swipe-back, sets the layout and puts a new
 * ShopMallListFragment into its container.
 */
package com.landalix.shoppingmall.ui.shop

import android.os.Bundle
import com.landalix.shoppingmall.R
import com.nornelia.oilbasearchiteture.base.AbstractActivity

class ShoppingMallActivity : AbstractActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSwipeBackEnable(false)
        setContentView(R.layout.activity_shopping_mall)
        showShopMallList()
    }

    private fun showShopMallList() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(  R.id.fl_shopping_mall,ShopMallListFragment.newInstance())
        // The replace runs synchronously, and allowing state loss avoids an exception if state was
        // already saved.
        fragmentTransaction.commitNowAllowingStateLoss()
    }
}
