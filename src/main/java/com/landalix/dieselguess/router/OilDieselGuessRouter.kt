/*
 * Router-registered provider that creates OilDieselCardFragment instances and refreshes one on
 * request.
 */
package com.landalix.dieselguess.router

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.dieselguess.ui.OilDieselCardFragment
import com.mivivo.dieselguessrouter.OilDieselGuessBaseIProvider

@Route(path = "/moduledieselguess/OilDieselCardFragment")
class OilDieselGuessRouter : OilDieselGuessBaseIProvider {

    /**
     * The cast throws for any other Fragment type, so only fragments from getFragment work here.
     */
    override fun attachFragment(fragment: Fragment) {
        (fragment as OilDieselCardFragment).refreshData()
    }

    override fun getFragment(): Fragment {
        return OilDieselCardFragment.create()
    }

    /**
     * Needs no setup; the context is ignored.
     */
    override fun init(context: Context?) {
    }
}
