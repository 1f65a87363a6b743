/*
 * Exposes the push-switch remind feature as an ARouter provider registered at the route path
 * below, so callers reach it through IOilPushSwitchRemindProvider; each remind call is passed
 * straight to BrinoNoCache or BrinoNoHelper, and the class holds no state of its own.
 */
package com.landalix.pushswitchremind.router

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.pushswitchremindrouter.IOilPushSwitchRemindProvider
import app.brinono.BrinoNoCache
import brinono.BrinoNoHelper

/**
 * @title: 推送提醒
 */
@Route(path = "/pushswitchremindrouter/IOilPushSwitchRemindProvider")
class PushSwitchRemindRouter : IOilPushSwitchRemindProvider {
    /**
     * The mode value goes unchanged into the cache's interval setting.
     */
    override fun setRemindMode(mode: Int) {
        BrinoNoCache.getInstance().setIntervalTime(mode)
    }

    override fun showPushSwitchDialog(context: Context, manager: FragmentManager) {
        BrinoNoHelper.showRemindIfNeeded(context, manager)

    }

    override fun isRemindEnabled(context: Context): Boolean {
        return BrinoNoHelper.shouldShowRemind(context)
    }


    override fun init(context: Context) {

    }

    override fun showRemindDialog(context: Context, manager: FragmentManager) {
        BrinoNoHelper.showRemindDialogIfNeeded(context, manager)

    }
}
