/*
 * Search screen with two EvtaNixProductCommonFragment pages, created with "8" and "9", in a pager
 * switched by a segmented control. A submitted search passes the keyword to both pages through
 * updateSortKey and hides the keyboard. The cancel text finishes the host activity. The status-bar
 * spacer is sized before the pages are built.
 */
package com.landalix.trade.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.trade.databinding.FragmentTradeSearchBinding
import com.veltarel.searchactionview.SearchActionView
import res.LayoutIds
import util.KeyboardUtil
import app.util.ScreenUtil

class EvtaNixSearchFragment: MiddleMvvmFragment<FragmentTradeSearchBinding>() {

    private val fragments = mutableListOf<Fragment>()

    override fun setupViews() {
        super.setupViews()
        // Gives the top spacer view the status bar's height, so the header starts below the system
        // bar.
        adjustHeaderHeight()
        // Clearing keeps fragments at exactly two pages, which onSearch relies on when it indexes
        // 0 and 1.
        fragments.clear()

        fragments.add(EvtaNixProductCommonFragment.newInstance("8"))
        fragments.add(EvtaNixProductCommonFragment.newInstance("9"))

        binding.viewPager.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        binding.segmentButton.setViewPager(binding.viewPager)
        setupListeners()
    }

    override fun getLayoutId()= LayoutIds.fragment_trade_search

    private val pagerAdapter by lazy {
        // Pages are added to this fragment's child manager, so they are nested inside it.
        MyPagerAdapter(childFragmentManager)
    }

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

    private fun setupListeners() {
        binding.segmentButton.setOnCheckedChangeListener { buttonId, segmentButton ->
            // buttonId = tab id
            // segmentButton = tab view
            binding.viewPager.currentItem = buttonId
        }
        binding.etSearch.setSearchListener(object : SearchActionView.SearchActionListener {
            // Typing does nothing. Pages are updated only when a search is submitted.
            override fun onTextChanged(keyword: CharSequence?) {
            }

            // Both pages receive the keyword, not just the visible one, so switching tabs shows
            // results for the same search.
            override fun onSearch(keyword: String) {
                // 重新设置搜索关键字
                (fragments[0] as EvtaNixProductCommonFragment).updateSortKey(keyword)
                (fragments[1] as EvtaNixProductCommonFragment).updateSortKey(keyword)
                KeyboardUtil.hideKeyboard(requireActivity())
            }

            override fun onEmptyStateChanged(empty: Boolean) {}
        })
        binding.tvCancelSearch.setOnClickListener {
            // activity may be null after detach, in which case the tap does nothing.
            activity?.finish()
        }
    }

    private fun adjustHeaderHeight() {
        binding.viewStatus.layoutParams.height = ScreenUtil.getStatusBarHeight(context)
    }

}
