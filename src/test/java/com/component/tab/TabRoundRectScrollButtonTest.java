package com.component.tab;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The round tab strips (this one and the middleware's) follow the pager they are bound to, and
 * this one keeps drawing after its tabs are rebuilt fewer.
 */
@RunWith(RobolectricTestRunner.class)
public class TabRoundRectScrollButtonTest {

    @Test
    public void aBoundPagersPageChangesReachTheStripsPageListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> heard = new ArrayList<>();

        ViewPager pager = pagerOfThree(activity);
        TabRoundRectScrollButton strip = new TabRoundRectScrollButton(activity);
        strip.setOnPageChangeListener(listener("strip", heard));
        strip.setViewPager(pager);

        ViewPager middlewarePager = pagerOfThree(activity);
        com.alnobex.daldario.middleware.view.publicview.TabRoundRectScrollButton middlewareStrip =
                new com.alnobex.daldario.middleware.view.publicview.TabRoundRectScrollButton(activity);
        middlewareStrip.setOnPageChangeListener(listener("middleware", heard));
        middlewareStrip.setViewPager(middlewarePager);

        pager.setCurrentItem(2);
        middlewarePager.setCurrentItem(1);

        assertEquals(Arrays.asList("strip selected 2", "middleware selected 1"), heard);
    }

    @Test
    public void aDrawPastTheRebuiltTabsLeavesLaterDrawsWorking() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TabRoundRectScrollButton strip = new TabRoundRectScrollButton(activity);
        strip.setContentStr(new String[]{"a", "b", "c"});
        int[] fills = {0};
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                fills[0]++;
                super.drawPath(path, paint);
            }
        };
        layOut(strip);
        strip.draw(canvas);
        layOut(strip);
        strip.setPosition(2);
        strip.animator.end();

        // The content is replaced with two items while the third tab is selected.
        strip.setContentStr(new String[]{"a", "b"});
        strip.rebuildTabs();
        layOut(strip);
        strip.draw(canvas);
        strip.setPosition(0);
        strip.animator.end();
        fills[0] = 0;
        strip.draw(canvas);

        assertEquals(1, fills[0]);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 60);
    }

    private static ViewPager.OnPageChangeListener listener(String name, List<String> heard) {
        return new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                heard.add(name + " selected " + position);
            }
        };
    }

    private static ViewPager pagerOfThree(Activity activity) {
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return pager;
    }
}
