/*
 * Shows one publish fragment in a container, reusing a fragment the manager restored instead of
 * adding a second. onCreate sets publishFragment on both paths before the other overrides read it.
 */
package com.landalix.trade.ui.publish

import android.content.Intent
import android.os.Bundle
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import res.LayoutIds
import app.resource.ResourceIds

class EvtaNixPublishActivity : AbstractActivity() {
    
    companion object {

    }

    lateinit var publishFragment: EvtaNixPublishFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_oil_trade_publish)

        setSwipeBackEnable(false)

        // After recreation the manager has already re-added the fragment, so adding another would
        // stack two in the container.
        val restored = supportFragmentManager.findFragmentById(ResourceIds.fl_oil_trade_publish) as? EvtaNixPublishFragment
        if (restored != null) {
            publishFragment = restored
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        publishFragment = EvtaNixPublishFragment.newInstance()
        transaction.add(ResourceIds.fl_oil_trade_publish, publishFragment)
        // Runs synchronously, so the fragment is attached before onCreate returns.
        transaction.commitNowAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        publishFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The activity closes only when the fragment returns true; false keeps the screen open.
        if (publishFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

}
