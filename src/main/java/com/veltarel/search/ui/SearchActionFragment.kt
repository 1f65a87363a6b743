/*
 * Keeps the current keyword and the visible result tab, and forwards the keyword to that tab when
 * a page is selected, when the fragment is unhidden, or when setSearchContent allows it. The first
 * keyword comes from the search_key argument in onCreate, and later ones come from the host
 * through setSearchContent. Tab titles and tab fragments both come from SearchActionViewModel by
 * position, read by the tab strip and the pager adapter alike. The tab strip and pager are linked
 * both ways, and a tab can ask for a switch through onSwitchTab.
 */
package com.veltarel.search.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.component.tab.TabButtonItem
import com.veltarel.mvvm.BaseMvvmFragment
import com.veltarel.search.databinding.FragmentSearchActionBinding
import com.veltarel.search.ui.actiontab.ISearchTab
import com.veltarel.search.ui.actiontab.SearchAllFragment
import com.veltarel.search.ui.actiontab.SearchUserFragment
import com.veltarel.search.vm.SearchActionViewModel
import res.LayoutIds

/**
 * Shows result tabs in a pager; each tab that implements ISearchTab receives the current
 * keyword.
 */
class SearchActionFragment : BaseMvvmFragment<FragmentSearchActionBinding>(),
    SearchAllFragment.OnSwitchTapCallBack {

    /**
     * Set by setPrimaryItem and by onPageSelected, and stays null until the pager sets its first
     * primary page.
     */
    private var currentTab: Fragment? = null
    private var suppressUpdate = false
    private val viewModel: SearchActionViewModel by viewModels()
    private var searchKeyword: String = ""


    companion object {

    }

    override fun initViews() {
        
        val tabScrollButton = binding.tabScrollButton

        tabScrollButton.setContentStr(viewModel.getTabs().toTypedArray())

        // Keeps up to six pages on each side of the current one alive instead of destroying them.
        binding.viewPager.offscreenPageLimit = 6
        binding.viewPager.adapter = SearchFragmentPageAdapter(childFragmentManager)

        tabScrollButton.setViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Taken from the view model at the same position the adapter uses in getItem.
                currentTab = viewModel.fragmentAt(position)

                /**
                 * 上报搜索结果
                 */
                viewModel.reportSearch(position, searchKeyword)

                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = ""
                }

                currentTab?.let {
                    if (it is ISearchTab) {
                        // A page switch passes false as the second argument, while keyword changes
                        // and reappearance pass true.
                        it.search(searchKeyword, false)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // A tab click only moves the pager, and onPageSelected then does the reporting and
        // searching.
        tabScrollButton.setOnCheckedChangeListener { position, item ->
            selectTabItem(binding, position, item)

        }

    }

    private fun selectTabItem(
        binding: FragmentSearchActionBinding,
        position: Int,
        item: TabButtonItem
    ) {
        binding.viewPager.currentItem = position
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields an empty keyword rather than null.
            searchKeyword = it.getString("search_key", "")
        }
        viewModel.setSearchKey(searchKeyword)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs the search deferred while hidden, because the host sets a keyword with
        // suppressUpdate true when this fragment is not on screen.
        if (!hidden) {
            if (TextUtils.isEmpty(searchKeyword)) {
                searchKeyword = ""
            }
            currentTab?.let {
                if (it is ISearchTab) {
                    it.search(searchKeyword, true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        currentTab?.let {
            // On resume, only a SearchUserFragment tab repeats its search.
            if (it is SearchUserFragment) {
                it.search(searchKeyword, true)
            }
        }
    }

    fun setSearchContent(searchContent: String, suppressUpdate: Boolean) {
        this.suppressUpdate = suppressUpdate
        searchKeyword = searchContent
        // With suppressUpdate true the keyword is only stored for later delivery.
        if (!suppressUpdate) {
            if (TextUtils.isEmpty(searchKeyword)) {
                searchKeyword = ""
            }
            currentTab?.let {
                if (it is ISearchTab) {
                    it.search(searchKeyword, true)
                }
            }
        }

    }

    override fun onSwitchTab(tab: String) {
        binding.viewPager.currentItem = viewModel.indexOfTab(tab)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_search_action
    }

    inner class SearchFragmentPageAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return viewModel.getTabs().size
        }

        override fun getItem(position: Int): Fragment {
            return viewModel.fragmentAt(position)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Tells the pager that every page has moved, so a data set change rebuilds all pages.
            return POSITION_NONE
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            // Also sets the first tab, for which onPageSelected is not called.
            currentTab = `object` as Fragment
            super.setPrimaryItem(container, position, `object`)
        }
    }
}
