/*
 * Allows pull-to-refresh on a child SmartRefreshLayout only while a caller-supplied vertical
 * offset is zero. setVerticalOffset stores the offset, and onLayout finds the refresh layout as
 * the first child. Every touch dispatch applies the enable flag before passing the event on. Until
 * the first layout pass there is no refresh layout, so the flag is not applied.
 */
package com.daldario.community.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CoordinatorFrameLayout : FrameLayout {

    /**
     * Starts at 0, so refresh stays enabled until a caller reports another offset.
     */
    private var verticalOffset : Int=0

    private var refreshLayout:SmartRefreshLayout?=null

    constructor(context: Context):super(context)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        } else {
            // Tells the child SmartRefreshLayout whether the vertical offset is zero before dispatching
            if(verticalOffset == 0){
                refreshLayout?.setEnableRefresh(true)
            }else{
                refreshLayout?.setEnableRefresh(false)
            }
            return super.dispatchTouchEvent(event)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only the first child is checked; if it is not a SmartRefreshLayout, the stored reference
        // keeps its previous value.
        val target = this.getChildAt(0) as ViewGroup
        if (target is SmartRefreshLayout) {
            this.refreshLayout = target
        }
    }

    constructor(context: Context,attrs: AttributeSet?):super(context,attrs)

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int):super(context,attrs,defStyleAttr)

    fun setVerticalOffset(verticalOffset: Int) {
        this.verticalOffset = verticalOffset
    }
}
