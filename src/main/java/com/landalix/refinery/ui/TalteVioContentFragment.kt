/*
 * Hosts three pages in a ViewPager: two TalteVioPriceFragment instances built with 10 and 8, and a
 * TalteVioAttentionFragment, all given the pageType passed to newInstance. Two listeners keep the
 * tab button and the pager in step. A tab check moves the pager and reports a tracking event, and
 * a page change moves the tab. setCurrentPage lets callers switch pages from outside with a smooth
 * scroll.
 */
package com.landalix.refinery.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.component.tab.TabButtonItem
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.refinery.adapter.TalteVioPageAdapter
import com.landalix.refinery.databinding.FragmentTalteVioContentBinding
import res.LayoutIds
import delegate.ArgumentDelegate
import oil.refinery.tracking.TalteVioTracker

class TalteVioContentFragment : MiddleMvvmFragment<FragmentTalteVioContentBinding>() {

    /**
     * Stays -1 when the fragment has no arguments. The same value goes to every child page and to
     * the tracker.
     */
    private var pageType = -1

    companion object {
        /**
         * Reads and writes the int stored under "page_type" in a Bundle, defaulting to -1, so
         * newInstance and onCreate share one key.
         */
        var Bundle.pageType by ArgumentDelegate("page_type", -1)

        fun newInstance(pageType: Int): TalteVioContentFragment {
            return TalteVioContentFragment().apply {
                arguments = Bundle().apply {
                    this.pageType = pageType
                }
            }
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_oil_refinery_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageType = it.pageType
        }
    }

    override fun initViews() {
        val list = arrayListOf<Fragment>().apply {
            add(TalteVioPriceFragment.newInstance(pageType, 10))
            add(TalteVioPriceFragment.newInstance(pageType, 8))
            add(TalteVioAttentionFragment.newInstance(pageType))
        }
        val talteVioPageAdapter = TalteVioPageAdapter(list, childFragmentManager)
        // With three pages, a limit of 2 keeps every page in range of the current one from any
        // position.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = talteVioPageAdapter
        bindListeners()
    }

    private fun bindListeners() {
        binding.tabButton.setOnCheckedChangeListener { index: Int, item: TabButtonItem ->
            binding.viewPager.currentItem = index
            updatePageTitle(index)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                binding.tabButton.setPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun setCurrentPage(pageIndex: Int) {
        binding.viewPager.setCurrentItem(pageIndex, true)
    }

    /**
     * Only tracking happens here: each index from 0 to 2 reports a fixed label, and any other
     * index reports nothing.
     */
    private fun updatePageTitle(index: Int) {
        when (index) {
            0 -> {
                TalteVioTracker.instance.reportRefineryTabClick(TalteVioTracker.instance.getOilType(pageType), "关注")
            }

            1 -> {
                TalteVioTracker.instance.reportRefineryTabClick(TalteVioTracker.instance.getOilType(pageType), "主营炼厂")
            }

            2 -> {
                TalteVioTracker.instance.reportRefineryTabClick(TalteVioTracker.instance.getOilType(pageType), "地方炼厂")
            }
        }
    }
}
