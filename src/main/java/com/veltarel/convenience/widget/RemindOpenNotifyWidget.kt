/*
 * Banner that asks the user to turn on notifications and opens the system settings from its
 * button. It only receives lifecycle events after observeLifecycle is called. Each resume then
 * checks the notification setting again, hiding the banner when notifications are enabled and
 * showing it otherwise, so it disappears once the user comes back from settings with them turned
 * on.
 */
package com.veltarel.convenience.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.util.NotificationUtils
import app.resources22.ColorIds
import res.LayoutIds
import app.resources22.ViewIds
import xt.ColorUtil

open class RemindOpenNotifyWidget(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs), LifecycleObserver {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.remind_open_notify, this)
        setBackgroundColor(ColorUtil.getColor(context, ColorIds.sk_bg_color))
        findViewById<View>(ViewIds.btn_open_notification)?.setOnClickListener {
            openNotificationSettings(context, it)
        }
    }

    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (NotificationUtils.isNotificationEnabled(context)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }

    private fun openNotificationSettings(context: Context, view: View) {
        NotificationUtils.openNotificationSettings(context)
    }


}
