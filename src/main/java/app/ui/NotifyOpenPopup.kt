/*
 * Shows a full-screen prompt asking the user to turn on notifications, some time after a caller
 * asks for it. scheduleShow posts a ShowTask to a main-looper Handler with a 5000 ms delay, but
 * only when notifications are off, an anchor exists and the popup is not already up. When the task
 * runs it checks showAllowed at that moment, so setAllowShow(false) during the delay stops it.
 * cancelPendingShow drops the pending task and closes a visible popup. The open button logs an
 * event, opens the notification settings and dismisses.
 */
package app.ui

import app.analytics.TrackEvents
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.util.NotificationUtils
import org.ellalix.widget.IconFontCommonTextView
import org.veltarel.resource.round.RoundButton
import res.LayoutIds
import app.resources25.ViewIds

class NotifyOpenPopup(private val activity: Activity) : PopupWindow(), PopupWindow.OnDismissListener {

    /**
     * The callback runs before showAtLocation, and neither runs when showAllowed is false at run
     * time, even though the task was posted while it was true.
     */
    inner class ShowTask(private val anchor: View, private val callback: () -> Unit) : Runnable {
        override fun run() {
            if (this@NotifyOpenPopup.showAllowed) {
                callback.invoke()
                this@NotifyOpenPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * Bound to the main looper, so the delayed task runs on the UI thread whichever thread called
     * scheduleShow.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the only reference to the posted task, so cancelPendingShow can remove it. It is null
     * whenever nothing is pending.
     */
    private var showTask: ShowTask? = null
    private var showAllowed = true

    init {
        contentView = LayoutInflater.from(activity)
            .inflate(LayoutIds.layout_popup_notify_open, null)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        bindButtons(contentView)
        setupPopup()
        showAllowed = true
    }

    private fun onOpenClick(view: View) {
        TrackEvents.trackFirstNotificationPopupOpenNowClick()
        NotificationUtils.openNotificationSettings(activity)
        dismiss()
    }

    fun cancelPendingShow() {
        showTask?.let {
            handler.removeCallbacks(it)
            showTask = null
        }
        if (isShowing) {
            dismiss()
        }
    }

    private fun bindButtons(contentView: View) {
        contentView.findViewById<IconFontCommonTextView>(ViewIds.ift_close_push_tip).setOnClickListener { view -> onCloseClick(view) }
        contentView.findViewById<RoundButton>(ViewIds.rbt_open_push).setOnClickListener { view -> onOpenClick(view) }
    }

    private fun setupPopup() {
        // Not focusable and not outside-touchable, so the popup is closed only by its close or
        // open buttons, or by cancelPendingShow.
        isFocusable = false
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = false
    }

    // Shows the popup after a delay if notifications are still disabled
    fun scheduleShow(anchor: View?, showCallBack: () -> Unit) {
        if (!NotificationUtils.areNotificationsEnabled(activity) && anchor != null && !isShowing) {
            // The popup is not showing here, so this call only removes a previously scheduled
            // task. Two calls in a row therefore leave one pending show, not two.
            cancelPendingShow()
            showTask = ShowTask(anchor, showCallBack)
            // `!!` cannot fail here because showTask was assigned on the line above.
            handler.postDelayed(showTask!!, 5000L)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setAllowShow(allowed: Boolean) {
        showAllowed = allowed
    }

    override fun onDismiss() {
    }
}
