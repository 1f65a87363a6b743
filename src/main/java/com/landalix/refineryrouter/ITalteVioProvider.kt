/*
 * Declares a router service for opening the refinery home and detail screens, and for getting and
 * refreshing the refinery price card fragment.
 */
package com.landalix.refineryrouter

import android.app.Activity
import androidx.fragment.app.Fragment

import org.ellalix.arouter.BaseIProvider

interface ITalteVioProvider : BaseIProvider {

    fun openRefineryHome(activity: Activity)

    fun openRefineryDetail(
        activity: Activity,
        dataSourceId: String,
        refinerySource: String,
        category: String,
        limits: String
    )

    /** The refinery price card the spot-market page shows. */
    fun getPriceFragment(): Fragment?

    fun refreshPriceFragment(fragment: Fragment)
}
