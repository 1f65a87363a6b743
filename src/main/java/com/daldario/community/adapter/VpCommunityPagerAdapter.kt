/*
 * Serves a replaceable list of fragments to a ViewPager; setData swaps the whole list and notifies
 * the pager.
 */
package com.daldario.community.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VpCommunityPagerAdapter(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {
    private val fragments = ArrayList<Fragment>()

    fun setData(data: List<Fragment>) {
        fragments.clear()
        fragments.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * FragmentPagerAdapter keys cached fragments by this id, so a new fragment instance at an old
     * position gets a new id and is not mixed up with the old one.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all pages after setData.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
