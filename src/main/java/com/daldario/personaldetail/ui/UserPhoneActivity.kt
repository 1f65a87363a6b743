/*
 * Shows the phone number stored in UserData and offers a button that opens the bind-phone web
 * page. The activity listens on the EventBus from onCreate until onDestroy, and it closes itself
 * when a CloseEvent arrives.
 */
package com.daldario.personaldetail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alnobex.daldario.middleware.event.CloseEvent
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import hh.PersonalDetailIds
import res.LayoutIds
import nj.AccountOpener
import org.veltarel.account.UserData
import org.veltarel.resource.round.RoundButton
import de.greenrobot.event.EventBus
import config.Constants

class UserPhoneActivity : AbstractActivity() {
    companion object {

        @JvmStatic
        fun start(context: Context) {
            // The intent is explicit and carries no extras, so the screen reads everything it
            // shows from UserData.
            context.startActivity(Intent(context, UserPhoneActivity::class.java))
        }
    }

    fun initView() {
        findViewById<RoundButton>(PersonalDetailIds.btn_change_phone).setOnClickListener{
            openBindPhoneHtml(it)
        }
        findViewById<TextView>(PersonalDetailIds.tv_show_bind_phone).text= UserData.getInstance(applicationContext).getUserPhone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_edit_phone)
        // initView must run after setContentView, or findViewById would return null for the button
        // and the text view.
        initView();
        EventBus.getDefault().register(this)
    }

    private fun openBindPhoneHtml(v: View?) {
        val url = Constants.getBindPhoneHtml(applicationContext)
        AccountOpener.openUrl(this@UserPhoneActivity, url, "")
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any CloseEvent posted while this activity is registered finishes the screen.
     */
    fun onEvent(event: CloseEvent) {
        finish()
    }
}
