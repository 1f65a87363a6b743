/*
 * Registers a provider with ARouter at the path given in the Route annotation, so callers reach
 * the refinery screens through the routing service. openRefinery starts OilClosingActivity, and
 * the two getters return a new fragment on each call. The attach and detach hooks refresh the data
 * of a matching fragment.
 */
package com.peldelor.localrefinery.router

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbevio.localrefinerrouter.IOilLocalRefineryProvider
import com.peldelor.localrefinery.ui.OilClosingActivity
import com.peldelor.localrefinery.ui.ShanDongAveragePriceFragment
import com.peldelor.localrefinery.ui.ShanDongPmRatioCardFragment

/**
 * 地炼路由
 */
@Route(path = "/modulelocalrefinery/IOilLocalRefineryProvider")
class LocalRefineryRouter : IOilLocalRefineryProvider {
    /**
     * Needs no setup, so the context is ignored.
     */
    override fun init(context: Context?) {
    }

    override fun openRefinery(act: Activity) {
        OilClosingActivity.start(act)
    }

    override fun getMainFragment(): Fragment {
        return ShanDongAveragePriceFragment.createInstance()
    }

    override fun getSecondaryFragment(): Fragment {
        return ShanDongPmRatioCardFragment.createInstance()
    }

    /**
     * Refreshes only a ShanDongPmRatioCardFragment; any other fragment type is ignored.
     */
    override fun attachFragment(shanDongPm: Fragment) {
        if (shanDongPm is ShanDongPmRatioCardFragment) {
            shanDongPm.refreshData()
        }
    }

    /**
     * Refreshes only a ShanDongAveragePriceFragment; any other fragment type is ignored.
     */
    override fun detachFragment(shanDongAverage: Fragment) {
        if (shanDongAverage is ShanDongAveragePriceFragment) {
            shanDongAverage.refreshData()
        }
    }

}
