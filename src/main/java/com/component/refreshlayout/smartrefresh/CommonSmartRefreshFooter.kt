/*
 * Footer for a SmartRefreshLayout that shows a LoadingView spinner and a hint TextView during
 * load-more. onStateChanged picks the hint text from the new state. Once setNoMoreData has set the
 * flag, every state shows noMoreDataText instead. onFinish hides the spinner, shows a success or
 * error hint and returns how many milliseconds the layout waits before finishing. That return
 * value is Int.MAX_VALUE once no more data is flagged.
 */
package com.component.refreshlayout.smartrefresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import org.ellalix.widget.LoadingView
import app.resources24.HVIds
import res.Layouts
import app.res3.StringResources

class CommonSmartRefreshFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {
    //是否没有更多了
    private var noMoreData = false
    /**
     * Shown for every state while noMoreData is true; a new value appears only on the next state
     * change, not immediately.
     */
    var noMoreDataText:String = "没有更多数据了"
    private lateinit var loadingView: LoadingView
    private lateinit var hintView:TextView

    init {
        val view = LayoutInflater.from(context)
            .inflate(Layouts.public_smart_refresh_footer_view, this, true)
        loadingView = view.findViewById(HVIds.lv_loading_more)
        hintView = view.findViewById(HVIds.tv_load_more_tip)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout, oldState: RefreshState,
        newState: RefreshState
    ) {
        // The spinner is hidden first so that only the Loading branch shows it again.
        // PullUpToLoad, every other state and the no-more-data case leave it hidden.
        loadingView.visibility = View.GONE
        if (!noMoreData) {
            when (newState) {
                RefreshState.Loading -> {
                    hintView.visibility = View.VISIBLE
                    loadingView.visibility = View.VISIBLE
                    hintView.setText(StringResources.lfrecyclerview_header_hint_loading)
                }
                RefreshState.PullUpToLoad->{
                    hintView.visibility = View.VISIBLE
                    hintView.setText(StringResources.lfrecyclerview_footer_hint_ready)
                }
                else -> {
                    hintView.visibility = View.VISIBLE
                    hintView.setText(StringResources.lfrecyclerview_header_hint_loading)
                }
            }
        } else {
            hintView.visibility = View.VISIBLE
            hintView.text = noMoreDataText
        }
    }

    /**
     * Only stores the flag and returns true in all cases. The visible text changes on the next
     * onStateChanged or onFinish call.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
        }
        return true
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        super.onFinish(refreshLayout, success)
        loadingView.visibility = View.GONE
        return if (noMoreData) { //如果没有更多数据了，就设置为MAX
            Int.MAX_VALUE
        } else {
            // A failed load keeps the error hint for 500 ms, and a successful one keeps the
            // success hint for 100 ms.
            if (!success) {
                hintView.visibility = View.VISIBLE
                hintView.setText(StringResources.lfrecyclerview_header_hint_loaderror)
                500
            } else {
                hintView.visibility = View.VISIBLE
                hintView.setText(StringResources.lfrecyclerview_footer_hint_success)
                100
            }
        }
    }
}
