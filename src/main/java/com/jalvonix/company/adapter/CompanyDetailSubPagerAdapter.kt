/*
 * Pages through a fixed list of views built in advance, adding and removing the same View objects
 * instead of creating new ones.
 */
package com.jalvonix.company.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class CompanyDetailSubPagerAdapter(private val viewData: List<View>) : PagerAdapter() {
    override fun getCount(): Int {
        return viewData.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = viewData[position]
        // A view that still has a parent would make addView throw.
        container.addView(v)
        return v
    }
}
