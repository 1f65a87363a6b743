/*
 * Pager adapter over its own copy of the given fragments; only the current page is resumed.
 */
package com.landalix.wholesale.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OilWholesaleRetailPricePageAdapter(fragments: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()

    init {
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }

    override fun getItem(position: Int): Fragment {
        // Position must be below the list size.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
