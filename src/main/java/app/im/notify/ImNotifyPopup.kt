/*
 * Shows an in-app message banner as a full-width PopupWindow that closes itself after a timer or
 * when tapped. The init block inflates the layout, binds title and message in initViews, and makes
 * the window non-focusable. It then creates a ShortTimerUtil with this popup as its callback.
 * showAtLocation starts that timer, and onTick runs animateDismiss when the state is 0. Every
 * dismissal path goes through the dismiss listener, which stops the timer.
 */
package app.im.notify

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import app.ids10.R
import app.ids10.ViewIds
import app.push.LoadingEvent
import app.util.ShortTimerUtil
import analytics.events.TrackingEvents

import com.alnobex.daldario.middleware.util.PublicUtils

import org.veltarel.resource.round.RoundConstraintLayout

import app.eventbus.EventBusManager

/**
 * context is nullable and is passed to LayoutInflater.from and PublicUtils.commonJump as given. An
 * empty jumpPage turns a tap into a plain close with no navigation.
 */
class ImNotifyPopup(
    private val context: Context?,
    private val title: String,
    private val msg: String,
    private val jumpPage: String,
) : PopupWindow(context), ShortTimerUtil.TimerCallback {
    /**
     * Assigned as the last step of init; the dismiss listener reads it only when the popup is
     * dismissed.
     */
    private val popupHelper: ShortTimerUtil
    /**
     * Bound in initViews; animateDismiss and the tap handler both use it.
     */
    private lateinit var rlImNotify: RoundConstraintLayout


    fun animateDismiss() {
        // Slides the card up by its own measured height, from 0 to -height, so it ends fully above
        // its top edge. For example, a 200 px card ends at translationY -200.
        val translationY = ObjectAnimator.ofFloat(rlImNotify, "translationY", -1f * rlImNotify.height)
        translationY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The window is dismissed only after the slide finishes, so the animation is
                // visible before the popup is removed.
                this@ImNotifyPopup.dismiss()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        translationY.duration = 300
        translationY.start()
    }

    fun initViews(view: View) {
        rlImNotify = view.findViewById(ViewIds.rl_im_notify)
        val tvImTitle = view.findViewById<TextView>(ViewIds.tv_im_title)
        // Both null-safe and empty-safe. An empty title falls back to a fixed default label.
        if(TextUtils.isEmpty(title)){
            tvImTitle.text = "消息通知"
        }else{
            tvImTitle.text = title
        }
        val tvImTip = view.findViewById<TextView>(ViewIds.tv_im_tip)
        tvImTip.text = msg
        // The close control is looked up as a TextView, not an ImageView.
        val imgClose = view.findViewById<TextView>(ViewIds.ift_im_close)
        //取消的,不打开直接关掉
        imgClose.setOnClickListener(View.OnClickListener { v ->
            dismiss()
        })
        // Tapping the card posts a LoadingEvent and opens jumpPage only if it is non-empty. It
        // then reports the click and dismisses the popup.
        rlImNotify.setOnClickListener { view ->
            EventBusManager.getInstance().post(LoadingEvent())
            if(!TextUtils.isEmpty(jumpPage)){
                PublicUtils.commonJump(this@ImNotifyPopup.context,jumpPage,Intent())
            }
            TrackingEvents.reportPopupClick()
            dismiss()
        }
    }

    fun configurePopup() {
        // Not focusable and not outside-touchable, so the screen underneath keeps input and a
        // touch outside does not close the banner.
        isFocusable = false
        setBackgroundDrawable(null)
        isOutsideTouchable = false
    }

    init {
        // 设置布局
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_im_un_read_msg, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initViews(view)
        configurePopup()
        // Stops the timer on every dismissal path: close button, card tap or animated timeout.
        setOnDismissListener { popupHelper.stop() }
        popupHelper = ShortTimerUtil(this)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // The timer starts only once the window is actually shown.
        popupHelper.start(5)
    }

    /**
     * state 为 0 时以动画关闭弹窗
     */
    @SuppressLint("Recycle")
    override fun onTick(state: Int) {
        // Any state other than 0 is ignored.
        when (state) {
            0 -> {
                animateDismiss()
            }
        }
    }
}
