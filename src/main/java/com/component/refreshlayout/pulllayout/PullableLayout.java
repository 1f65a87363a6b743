/*
 * Turns a RelativeLayout into a pull-to-refresh container by shifting its children down by
 * pullDownY: child 0 is the refresh header, child 1 is the scrolling view, which must implement
 * Pullable, and an optional child 2 sits below it. dispatchTouchEvent grows pullDownY from finger
 * moves with rising resistance and drives the header's Lottie progress. Once pullDownY reaches
 * refreshDist, it switches to RELEASE_TO_REFRESH and notifies the listener. On release, MyHandler
 * runs a 5 ms loop that shrinks pullDownY, holding at a stop height while REFRESHING.
 * refreshFinish later schedules refreshDone, which retracts the header to zero. The first onLayout
 * binds the children, so it must run before any touch.
 */
package com.component.refreshlayout.pulllayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.component.refreshlayout.R;

import com.android.sdk.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.android.sdk.util.Logger;

/**
 * 自定义的布局，用来管理Pullable View
 * 注：如果要开启下拉刷新，必须使用该布局，且pullableView必须实现了Pullable接口
 */
public class PullableLayout extends RelativeLayout {

    public static final String TAG = "PullToRefreshLayout";
    // 初始状态
    public final static int INIT = 0;
    // 释放刷新
    public final static int RELEASE_TO_REFRESH = 1;
    // 正在刷新
    public final static int REFRESHING = 2;
    // 刷新完成
    public final static int DONE = 3;
    // 加载成功
    public final static int SUCCEED = 0;
    // 加载失败
    public final static int FAIL = 1;
    // 刷新完成消息
    private final static int MSG_REFRESH_DONE = 901;
    // 重置动画消息
    private final static int MSG_REFRESH_RESET = 902;
    // 回弹消息
    private final static int MSG_REFRESH_UPDATE = 903;
    /**
     * One of INIT, RELEASE_TO_REFRESH, REFRESHING or DONE; only changeState writes it.
     */
    private int state = INIT;
    //按下Y坐标
    private float downY;
    /**
     * 下拉的距离
     */
    public float pullDownY = 0;
    //回弹相关
    private float refreshDist = 200;
    /**
     * Pixels removed from pullDownY on each 5 ms retract step; handleMessage recomputes it each
     * step, so it is faster when the header is pulled further.
     */
    public float MOVE_SPEED = 8;
    //标志位，保证onLayout()回调方法里面只执行一次
    private boolean isLayout = false;
    //在刷新过程中滑动操作
    private boolean isTouch = false;
    //阻尼系数
    private float radio = 2;
    //当前事件ID
    private int mEvents;
    //回弹动画Handler
    private MyHandler mHandler;
    //旋转动画
    private RotateAnimation rotateAnimation;
    //下拉刷新监听
    private OnRefreshListener mListener;

    /**
     * The listener is called on the UI thread during a move, once per pull, when pullDownY first
     * reaches refreshDist in INIT.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mListener = listener;
    }
    private String wordDate;
    private String refresh_tag = "";
    /**
     * Height used for child 2 when it measures 0; set to 40dp in initView.
     */
    private float view3Height;
    private LottieAnimationView pullView;
    private TextView refreshStateTextView;
    private View refreshView;
    /**
     * Child 1; it is cast to Pullable on every move.
     */
    private View pullableView;
    private View mLoadingView;
    /**
     * Y of the previous touch event, so each move adds only its own delta.
     */
    private float lastY;

    /**
     * Every constructor builds the handler through initView; child views are bound later, in the
     * first onLayout.
     */
    public PullableLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public PullableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PullableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    //根据下拉距离更新动画进度
    private void changePull() {
        // Progress stays 0 until the pull passes this height: two-fifths of the icon height, plus
        // the label height, plus 10dp.
        float stopHigh = pullView.getHeight() * 2 / 5 + refreshStateTextView.getHeight() + ToastUtil.dpToPx(getContext(), 10f);
        float diff = pullDownY - stopHigh;
        diff = diff < 0 ? 0 : diff;
        // The overshoot is doubled and capped at refreshDist, so rate runs from 0 to 1. Example:
        // refreshDist 200, stopHigh 60, pullDownY 110 gives diff 100 and rate 0.5.
        diff = diff * 2;
        if (diff > refreshDist) {
            diff = refreshDist;
        }
        float rate = diff / refreshDist;
        // A running animation is cancelled so it does not overwrite the progress set by hand.
        if (pullView.isAnimating()) {
            pullView.cancelAnimation();
        }
        pullView.setProgress(rate);
        pullView.invalidate();
    }

    /**
     * 改变状态
     *
     * @param to
     */
    private void changeState(int to) {
        state = to;
        switch (state) {
            case INIT:
                mLoadingView.setVisibility(GONE);
                // The pull animation is reloaded every time INIT is entered, including at the end
                // of a retract.
                pullView.setAnimation("data_pull.json");
                pullView.setVisibility(VISIBLE);
                break;
            case RELEASE_TO_REFRESH:
                pullView.setVisibility(GONE);
                mLoadingView.setVisibility(VISIBLE);
                break;
            // REFRESHING changes no view here; the handler applies its stop height.
            case REFRESHING:
                break;
            case DONE:
                requestLayout();
                break;

        }
    }

    private String formatTime(long seconds, String format) {
        // The value is read by Date as milliseconds since the epoch.
        Date date = new Date(seconds);
        SimpleDateFormat approximateFormao = new SimpleDateFormat(format);
        return approximateFormao.format(date);
    }

    private void hide() {
        Logger.log(TAG, "hide");
        // One message is enough, because each MSG_REFRESH_UPDATE posts the next one until
        // handleMessage removes it.
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH_UPDATE, 5);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                //滑动的位移
                if (mEvents == 0) {
                    if (((Pullable) pullableView).canPullDown()) {
                        // Downward motion is divided by radio. Upward motion also subtracts its
                        // full delta, so pushing back retracts faster. Example: radio 2 and a
                        // delta of -10 give -5, then -10, for -15 in total.
                        pullDownY = pullDownY + (event.getY() - lastY)
                                / radio;
                        if (event.getY() - lastY < 0) {
                            pullDownY = pullDownY + (event.getY() - lastY);
                        }
                        // pullDownY is kept between 0 and the layout's measured height.
                        if (pullDownY < 0) {
                            pullDownY = 0;
                        }
                        if (pullDownY > getMeasuredHeight()) {
                            pullDownY = getMeasuredHeight();
                        }
                        // While the user drags during a refresh, the handler does not pin the
                        // header and refreshDone does not start the retract.
                        if (state == REFRESHING) {
                            isTouch = true;
                        }
                    }
                } else {
                    mEvents = 0;
                }
                lastY = event.getY();
                // Resistance grows with distance: radio = 2 + 3·tan(π/2 · pullDownY / height). It
                // is 2 at zero, 5 at half the height, and unbounded near full height.
                radio = (float) (2 + 3 * Math.tan(Math.PI / 2 / getMeasuredHeight()
                        * (pullDownY)));
                requestLayout();
                // After DONE, pulling back within refreshDist restores INIT, so another pull can
                // trigger a refresh.
                if (pullDownY <= refreshDist && state == DONE) {
                    changeState(INIT);
                }
                if (state == INIT) {
                    // The refresh fires during the move, not on release; leaving INIT keeps it
                    // from firing twice.
                    if (pullDownY >= refreshDist) {
                        changeState(RELEASE_TO_REFRESH);
                        if (mListener != null) {
                            mListener.onRefresh(this);
                        }
                    } else {
                        changePull();
                    }
                }
                // 防止下拉过程中误触发长按事件和点击事件
                if (pullDownY > 8) {
                    // The event is changed in place before super receives it, so children see a
                    // cancel instead of a move.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                // Removing the pending retract freezes the header where the finger catches it.
                mHandler.removeMessages(MSG_REFRESH_UPDATE);
                mEvents = 0;
                wordDate = getWordingRandom();
                refreshStateTextView.setText(wordDate);
                break;
            case MotionEvent.ACTION_UP:
                //是否正在刷新且触摸恢复
                isTouch = false;

                // A release past the threshold becomes REFRESHING. Every release starts the
                // retract, which stops at the refresh stop height or at zero.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                }
                hide();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // 过滤多点触碰
                mEvents = -1;
                break;
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    private String getWordingRandom() {
        return "最近更新:" + formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public void setRefresh_tag(String refresh_tag) {
        this.refresh_tag = refresh_tag;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The first pass binds the header and the pullable child. refreshDist becomes the measured
        // height of the header's first child, so the header must be a ViewGroup.
        if (!isLayout) {
            refreshView = getChildAt(0);
            pullableView = getChildAt(1);
            isLayout = true;
            initView();
            refreshDist = ((ViewGroup) refreshView).getChildAt(0).getMeasuredHeight();
            Logger.print("jdoe " + refreshDist);
        }
        // The header's bottom edge sits at pullDownY, so at 0 it lies entirely above the layout.
        refreshView.layout(0, (int) pullDownY - refreshView.getMeasuredHeight(),
                refreshView.getMeasuredWidth(), (int) pullDownY);
        pullableView.layout(0, (int) pullDownY, pullableView.getMeasuredWidth(), (int) pullDownY
                + pullableView.getMeasuredHeight());
        // Child 2 is stacked directly under child 1; if it measures 0, view3Height is used as its
        // height.
        if (getChildAt(2) != null) {
            if (getChildAt(2).getMeasuredHeight() != 0) {
                getChildAt(2).layout(0, (int) (pullableView.getMeasuredHeight() + pullDownY),
                        getChildAt(2).getMeasuredWidth(), (int) pullDownY
                                + getChildAt(2).getMeasuredHeight()
                                + pullableView.getMeasuredHeight());
            } else {
                getChildAt(2).layout(0, (int) (pullableView.getMeasuredHeight() + pullDownY),
                        getChildAt(2).getMeasuredWidth(),
                        (int) ((int) pullDownY + view3Height + pullableView.getMeasuredHeight()));
            }
        }
    }

    public void refreshFinish(int refreshResult) {
        // Returns before the first layout has bound the header views. Otherwise the Lottie reset
        // runs after 1000 ms and refreshDone after 1800 ms.
        if (pullView == null) return;
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH_DONE, 1800);
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH_RESET, 1000);
    }

    /**
     * 刷新加载结果
     */
    private void refreshDone() {
        changeState(DONE);
        // While a finger is still down, the retract is left to its ACTION_UP.
        if (!isTouch) {
            hide();
        }
    }

    /**
     * 释放布局资源
     */
    public void release() {
        this.mListener = null;
        // Clearing all messages stops any retract, reset or done step still pending.
        if (this.mHandler != null) {
            this.mHandler.removeCallbacksAndMessages(null);
        }
        this.mHandler = null;
        this.pullableView = null;
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
            refresh_tag = array.getString(R.styleable.CustomView_sd_refresh_tag);
            array.recycle();
        }

        // The handler copies refreshDist as its resetDist now, while it still holds its default of
        // 200.
        mHandler = new MyHandler(this);
        rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.autoload_reverse_anim);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        view3Height = ToastUtil.dpToPx(context, 40f);

    }

    private void initView() {
        // changePull, changeState and the handler use these three views, so the header must
        // contain all of them.
        pullView = refreshView.findViewById(R.id.refreshing_icon);
        refreshStateTextView = refreshView.findViewById(R.id.state_tv);
        mLoadingView = refreshView.findViewById(R.id.loading_view);
    }

    private void lottieReset() {
        pullView.setProgress(1);
        pullView.setAnimation("data_pull.json");
        pullView.invalidate();
    }

    /**
     * 下拉刷新的回调接口
     */
    public interface OnRefreshListener {
        /**
         * 当下拉刷新时会回调此方法，此方法是在主线程中执行的
         *
         * @param view 下来刷新的那个控件
         */
        void onRefresh(PullableLayout view);
    }

    /**
     * 执行自定义回弹动画的Handler
     */
    public static class MyHandler extends Handler {
        /**
         * A weak reference keeps pending delayed messages from holding the layout in memory.
         */
        public WeakReference<PullableLayout> pullView;
        private float resetDist;

        public MyHandler(PullableLayout view) {
            this.pullView = new WeakReference<>(view);
            this.resetDist = view.refreshDist;
        }

        public MyHandler(PullableLayout view, float dist) {
            this.pullView = new WeakReference<>(view);
            this.resetDist = dist;
        }

        @Override
        public void handleMessage(Message msg) {
            PullableLayout view = pullView.get();
            if (view == null || view.getContext() == null) {
                return;
            }
            switch (msg.what) {
                case MSG_REFRESH_UPDATE:
                    Logger.log(TAG, "MSG_REFRESH_UPDATE");
                    // The handler posts the next step first; the branches below remove it when the
                    // header reaches its stop point.
                    view.mHandler.sendEmptyMessageDelayed(MSG_REFRESH_UPDATE, 5);
                    // At half the height this is 8 + 20·tan(π/4) = 28 px per step.
                    view.MOVE_SPEED = (float) (8 + 20 * Math.tan(Math.PI / 2 / view.getMeasuredHeight() * (view.pullDownY)));
                    //正在刷新
                    if (!view.isTouch && view.state == REFRESHING) {
                        // While refreshing with no finger down, the header retracts until it
                        // reaches this height: the loading view, plus 30dp, plus the label. If it
                        // starts below that height, it is lifted to it at once, and the loop ends.
                        float stopDist = view.mLoadingView.getHeight() + ToastUtil.dpToPx(view.getContext(), 30f) + view.refreshStateTextView.getHeight();
                        if (view.pullDownY <= stopDist) {
                            view.pullDownY = view.mLoadingView.getHeight() + ToastUtil.dpToPx(view.getContext(), 30f) + view.refreshStateTextView.getHeight();
                            view.mHandler.removeMessages(MSG_REFRESH_UPDATE);
                            view.requestLayout();
                            break;
                        }

                    }
                    if (view.pullDownY > 0) {
                        view.pullDownY -= view.MOVE_SPEED;
                    }
                    // Reaching zero resets the state to INIT and ends the loop.
                    if (view.pullDownY <= 0) {
                        view.pullDownY = 0;
                        view.pullView.clearAnimation();
                        view.changeState(INIT);
                        view.mHandler.removeMessages(MSG_REFRESH_UPDATE);
                    }
                    view.requestLayout();
                    break;
                case MSG_REFRESH_RESET:
                    Logger.log(TAG, "MSG_REFRESH_RESET");
                    // Runs 800 ms before MSG_REFRESH_DONE, so the animation is reset before the
                    // header starts to close.
                    view.lottieReset();
                    break;
                case MSG_REFRESH_DONE:
                    Logger.log(TAG, "MSG_REFRESH_DONE");
                    view.refreshDone();
                    break;
            }
        }
    }
}
