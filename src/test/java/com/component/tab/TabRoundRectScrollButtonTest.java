package com.component.tab;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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

/** The round tab strips (this one and the middleware's) follow the pager they are bound to. */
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
