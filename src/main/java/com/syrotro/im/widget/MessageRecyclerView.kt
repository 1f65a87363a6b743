/*
 * A message list that asks for older messages when the user stops scrolling at the top, and tells
 * an OnMsgViewListener whether the list rests at the bottom or is moving. Each constructor
 * registers the same scroll listener. When scrolling goes idle with the first item fully visible,
 * not every item fully visible, loading enabled and the adapter not already loading, it shows the
 * adapter's loading state and calls onLoadMore. dispatchScrollState then picks onReachBottom or
 * onScrollMoving, and any non-idle state reports onScrollMoving. An IMMessageListAdapter must be
 * set before the first idle event, and the layout manager must be a LinearLayoutManager.
 */
package com.syrotro.im.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotro.im.adapter.IMMessageListAdapter

class MessageRecyclerView: RecyclerView {
    /**
     * Passed as the offset of the last item in scrollToBottom.
     */
    private val scrollOffset = -999999

    /**
     * Assigned only in setAdapter; reading it before an adapter is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMessageListAdapter: IMMessageListAdapter

    /**
     * Switched by disableLoadMore and enableLoadMore; it gates only the load-more request, not the
     * scroll-state callbacks.
     */
    private var loadMoreEnabled = true

    private var onMsgViewListener: OnMsgViewListener? = null

    constructor(context: Context) : super(context) { // 监听滑动
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动
                    val manager = layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
                    if (firstVisibleItemPosition == 0) { //内容第一条展示
                        // Example: first 0 and last 9 give 10 fully visible items; with 25 items,
                        // 10 < 25 and more is requested, but with 10 items all of them are on
                        // screen and nothing is requested.
                        if (lastVisibleItemPosition - firstVisibleItemPosition + 1 < mMessageListAdapter.getItemCount()) {
                                if (loadMoreEnabled) {
                                    // isLoading stops a second request while the adapter reports
                                    // one in progress; showLoading is called before the listener
                                    // is asked to load.
                                    if (!mMessageListAdapter.isLoading) {
                                        mMessageListAdapter.showLoading()
                                        onMsgViewListener?.onLoadMore()
                                    }
                                }
                        }
                    }
                    // Runs on every idle state, whether or not more was requested.
                    dispatchScrollState()
                } else {
                    // Any dragging or settling state counts as moving.
                    onMsgViewListener?.onScrollMoving()
                }
            }
        })
    }

    fun isLastItemVisible(): Boolean {
        // A null layout manager gives false; a layout manager of any other type makes this cast
        // throw.
        val layoutManager = layoutManager as LinearLayoutManager? ?: return false
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val childCount = layoutManager.childCount
        // Example: first visible 20 with 8 attached children gives a threshold of 27, so a last
        // fully visible position of 27 counts as the bottom and 26 does not.
        return lastVisibleItemPosition >= layoutManager.findFirstVisibleItemPosition() + childCount - 1
    }

    fun scrollToBottom() {
        val layoutManager = layoutManager
        // adapter!! throws if no adapter is set; an empty list is left where it is.
        val size = adapter!!.itemCount
        if (layoutManager is LinearLayoutManager) {
            if (size > 0) {
                val manager = layoutManager
                // Places the last item with scrollOffset as its distance from the list's start
                // edge.
                manager.scrollToPositionWithOffset(size - 1, scrollOffset)
            }
        }
    }

    fun dispatchScrollState() {
        if (!isLastItemVisible()) {
            onMsgViewListener?.onScrollMoving()
        } else {
            onMsgViewListener?.onReachBottom()
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // Any adapter that is not an IMMessageListAdapter makes this cast throw, and so does a
        // null adapter, since the target type is non-null.
        mMessageListAdapter = adapter as IMMessageListAdapter
    }

    /**
     * Registers the same idle and moving handling as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { // 监听滑动
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动
                    val manager = layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
                    if (firstVisibleItemPosition == 0) { //内容第一条展示
                        if (lastVisibleItemPosition - firstVisibleItemPosition + 1 < mMessageListAdapter.getItemCount()) {
                                if (loadMoreEnabled) {
                                    if (!mMessageListAdapter.isLoading) {
                                        mMessageListAdapter.showLoading()
                                        onMsgViewListener?.onLoadMore()
                                    }
                                }
                        }
                    }
                    dispatchScrollState()
                } else {
                    onMsgViewListener?.onScrollMoving()
                }
            }
        })
    }

    /**
     * Registers the same idle and moving handling as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { // 监听滑动
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动
                    val manager = layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
                    if (firstVisibleItemPosition == 0) { //内容第一条展示
                        if (lastVisibleItemPosition - firstVisibleItemPosition + 1 < mMessageListAdapter.getItemCount()) {
                                if (loadMoreEnabled) {
                                    if (!mMessageListAdapter.isLoading) {
                                        mMessageListAdapter.showLoading()
                                        onMsgViewListener?.onLoadMore()
                                    }
                                }
                        }
                    }
                    dispatchScrollState()
                } else {
                    onMsgViewListener?.onScrollMoving()
                }
            }
        })
    }

    fun disableLoadMore() {
        loadMoreEnabled = false
    }

    fun enableLoadMore() {
        loadMoreEnabled = true
    }

    /**
     * onLoadMore fires at most once per idle event at the top; onReachBottom or onScrollMoving
     * follows each idle event, and onScrollMoving also fires on every non-idle state change.
     */
    interface OnMsgViewListener {
        fun onReachBottom()
        fun onScrollMoving()
        fun onLoadMore()
    }

    fun setOnMsgViewListener(listener: OnMsgViewListener) {
        this.onMsgViewListener = listener
    }
}
