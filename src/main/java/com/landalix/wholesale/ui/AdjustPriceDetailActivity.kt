/*
 * Shows two AdjustPriceListFragment pages in a ViewPager under a scrolling tab bar, and is opened
 * through start from the price card. The views are looked up, the page adapter is set, and then
 * listeners keep tab and page selection in step.
 */
package com.landalix.wholesale.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.component.tab.TabButtonItem
import com.component.tab.TabScrollButton
import com.landalix.wholesale.R
import com.landalix.wholesale.adapter.OilWholesaleRetailPricePageAdapter
import com.nornelia.oilbasearchiteture.base.AbstractActivity

class AdjustPriceDetailActivity : AbstractActivity() {

    private lateinit var mTabOilAdjust: TabScrollButton
    private lateinit var mVpOilAdjust: ViewPager

    companion object {
        /**
         * No extras are passed, so the screen always opens on the pager's first page.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AdjustPriceDetailActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adjust_price_detail)

        initViews()
    }

    private fun initViews() {
        mTabOilAdjust = findViewById(R.id.tab_oil_adjust)
        mVpOilAdjust = findViewById(R.id.vp_oil_adjust)

        setupAdapter()
        setupListeners()
    }

    private fun setupAdapter() {
        // The order of these pages sets the index that both the pager and onTabChecked use, so it
        // must line up with the tab indices.
        val fragments = mutableListOf<Fragment>()
        fragments.apply {
            add(AdjustPriceListFragment.createDefault())
            add(AdjustPriceListFragment.createAlternate())
        }
        val adapter = OilWholesaleRetailPricePageAdapter(fragments, supportFragmentManager)
        mVpOilAdjust.adapter = adapter
    }

    private fun setupListeners() {
        // Tab and pager update each other both ways; selectPosition is used on page change so
        // that selecting a page does not call back into onTabChecked.
        mTabOilAdjust.setOnCheckedChangeListener { index, tabItem -> onTabChecked(index, tabItem) }
        mVpOilAdjust.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(pos: Int) {

                mTabOilAdjust.selectPosition(pos, true)
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }

        })
    }

    private fun onTabChecked(index: Int, tabItem: TabButtonItem?) {
        // Moving the pager here also fires onPageSelected, which selects the same tab position
        // again.
        mVpOilAdjust.setCurrentItem(index)
    }

}
