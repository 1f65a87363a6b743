/*
 * Hosts a search bar over a content frame that swaps between a history-and-hot fragment and a
 * quotation-results fragment. Every text change in the bar goes through onTextChanged. Empty text
 * shows the history fragment, and any other text goes to searchByKeyword, which creates the
 * results fragment once and then either searches in it directly or brings it to the front.
 * switchFragment is the only place fragments are added, hidden and shown, and it keeps
 * currentFragment pointing at the one on screen. The history fragment calls back through
 * searchTextFromAction to put text into the bar.
 */
package com.veltarel.search

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.veltarel.search.databinding.ActivityGkdquoteSearchBinding
import com.veltarel.search.ui.SearchHistoryAndHotFragment
import com.veltarel.search.ui.actiontab.SearchQuotationFragment
import com.veltarel.searchactionview.SearchActionView
import analytics2.Analytics
import util.KeyboardUtil
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil
import res.LayoutIds
import app.resource.ResourceIds
import com.veltarel.search.cache.SearchClusteringPreference
import com.android.sdk.util.Logger

@Route(path = "/search/GKDQuoteSearchActivity")
class GKDQuoteSearchActivity : BaseMvvmActivity<ActivityGkdquoteSearchBinding>(),
    SearchHistoryAndHotFragment.SearchTextListener {

    private lateinit var searchHistoryFragment: SearchHistoryAndHotFragment//搜索热点和历史
    private var searchQuotationFragment: SearchQuotationFragment? = null//搜索报价结果页
    /**
     * Fragment now shown in the content frame. switchFragment compares against it to skip repeated
     * switches, and hides it before showing another.
     */
    private var currentFragment: Fragment? = null
    /**
     * Read from the launch intent in initView and copied into the results fragment's arguments, so
     * it must be set before obtainQuotationFragment first runs.
     */
    private var fromQuoteRemind = false


    /**
     * Forwards a non-empty query to the results fragment. Because the call is null-safe, it does
     * nothing until that fragment has been created.
     */
    fun goSearchAction(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            searchQuotationFragment?.search(text!!, true)
        }
    }


    /**
     * Creates the results fragment lazily and reuses the same instance afterwards. The arguments
     * built from the first query are therefore the only arguments it ever receives.
     */
    private fun obtainQuotationFragment(text: String): Fragment {
        if (searchQuotationFragment == null) {
            searchQuotationFragment = SearchQuotationFragment().apply {
                val bundle = buildArguments(text)
                arguments = bundle
            }
        }
        return searchQuotationFragment!!
    }

    /**
     * Packs the first query, a flag fixed at true and the remind flag under the keys the results
     * fragment is created with.
     */
    private fun buildArguments(text: String): Bundle {
        val bundle = Bundle()
        bundle.putString("search_key", text)
        bundle.putBoolean("search_action_key", true)
        bundle.putBoolean("from_remind_key", fromQuoteRemind)
        return bundle
    }

    override val layoutId: Int
        get() = LayoutIds.activity_gkdquote_search

    override fun initView() {
        super.initView()
        // Pads the root by the status bar height so content starts below it.
        binding.rootLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0)
        initSearchBar()
        showHistoryFragment()
        fromQuoteRemind = intent.getBooleanExtra("isFromQuoteRemind", false)
        Logger.d("TestParam", "===" + fromQuoteRemind)
    }

    /**
     * 搜索关键字结果
     */
    private fun searchByKeyword(text: String) {
        // There are three cases. A visible fragment simply reruns the search. An added but hidden
        // fragment searches and is then shown. A brand-new fragment is only added and shown, so
        // its first query travels in the arguments from obtainQuotationFragment.
        val fragment = obtainQuotationFragment(text)
        if (fragment.isVisible) {
            goSearchAction(text)
        } else {
            if (fragment.isAdded) {
                goSearchAction(text)
            }
            switchFragment(fragment)
        }

    }

    /**
     * 默认显示历史记录和热点
     */
    private fun showHistoryFragment() {
        // initView is the only caller, so one history instance serves the whole activity, and
        // onTextChanged switches back to it.
        searchHistoryFragment = SearchHistoryAndHotFragment()
        switchFragment(searchHistoryFragment)
    }

    private fun initSearchBar() {
        binding.apply {
            cancelSearchText.setOnClickListener { finish() }
            val activity = this@GKDQuoteSearchActivity
            searchActionView.apply {
                setSingleLine(true)
                setEllipsize(TextUtils.TruncateAt.END)
                setSearchListener(object : SearchActionView.SearchActionListener {
                    override fun onSearch(word: String?) {
                        if (!TextUtils.isEmpty(word)) {
                            KeyboardUtil.hideKeyboard(activity, searchActionView.editText)
                            goSearchAction(word)
                            // Stores the submitted word in the search history preference after the
                            // search has started.
                            SearchClusteringPreference.getInstance(this@GKDQuoteSearchActivity)
                                .addWord(this@GKDQuoteSearchActivity, word)
                            KeyboardUtil.hideKeyboard(this@GKDQuoteSearchActivity, searchActionView.editText)
                            Analytics.tracker.reportSearch(word!!)
                        } else {
                            ToastUtil.showToast(applicationContext, "搜索内容不允许为空")
                        }

                    }

                    // Every edit drives the content, not only a submit. Clearing the text returns
                    // to history, and each non-empty edit searches at once.
                    override fun onTextChanged(text: CharSequence?) {
                        val content = text.toString()
                        if (TextUtils.isEmpty(content)) {
                            switchFragment(searchHistoryFragment)
                        } else {
                            searchByKeyword(content)
                        }
                    }

                    override fun onEmptyStateChanged(isEmpty: Boolean) {
                    }

                })
            }
            searchActionView.editText.requestFocus()


        }
    }

    /**
     * Adds the fragment to the content frame on its first show and hides the previous one. It
     * commits synchronously, so isAdded and isVisible are already current for the next
     * searchByKeyword call. State loss is tolerated if the activity has already saved its state.
     */
    private fun switchFragment(fragment: Fragment) {
        if (currentFragment == fragment) {
            return
        }
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(ResourceIds.fl_search_content, fragment)
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment!!)
        }
        currentFragment = fragment
        transaction.show(fragment)
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Called through SearchTextListener. Empty text is ignored, so the bar is never cleared from
     * here.
     */
    override fun searchTextFromAction(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            binding.searchActionView.text = text
        }
    }
}
