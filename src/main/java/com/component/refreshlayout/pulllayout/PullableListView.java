/*
 * Extends ListView with a load-more footer and a top check for pull layouts. Scrolling and finger
 * release go through tryAutoLoad, and footer clicks through their own check; both paths end in
 * triggerLoad, which marks the footer loading and calls the OnLoadListener. The caller ends a load
 * with setFooterState or setHasMoreData. A gesture detector decides interception, so mostly
 * horizontal drags reach child views.
 */
package com.component.refreshlayout.pulllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources24.ColorIds;
import app.resources24.HVIds;
import app.resources24.HVLayouts;
import app.res8.StringIds;

import org.ellalix.widget.LoadingView;

import com.alnobex.daldario.middleware.view.autoload.Pullable;

public class PullableListView extends ListView implements Pullable {

    public static final int STATE_NORMAL = 0;

    public static final int STATE_LOADING = 1;

    public static final int STATE_NODATA = 2;

    public static final int STATE_ERROR = 3;


    /**
     * While this is STATE_LOADING, neither auto-load nor a footer click starts another load.
     */
    public int footerState = STATE_NORMAL;

    public View footerView;

    public OnLoadListener loadListener;

    public GestureDetector gestureDetector;

    /**
     * False while a finger is down, so auto-load waits until ACTION_UP or ACTION_CANCEL sets it
     * back.
     */
    public boolean canAutoLoad = true;

    /**
     * Checked only by tryAutoLoad; footer clicks ignore it.
     */
    public boolean autoLoadEnabled = true;

    public boolean hasMoreData = true;

    /**
     * When false, isAtTop always reports false.
     */
    public boolean scrollEnabled = true;

    public LoadingView loadingView;

    public TextView stateText;

    public PullableListView(Context context) {
        super(context);
        initFooter(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFooter(context);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFooter(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recolors the footer on every attach, after the call made during construction.
        applyTheme();
    }

    public void applyTheme() {
        if (loadingView == null)
            return;
        footerView.findViewById(HVIds.rl_root).setBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.sk_bg_color));
        stateText.setTextColor(ContextCompat.getColor(getContext(), ColorIds.sk_main_sub_text));
    }

    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // Claims the gesture when vertical movement beats horizontal by more than two to one:
            // dy 30, dx 10 gives 3, true; dy 20, dx 10 gives 2, false.
            return Math.abs(distanceY) / Math.abs(distanceX) > 2;
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass still sees the event so ListView keeps its own touch state, but only the
        // detector's answer decides interception.
        super.onInterceptTouchEvent(ev);
        //如果X轴的滚动距离大于Y轴的滚动距离，将不拦截
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean isAtTop() {
        if (!scrollEnabled)
            return false;
        if (getCount() == 0) {
            return true;
        } else if (getFirstVisiblePosition() == 0
                && getChildCount() > 0
                && getChildAt(0).getTop() >= 0) {
            return true;
        } else
            return false;
    }

    /**
     * With the footer attached, getCount includes it, so the last position is the footer. Its
     * child index is last minus first: positions 10 to 15 give child 5. A non-empty list that is
     * also at its top does not count as bottom.
     */
    public final boolean isAtBottom() {
        if (getCount() == 0) {
            return true;
        } else if (getLastVisiblePosition() == (getCount() - 1)
                && getChildAt((getLastVisiblePosition() - getFirstVisiblePosition())) != null
                && getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()).getTop() < getMeasuredHeight()
                && !isAtTop()) {
            return true;
        } else
            return false;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Skipped after an error so scrolling doesn't retry a failed load; a click or finger
        // release still can.
        if (footerState != STATE_ERROR)
            tryAutoLoad();
    }

    public final void tryAutoLoad() {
        // 如果到了底部，而且不是正在加载
        if (isAtBottom() && loadListener != null) {
            // Needs no load running, no finger down, auto-load switched on and more data expected.
            if (footerState != STATE_LOADING &&
                    canAutoLoad && autoLoadEnabled && hasMoreData) {
                triggerLoad();
            }
        }
    }

    /**
     * Any value is stored, but only the four known states update the spinner and text; STATE_ERROR
     * shows the same text as STATE_NORMAL.
     */
    public final void setFooterState(int footerState) {
        this.footerState = footerState;

        switch (footerState) {
            case STATE_NORMAL:
                loadingView.setVisibility(INVISIBLE);
                stateText.setText(StringIds.autoload_more);
                break;
            case STATE_LOADING:
                loadingView.setVisibility(VISIBLE);
                stateText.setText(StringIds.autoload_loading);
                break;
            case STATE_NODATA:
                loadingView.setVisibility(INVISIBLE);
                stateText.setText(StringIds.autoload_no_data);
                break;
            case STATE_ERROR:
                loadingView.setVisibility(INVISIBLE);
                stateText.setText(StringIds.autoload_more);
                break;
            default:
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                canAutoLoad = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                canAutoLoad = true;
                // Re-checks on release, since the list may have reached the bottom while loads
                // were held.
                tryAutoLoad();
                break;
            default:
        }
        return super.onTouchEvent(ev);
    }

    public final void initFooter(Context context) {
        gestureDetector = new GestureDetector(new ScrollGestureListener());
        footerView = LayoutInflater.from(context).inflate(HVLayouts.autoload_load_more, null);
        loadingView = footerView.findViewById(HVIds.loading_icon);
        stateText = footerView.findViewById(HVIds.loadstate_tv);
        // Runs after the views are looked up, because applyTheme needs them.
        applyTheme();
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An error allows a retry even when hasMoreData is false; otherwise a click needs
                // more data and no load running.
                if (loadListener != null && ((footerState != STATE_LOADING && hasMoreData) || footerState == STATE_ERROR)) {
                    triggerLoad();
                }
            }
        });
        addFooterView(footerView, null, false);
    }


    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        // Overwrites any current state, including loading or error, so this also ends a pending
        // load.
        if(!hasMoreData)
            setFooterState(STATE_NODATA);
        else
            setFooterState(STATE_NORMAL);
    }

    public void setLoadmoreVisible(boolean visible) {
        if (visible) {
            // Re-adds only when the list has no footers at all, so repeated calls don't add it
            // twice.
            if (getFooterViewsCount() == 0)
                addFooterView(footerView, null, false);
        } else {
            removeFooterView(footerView);
        }
    }

    public void setEnableScroll(boolean enableScroll) {
    	scrollEnabled = enableScroll;
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public interface OnLoadListener {
        void onLoad(PullableListView pullableListView);
    }

    public final void triggerLoad(){
        // Set before the callback so a callback that finishes at once and sets a new state is not
        // overwritten.
        setFooterState(STATE_LOADING);
        // Requires a listener. The scroll path and the footer click both check for one.
        loadListener.onLoad(this);
    }

}
