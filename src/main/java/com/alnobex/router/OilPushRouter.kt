package com.alnobex.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.belmelor.pushrouter.IOilPushProvider
import push.PushHelper

/**
 * The route path must match the one callers use to look up IOilPushProvider, or lookup finds
 * nothing.
 */
@Route(path = "/pushrouter/IOilPushProvider")
class OilPushRouter : IOilPushProvider {
    /**
     * Left empty; push setup happens only when initPush is called.
     */
    override fun init(context: Context?) {
    }

    override fun initPush(context: Context) {
        PushHelper.initPush(context)
    }


    override fun bindAccount(context: Context, pushExtraMsgJson:String, account: String) {
        PushHelper.bindAccount(context,pushExtraMsgJson,account)
    }


}
