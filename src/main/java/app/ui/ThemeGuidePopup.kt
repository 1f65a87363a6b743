/*
 * Shows a centered, dimming popup where the user picks one of three theme options. A click does
 * nothing when ColorUtils2.getThemeMode() already returns the code that handler checks (0, 1 or
 * 2). Otherwise it logs the choice and starts an asynchronous skin load. The single `switching`
 * flag blocks a second load in any of the three paths until the listener reports failure or
 * success. On success the mode is saved, the status bar text colour is set, the option highlights
 * are redrawn and a ThemeChangedEvent is posted. show dims the activity window to alpha 0.3 before
 * showing, and onDismiss restores it on every dismissal.
 */
package app.ui

import app.analytics.TrackEvents
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.community.WindowAlphaHelper
import app.util.ScreenUtil
import app.util.ToastUtils
import app.ids4.StatusBarUtils
import skin.support.SkinCompatManager
import org.ellalix.widget.IconFontCommonTextView
import org.veltarel.resource.round.RoundConstraintLayout
import org.veltarel.resource.round.RoundView
import app.eventbus.EventBusManager
import chart2.ColorUtils2
import theme.ThemeChangedEvent
import app.resources25.ColorRes2
import res.LayoutIds
import app.resources25.ViewIds

class ThemeGuidePopup(val activity: Activity) : PopupWindow(), PopupWindow.OnDismissListener {

    /**
     * The three option views are only recoloured by applyThemeColors. The row layouts around them
     * take the clicks.
     */
    private lateinit var rviewDay: RoundView
    private lateinit var rviewNight: RoundView
    private lateinit var rviewFollowSystem: RoundView
    private lateinit var closeThemeIcon: IconFontCommonTextView
    /**
     * Shared by switchToDayTheme, switchToNightTheme and switchToFollowSystem. It is cleared only
     * in a loader's onFailed or onSuccess, so a loader that never calls back leaves every switch
     * blocked with the toast.
     */
    private var switching = false

    init {
        contentView = LayoutInflater.from(activity)
            .inflate(LayoutIds.layout_popup_theme_guide, null)

        // Width is the screen width minus whatever dp2px returns for 40f. For example, on a 1080
        // px screen where that is 120 px, the popup is 960 px wide.
        width = ScreenUtil.getScreenWidth(activity) - ToastUtils.dp2px(activity, 40f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        bindViews(contentView)
        setupPopup()
    }

    private fun bindViews(contentView: View) {
        rviewDay = contentView.findViewById(ViewIds.rview_day)
        rviewNight = contentView.findViewById(ViewIds.rview_night)
        rviewFollowSystem = contentView.findViewById(ViewIds.rview_follow_system)
        closeThemeIcon = contentView.findViewById(ViewIds.ift_close_theme)
        val rclThemeDay = contentView.findViewById<RoundConstraintLayout>(ViewIds.rcl_theme_day)
        rclThemeDay.setOnClickListener { view -> onDayClick(view) }

        val rclThemeNight = contentView.findViewById<RoundConstraintLayout>(ViewIds.rcl_theme_night)
        rclThemeNight.setOnClickListener { view -> onNightClick(view) }

        val rclFollowSystem = contentView.findViewById<RoundConstraintLayout>(ViewIds.rcl_follow_system)
        rclFollowSystem.setOnClickListener { view -> onFollowSystemClick(view) }

        closeThemeIcon.setOnClickListener { view -> onCloseClick(view) }
    }

    private fun onDayClick(view: View) {
        // An early return here skips both the tracking call and the skin load, so picking the
        // option that is already active costs nothing.
        if (ColorUtils2.getThemeMode() == 0) {
            return
        }
        TrackEvents.trackTopicPageTypeClick("日间模式")
        switchToDayTheme()
    }

    private fun onNightClick(view: View) {
        if (ColorUtils2.getThemeMode() == 1) {
            return
        }
        TrackEvents.trackTopicPageTypeClick("夜间模式")
        switchToNightTheme()
    }

    private fun onFollowSystemClick(view: View) {
        if (ColorUtils2.getThemeMode() == 2) {
            return
        }
        TrackEvents.trackTopicPageTypeClick("跟随系统")
        switchToFollowSystem()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun switchToDayTheme() {
        // Set before the asynchronous load starts, so taps that arrive while the skin loads only
        // show a toast.
        if (switching) {
            ToastUtils.showToast(activity.applicationContext, "正在切换主题中...")
            return
        }
        switching = true
        ColorUtils2.loadDayTheme(object : SkinCompatManager.SkinLoaderListener {
            override fun onStart() {}
            override fun onFailed(str: String) {
                switching = false
            }

            override fun onSuccess() {
                switching = false
                // The mode is saved only after the skin loads successfully, so a failed load
                // leaves the stored mode unchanged.
                ColorUtils2.saveDayMode()
                StatusBarUtils.updateStatusBarTextColor(activity.window, true)
                // This runs after the new skin is in place, so the colours read inside
                // applyThemeColors come from the new theme.
                applyThemeColors()
                EventBusManager.getInstance().post(ThemeChangedEvent())
            }
        })
    }

    private fun switchToNightTheme() {
        if (switching) {
            ToastUtils.showToast(activity.applicationContext, "正在切换主题中...")
            return
        }
        switching = true
        ColorUtils2.loadNightTheme(object : SkinCompatManager.SkinLoaderListener {
            override fun onStart() {}
            override fun onFailed(str: String?) {
                switching = false
            }

            override fun onSuccess() {
                switching = false
                ColorUtils2.saveNightMode()
                StatusBarUtils.updateStatusBarTextColor(activity.window, false)
                applyThemeColors()
                EventBusManager.getInstance().post(ThemeChangedEvent())
            }
        })
    }

    private fun switchToFollowSystem() {
        if (switching) {
            ToastUtils.showToast(activity.applicationContext, "正在切换主题中...")
            return
        }
        switching = true
        ColorUtils2.loadSystemTheme(activity, object : SkinCompatManager.SkinLoaderListener {
            override fun onStart() {}
            override fun onFailed(str: String) {
                switching = false
            }

            override fun onSuccess() {
                switching = false
                ColorUtils2.saveSystemMode()
                // In follow-system mode the result depends on the device, so the status bar flag
                // is computed from isNightMode rather than fixed: true when the activity is not in
                // night mode.
                StatusBarUtils.updateStatusBarTextColor(activity.window, !ColorUtils2.isNightMode(activity))
                applyThemeColors()
                EventBusManager.getInstance().post(ThemeChangedEvent())
            }
        })
    }

    private fun setupPopup() {
        // Focusable and outside-touchable, so the popup can be closed from outside its bounds.
        // Each close goes through onDismiss, which restores the window alpha.
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    fun show(anchor: View?) {
        // Exposure is logged before the null check, so a null anchor is still counted even though
        // nothing is shown.
        TrackEvents.trackTopicPageExposure()
        if (anchor == null) return
        // Posting to the anchor delays the show until the anchor's message queue runs it, rather
        // than showing during the caller's current frame.
        anchor.post { this.showAtView(anchor) }
    }

    private fun showAtView(anchor: View) {
        applyThemeColors()
        // The window is dimmed before the popup appears. The matching reset happens only in
        // onDismiss.
        WindowAlphaHelper.setWindowAlpha(activity, 0.3f)
        showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }

    // Highlights the option that matches the current theme mode
    private fun applyThemeColors() {
        val skCardInforTag = ColorUtils2.getColor(activity, ColorRes2.sk_card_infor_tag)
        val mainColor = ColorUtils2.getColor(activity, ColorRes2.main_color)
        // Follow-system is checked first, so it gets the highlight even when the system is
        // currently in night mode. Exactly one option receives mainColor in every branch.
        if (ColorUtils2.isFollowSystem()) {
            rviewNight.setBackgroundColor(skCardInforTag)
            rviewDay.setBackgroundColor(skCardInforTag)
            rviewFollowSystem.setBackgroundColor(mainColor)
        } else if (ColorUtils2.isNightMode(activity)) {
            rviewNight.setBackgroundColor(mainColor)
            rviewDay.setBackgroundColor(skCardInforTag)
            rviewFollowSystem.setBackgroundColor(skCardInforTag)
        } else {
            rviewNight.setBackgroundColor(skCardInforTag)
            rviewDay.setBackgroundColor(mainColor)
            rviewFollowSystem.setBackgroundColor(skCardInforTag)
        }
        closeThemeIcon.setTextColor(ColorUtils2.getColor(activity, ColorRes2.sk_light_text))
    }

    override fun onDismiss() {
        WindowAlphaHelper.resetWindowAlpha(activity)
    }
}
