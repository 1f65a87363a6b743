/*
 * Defines a screen that any context can launch and that supplies only its layout id to
 * BaseMvvmActivity.
 */
package com.landalix.trade.ui

import android.content.Context
import android.content.Intent
import com.landalix.trade.databinding.ActivityEvtaNixAnnouncementBinding
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import res.LayoutIds

class EvtaNixAnnouncementActivity : BaseMvvmActivity<ActivityEvtaNixAnnouncementBinding>() {

    companion object {

        /**
         * JvmStatic lets Java callers call start(context) directly. The intent carries no extras,
         * so the screen gets no arguments.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    EvtaNixAnnouncementActivity::class.java
                )
            )
        }

    }

    /**
     * The layout comes from the shared LayoutIds table, so its binding type must match
     * ActivityEvtaNixAnnouncementBinding.
     */
    override val layoutId: Int
        get() = LayoutIds.activity_oil_trade_announcement

}
