/*
 * Hosts four RefineryDynamicFragment pages in a ViewPager tied to a GKDTabLayout, one page per
 * type filter: "" for all, then "4", "0" and "1". initView fills the fragments list, which
 * MyPagerAdapter reads for its count and items, then links the tabs to the pager and styles them.
 * The fragments list and the title array must keep the same length and order, because a position
 * past the end of the titles would throw.
 */
package com.landalix.refinerydynamic.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.landalix.refinerydynamic.databinding.ActivityRefineryDynamicBinding
import com.landalix.refinerydynamic.ui.fragment.RefineryDynamicFragment
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.veltarel.tablayout.GKDTabLayout

import app.resource3.ColorResources
import resources.DrawableResources
import res.LayoutResources
import app.analytics3.AnalyticsEvents
import chart2.ColorUtils2

/**
 * 炼厂动态
 */
class RefineryDynamicActivity : BaseMvvmActivity<ActivityRefineryDynamicBinding>() {

    /**
     * Filled once in initView. The pager adapter keeps no copy and reads this list on each call.
     */
    val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Built on first access, which happens in initView.
     */
    val pagerAdapter by lazy {
        MyPagerAdapter(supportFragmentManager)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    RefineryDynamicActivity::class.java
                )
            )
        }
    }

    override val layoutId: Int
        get() = LayoutResources.activity_refinery_dynamic

    override fun initView() {
        super.initView()

        fragments.add(RefineryDynamicFragment.newInstance(""))
        fragments.add(RefineryDynamicFragment.newInstance("4"))
        fragments.add(RefineryDynamicFragment.newInstance("0"))
        fragments.add(RefineryDynamicFragment.newInstance("1"))
        binding.viewPager.adapter = pagerAdapter

        //设置多页面 关联
        binding.tabLayout.setViewPager(binding.viewPager)
        setupTabs()
    }

    fun setupTabs() {
        // A selected tab gets the selected background and the main text color, and a click is
        // logged with the tab's title. An unselected tab goes back to the plain background and the
        // secondary text color.
        binding.tabLayout.setOnTabSelectedListener(object : GKDTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?, v: View?, tvTitle: TextView?, ivTips: ImageView?) {
                v?.background = ColorUtils2.getDrawable(this@RefineryDynamicActivity,DrawableResources.tab_four_item_bg_selected)
                tvTitle?.let {
                    it.setTextColor(ColorUtils2.getColor(this@RefineryDynamicActivity,ColorResources.tab_main_color))
                    AnalyticsEvents.logRefineryTabClick(it.text.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?, v: View?, tvTitle: TextView?, ivTips: ImageView?) {
                v?.background = ColorUtils2.getDrawable(this@RefineryDynamicActivity,DrawableResources.tab_four_item_bg)
                tvTitle?.setTextColor(ColorUtils2.getColor(this@RefineryDynamicActivity,ColorResources.tab_secondary_text_color))
            }
        })

        // Selects the first page, "all", once the listener is in place.
        binding.tabLayout.setTabSelect(0)
    }

    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the same fragment instance each time for a given position, and creates none
            // here.
            return fragments[position]
        }

        /** The tabs' titles, in the order of the pages' types ("" all, "4", "0", "1"). */
        override fun getPageTitle(position: Int): CharSequence {
            return arrayOf("全部", "炼厂调价", "装置动态", "检修统计")[position]
        }

        override fun saveState(): Parcelable? {
            return null
        }
    }

}
