/*
 * Hosts one EvtaNixPublishFragment in a layout container, reusing any instance the fragment
 * manager restored or adding a new one, and forwards activity results and back presses to it.
 */
package com.landalix.trade.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.nornelia.oilbasearchiteture.base.AbstractActivity

import evtanix.R

class EvtaNixPublishActivity : AbstractActivity() {

    /**
     * Assigned on both branches of onCreate; the overrides below read it and would throw if it
     * were still unset.
     */
    lateinit var publishFragment: EvtaNixPublishFragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on whatever its request code, so the fragment must match codes
        // itself.
        publishFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The fragment decides whether the screen may be left
        if (publishFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oil_trade_publish)
        setSwipeBackEnable(false)
        // After recreation the fragment manager re-adds the fragment itself, so looking it up
        // first avoids stacking a second copy.
        val restored = supportFragmentManager.findFragmentById(R.id.fl_oil_trade_publish) as? EvtaNixPublishFragment
        if (restored != null) publishFragment = restored
        else supportFragmentManager.beginTransaction().run {
            publishFragment = EvtaNixPublishFragment.newInstance()
            add(R.id.fl_oil_trade_publish, publishFragment)
            // Commits synchronously so the fragment is attached before onCreate returns, without
            // throwing if state was already saved.
            commitNowAllowingStateLoss()
        }
    }

    companion object Launcher {
        @JvmStatic
        fun launch(context: Activity, requestCode: Int) {
            // Opens EvtaNixPublishNewActivity, not this class, so callers of this launcher never
            // reach this screen through it.
            EvtaNixPublishNewActivity.launch(context, requestCode)
        }
    }
}
