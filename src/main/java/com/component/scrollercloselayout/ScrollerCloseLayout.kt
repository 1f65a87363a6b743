/*
 * FrameLayout that lets the user drag its content down and then either dismisses it or springs it
 * back. dispatchTouchEvent forwards touches to the first child found on attach. Once a downward
 * move past the touch slop lands where ScrollUtils.canScrollUp reports false, it cancels the child
 * and routes later events to onTouchEvent. onTouchEvent turns finger travel into a negative
 * scrollY. On release, closeOrRestore animates through the Scroller, which computeScroll drives
 * frame by frame. offsetY, downY, downTime and mIntercepting are shared gesture state, reset after
 * each gesture and on detach.
 */
package com.component.scrollercloselayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.view.ViewConfigurationCompat
import kotlin.math.abs
import kotlin.math.absoluteValue
import scroll.ScrollUtils

class ScrollerCloseLayout : FrameLayout {

    val scroller: Scroller = Scroller(context)
    /**
     * System touch slop in pixels, used both as the drag threshold and as the minimum travel for a
     * quick close.
     */
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var scrollCloseEnabled:Boolean = true
    /**
     * Current drag offset, zero or negative; a negative value shifts the content down by that many
     * pixels.
     */
    private var offsetY: Int = 0
    private var scrollTarget: View? = null
    private var mIntercepting:Boolean=false
    private var downY: Float = 0F
    private var downTime: Long = 0
    private var closeListener: CloseListener ?= null
    private val mVelocityTracker: VelocityTracker by lazy { VelocityTracker.obtain() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private fun getXScrollVelocityTracker(): Float {
        mVelocityTracker.computeCurrentVelocity(1000)
        return mVelocityTracker.xVelocity
    }

    private fun getYScrollVelocityTracker(): Float {
        mVelocityTracker.computeCurrentVelocity(1000)
        return mVelocityTracker.yVelocity
    }

    /**
     * Only acts on a negative offsetY. Example with a target height of 1000: offsetY -300 animates
     * back from -300 to 0. Offset -600 animates from scrollY to -getHeight() and calls onClose at
     * once, before the animation ends.
     */
    fun closeOrRestore(target: View) {
        if (offsetY < 0) {
            val abs = abs(offsetY);
            //offsetY表示x,y坐标上view的偏移位置，startY表示滚动的初始Y轴坐标，就是滚动从哪个位置开始；dy表示滚动的距离量，正负值都行。正值就是向上滚动，负值就是向下滚动
            if (abs >= target.getHeight()/2) {
                //向上滑动（要关闭）
                scroller.startScroll(0, scrollY, 0, -getHeight() - scrollY);
                invalidate();
                closeListener?.onClose()
            } else {
                //向下滚动（不关闭）
                scroller.startScroll(0, offsetY, 0, abs);
                invalidate();
            }
        }
    }

    /**
     * Each frame advances the Scroller, applies the new position and invalidates again until
     * computeScrollOffset returns false.
     */
    override fun computeScroll() {
        //判断Scroller是否执行完毕
        if (scroller.computeScrollOffset()) {
            //通知View重绘-invalidate()->onDraw()->computeScroll()
            scrollTo(scroller.currX, scroller.currY);
            invalidate();
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // With the feature off, the layout dispatches exactly like a plain FrameLayout.
        if (!scrollCloseEnabled) {
            return super.dispatchTouchEvent(ev)
        }
        var dispatchTouchEvent = false
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                offsetY = 0
                dispatchTouchEvent = super.dispatchTouchEvent(ev)
                downY = ev.y
                downTime = System.currentTimeMillis()
                // If no child takes the down event, onTouchEvent gets it so this view still
                // receives the rest of the gesture.
                if (!dispatchTouchEvent) {
                    dispatchTouchEvent=onTouchEvent(ev)
                }
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                // Once intercepting, every move goes straight to onTouchEvent and no longer
                // reaches the child.
                if (mIntercepting&&offsetY<=0) {
                    //==>先让close全部展示出来，再滚动列表
                    "==1=${offsetY} $downY ${ev.y}"
                    dispatchTouchEvent=onTouchEvent(ev)
                } else {
                    // Move events are dropped until onAttachedToWindow has found a first child.
                    var scrollable: View? = scrollTarget ?: return dispatchTouchEvent
                    // Positive only when the finger is below its down position.
                    val moveY = ev.y.absoluteValue - downY.absoluteValue;
                    if (moveY > touchSlop && moveY > 0) {
                        // a real move event.
                        if (offsetY<=0) {
                            "==2=${offsetY}"
                            val scrollableChild = ScrollUtils.findScrollableChild(scrollable!!, ev.x, ev.y)
                            val canScrollUp = ScrollUtils.canScrollUp(scrollableChild)
                            //允许向列表里滚动的话就向列表里滚动，不允许就滚动close
                            if (!canScrollUp) {
                                // 处理子View触摸事件
                                val cancelEvent = MotionEvent.obtain(ev)
                                // The child gets ACTION_CANCEL so it drops its own gesture. The
                                // move that triggered this is not applied; the next one is.
                                cancelEvent.action = MotionEvent.ACTION_CANCEL
                                scrollable?.dispatchTouchEvent(cancelEvent)
                                cancelEvent.recycle()
                                // 当前交由父View处理
                                mIntercepting=true
                            } else {
                                mIntercepting=false
                                dispatchTouchEvent=scrollable!!.dispatchTouchEvent(ev)
                            }
                        } else {
                            "==3=${offsetY}"
                            //==>正向手势
                            mIntercepting=false
                            dispatchTouchEvent=scrollable!!.dispatchTouchEvent(ev)
                        }
                    } else {
                        "==3=${offsetY}"
                        mIntercepting=false
                        dispatchTouchEvent=scrollable!!.dispatchTouchEvent(ev)
                    }
                }
            } else if (ev.action == MotionEvent.ACTION_UP|| ev.action == MotionEvent.ACTION_CANCEL) {
                if (mIntercepting) {
                    dispatchTouchEvent=onTouchEvent(ev)
                } else {
                    // Forwarded straight to the child, bypassing FrameLayout dispatch, and
                    // reported as not handled.
                    scrollTarget?.dispatchTouchEvent(ev)
                    dispatchTouchEvent=false
                }
                // Gesture state is reset after every up or cancel, whichever path handled it.
                mIntercepting=false
                offsetY=0
            }
        }
        return dispatchTouchEvent
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollTarget = ScrollUtils.getFirstChild(this)
    }

    override fun onDetachedFromWindow() {
        scroller.forceFinished(true)
        // Stops any running animation and puts the content back at scroll 0, so a reattached
        // layout starts unshifted.
        scrollTo(0, 0)
        super.onDetachedFromWindow()
        offsetY = 0
        downY = 0f
        downTime = 0
        mIntercepting=false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if(ev!=null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = ev.y;
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //手指离开的时候，应该手动停止滑动，并调整位置展示
                    downY = 0f;
                    var child = scrollTarget
                    if (child != null) {
                        "=1=${downTime}"
                        //判断是否在防止之间滑动的手势，如果是，就直接关闭
                        downTime = System.currentTimeMillis() - downTime
                        "=2=${downTime}"
                        // downTime now holds the gesture duration. A release within 150 ms after
                        // more than touchSlop of travel counts as a fling and is forced to close
                        // by setting offsetY to the full child height.
                        if (offsetY.absoluteValue>touchSlop&&downTime<150) {
                            offsetY = -child.height
                        }
                        //通过Y轴坐标判断关闭还是恢复
                        closeOrRestore(child)
                    }
                    downTime = 0;
                    offsetY = 0
                }
                MotionEvent.ACTION_MOVE -> {
                    var dy = ev.y.toInt()
                    // downY is 0 after a previous release; the first move then restarts timing and
                    // places the anchor touchSlop above the finger.
                    if (downY == 0f) {
                        downTime = System.currentTimeMillis()
                        "=02=${downTime}"
                        downY = dy.toInt() - touchSlop.toFloat();
                    }
                    //dy>downY ==> dy 是在down点上面
                    offsetY = (downY - abs(dy)).toInt()
                    // Example: downY 300 and y 500 give offsetY -200, shifting the content 200 px
                    // down. A finger above the anchor gives a positive value, clamped here to 0.
                    if (offsetY > 0) { //正向手势被拦住了
                        offsetY = 0;
                    }
                    scrollTo(0, offsetY)
                }
            }
        }
        return true
    }

    private fun addVelocityTracker(ev: MotionEvent?) {
        mVelocityTracker.addMovement(ev);
    }

    /**
     * onClose fires when a close animation starts, not when it ends.
     */
    public fun setCloseListener(listener: CloseListener) {
        this.closeListener = listener
    }

    public fun setScrollClose(scrollClose: Boolean) {
        this.scrollCloseEnabled = scrollClose
    }

    interface CloseListener {
        fun onClose()
    }
}
