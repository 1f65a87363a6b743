/*
 * Pull-to-refresh container that moves a header view (child 0) and a content view (child 1) down
 * by pullDistance as the finger drags. dispatchTouchEvent grows pullDistance with damping while
 * the content reports it is at the top. It raises a refresh once refreshThreshold is passed and,
 * on release, starts a Handler loop that shrinks pullDistance every 5 ms. finishRefresh queues
 * delayed messages that reset the Lottie icon and end the refresh. Each change to pullDistance is
 * followed by requestLayout, and onLayout positions both children from it.
 */
package com.alnobex.daldario.middleware.view.autoload;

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
import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.Logger;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.preference.Preferences;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

public class TradePullableLayout extends RelativeLayout {
    /**
     * Distance in pixels that the header and content are pushed down; written by the touch code
     * and by RefreshHandler, and kept between 0 and the layout's height.
     */
    public float pullDistance = 0;
    /**
     * Pixels removed per 5 ms tick while the header retracts; RefreshHandler recomputes it on each
     * tick.
     */
    public float bounceSpeed = 8;
    /**
     * Pull needed to trigger a refresh; the first layout replaces it with the measured height of
     * the header's first child.
     */
    private float refreshThreshold = 200;
    private float lastY;
    private float downY;
    private OnTradeRefreshListener refreshListener;
    private RefreshHandler handler;
    private RotateAnimation rotateAnimation;
    private LottieAnimationView refreshIcon;
    private TextView stateText;
    private View loadingView;
    /**
     * 0 means pulling below the threshold, 1 threshold reached and refresh raised, 2 released
     * while refreshing, 3 refresh finished.
     */
    private int state = 0;
    private View headerView;
    private boolean initialized = false;
    /**
     * Set when the user drags again while the state is 2; while true, the release loop does not
     * park the header and onRefreshDone does not hide it.
     */
    private boolean refreshPending = false;
    /**
     * Becomes -1 after a second pointer goes down or up, so the next move is skipped instead of
     * counting the jump in Y between pointers.
     */
    private int pointerState;
    private View contentView;
    /**
     * Divisor applied to finger movement, recomputed on each move so pulling gets harder as the
     * header grows.
     */
    private float dampingFactor = 2;
    private OnPullableScrollListener scrollListener;
    /**
     * Key under which finishRefresh stores the last refresh time.
     */
    private String refreshTag = "";
    private List<String> wordings;
    private String currentWording;
    Preferences preferences;

    public TradePullableLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public TradePullableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public TradePullableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void setRefresh_tag(String tag) {
        this.refreshTag = tag;
    }

    public void setOnRefreshListener(OnTradeRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Runs in every constructor, so the handler, rotation animation and wording list exist before
     * any layout or touch.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.CustomView);
            refreshTag = a.getString(AppResources.styleable.CustomView_sd_refresh_tag);
            a.recycle();
        }
        handler = new RefreshHandler(this);

        rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, AppResources.AnimRes.autoload_reverse_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);

        preferences = Preferences.getInstance(context);
        wordings = preferences.getPullRefreshWording();
    }

    /**
     * Picks one entry from the stored wordings, or the built-in text when the list is null or
     * empty.
     */
    private String getWordingRandom(){
        String wording = "对你的交易结果做好记录";
        if(wordings != null && wordings.size() > 0){
            int max = wordings.size();
            Random random = new Random();
            int randomNum = random.nextInt(max);
            Logger.d("getWordingRandom:\t"+randomNum);
            if(randomNum < max){
                wording = wordings.get(randomNum);
            }
        }
        return wording;
    }

    private void hideHeader() {
        Logger.d("PullToRefreshLayout", "hide");
        // Starts the 903 loop, which reposts itself every 5 ms until the header is parked or fully
        // hidden.
        handler.sendEmptyMessageDelayed(903, 5);
    }

    /***
     * @param result
     * 0 更新刷新时间，其他值不更新
     */
    public void finishRefresh(int result) {
        // Does nothing before the first layout, while the header views have not been looked up.
        if (refreshIcon == null)
            return;
        if(result==0){
            // Only a result of 0 records the current time under refreshTag.
            preferences.setLastRefreshTime(refreshTag,System.currentTimeMillis());
        }

        // The icon reset is queued at 1 s and the refresh end at 1.8 s, so the reset runs first.
        handler.sendEmptyMessageDelayed(901, 1800);
        handler.sendEmptyMessageDelayed(902, 1000);
    }

    private void resetIcon() {
        refreshIcon.setProgress(1f);
        refreshIcon.setAnimation("data_pull.json");
        refreshIcon.invalidate();
    }

    /**
     * Moves to state 3 and retracts the header unless the user is pulling again.
     */
    private void onRefreshDone() {
        setState(3);
        if (!refreshPending)
            hideHeader();
    }

    private void updatePullProgress() {
        // Progress starts only past 2/5 of the icon height, plus the text height, plus the
        // 10 dp margin. Beyond that point it counts double and is capped at
        // refreshThreshold. With a threshold of 200, an offset of 120 and a pull of 170: (170 -
        // 120) * 2 = 100, giving progress 0.5.
        float reachHeight = pullDistance -
                (refreshIcon.getHeight()*2/5+stateText.getHeight()+ToastUtil.dpToPx(getContext(),10f));
        if (reachHeight < 0) {
            reachHeight = 0;
        }
        reachHeight = reachHeight*2;
        if (reachHeight > refreshThreshold) {
            reachHeight = refreshThreshold;
        }
        float progress = reachHeight / refreshThreshold;
        // A running animation is cancelled so the manually set progress is what shows.
        if (refreshIcon.isAnimating()) {
            refreshIcon.cancelAnimation();
        }
        refreshIcon.setProgress(progress);
        refreshIcon.invalidate();
    }

    private void setState(int state) {
        this.state = state;
        switch (state) {
            case 0:
                loadingView.setVisibility(GONE);
                refreshIcon.setAnimation("data_pull.json");
                refreshIcon.setVisibility(VISIBLE);
                break;
            case 1:
                refreshIcon.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                break;
            // State 3 only requests a layout and falls through; state 2 changes nothing on screen
            // here.
            case 3:
                requestLayout();
            default:
                break;
        }
    }

    /**每次按下时重新随机取文案显示*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                // A new touch stops any retracting loop, so the header stays where the finger
                // caught it.
                handler.removeMessages(903);
                pointerState = 0;
                currentWording = getWordingRandom();
                stateText.setText(currentWording);
                if (scrollListener != null) {
                    scrollListener.onStateChanged(0);
                }
                break;
            case MotionEvent.ACTION_UP:
                refreshPending = false;
                // Releasing after the threshold was reached keeps the refresh running in state 2,
                // and the loop then parks the header instead of hiding it.
                if (state == 1) {
                    setState(2);
                }
                hideHeader();
                if (scrollListener != null) {
                    scrollListener.onStateChanged(1);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerState == 0) {
                    // contentView must implement Pullable, and the header moves only while the
                    // content says it is at the top.
                    if (((Pullable)contentView).isAtTop()) {
                        pullDistance += (ev.getY() - lastY) / dampingFactor;
                        // Upward moves also count at full size, so closing is faster than opening:
                        // with factor 2, a move of -30 lowers the pull by 15 + 30 = 45.
                        if (ev.getY() - lastY < 0)
                            pullDistance += ev.getY() - lastY;
                        if (pullDistance < 0) {
                            pullDistance = 0;
                        }
                        if (pullDistance > getMeasuredHeight()) {
                            pullDistance = getMeasuredHeight();
                        }
                        if (state == 2) {
                            refreshPending = true;
                        }
                    }
                } else {
                    // The move after a pointer change is dropped, but lastY is still updated
                    // below.
                    pointerState = 0;
                }
                lastY = ev.getY();
                // Grows from 2 with no pull toward infinity at the full height: half the height
                // gives 2 + 3 * tan(pi / 4) = 5.
                dampingFactor = (float) (2 + 3 * Math.tan(Math.PI / 2
                        / getMeasuredHeight() * pullDistance));

                requestLayout();

                // After a finished refresh, pulling back to the threshold or below re-arms state 0
                // for a new pull.
                if (pullDistance <= refreshThreshold && state == 3) {
                    setState(0);
                }

                if (state == 0) {
                    // The listener is called once per crossing, because state 1 blocks this branch
                    // until the state returns to 0.
                    if (pullDistance >= refreshThreshold) {
                        setState(1);
                        if (refreshListener != null)
                            refreshListener.onRefresh(this);
                    } else {
                        updatePullProgress();
                    }
                }

                if (pullDistance > 8) {
                    // Past 8 px the children get this move as a cancel, which ends their own
                    // handling of the gesture.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }

                if (scrollListener != null) {
                    scrollListener.onStateChanged(2);
                }
                break;

            // 5 and 6 are the values of ACTION_POINTER_DOWN and ACTION_POINTER_UP from
            // getActionMasked.
            case 5:
            case 6:
                pointerState = -1;
                break;

            default:
                break;
        }
        super.dispatchTouchEvent(ev);
        // Returns true whatever the children did, so this layout receives the rest of every
        // gesture.
        return true;
    }

    private void findViews() {
        refreshIcon = (LottieAnimationView) headerView.findViewById(AppResources.id.refreshing_icon);
        stateText = (TextView) headerView.findViewById(AppResources.id.state_tv);
        loadingView = headerView.findViewById(AppResources.id.loading_view);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The children and header views are looked up only on the first layout, so the child order
        // must be in place by then.
        if (!initialized) {
            headerView = getChildAt(0);
            contentView = getChildAt(1);
            initialized = true;
            findViews();
            View ll = ((ViewGroup) headerView).getChildAt(0);
            // refreshThreshold becomes the height of the header's first child, in pixels.
            refreshThreshold = ll.getMeasuredHeight();
            Logger.d("devuser "+refreshThreshold);
        }
        // The header ends where the content begins: a 300 px header with a pull of 120 spans -180
        // to 120, and the content starts at 120.
        headerView.layout(0, (int) pullDistance - headerView.getMeasuredHeight(),
                headerView.getMeasuredWidth(), (int) pullDistance);
        contentView.layout(0, (int) pullDistance, contentView.getMeasuredWidth(),
                (int) pullDistance + contentView.getMeasuredHeight());
    }

    public void setOnPullableScrollListener(OnPullableScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * Runs the delayed steps on the thread that built the layout; a weak reference lets the layout
     * be collected while messages are pending.
     */
    static class RefreshHandler extends Handler {
        WeakReference<TradePullableLayout> layoutRef;
        private float bounce;

        RefreshHandler(TradePullableLayout parent) {
            layoutRef = new WeakReference<>(parent);
            bounce = parent.refreshThreshold;
        }

        @Override
        public void handleMessage(Message msg) {
            TradePullableLayout pullableLayout = layoutRef.get();
            // Messages that arrive after the layout is gone are ignored.
            if (pullableLayout == null || pullableLayout.getContext() == null)
                return;

            switch (msg.what) {
                case 901:
                    Logger.d("PullToRefreshLayout", "MSG_REFRESH_DONE");
                    pullableLayout.onRefreshDone();
                    break;
                case 902:
                    Logger.d("PullToRefreshLayout", "MSG_REFRESH_RESET");
                    pullableLayout.resetIcon();
                    break;

                case 903:
                    Logger.d("PullToRefreshLayout", "MSG_REFRESH_UPDATE");
                    // Reposts first, so every tick schedules the next unless a branch below
                    // removes it.
                    pullableLayout.handler.sendEmptyMessageDelayed(903, 5);
                    // Speed grows with the pull: 8 px per tick at 0 and 28 at half the height.
                    pullableLayout.bounceSpeed = (float) (8 + 20 * Math.tan(Math.PI / 2
                            / pullableLayout.getMeasuredHeight() * pullableLayout.pullDistance));

                    // In state 2 with no new drag, the header stops at the loading view height
                    // plus 30 dp plus the text height, so the loading view stays visible; a
                    // shorter pull is raised to that height.
                    if (!pullableLayout.refreshPending&&pullableLayout.state==2
                            && pullableLayout.pullDistance <= pullableLayout.loadingView.getHeight() +
                            ToastUtil.dpToPx(pullableLayout.getContext(), 30f)+
                            pullableLayout.stateText.getHeight()) {
                        pullableLayout.pullDistance = pullableLayout.loadingView.getHeight() +
                                ToastUtil.dpToPx(pullableLayout.getContext(), 30f)+
                                pullableLayout.stateText.getHeight();
                        pullableLayout.handler.removeMessages(903);
                        pullableLayout.requestLayout();
                        break;
                    }
                    if (pullableLayout.pullDistance > 0) {
                        pullableLayout.pullDistance -= pullableLayout.bounceSpeed;
                    }

                    // At 0 the header is hidden, the state returns to 0 and the loop ends.
                    if (pullableLayout.pullDistance <= 0) {
                        pullableLayout.pullDistance = 0;
                        pullableLayout.refreshIcon.clearAnimation();
                        pullableLayout.setState(0);
                        pullableLayout.handler.removeMessages(903);
                    }
                    pullableLayout.requestLayout();
                    break;
            }

        }
    }

    /**
     * Receives 0 on touch down, 2 on each move and 1 on release.
     */
    public interface OnPullableScrollListener {
        void onStateChanged(int state);
    }

    /**
     * Called once each time a pull crosses refreshThreshold; the header stays parked in state 2
     * until finishRefresh runs.
     */
    public interface OnTradeRefreshListener {
        void onRefresh(TradePullableLayout pullToRefreshLayout);
    }


}
