/*
 * Runs one keyword search over news, quotations, users and refineries and shows each result group
 * as its own section on one page. The keyword comes from the "search_key" argument or from
 * search(searchContent, fromSearchPage). Either way it is handed to all four adapters through
 * setKeyword, and the private search() then asks SearchAllViewModel for the combined news,
 * quotation and user data and, separately, for refinery data. Each LiveData observer fills its
 * adapters and sets section and "more" visibility from pageCount, then recomputes the page state.
 * Follow changes made here go out through the view models or EventBus, and EventBus events update
 * the matching rows.
 */
package com.veltarel.search.ui.actiontab

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.component.refreshlayout.recyclerview.AdapterItem
import com.component.refreshlayout.recyclerview.CommonRcvAdapter
import com.landalix.refineryrouter.ITalteVioProvider
import com.fenrotix.apirefinery.model.SearchRefineryResult
import com.daldario.communityrouter.IOilCommunityProvider
import com.daldario.communityrouter.event.FocusEvent
import com.daldario.quoterouter.QuoterIProvider
import com.veltarel.mvvm.BaseMvvmAdapter
import com.veltarel.mvvm.BaseMvvmFragment
import com.veltarel.search.adapter.SearchNewsAdapter
import com.veltarel.search.adapter.SearchRefineryAdapter
import com.veltarel.search.adapter.SearchUserAdapter
import com.veltarel.search.databinding.FragmentSearchAllBinding
import com.veltarel.search.model.ClusterSearchMetalBean
import com.veltarel.search.model.SearchNewsItem
import com.veltarel.search.model.SearchRefineryFocusData
import com.veltarel.search.model.SearchUserResult
import com.veltarel.search.router.SearchQuoteCustomEvent
import com.veltarel.search.vm.SearchAllViewModel
import com.veltarel.search.vm.SearchUserControllerViewModel
import focus.RefineryFocusEvent
import res.LayoutIds
import com.veltarel.search.adapter.SearchVarietyRecyclerItem
import de.greenrobot.event.EventBus
import state.ClearSearchEvent
import state.PlaceholderState
import state.ToastEvent
import analytics2.Analytics

/**
 * Search tab that shows all result types at once.
 */
class SearchAllFragment : BaseMvvmFragment<FragmentSearchAllBinding>(), ISearchTab {
    /**
     * Current keyword. It is empty until onCreate or search(String, Boolean) sets it, and it is
     * also sent as context with click analytics.
     */
    private var searchKey = ""
    /**
     * -1 means nothing is pending; the quotation item click sets it and onResume consumes it.
     */
    private var quotationClickPosition = -1 // position of the opened quotation, refreshed on resume
    private lateinit var searchAllViewModel: SearchAllViewModel
    private lateinit var quotationAdapter: CommonRcvAdapter<ClusterSearchMetalBean>
    private lateinit var userAdapter: SearchUserAdapter
    private lateinit var newsAdapter: SearchNewsAdapter
    /**
     * One instance serves every quotation row, because createQuotationAdapter returns it from each
     * createItem call, so its listeners and keyword apply to all rows.
     */
    private lateinit var quotationItem: SearchVarietyRecyclerItem
    private lateinit var refineryAdapter: SearchRefineryAdapter

    override fun getLayoutId() = LayoutIds.fragment_search_all

    private lateinit var userControllerViewModel: SearchUserControllerViewModel
    /**
     * -1 means no follow request is pending; it is paired with selectedUserResult and both are
     * cleared once onUserFocusChanged applies a result.
     */
    private var selectedUserPosition = -1
    private var selectedUserResult: SearchUserResult? = null // user whose follow state is being changed
    override fun setupViews() {
        // viewModels() scopes the view model to this fragment, so it keeps its LiveData across
        // configuration changes.
        searchAllViewModel = viewModels<SearchAllViewModel>().value
        // view model for following users
        userControllerViewModel = viewModels<SearchUserControllerViewModel>().value
        super.setupViews()
    }

    /**
     * Hands the keyword to every adapter and searches; unlike search(String, Boolean), it does not
     * skip an unchanged keyword.
     */
    override fun lazyLoad() {
        quotationItem.setKeyword(searchKey)
        newsAdapter.setKeyword(searchKey)
        userAdapter.setKeyword(searchKey)
        refineryAdapter.setKeyword(searchKey)
        search()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // A null payload only shows the ToastEvent and returns, leaving every section's visibility
        // and updateEmptyState untouched.
        searchAllViewModel.getInformationData().observe(viewLifecycleOwner, { data ->
            if (data == null) {
                binding.setViewModel(ToastEvent("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7ed3\u679c\uff0c\u6362\u4e2a\u8bcd\u518d\u8bd5\u8bd5"))
                return@observe
            }
            val information = data.oilInformationV2
            if (information == null) {
                // A missing group counts as pageCount 0, which hides both its section and its
                // "more" button.
                setNewsMoreVisible(0)
                setNewsSectionVisible(0)
            } else {
                setNewsMoreVisible(information.pageCount)
                setNewsSectionVisible(information.pageCount)
                newsAdapter.setData(information.result)
            }
            val variety = data.variety
            if (variety == null) {
                setQuotationMoreVisible(0)
                setQuotationSectionVisible(0)
            } else {
                // show or hide the quotation section
                setQuotationMoreVisible(variety.pageCount)
                setQuotationSectionVisible(variety.pageCount)
                quotationAdapter.setData(variety.result)
                // The bottom line position is set from the row count. The quotation adapter is
                // then notified explicitly, unlike the news and user adapters.
                quotationItem.setBottomLinePosition(variety.result.size)
                quotationAdapter.notifyDataSetChanged()
            }
            val userInfo = data.oilUserInfo
            if (userInfo == null) {
                setUserMoreVisible(0)
                setUserSectionVisible(0)
            } else {
                // show or hide the user section
                setUserMoreVisible(userInfo.pageCount)
                setUserSectionVisible(userInfo.pageCount)
                userAdapter.setData(userInfo.result)
            }
            // The refinery observer also calls this, so whichever response arrives last decides
            // the final page state.
            updateEmptyState()
        })
        searchAllViewModel.getStateData().observe(viewLifecycleOwner, {
            binding.setViewModel(it)
        })
        // The follow result is applied to the user row remembered in onFollow.
        userControllerViewModel.focusState.observe(viewLifecycleOwner, {
            onUserFocusChanged(it)
        })
        searchAllViewModel.getRefineryOilData().observe(viewLifecycleOwner) { data ->
            if (data.result.isNullOrEmpty()) {
                setRefineryMoreVisible(0)
                setRefinerySectionVisible(0)
            } else {
                setRefineryMoreVisible(data.pageCount)
                setRefinerySectionVisible(data.pageCount)
                refineryAdapter.setData(data.result)
            }
            updateEmptyState()
        }
        // Focus results go straight to refineryAdapter.updateFocus, the same method the
        // RefineryFocusEvent handler uses.
        searchAllViewModel.getFocusData().observe(viewLifecycleOwner) { data ->
            refineryAdapter.updateFocus(data)
        }
    }

    override fun initViews() {
        // Registered here and unregistered in onDestroyView, so the onEvent handlers only run
        // while the binding exists.
        EventBus.getDefault().register(this)
        // retry the search
        binding.setNetworkFailure {
            // Clears the shown state before the retry queries both sources again.
            binding.setViewModel(ClearSearchEvent())
            search()
        }

        // Adapters are created here because lazyLoad and search(String, Boolean) call setKeyword
        // on these lateinit fields.
        initQuotationList()
        initRefineryList()
        initNewsList()
        initUserList()

        binding.iftQuotationMore.setOnClickListener(QuotesTabListener())
        binding.iftRefineryMore.setOnClickListener(RefineryTabListener())
        binding.iftNewsMore.setOnClickListener(NewsTabListener())
        binding.iftUserMore.setOnClickListener(UserTabListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to an empty keyword.
            searchKey = it.getString("search_key", "")
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Refreshes the quotation item that was opened from this list.
     */
    override fun onResume() {
        super.onResume()
        // For example, after opening the quote at row 2, returning redraws row 2 and resets the
        // field to -1, so later resumes do nothing.
        if (quotationClickPosition >= 0) {
            quotationAdapter.notifyItemChanged(quotationClickPosition)
            quotationClickPosition = -1
        }
    }

    /**
     * Quotation list
     */
    private fun initQuotationList() {
        quotationItem = SearchVarietyRecyclerItem(activity)
        quotationItem.setAddQuoteListener(object : SearchVarietyRecyclerItem.onAddQuoteListener {
            override fun onAddQuote(position: Int, qid: String?) {
                // This fragment receives this event too, and its onEvent handler redraws the
                // matching quotation row.
                EventBus.getDefault().post(SearchQuoteCustomEvent(true, qid))
            }

            override fun onRemoveQuote(position: Int, qid: String?) {
                EventBus.getDefault().post(SearchQuoteCustomEvent(false, qid))
            }
        })
        quotationItem.setItemClickListener { data, position ->
            quotationClickPosition = position
            // navigation can return null, in which case the ?. skips opening the quote page.
            val iQuoteRouter = ARouter.getInstance().navigation(QuoterIProvider::class.java)
            iQuoteRouter?.openQuotePage(requireActivity(), data.id)

        }
        // Starts empty; setData replaces the list when the combined response arrives.
        quotationAdapter = createQuotationAdapter(ArrayList())
        binding.rvQuotation.run {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = quotationAdapter
        }
    }

    /**
     * Creates the adapter of the quotation list
     */
    private fun createQuotationAdapter(list: List<ClusterSearchMetalBean>): CommonRcvAdapter<ClusterSearchMetalBean> {
        return object : CommonRcvAdapter<ClusterSearchMetalBean>(list) {
            /**
             * The view type is ignored, so every row shares quotationItem.
             */
            override fun createItem(type: Any): AdapterItem<*> = quotationItem
        }

    }


    private fun initUserList() {
        userAdapter = SearchUserAdapter(requireContext())
        userAdapter.setItemActionListener(object : SearchUserAdapter.ItemActionListener {
            override fun onFollow(data: SearchUserResult, focusStatus: Boolean, position: Int) {
                // The row is remembered before the request so onUserFocusChanged can update it
                // when focusState reports back.
                selectedUserResult = data
                selectedUserPosition = position
                selectedUserResult?.uid?.run {
                    if (focusStatus) { // already followed
                        userControllerViewModel.cancelFocus(this)
                    } else {
                        userControllerViewModel.focusUser(requireActivity(), this)
                    }
                }
            }

            override fun onItemClick(data: SearchUserResult) {
                // A row without a uid is neither reported nor opened.
                data.uid?.let {
                    Analytics.tracker.reportClickWithSearch(4, it, searchKey)
                    // open the user's home page in the community
                    ARouter.getInstance().navigation(IOilCommunityProvider::class.java)
                        ?.openUserCommunityList(activity!!, it)
                }
            }
        })
        binding.rvUser.run {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = userAdapter
        }
    }




    private fun initNewsList() {
        newsAdapter = SearchNewsAdapter(requireContext())
        newsAdapter.setOnItemClickListener(object : SearchNewsAdapter.OnItemClickListener {
            // Only reports the click with the keyword; this listener does no navigation.
            override fun onItemClick(news: SearchNewsItem) {
                Analytics.tracker.reportClickWithSearch(3, news.id.toString(), searchKey)
            }
        })
        binding.rvNews.run {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = newsAdapter
        }
    }


    private fun initRefineryList() {
        // focusOperate is the follow callback each refinery row invokes.
        refineryAdapter = SearchRefineryAdapter(requireActivity(), ::focusOperate)
        binding.rvRefinery.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = refineryAdapter
        }
        refineryAdapter.setOnItemClickListener(object
            : BaseMvvmAdapter.OnItemClickListener<SearchRefineryResult> {
            override fun onItemClick(position: Int, data: SearchRefineryResult) {
                ARouter.getInstance().navigation(ITalteVioProvider::class.java)
                    ?.openRefineryDetail(
                        requireActivity(),
                        data.indexId,
                        data.oilType.toString(),
                        "",
                        data.specification
                    )
            }
        })
    }

    private fun focusOperate(focus: Boolean, data: SearchRefineryResult) {
        if (focus) {
            // Both branches forward the refinery's indexId and oilType string and differ only in
            // the follow flag.
            searchAllViewModel.searchIfValid(data.indexId, data.oilType.toString(), true)
        } else {
            searchAllViewModel.searchIfValid(data.indexId, data.oilType.toString(), false)
        }
    }

    // search again
    private fun search() {
        // Clears the shown state, starts the refinery query, then asks for page 1 of the combined
        // news, quotation and user data; the two responses arrive through separate observers.
        binding.setViewModel(ClearSearchEvent())
        resetSearchResults()
        // reload news, quotations and users
        searchAllViewModel.queryInformationAndVariety(searchKey, 1)
    }

    private fun resetSearchResults() {
        searchAllViewModel.queryRefineryOil(searchKey)
    }

    /**
     * Shows the empty state when every section is hidden
     */
    private fun updateEmptyState() {
        // For example, if only the refinery section is visible, PlaceholderState is shown. Only
        // when all four sections are GONE does the ToastEvent appear.
        if (binding.clNews.visibility == View.GONE
            && binding.clQuotation.visibility == View.GONE
            && binding.clUser.visibility == View.GONE
            && binding.clRefinery.visibility == View.GONE) {
            binding.setViewModel(ToastEvent("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7ed3\u679c\uff0c\u6362\u4e2a\u8bcd\u518d\u8bd5\u8bd5"))
        } else {
            binding.setViewModel(PlaceholderState())
        }
    }

    private fun setNewsSectionVisible(pageCount: Int) {
        // Only exactly 0 hides the section, so any other pageCount, including a negative one,
        // shows it.
        if (pageCount == 0) {
            binding.clNews.visibility = View.GONE
            return
        }
        binding.clNews.visibility = View.VISIBLE
    }

    private fun setNewsMoreVisible(pageCount: Int) {
        // Values 0 to 5 hide the "more" button; for example 5 keeps it hidden and 6 shows it.
        if (pageCount > 5) {
            binding.iftNewsMore.visibility = View.VISIBLE
            return
        }
        binding.iftNewsMore.visibility = View.GONE
    }

    private fun setQuotationSectionVisible(pageCount: Int) {
        // Same rule as the news section: 0 hides it and any other value shows it.
        if (pageCount == 0) {
            binding.clQuotation.visibility = View.GONE
            return
        }
        binding.clQuotation.visibility = View.VISIBLE
    }

    private fun setQuotationMoreVisible(pageCount: Int) {
        // Same rule as news: the button shows only when pageCount exceeds 5.
        if (pageCount > 5) {
            binding.iftQuotationMore.visibility = View.VISIBLE
            return
        }
        binding.iftQuotationMore.visibility = View.GONE
    }

    /**
     * Same rule as the other sections, written with if/else instead of an early return.
     */
    private fun setRefinerySectionVisible(pageCount: Int) {
        if (pageCount == 0) {
            binding.clRefinery.visibility = View.GONE
        } else {
            binding.clRefinery.visibility = View.VISIBLE
        }
    }

    /**
     * Same rule as the other sections: the button shows only above 5.
     */
    private fun setRefineryMoreVisible(pageCount: Int) {
        if (pageCount > 5) {
            binding.iftRefineryMore.visibility = View.VISIBLE
        } else {
            binding.iftRefineryMore.visibility = View.GONE
        }
    }

    /**
     * Same rule as the other sections: 0 hides the user section.
     */
    private fun setUserSectionVisible(pageCount: Int) {
        if (pageCount == 0) {
            binding.clUser.visibility = View.GONE
            return
        }
        binding.clUser.visibility = View.VISIBLE
    }

    /**
     * Same rule as the other sections: more than 5 shows the button.
     */
    private fun setUserMoreVisible(pageCount: Int) {
        if (pageCount > 5) {
            binding.iftUserMore.visibility = View.VISIBLE
            return
        }
        binding.iftUserMore.visibility = View.GONE
    }

    override fun search(searchContent: String, fromSearchPage: Boolean) {
        // A repeated keyword is skipped unless fromSearchPage is true. For example, "abc" again
        // with false returns early, while "abc" with true searches again.
        if (!fromSearchPage && TextUtils.equals(searchContent, searchKey)) return
        searchKey = searchContent
        quotationItem.setKeyword(searchKey)
        newsAdapter.setKeyword(searchKey)
        userAdapter.setKeyword(searchKey)
        refineryAdapter.setKeyword(searchKey)
        search()
    }


    /**
     * Result of following or unfollowing a user
     */
    private fun onUserFocusChanged(focusStatus: Int) {
        // A result with no pending selection, or with position -1, changes nothing. Otherwise the
        // stored row takes the new focus value, is redrawn, and the selection is cleared.
        selectedUserResult?.let { result ->
            if (selectedUserPosition == -1) return
            result.focus = focusStatus
            userAdapter.notifyItemChanged(selectedUserPosition)
            selectedUserResult = null
            selectedUserPosition = -1
        }
    }




    /**
     * Click listeners that switch to the tab of a section
     */
    private inner class UserTabListener : View.OnClickListener {
        /**
         * Each listener passes its own fixed tab name to notifySwitchTab.
         */
        override fun onClick(p0: View?) {
            notifySwitchTab("\u7528\u6237")

        }
    }

    private inner class RefineryTabListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            notifySwitchTab("\u70bc\u5382")
        }
    }

    private inner class QuotesTabListener : View.OnClickListener {
        override fun onClick(view: View?) {
            notifySwitchTab("\u884c\u60c5")
        }
    }

    private inner class NewsTabListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            notifySwitchTab("\u8d44\u8baf")
        }
    }

    private fun notifySwitchTab(tab: String) {
        // Only a parent fragment that implements OnSwitchTapCallBack is told; otherwise the click
        // does nothing.
        val resultCallback = parentFragment
        if (resultCallback is OnSwitchTapCallBack) {
            resultCallback.onSwitchTab(tab)
        }
    }


    /**
     * Implemented by the parent fragment to switch to the tab named by a section's "more" button.
     */
    interface OnSwitchTapCallBack {
        /**
         * Called with the name of the tab to switch to.
         */
        fun onSwitchTab(tab: String)
    }

    /**
     * A quotation was followed or unfollowed elsewhere
     */
    fun onEvent(event: SearchQuoteCustomEvent) {
        // An empty qid is ignored. Otherwise only the first row whose non-empty id equals qid is
        // redrawn, and the loop stops there.
        if (TextUtils.isEmpty(event.qid)) return
        for ((i, it: ClusterSearchMetalBean?) in quotationAdapter.data.withIndex())
            if (!TextUtils.isEmpty(it?.id) && TextUtils.equals(it?.id, event.qid)) {
                quotationAdapter.notifyItemChanged(i)
                return
            }
    }

    fun onEvent(event: FocusEvent) {
        // Passes the new status and uid to the user adapter, which picks the rows to change.
        userAdapter.updateFocus(event.focusStatus,event.uid)
    }

    /**
     * Wraps the event's focus flag and result into SearchRefineryFocusData for the adapter's
     * updateFocus.
     */
    fun onEvent(event: RefineryFocusEvent) {
        // update the followed refinery item
        refineryAdapter.updateFocus(SearchRefineryFocusData(event.focus, event.result))
    }

}
