/*
 * Pages a fixed list of prebuilt views inside a ViewPagerFix, adding a page's view to the pager
 * when it is shown and removing it when it is destroyed.
 */
package com.syrotro.regionselector;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.ellalix.widget.ViewPagerFix;

public class RegionContentPageAdapter extends PagerAdapter {

    public List<View> pageViews;
    public final ViewPagerFix viewPager;

    public RegionContentPageAdapter(ViewPagerFix viewPager, List<View> pageViews) {
        this.viewPager = viewPager;
        this.pageViews = pageViews;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is added to the stored viewPager at index 0, not to container. The view itself
        // is returned as the page key, which isViewFromObject checks by identity.
        viewPager.addView(pageViews.get(position), 0);//添加页卡
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        viewPager.removeView(pageViews.get(position));//删除页卡
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged, so
        // changes to pageViews take effect.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
