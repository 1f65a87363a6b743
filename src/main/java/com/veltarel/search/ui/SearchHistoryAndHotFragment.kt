/*
 * Shows stored search words as tags with clear controls, plus an ad fragment in its own container.
 * Words come from SearchClusteringPreference and are reloaded on resume and each time the fragment
 * is unhidden, and an empty list hides the whole history block. Tapping a tag passes its text to
 * the parent fragment, the activity, or both when they implement SearchTextListener, which lets
 * the host fill its search box.
 */
package com.veltarel.search.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.daldario.activerouter.IActiveProvider
import com.veltarel.mvvm.BaseMvvmFragment
import com.veltarel.search.databinding.FragmentSearchHistoryHotQuotesBinding
import res.LayoutIds
import app.resource.ResourceIds
import com.veltarel.search.adapter.SearchHistoryTagAdapter
import com.veltarel.search.cache.SearchClusteringPreference

class SearchHistoryAndHotFragment : BaseMvvmFragment<FragmentSearchHistoryHotQuotesBinding>() {

    /**
     * Created in initHistoryTags, which runs from initViews, and refreshHistory needs it to exist.
     */
    private lateinit var historyTagAdapter: SearchHistoryTagAdapter

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_search_history_hot_quotes
    }

    override fun initViews() {
        initHistoryTags()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initHistoryTags() {
        historyTagAdapter = SearchHistoryTagAdapter(requireContext())
        binding.clearSearchText.setOnClickListener {
            clearSearchHistory()
        }
        binding.clearSearchIcon.setOnClickListener {
            clearSearchHistory()
        }

        historyTagAdapter.setOnTagClickListener(object : SearchHistoryTagAdapter.OnTagClickListener {
            override fun onTagClick(text: String?) {
                val fragment = parentFragment
                // Both the parent and the activity are notified if both implement the listener.
                if (fragment is SearchTextListener) {
                    fragment.searchTextFromAction(text)
                }
                val activity = requireActivity()
                if (activity is SearchTextListener) {
                    activity.searchTextFromAction(text)
                }

            }
        })
        binding.historyTagGroup.setAdapter(historyTagAdapter)
        //加载广告
        loadAdvFragment()
    }

    private fun loadAdvFragment() {
        val activeRouter =
            ARouter.getInstance().navigation(IActiveProvider::class.java)
        // When the router yields null, no ad fragment is added.
        activeRouter?.let {
            val ft = childFragmentManager.beginTransaction()
            ft.replace(ResourceIds.fl_search_adv, it.getSearchAdvFragment())
            ft.commitNowAllowingStateLoss()
        }
    }

    private fun clearSearchHistory() {
        SearchClusteringPreference.getInstance(requireContext()).clearWords()
        // The block is hidden at once, and refreshHistory then sets visibility from whatever list
        // remains.
        setHistoryVisibility(View.GONE)
        refreshHistory()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshHistory()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshHistory()
    }

    private fun setHistoryVisibility(visibility: Int) {
        binding.clearSearchText.visibility = visibility
        binding.clearSearchIcon.visibility = visibility
        binding.historyLayout.visibility = visibility
        binding.historyTagGroup.visibility = visibility
    }

    private fun refreshHistory() {
        val list = SearchClusteringPreference.getInstance(requireContext()).getWords()
        historyTagAdapter.setHistoryList(list)
        // An empty list hides the clear controls together with the tags.
        if (list.isEmpty()) {
            setHistoryVisibility(View.GONE)
        } else {
            setHistoryVisibility(View.VISIBLE)
        }
    }


    /**
     * GKDSearchHomeFragment implements this to put a tapped history word into its search box.
     */
    interface SearchTextListener {
        fun searchTextFromAction(text: String?)
    }

}
