/*
 * Shows a trade-message banner with the sender's avatar, nickname and text as a full-width
 * PopupWindow. Tapping it opens DorviRiaTradeActivity for that sender. Construction inflates the
 * trade layout, binds the sender data in initViews, and makes the window non-focusable. It then
 * creates a ShortTimerUtil callback. showAtLocation starts the timer, onTick with state 0 slides
 * the card away, and the dismiss listener stops the timer.
 */
package app.im.notify

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import app.ids10.R
import app.ids10.ViewIds
import app.push.LoadingEvent
import app.util.ShortTimerUtil
import analytics.events.TrackingEvents

import com.dorviria.im.DorviRiaTradeActivity

import org.veltarel.resource.round.RoundConstraintLayout

import app.eventbus.EventBusManager

import imageloader.ImageLoaderHolder

/**
 * 消息交易通知
 *
 * fromId fromNickName fromAvatar msg
 */
class ImTradeNotifyPopup(
    private val context: Context, private val fromId: String,
    private val fromNickName: String,
    private val fromAvatar: String,
    private val msg: String
) : PopupWindow(
    context
), ShortTimerUtil.TimerCallback {
    /**
     * Assigned last in init; read lazily by the dismiss listener.
     */
    private val popupHelper: ShortTimerUtil
    /**
     * These three views are bound in initViews and must not be read before it runs.
     */
    private lateinit var rlImNotify: RoundConstraintLayout
    private lateinit var ivImAvatar: ImageView
    private lateinit var tvImTitle: TextView
    fun animateDismiss() {
        // Moves the card from 0 to minus its height, for example -180 for a 180 px card, so it
        // slides out upward.
        val translationY = ObjectAnimator.ofFloat(rlImNotify, "translationY",-1f*rlImNotify.height )
        translationY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }
            override fun onAnimationEnd(animation: Animator?) {
                // Dismissal waits for the end of the slide.
                this@ImTradeNotifyPopup.dismiss()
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
        // A tap posts a LoadingEvent and opens DorviRiaTradeActivity with the nickname first and
        // the id second. It then reports the click and dismisses. Unlike ImNotifyPopup, it always
        // navigates.
        rlImNotify.setOnClickListener { view ->
            EventBusManager.getInstance().post(LoadingEvent())
            DorviRiaTradeActivity.start(this@ImTradeNotifyPopup.context, this@ImTradeNotifyPopup.fromNickName, this@ImTradeNotifyPopup.fromId)
            TrackingEvents.reportPopupClick()
            dismiss()
        }
        ivImAvatar = view.findViewById(ViewIds.iv_im_avatar)
        // With an empty avatar URL, ImageLoaderHolder is not called and the image defined in the
        // layout stays in place.
        if(!TextUtils.isEmpty(fromAvatar)){
            ImageLoaderHolder.loadImage(context, fromAvatar,ivImAvatar)
        }
        tvImTitle = view.findViewById(ViewIds.tv_im_title)
        // There is no fallback here: an empty nickname leaves the title blank.
        tvImTitle.text = fromNickName
        val tvImTip = view.findViewById<TextView>(ViewIds.tv_im_tip)
        tvImTip.text = msg

        val imgClose = view.findViewById<TextView>(ViewIds.ift_im_close)
        //取消的,不打开直接关掉
        imgClose.setOnClickListener(View.OnClickListener { v ->
            dismiss()
        })
    }

    fun configurePopup() {
        // The banner takes no focus and ignores outside touches, so the app underneath stays
        // usable.
        isFocusable = false
        setBackgroundDrawable(null)
        isOutsideTouchable = false
    }

    init {
        // 设置布局
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_popup_im_trade_un_read_msg, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initViews(view)
        configurePopup()
        // Every way of closing, whether timeout, tap or close button, ends here and stops the
        // timer.
        setOnDismissListener { popupHelper.stop() }
        popupHelper = ShortTimerUtil(this)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Starts the countdown only after the popup is on screen.
        popupHelper.start(5)
    }

    /**
     * state 为 0 时以动画关闭弹窗
     */
    @SuppressLint("Recycle")
    override fun onTick(state: Int) {
        // Only state 0 has an effect; other ticks do nothing.
        when (state) {
            0 -> {
                animateDismiss()
            }
        }
    }
}
