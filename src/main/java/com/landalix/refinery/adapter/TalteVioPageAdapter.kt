/*
 * Serves a fixed fragment list to a ViewPager, copied at construction so later changes to the
 * passed list do not reach it. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen
 * is resumed.
 */
package com.landalix.refinery.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TalteVioPageAdapter(fragments: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = mutableListOf<Fragment>()

    init {
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
