package com.landalix.trade.ui

import android.content.Context
import android.content.Intent
import com.landalix.trade.databinding.ActivityEvtaNixAnnouncementBinding
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import app.resources22.ResLayout

class EvtaNixAnnouncementActivity : BaseMvvmActivity<ActivityEvtaNixAnnouncementBinding>() {

    companion object {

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
     * The layout comes from the shared ResLayout table, so its binding type must match
     * ActivityEvtaNixAnnouncementBinding.
     */
    override fun getLayoutId(): Int {
        return ResLayout.activity_oil_trade_announcement
    }

}
