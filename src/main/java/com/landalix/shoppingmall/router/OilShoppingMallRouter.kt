/*
 * Implements the shopping mall provider that ARouter exposes to other modules, turning each
 * interface call into a fragment factory call or an activity start in this module. The fragment
 * getters build ShopHomeSpotMarketFragment instances. The open methods start activities, using the
 * given Activity as context. Several of them share BuyerOrderManagementActivity and differ only in
 * the string they pass. The four fragment-operation methods cast their argument to
 * ShopHomeSpotMarketFragment and trigger one scheduleStep method each, so they only accept
 * fragments of that type.
 */
package com.landalix.shoppingmall.router

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.shoppingmall.ui.address.ShippingAddressListActivity
import com.landalix.shoppingmall.ui.buyer.BuyerOrderDetailActivity
import com.landalix.shoppingmall.ui.buyer.BuyerOrderManagementActivity
import com.landalix.shoppingmall.ui.seller.SellerOrderDetailActivity
import com.landalix.shoppingmall.ui.seller.SellerOrderManagementActivity
import com.landalix.shoppingmall.ui.shop.ShopHomeSpotMarketFragment
import com.landalix.shoppingmall.ui.shop.ShoppingCommodityDetailActivity
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider
import app.media.ServiceClickHandler

/**
 * ARouter resolves this provider by this exact path string; init is empty, so no setup call is
 * needed before the other methods.
 */
@Route(path = "/moduleshoppingmall/IOilShoppingMallProvider")
class OilShoppingMallRouter : IOilShoppingMallProvider {

	override fun init(context: Context) {}
	/**
	 * getHomeFragment and getMallFragment differ only in the index passed to createAt, while
	 * getCartFragment uses the no-argument create().
	 */
	override fun getHomeFragment(): Fragment {
		return ShopHomeSpotMarketFragment.createAt(0)
	}

	override fun getCartFragment(): Fragment {
		return ShopHomeSpotMarketFragment.create()
	}

	override fun getMallFragment(): Fragment {
		return ShopHomeSpotMarketFragment.createAt(1)
	}

	override fun openWebPage(act: Activity, commodityIdParam: String) {
		ShoppingCommodityDetailActivity.start(act, commodityIdParam)
	}

	override fun openRecharge(act: Activity) {
		SellerOrderManagementActivity.start(act)
	}

	override fun openAddress(act: Activity) {
		// Passes an empty string where the sibling methods pass "5", "4" or "1,2,3" to the same
		// activity.
		BuyerOrderManagementActivity.start(act, "")
	}

	override fun openShoppingCart(act: Activity) {
		BuyerOrderManagementActivity.start(act, "5")
	}

	override fun openOilCard(act: Activity) {
		BuyerOrderManagementActivity.start(act, "4")
	}

	override fun openOrderList(act: Activity) {
		ShippingAddressListActivity.start(act, false)
	}

	override fun openProductDetail(act: Activity, orderId: String) {
		BuyerOrderDetailActivity.start(act, orderId)
	}

	override fun openOrderDetail(act: Activity, orderId: String) {
		SellerOrderDetailActivity.start(act, orderId)
	}

	override fun openMallHome(act: Activity) {
		BuyerOrderManagementActivity.start(act, "1,2,3")
	}

	override fun replaceFragment(fragment: Fragment) {
		// The caller must pass a ShopHomeSpotMarketFragment; any other type makes this cast throw
		// ClassCastException, and the same rule holds for the three fragment methods below.
		val shopMallShopFragment = fragment as ShopHomeSpotMarketFragment
		shopMallShopFragment.scheduleStepD()
	}

	override fun addViewToActivity(act: Activity, view: View) {
		// A new ServiceClickHandler bound to act is built on every call, and the given view is
		// handed to it as the clicked view.
		val helper = ServiceClickHandler(act)
		helper.onServiceClick(view)
	}

	override fun addFragmentToHome(fragment: Fragment) {
		(fragment as ShopHomeSpotMarketFragment).scheduleStepB()
	}

	override fun attachFragment(fragment: Fragment) {
		(fragment as ShopHomeSpotMarketFragment).scheduleStepA()
	}

	override fun removeFragment(fragment: Fragment) {
		val shopMallShopFragment = fragment as ShopHomeSpotMarketFragment
		shopMallShopFragment.scheduleStepC()
	}
}
