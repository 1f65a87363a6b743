/*
 * Pull-down header for a SmartRefreshLayout that swaps a Lottie pull animation for a LoadingView
 * spinner. While the user drags, onMoving shows the last update text and passes the drag percent
 * both to the animation progress and to an optional PullListener. onStateChanged shows the
 * animation in the pull and release states and the spinner while refreshing. onFinish reports 0 to
 * the listener, stamps a new update time and returns a 500 ms delay, so a drag always shows the
 * time of the previous finish.
 */
package com.component.refreshlayout.smartrefresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.ellalix.widget.LoadingView
import app.resources24.HVIds
import res.Layouts
import app.util.ToastUtils

class CommonSmartRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr) {
    private val pullAnimView:LottieAnimationView
    private val refreshingView:LoadingView
    private val refreshInfoView:TextView
    /**
     * Formatted at construction and again at each finish, so it holds the time of the latest
     * completed refresh.
     */
    private var lastUpdateText = ""
    /**
     * Receives the drag percent while dragging, -1 on entering a pull state and 0 on finish.
     */
    private var pullListener: PullListener? = null
    init {
        val view = LayoutInflater.from(context)
            .inflate(Layouts.public_smart_refresh_header_view, this, true)
        pullAnimView = view.findViewById(HVIds.lav_pull_view)
        refreshingView = view.findViewById(HVIds.lav_refreshing_view)
        refreshInfoView = view.findViewById(HVIds.tv_refresh_info)
        pullAnimView.setRenderMode(RenderMode.HARDWARE)
        pullAnimView.setAnimation("data_pull.json")
        // The spinner sits 8 dp higher, the same distance the pull animation has moved up when the
        // drag percent reaches 1.
        refreshingView.translationY = -ToastUtils.dpToPx(context, 8F).toFloat()
        updateLastUpdateTime()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout, oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.PullDownToRefresh,RefreshState.RefreshReleased->{
                showPullReady()
            }
            RefreshState.Refreshing->{
                showRefreshing();
            }
            else -> {

            }
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        pullListener?.onPull(0F)
        updateLastUpdateTime()
        return 500
    }

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int,
        extendHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, headerHeight, extendHeight)
        // Only finger drags update the views; movement the layout animates on its own leaves the
        // text, animation and listener untouched.
        if (isDragging) {
            refreshInfoView.text = lastUpdateText
            updatePullProgress(percent)
        }
    }

    private fun updatePullProgress(percent: Float) {
        pullListener?.onPull(percent)
        var per = percent
        // Example: percent 0.3 lifts the animation 2.4 dp and shows progress 0.58. Percent 1.4
        // keeps the last translation and clamps progress to 1, so progress always stays within
        // 0.58 to 1.
        if (percent < 1F) {
            pullAnimView.translationY = -percent * ToastUtils.dpToPx(context, 8F)
        }
        if (percent < 0.58) per = 0.58F
        pullAnimView.progress = if (per > 1F) 1F else per
        pullAnimView.invalidate()
    }

    private fun showPullReady() {
        pullListener?.onPull(-1F)
        pullAnimView.visibility = View.VISIBLE
        refreshingView.visibility = View.GONE
    }

    private fun showRefreshing() {
        pullAnimView.visibility = View.GONE
        refreshingView.visibility = View.VISIBLE
    }

    private fun updateLastUpdateTime() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val time = format.format(Date())
        lastUpdateText = "最近更新:$time"
    }

    fun setPullListener(pullListener: PullListener) {
        this.pullListener = pullListener
    }

    fun setRefreshLoadingColor(color: Int) {
        refreshingView.setColor(color)
    }

    fun setRefreshTextColor(color: Int) {
        refreshInfoView.setTextColor(color)
    }

    interface PullListener {
        fun onPull(percent: Float)
    }
}
