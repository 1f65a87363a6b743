/*
 * Shows diesel and gasoline price fragments in a ViewPager that is kept in step with a tab bar.
 * onCreate sets the layout before initView looks up the views. initView then builds the adapter
 * before wiring the listeners. Checking a tab moves the pager and reports the tab to OilTracking,
 * and swiping a page selects the matching tab.
 */
package com.landalix.wholesale

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import res.LayoutIds
import app.resource.ResourceIds
import com.component.tab.TabScrollButton
import com.landalix.wholesale.adapter.OilWholesaleRetailPricePageAdapter
import com.landalix.wholesale.ui.WholesaleRetailPriceFragment
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import app.obnoro.OilTracking

class OilWholesaleRetailPriceActivity : AbstractActivity() {
    private lateinit var mTabTalteVio: TabScrollButton
    private lateinit var mVpTalteVio: ViewPager

    private fun initAdapter() {
        val fragments = ArrayList<Fragment>()
        // This order fixes the page indices, diesel at 0 and gasoline at 1, which trackTabClick
        // relies on.
        fragments.add(WholesaleRetailPriceFragment.FragmentFactory.newDieselInstance())
        fragments.add(WholesaleRetailPriceFragment.FragmentFactory.newGasolineInstance())
        val adapter = OilWholesaleRetailPricePageAdapter(fragments, supportFragmentManager)
        mVpTalteVio.adapter = adapter
    }

    private fun initListener() {
        mTabTalteVio.setOnCheckedChangeListener { position, _ ->
            mVpTalteVio.currentItem = position
            trackTabClick(position)
        }
        mVpTalteVio.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab bar matched to swipes, so both controls show the same index.
                mTabTalteVio.selectPosition(position, true)
            }
        })
    }

    private fun initView() {
        mTabTalteVio= findViewById(ResourceIds.tab_oil_refinery)
        mVpTalteVio= findViewById(ResourceIds.vp_oil_refinery)
        initAdapter()
        initListener()
    }
    /**
     * Only positions 0 and 1 are reported; any other index is ignored.
     */
    private fun trackTabClick(position: Int) {
        when (position) {
            0 -> OilTracking.reportRetailTopClick("柴油")
            1 -> OilTracking.reportRetailTopClick("汽油")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_oil_wholesale_retail_price)
        // Must follow setContentView, because findViewById needs the inflated layout.
        initView()
    }


}
