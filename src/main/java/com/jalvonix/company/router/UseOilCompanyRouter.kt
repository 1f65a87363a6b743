/*
 * Exposes the company module's search screen and collect fragment through the IOilCompanyProvider
 * interface, so other modules can reach them by route path.
 */
package com.jalvonix.company.router

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvonix.company.ui.activity.UseOilCompanySearchActivity
import com.jalvonix.company.ui.fragment.CompanyCollectFragment
import com.jalvonix.oilcompanyrouter.IOilCompanyProvider

/**
 * ARouter registers this provider under this path, so any lookup must use the identical string.
 */
@Route(path = "/oilcompany/IOilCompanyProvider")
class UseOilCompanyRouter : IOilCompanyProvider {

    override fun openCompanyPage(fromContext: Activity) {
        UseOilCompanySearchActivity.launch(fromContext)
    }


    override fun getCompanyFragment(): Fragment {
        return CompanyCollectFragment.newInstance()
    }

    /**
     * The body is empty, so the context, which may be null, is never used.
     */
    override fun init(context: Context?) {
    }
}
