/*
 * Exposes the dynamic-list screens through an ARouter provider registered at the path in @Route.
 * Callers can get the card fragment, ask it to refresh, or open RefineryDynamicActivity. The
 * provider holds no state, so its init and refresh hooks do nothing.
 */
package com.landalix.refinerydynamic.router

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.refinerydynamic.ui.RefineryDynamicActivity
import com.landalix.refinerydynamic.ui.fragment.RefineryDynamicCardFragment
import com.landalix.refinerydynamicrouter.ITalteVioDynamicProvider

/**
 * 动态列表跳转协议
 *
 */
@Route(path = "/modulerefinerydynamic/ITalteVioDynamicProvider")
class TalteVioDynamicRouter : ITalteVioDynamicProvider {
    override fun init(context: Context?) {}

    override fun init() {}

    override fun refresh() {}

    /** The provider interface's name for opening the dynamic list. */
    override fun jumpToDynamic(context: Activity?, dynamicId: String?) {
        // A null activity opens nothing.
        context?.let { openDynamicRefinery(it) }
    }

    override fun getFragment(): Fragment = RefineryDynamicCardFragment.newInstance()

    override fun refreshFragment(fragment: Fragment?) {
        (fragment as? RefineryDynamicCardFragment)?.refresh()
    }
    fun openDynamicRefinery(act: Activity) {
        RefineryDynamicActivity.start(act)
    }
}
