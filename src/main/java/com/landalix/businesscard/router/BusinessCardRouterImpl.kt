/*
 * Exposes this module's business card screens as a provider registered with ARouter under a fixed
 * path. Other modules can open the card activity or get the card and collected-list fragments
 * without referencing those classes, and each fragment call builds a new instance.
 */
package com.landalix.businesscard.router

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.businesscard.ui.BusinessCardActivity
import com.landalix.businesscard.ui.BusinessCardCollectFragment
import com.landalix.businesscard.ui.BusinessCardFragment
import com.landalix.businesscardrouter.IBusinessCardProvider

@Route(path = "/businesscardrouter/IBusinessCardProvider")
class BusinessCardRouterImpl : IBusinessCardProvider {

    /**
     * Nothing needs setting up, so the Context passed in at provider initialisation is ignored and
     * may be null.
     */
    override fun init(context: Context?) {

    }

    override fun openCardPage(act: Activity) {
        BusinessCardActivity.launch(act)
    }

    override fun getCardFragment(): Fragment {
        return BusinessCardFragment()
    }

    override fun getListFragment(): Fragment {
        return BusinessCardCollectFragment()
    }
}
