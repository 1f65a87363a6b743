package com.component.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.component.banner.adapter.CBPageAdapter;
import com.component.banner.holder.CBViewHolderCreator;
import com.component.banner.listener.CBPageChangeListener;
import com.component.banner.vp.ViewPagerScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ids3.ViewIds;
import listener.ItemClickListener;

/**
 * A banner of pages built by a holder creator from a list, with a row of page indicators; it can
 * loop and turn its pages by itself. A touch stops the turning until the finger lifts.
 */
public class ConvenientBanner<T> extends FrameLayout {
    public List<T> datas;
    public int[] pageIndicatorId;
    public final ArrayList<ImageView> pointViews = new ArrayList<>();
    public CBPageChangeListener pageChangeListener;
    public ViewPager.OnPageChangeListener onPageChangeListener;
    public CBPageAdapter<T> pageAdapter;
    public final CBLoopViewPager viewPager;
    public final LinearLayout loPageTurningPoint;
    public long autoTurningTime;
    public boolean turning;
    public boolean canTurn;
    public boolean canLoop = true;
    public ViewPagerScroller scroller;

    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (turning) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CBLoopViewPager(context);
        viewPager.setId(ViewIds.cbLoopViewPager);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loPageTurningPoint = new LinearLayout(context);
        loPageTurningPoint.setId(ViewIds.loPageTurningPoint);
        loPageTurningPoint.setOrientation(LinearLayout.HORIZONTAL);
        addView(loPageTurningPoint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        initViewPagerScroll();
    }

    /** Sets the pager's scroller to the banner's, so a page turn takes its scroll duration. */
    private void initViewPagerScroll() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new ViewPagerScroller(viewPager.getContext());
            field.set(viewPager, scroller);
        } catch (NoSuchFieldException | IllegalAccessException ignore) {
        }
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.datas = datas;
        pageAdapter = new CBPageAdapter<>(holderCreator, datas);
        viewPager.setAdapter(pageAdapter, canLoop);
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /** One indicator a page: ids[0] for the others, ids[1] for the page shown. */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        loPageTurningPoint.removeAllViews();
        pointViews.clear();
        this.pageIndicatorId = pageIndicatorId;
        if (datas == null) return this;
        int current = viewPager.getRealItem();
        for (int i = 0; i < datas.size(); i++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(5, 0, 5, 0);
            pointView.setImageResource(pageIndicatorId[i == current ? 1 : 0]);
            pointViews.add(pointView);
            loPageTurningPoint.addView(pointView);
        }
        pageChangeListener = new CBPageChangeListener(pointViews, pageIndicatorId);
        viewPager.setOnPageChangeListener(pageChangeListener);
        if (onPageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
        if (pageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(listener);
        } else {
            viewPager.setOnPageChangeListener(listener);
        }
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(ItemClickListener onItemClickListener) {
        viewPager.onItemClickListener = onItemClickListener;
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        viewPager.setCanLoop(canLoop);
    }

    /** Whether the pages turn by themselves again after a touch. */
    public void setAutoTurning(boolean canTurn) {
        this.canTurn = canTurn;
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        if (turning) {
            stopTurning();
        }
        canTurn = true;
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(adSwitchTask);
    }

    public int getCurrentItem() {
        return viewPager.getRealItem();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            if (canTurn && autoTurningTime > 0) startTurning(autoTurningTime);
        } else if (action == MotionEvent.ACTION_DOWN) {
            if (canTurn) stopTurning();
        }
        return super.dispatchTouchEvent(ev);
    }
}
