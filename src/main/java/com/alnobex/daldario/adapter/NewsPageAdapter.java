/*
 * Supplies one fragment per tab. The tabs list gives the page count and the titles, and each
 * fragment is looked up in the map by its tab's title. Both setters must be called before the
 * pager queries the adapter.
 */
package com.alnobex.daldario.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.component.tab.TabButtonItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NewsPageAdapter extends FragmentPagerAdapter {

    public LinkedHashMap<String, Fragment> fragments;

    public ArrayList<TabButtonItem> tabs;

    public NewsPageAdapter(FragmentManager fm) {
        // With this behavior only the current page's fragment is moved to the resumed state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(LinkedHashMap<String, Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTabs(ArrayList<TabButtonItem> tabs) {
        this.tabs = tabs;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A title with no entry in the map yields a null fragment.
        return fragments.get(getPageTitle(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page count as changed whenever notifyDataSetChanged is called.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no pager state is saved.
        return null;
    }
}
