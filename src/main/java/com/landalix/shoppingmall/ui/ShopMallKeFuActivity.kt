/*
 * Pass-through screen: every time it resumes, it shows a loading dialog, opens the customer
 * service chat through ServiceChatHelper and finishes itself. onPause closes the dialog again.
 */
package com.landalix.shoppingmall.ui

import android.os.Bundle
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import customerservice.ServiceChatHelper
import res.LayoutIds

class ShopMallKeFuActivity : AbstractActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(LayoutIds.activity_shop_mall_ke_fu)
	}

	override fun onResume() {
		super.onResume()
		showLoadingDialog("跳转客服中...")
		ServiceChatHelper.openChat(this)
		finish()
	}

	override fun onPause() {
		super.onPause()
		closeLoadingDialog()
	}

}
