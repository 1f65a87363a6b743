/*
 * Supplies ViewPager pages from a replaceable fragment list: setData swaps the list, then ids and
 * positions tell the pager which pages to keep or rebuild.
 */
package com.alnobex.daldario.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragmentAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>(2);

    @SuppressLint("WrongConstant")
    public DynamicFragmentAdapter(@NonNull FragmentManager fm) {
        // Only the visible page is resumed; off-screen pages are held at the started state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if(fragments.size() > position)
        return fragments.get(position);

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from object identity, so a new fragment at the same position gets a new id
        // and is not confused with the cached old one.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // Returning POSITION_NONE makes the pager destroy a fragment that setData removed.
        return index >= 0 ? index : POSITION_NONE;
    }


    /**
     * 替换全部fragment并刷新
     */
    public void setData(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }


}
