/*
 * Registers a provider with ARouter that builds refinery price index fragments and refreshes them
 * on request.
 */
package com.landalix.refineryindex.router

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.refineryindex.RefineryPriceIndexFragment
import com.taltevio.refineryindexrouter.ITalteVioIndexProvider

@Route(path = "/modulerefineryindex/ITalteVioIndexProvider")
class RefineryPriceIndexRouter : ITalteVioIndexProvider {

    override fun init(context: Context?) {
    }

    /**
     * Each read calls newInstance again, so it returns a new fragment rather than a cached one.
     */
    override val indexFragment: Fragment
        get() = RefineryPriceIndexFragment.newInstance()

    override fun showFragment(refineryFragment: Fragment) {
        // Fragments of any other type are ignored without error.
        if (refineryFragment is RefineryPriceIndexFragment) {
            refineryFragment.refreshIndex()
        }
    }
}
