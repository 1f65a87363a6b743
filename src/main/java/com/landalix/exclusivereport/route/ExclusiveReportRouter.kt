/*
 * Exposes the exclusive report feature through an ARouter provider route, so callers can check
 * whether either report type is flagged, get new dialog and card fragments, and ask a card to
 * reload.
 */
package com.landalix.exclusivereport.route

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.exclusivereport.ExclusiveReportCardFragment
import com.landalix.exclusivereport.NewsExclusiveReportDialogFragment
import com.landalix.exclusivereportrouter.IExclusiveReportProvider
import v9.ReportPreferences

@Route(path = "/exclusiveReportRouter/IExclusiveReportProvider")
class ExclusiveReportRouter : IExclusiveReportProvider {
    /**
     * No setup is needed because the router holds no state.
     */
    override fun init(context: Context?) {}

    // both report types are checked before combining
    override fun isReportAvailable() =
        ReportPreferences.instance.get().isReported(1) or ReportPreferences.instance.get()
            .isReported(2)

    /**
     * Any fragment other than the card fragment is ignored.
     */
    override fun refreshFragment(fragment: Fragment) {
        if (fragment is ExclusiveReportCardFragment) {
            fragment.reload()
        }
    }

    override fun createDialogFragment(): DialogFragment = NewsExclusiveReportDialogFragment()
    override fun createCardFragment(): Fragment = ExclusiveReportCardFragment.createInstance()
}
