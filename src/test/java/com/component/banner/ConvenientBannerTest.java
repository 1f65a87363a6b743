package com.component.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.component.banner.holder.CBViewHolderCreator;
import com.component.banner.holder.Holder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner turns through its pages by itself, wraps round, keeps its indicators in step and reports a tap. */
@RunWith(RobolectricTestRunner.class)
public class ConvenientBannerTest {
    private static final int[] INDICATORS = {android.R.drawable.radiobutton_off_background, android.R.drawable.radiobutton_on_background};
    private ConvenientBanner<String> banner;
    private final List<Integer> clicks = new ArrayList<>();

    static class TextHolder implements Holder<String> {
        TextView view;

        @Override
        public View createView(Context context) {
            view = new TextView(context);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data, boolean isLoopEnable) {
            view.setText(data);
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner = new ConvenientBanner<>(activity);
        activity.setContentView(banner);
    }

    private void show(List<String> items) {
        banner.setCanLoop(items.size() > 1);
        banner.setPages(new CBViewHolderCreator<Holder<String>>() {
            @Override
            public Holder<String> createHolder() {
                return new TextHolder();
            }
        }, items).setOnItemClickListener(clicks::add);
        banner.setPageIndicator(INDICATORS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int indicatorShown(int index) {
        return shadowOf(banner.pointViews.get(index).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void turnsThroughItsPagesAndWrapsRound() {
        show(Arrays.asList("crude", "diesel", "naphtha"));
        assertEquals(0, banner.getCurrentItem());
        banner.startTurning(5000);
        for (int expected : new int[]{1, 2, 0, 1}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
            assertEquals(expected, banner.getCurrentItem());
            assertEquals(INDICATORS[1], indicatorShown(expected));
            assertEquals(INDICATORS[0], indicatorShown((expected + 1) % 3));
        }

        banner.stopTurning();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void aTapReportsTheItemShown() {
        show(Arrays.asList("crude", "diesel"));
        banner.viewPager.setCurrentItem(banner.viewPager.getCurrentItem() + 1, false);
        long t = SystemClock.uptimeMillis();
        banner.viewPager.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        banner.viewPager.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 11, 10, 0));
        assertEquals(Arrays.asList(1), clicks);
    }

    @Test
    public void aSingleItemWithoutLoopStaysPut() {
        show(Arrays.asList("crude"));
        assertEquals(1, banner.pageAdapter.getCount());
        banner.viewPager.setCurrentItem(1);
        assertEquals(0, banner.getCurrentItem());
    }
}
