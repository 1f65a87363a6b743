package com.landalix.refinerydynamic.router

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.landalix.refinerydynamic.ui.RefineryDynamicActivity
import com.landalix.refinerydynamicrouter.ITalteVioDynamicProvider

/**
 * 动态列表跳转协议
 *
 */
@Route(path = "/modulerefinerydynamic/ITalteVioDynamicProvider")
class TalteVioDynamicRouter : ITalteVioDynamicProvider {
    /**
     * No setup is needed, so the provider's init hook is left empty.
     */
    override fun init(context: Context?) {}
    /**
     * Routed entry point that opens the refinery dynamic list from the given activity.
     */
    override fun openDynamicRefinery(act: Activity) {
        RefineryDynamicActivity.start(act)
    }
}
