/*
 * Hosts a search box above a content area that switches between a history-and-hot panel and a
 * results panel. The binding's search box listeners are attached when the binding is created.
 * onViewCreated then finds or creates both child fragments and shows the history panel. Submitting
 * or typing text routes the keyword into the results fragment and shows it, while emptied text
 * returns to history. A history tag tap arrives through searchTextFromAction, which sets a flag so
 * that the next text change searches even when the text is empty.
 */
package com.veltarel.search.ui

import analytics2.Analytics
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veltarel.mvvm.BaseViewBindingFragment
import com.veltarel.search.databinding.FragmentGkdSearchBinding
import com.veltarel.searchactionview.SearchActionView
import util.KeyboardUtil
import com.android.sdk.util.ToastUtil
import app.resource.ResourceIds
import com.veltarel.search.cache.SearchClusteringPreference

class GKDSearchHomeFragment : BaseViewBindingFragment<FragmentGkdSearchBinding>(),
    SearchHistoryAndHotFragment.SearchTextListener {

    /**
     * Assigned only in createFragments, so it must run before any showFragment or performSearch
     * call.
     */
    private lateinit var searchActionFragment: SearchActionFragment
    private lateinit var searchHistoryFragment: SearchHistoryAndHotFragment
    /**
     * The child now visible; showFragment hides it before showing another, and it stays null until
     * the first switch unless a visible child was restored.
     */
    private var currentFragment: Fragment? = null
    /**
     * Set by searchTextFromAction and consumed by the next onTextChanged, which resets it.
     */
    private var searchFromAction = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): FragmentGkdSearchBinding {
        //使用viewBinding
        val binding = FragmentGkdSearchBinding.inflate(layoutInflater, group, false)

        // Listeners are attached here, before onViewCreated builds the child fragments.
        initViews(binding)

        return binding

    }

    private fun initViews(binding: FragmentGkdSearchBinding) {
        binding.cancelSearchText.setOnClickListener {
            requireActivity().finish()
        }
        binding.searchActionView.setSingleLine(true)
        binding.searchActionView.setEllipsize(TextUtils.TruncateAt.END)
        binding.searchActionView.setSearchListener(object : SearchActionView.SearchActionListener {
            override fun onSearch(text: String?) {
                if (!TextUtils.isEmpty(text)) {
                    KeyboardUtil.hideKeyboard(
                        requireActivity(),
                        this@GKDSearchHomeFragment.getBinding().searchActionView.editText
                    )
                    performSearch(text)
                    // Only non-empty submissions are stored as history words.
                    SearchClusteringPreference.getInstance(requireContext()).addWord(requireContext(), text)
                    KeyboardUtil.hideKeyboard(requireContext(), binding.searchActionView.editText)

                    // text cannot be null here, because TextUtils.isEmpty returns true for null.
                    Analytics.tracker.reportSearch(text!!)

                } else {
                    ToastUtil.showToast(requireContext(), "搜索内容不允许为空")
                }

            }

            override fun onTextChanged(s: CharSequence?) {
                when {
                    // The flag wins over the empty check, so a text change caused by
                    // searchTextFromAction searches even when the text is empty.
                    searchFromAction -> {
                        // 如果是点的历史搜索或者相关搜，要请求数据
                        performSearch(s.toString())
                    }
                    TextUtils.isEmpty(s.toString()) -> {
                        showFragment(searchHistoryFragment)
                    }
                    else -> {
                        // 输入文本时，要请求数据
                        performSearch(s.toString())
                    }
                }
                // Cleared after every change, so the flag affects only one callback.
                searchFromAction = false
            }

            override fun onEmptyStateChanged(empty: Boolean) {
            }
        })
        //一进来就弹出输入框
        binding.searchActionView.editText.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede showFragment, which reads the lateinit fragments.
        createFragments()
        showFragment(searchHistoryFragment)
    }

    override fun onPause() {
        super.onPause()
        getBinding().searchActionView.editText.clearFocus()
    }

    private fun createFragments() {
        // After recreation the child manager already holds restored fragments, so they are reused
        // instead of adding duplicates into the same container.
        val restored = childFragmentManager.fragments
        searchActionFragment = restored.filterIsInstance<SearchActionFragment>().firstOrNull()
            ?: SearchActionFragment()
        searchHistoryFragment = restored.filterIsInstance<SearchHistoryAndHotFragment>().firstOrNull()
            ?: SearchHistoryAndHotFragment()
        // Picks whichever of the two is not hidden, so the next switch hides the right one; stays
        // null if neither is found.
        currentFragment = restored.firstOrNull {
            (it === searchActionFragment || it === searchHistoryFragment) && !it.isHidden
        }
    }

    /**
     * Adds the fragment on first use only; later calls just hide the current one and show the
     * target, keeping its state. The one already shown stays as it is.
     */
    private fun showFragment(fragment: Fragment) {
        if (fragment == currentFragment) {
            return
        }
        val ft = childFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            ft.add(ResourceIds.fl_search_content, fragment)
        }
        currentFragment?.let {
            ft.hide(it)
        }
        currentFragment = fragment
        ft.show(fragment)
        // Runs at once rather than later, so isAdded is true as soon as this returns, which
        // sendSearchKeyword relies on; allowing state loss avoids an exception if state is already
        // saved.
        ft.commitNowAllowingStateLoss()
    }

    private fun performSearch(searchText: String?) {
        searchText?.let {
            // Runs before showFragment, so sendSearchKeyword still sees the previous
            // currentFragment when it decides how to deliver the key.
            sendSearchKeyword(searchActionFragment, it)
        }
        // Shows results even when searchText is null and no keyword was passed.
        showFragment(searchActionFragment)
    }

    /**
     * Passes the keyword as an argument before the fragment is added, otherwise hands it over directly.
     */
    private fun sendSearchKeyword(searchActionFragment: SearchActionFragment, key: String) {
        if (!searchActionFragment.isAdded) {
            val bundle = Bundle()
            bundle.putString("search_key", key)
            searchActionFragment.arguments = bundle
        } else {
            // When the results panel is already visible, the current tab searches now. Otherwise
            // the key is only stored with suppressUpdate true, and the search runs from
            // onHiddenChanged once the panel is shown.
            if (currentFragment == searchActionFragment) {
                searchActionFragment.setSearchContent(key, false)
            } else {
                searchActionFragment.setSearchContent(key, true)
            }
        }
    }

    override fun searchTextFromAction(text: String?) {
        // Set before setText, so if setText triggers onTextChanged, that call searches.
        searchFromAction = true
        getBinding().searchActionView.setText(text)
        text?.let {
            // Moves the cursor to the end of the inserted text.
            getBinding().searchActionView.setSelection(it.length)
        }

    }
}
