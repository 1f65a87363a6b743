package com.landalix.trade.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.trade.ui.EvtaNixMineFragment
import com.landalix.traderouter.IEvtaNixRouterProvider

/**
 * The route path names a refinery provider while the class implements IEvtaNixRouterProvider;
 * callers resolve it by this exact string.
 */
@Route(path = "/oiltraderouter/ITalteVioProvider")
class EvtaNixRouter : IEvtaNixRouterProvider {
    override fun init(context: Context?) {
    }

    override fun navigate(act: Activity) {
        // The fragment is opened by class name inside a generic host activity, not as its own
        // activity.
        val clazzName = EvtaNixMineFragment::class.java.name
        PublicUtils.startFragmentActivity(act, clazzName)

    }
}
