/*
 * Hosts two EvtaNixMineCommonProductFragment pages, of type "0" and "1", in a pager driven by a
 * segmented tab control. setupViews refills the list, attaches and notifies the adapter, binds the
 * control to the pager and installs a listener that moves the pager to the checked button's index.
 */
package com.landalix.trade.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.trade.databinding.FragmentTradeMineBinding
import res.LayoutIds

class EvtaNixMineFragment : MiddleMvvmFragment<FragmentTradeMineBinding>() {

    private val fragments = mutableListOf<Fragment>()

    override fun setupViews() {
        super.setupViews()
        // Clearing stops a rebuilt view from appending a second pair of pages to the list.
        fragments.clear()

        fragments.add(EvtaNixMineCommonProductFragment.newInstance("0"))
        fragments.add(EvtaNixMineCommonProductFragment.newInstance("1"))

        binding.viewPager.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        binding.tradeTab.setViewPager(binding.viewPager)

        setupTabListener()
    }

    override fun getLayoutId()= LayoutIds.fragment_trade_mine

    private val pagerAdapter by lazy {
        // Uses this fragment's child manager, so pages are nested inside it.
        MyPagerAdapter(childFragmentManager)
    }

    /**
     * getItem indexes fragments directly, so positions 0 and 1 map to types "0" and "1".
     */
    inner class MyPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun saveState(): Parcelable? {
            return null
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

    private fun setupTabListener() {
        // The button id is used as the page index unchanged, so ids must match page positions 0
        // and 1.
        binding.tradeTab.setOnCheckedChangeListener { buttonId, segmentButton ->
            // buttonId = tab id
            // segmentButton = tab view
            binding.viewPager.currentItem = buttonId
        }
    }

}
