/*
 * Holds the fixed list of search tabs and hands out one cached fragment per tab, each built with
 * the current search key in its arguments. It also reports search clicks per tab. The order set in
 * init fixes positions, and indexOfTab, fragmentAt and reportSearch all map a position or label
 * through that same list. setSearchKey must be called before a tab's fragment is first requested,
 * because later key changes do not reach fragments that were already created.
 */
package com.veltarel.search.vm

import analytics2.Analytics
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.search.ui.actiontab.SearchAllFragment
import com.veltarel.search.ui.actiontab.SearchNewsFragment
import com.veltarel.search.ui.actiontab.SearchQuotationFragment
import com.veltarel.search.ui.actiontab.SearchRefineryFragment
import com.veltarel.search.ui.actiontab.SearchUserFragment

class SearchActionViewModel : BaseViewModel() {
    /**
     * Five labels in init order. Position 0 is the all tab, which is also the fallback of
     * indexOfTab.
     */
    private val tabs = mutableListOf<String>()
    private var allFragment: SearchAllFragment? = null
    private var quotationFragment: SearchQuotationFragment? = null
    private var refineryFragment: SearchRefineryFragment? = null
    private var newsFragment: SearchNewsFragment?= null
    private var userFragment: SearchUserFragment? = null
    private var searchKey = ""

    init {
        tabs.add("全部")
        tabs.add("行情")
        tabs.add("炼厂")
        tabs.add("资讯")
        tabs.add("用户")
    }


    fun getTabs(): List<String> {
        return tabs
    }

    /**
     * An unknown label maps to 0, the first tab, instead of -1. For example, a label not in the
     * list selects position 0.
     */
    fun indexOfTab(tab: String): Int {
        val index = tabs.indexOf(tab)
        return if (index == -1) {
            0
        } else {
            index
        }
    }

    /**
     * position must lie in 0..4, otherwise tabs[position] throws. The else branch cannot be
     * reached with the fixed list and would yield a bare Fragment.
     */
    fun fragmentAt(position: Int): Fragment {
        return when (tabs[position]) {
            "全部" -> createAllFragment(searchKey)
            "行情" -> createQuotationFragment(searchKey)
            "炼厂" -> createRefineryFragment(searchKey)
            "资讯" -> createNewsFragment(searchKey)
            "用户" -> createUserFragment(searchKey)
            else -> Fragment()
        }
    }

    /**
     * Creates the fragment once. Later calls return the stored instance with its original
     * arguments even if searchKey has changed since; the four create methods below follow the same
     * pattern.
     */
    private fun createAllFragment(key: String): Fragment {
        if (allFragment == null) {
            allFragment = SearchAllFragment()
            allFragment?.arguments = buildArguments(key)
        }
        return allFragment!!
    }

    private fun createQuotationFragment(key: String): Fragment {
        if (quotationFragment == null) {
            quotationFragment = SearchQuotationFragment()
            quotationFragment?.arguments = buildArguments(key)
        }
        return quotationFragment!!
    }

    private fun createRefineryFragment(key: String): Fragment {
        if (refineryFragment == null) {
            refineryFragment = SearchRefineryFragment()
            refineryFragment?.arguments = buildArguments(key)
        }
        return refineryFragment!!
    }

    private fun createNewsFragment(key: String): Fragment {
        if (newsFragment == null) {
            newsFragment = SearchNewsFragment()
            newsFragment?.arguments = buildArguments(key)
        }
        return newsFragment!!
    }

    private fun createUserFragment(key: String): Fragment {
        if (userFragment == null) {
            userFragment = SearchUserFragment()
            userFragment?.arguments = buildArguments(key)
        }
        return userFragment!!
    }

    /**
     * Each fragment receives the key as a String under the search_key entry.
     */
    private fun buildArguments(key: String): Bundle {
        val args = Bundle()
        args.putString("search_key", key)
        return args
    }

    fun setSearchKey(searchContent: String) {
        this.searchKey = searchContent
    }

    /**
     * Position maps to a report type: 0 gives 1, 1 gives 2, 3 gives 4 and 4 gives 5. Position 2
     * falls to -1, and nothing is reported for it.
     */
    fun reportSearch(position: Int, searchContent: String) {
        val searchType = when(tabs[position]) {
            "全部" -> 1
            "用户" -> 5
            "行情" -> 2
            "资讯" -> 4
            else -> -1
        }
        if (searchType != -1) {
            Analytics.tracker.reportClick(searchType, searchContent)
        }
    }
}
