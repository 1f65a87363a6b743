/*
 * ARouter provider that hands push setup and account binding to PushHelper. It also opens the push
 * alert screen for a title and content pair.
 */
package com.alnobex.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.belmelor.pushrouter.IOilPushProvider
import push.PushHelper

@Route(path = "/pushrouter/IOilPushProvider")
class OilPushRouter : IOilPushProvider {
    override fun init(context: Context?) {
    }

    override fun initPush(context: Context) {
        PushHelper.initPush(context)
    }


    override fun bindAccount(context: Context, pushExtraMsgJson:String, account: String) {
        PushHelper.bindAccount(context,pushExtraMsgJson,account)
    }

    /**
     * Opens the push's alert screen, as the push receiver does for a content push.
     */
    override fun registerPush(context: Context, title: String, content: String) {
        val intent = Intent()
        // The activity is named by a string, so it is looked up only at run time.
        intent.setClassName(context, "com.alnobex.daldario.activitys.PushAlertActivity")
        intent.putExtra("title", title)
        intent.putExtra("content", content)
        // NEW_TASK lets startActivity work when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }


}
