/*
 * Pages a fixed list of ready-made views, adding each view to viewPager at index 0 when it is
 * shown and removing it when it is destroyed. Both fields must be set before the pager first asks
 * for a count or a page.
 */
package com.alnobex.daldario.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.ellalix.widget.ViewPagerFix;

public class LoadingGuidePageAdapter extends PagerAdapter {

    public ViewPagerFix viewPager;
    public List<View> pages;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        viewPager.addView(pages.get(position), 0);

        return pages.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        viewPager.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so identity is enough.
        return view == object;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
