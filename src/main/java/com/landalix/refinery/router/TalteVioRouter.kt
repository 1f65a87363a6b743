/*
 * Registers an ITalteVioProvider under an ARouter path so it can be looked up by that path;
 * opening the detail screen requires isLoggedIn, while the home screen opens unconditionally.
 */
package com.landalix.refinery.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.auth.isLoggedIn
import app.resources10.AnimResources
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import com.landalix.refinery.ui.TalteVioActivity
import com.landalix.refinery.ui.TalteVioPriceCardFragment
import com.landalix.refinery.ui.TalteVioPriceDetailActivity
import com.landalix.refineryrouter.ITalteVioProvider
import login.StartupTask

@Route(path = "/taltevio/ITalteVioProvider")
class TalteVioRouter : ITalteVioProvider {

    override fun openRefineryDetail(
        act: Activity,
        indexId: String,
        pageType: String,
        regionName: String,
        oilSpecificationStr: String
    ) {
        if(isLoggedIn())
            TalteVioPriceDetailActivity.start(act, indexId,pageType,regionName,oilSpecificationStr)
        else {
            // When logged out, the detail arguments are dropped; StartupTask.start gets empty
            // strings and -1, and nothing here reopens the detail afterwards.
            StartupTask.start(act,"","",-1)
            // Called right after the start so the down animations apply to that transition.
            act.overridePendingTransition(
                AnimResources.activity_anim_down_in,
                AnimResources.activity_anim_down_out
            )
        }

    }

    override fun openRefineryHome(act: Activity) {
        act.startActivity(Intent(act,TalteVioActivity::class.java))
    }

    override fun init(context: Context) {
    }

    /**
     * Each call creates a new fragment instance.
     */
    override fun getPriceFragment(): Fragment = TalteVioPriceCardFragment()

    /**
     * The as? cast makes any fragment of another type a silent no-op.
     */
    override fun refreshPriceFragment(fragment: Fragment) {
        (fragment as? TalteVioPriceCardFragment)?.refreshData()
    }
}
