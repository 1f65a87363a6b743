/*
 * Shows a price detail screen as a pull-to-refresh list whose first row is a chart and whose other
 * rows are paged history quotes. Tags can switch the query from an index id to a company and
 * specification pair. A refresh cancels pending calls and, when an access token exists, asks the
 * view model to check VIP status; each value of the subscribed live data then resets to page one
 * and requests the list. onDataResult turns a detail answer into rows in historyQuotes, and
 * updateList either rebuilds dataList around a new chart row or appends a page. dataList is shared
 * with the adapter, so each change to it ends with notifyDataSetChanged.
 */
package com.landalix.refinery.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import eh.SuccessResult
import de.greenrobot.event.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.component.refreshlayout.recyclerview.PullToRefreshRecycleView
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.pushswitchremindrouter.IOilPushSwitchRemindProvider
import com.landalix.refinery.R
import com.landalix.refinery.adapter.TalteVioDetailAdapter
import com.landalix.refinery.databinding.FragmentTalteVioPriceDetailsBinding
import com.landalix.refinery.model.TalteVioPriceFocusModule
import com.landalix.refinery.viewmodel.TalteVioPriceDetailViewModel
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import com.fenrotix.apirefinery.model.SpecialData
import com.daldario.oilnet.model.BaseObjectResponse
import events.AttentionRefreshEvent as FocusSuccessEvent
import event.VipEvent as RefreshDetailEvent
import focus.RefineryFocusEvent
import app.refinery2.RefineryPriceDetailTop
import app.util.DateUtils
import androidx.fragment.app.viewModels
import com.landalix.refinery.viewmodel.RefineryChartViewModel
import com.android.sdk.util.Logger
import org.veltarel.account.UserData
import oil.refinery.tracking.TalteVioTracker
import subscribe.SubscribeManager
import ui.tag.SpecialTagAdapter
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import app.media.PhoneDialogHelper
import java.util.ArrayList
import java.util.Date

class TalteVioPriceDetailsFragment : MiddleMvvmFragment<FragmentTalteVioPriceDetailsBinding>() {

    companion object Factory {

        /**
         * Bundle keys read back in parseArguments; the special list is stored as parcelables, so
         * SpecialData has to be Parcelable.
         */
        private const val specialListKey = "specialList"
        private const val hasPreferentialKey = "hasPreferential"
        private const val indexIdKey = "indexId"

        /**
         * Puts the inputs in the fragment arguments so they come back when the fragment is
         * recreated; the list is copied into an ArrayList because putParcelableArrayList only
         * takes that type.
         */
        fun newInstance(
            specialList: List<SpecialData>,
            hasPreferential: Boolean,
            indexId: String
        ): TalteVioPriceDetailsFragment {
            val fragment = TalteVioPriceDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(specialListKey, ArrayList(specialList))
            bundle.putBoolean(hasPreferentialKey, hasPreferential)
            bundle.putString(indexIdKey, indexId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created on first access through the base class's getViewModel and read through the viewModel
     * property.
     */
    private val viewModelLazy: Lazy<TalteVioPriceDetailViewModel> = lazy {
        getViewModel(TalteVioPriceDetailViewModel::class.java)
    }

    /**
     * Set by onLoginChanged to mark that the next answer starts the list over; updateList clears
     * it once that answer has arrived.
     */
    private var refreshPending = false
    /**
     * True between a successful detail answer and the updateList call that uses its rows; while it
     * is false, the load-more path appends nothing.
     */
    private var responseReceived = false

    /**
     * Date from the launching intent; the chart ends on it, or on the current time when it is
     * absent.
     */
    private var queryDate: Date? = null

    private var specificationName: String?= null

    private var company: String?= null

    private var detailModule: TalteVioPriceDetailsModule ?= null

    //是否是精选列表标签,默认非
    private var specialMode = false

    /**
     * Created once by setupSpecialTags and reattached when the view is rebuilt, so the tag
     * selection is kept.
     */
    private var specialAdapter: SpecialTagAdapter? = null

    /**
     * Set in onAttach only when the host activity implements Callback2; otherwise every callback
     * call is skipped.
     */
    private var callback: Callback2? = null

    interface Callback2 {

        //精选点击callback
        fun onSpecialName(specialName: String?, selected: Boolean)

        fun onDetailData(data: TalteVioPriceDetailsModule?)
    }

    /**
     * The type 0 row at the head of dataList; the chart answer writes its quotes into this same
     * object.
     */
    private var chartModule: TalteVioPriceDetailsModule?= null

    //走势图选中的周期：0 近一周，1 近一月，2 近一年
    private var chartPosition = 0
    private val chartViewModel: RefineryChartViewModel by viewModels()

    /**
     * Follow state last requested by toggleSubscribe, set before the request so onFocusResult
     * knows which toast and event apply.
     */
    private var subscribed = false
    private lateinit var detailAdapter: TalteVioDetailAdapter
    /**
     * The adapter holds this same list, so changes here show only after notifyDataSetChanged.
     */
    private val dataList = ArrayList<TalteVioPriceDetailsModule>()
    /**
     * Page being requested, starting at 1; onLoadMore raises it before the request and failures
     * lower it back, so the next load more asks for the same page.
     */
    internal var page = 1

    /**
     * Rows built from the last detail answer, waiting for updateList to place them.
     */
    private var historyQuotes = ArrayList<TalteVioPriceDetailsModule>()
    private var indexId = ""
    private var listType = ""
    /**
     * Used only in tracking calls; parseArguments overwrites it with the intent extra or an empty
     * string.
     */
    internal var area = "--"

    /**
     * Reports the click, then asks the user to confirm a call to the number from
     * viewModel.getPhoneOrEmpty.
     */
    private fun onActionClick(view: View) {
        TalteVioTracker.instance.reportQuotationPageContactClick()
        PhoneDialogHelper.showCallConfirm(requireActivity(), viewModel.getPhoneOrEmpty())
    }

    /**
     * Always hides the loading cover first. On success, the rows depend on the subscribed live
     * data. When it is not true, page one gets only a type 1025 row. When it is true, page one
     * gets a type 1024 row if there are no quotes, or a type 2 row followed by the quotes. Later
     * pages get just their quotes. Example: subscribed, page 3, no quotes gives an empty
     * historyQuotes, which updateList turns into no more data.
     */
    private fun onDataResult(result: ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>) {
        binding.loadingLayout.visibility = View.GONE
        when (result) {
            is SuccessResult -> {
                val response =
                    result.response as BaseObjectResponse<TalteVioPriceDetailsModule>
                val data = response.data
                callback?.onDetailData(data)
                detailModule = data

                // An answer without an index id takes the fragment's, so the chart row built from
                // detailModule still carries one.
                if (TextUtils.isEmpty(data?.indexId)) {
                    detailModule?.indexId = indexId
                }

                binding.refreshRecyclerView.visibility = View.VISIBLE
                // Keeps the previous company when the answer has none, since special mode requests
                // by company.
                if (!TextUtils.isEmpty(data.company)) {
                    company = data.company
                }
                if (viewModel.getSubscribedLiveData().value != true) {
                    if (page == 1) {
                        historyQuotes = ArrayList()
                        dataList.clear()
                        binding.contactIcon.visibility = View.GONE
                        historyQuotes.add(TalteVioPriceDetailsModule(1025))
                    }
                } else {
                    binding.contactIcon.visibility = View.VISIBLE
                    historyQuotes = ArrayList()
                    if (data.historyQuotes.isNullOrEmpty()) {
                        Logger.d("TestLoadMore", "==ApiSuccessResponse=11==page: $page=")
                        if (page == 1) {
                            dataList.clear()
                            historyQuotes.add(
                                TalteVioPriceDetailsModule(
                                    1024
                                )
                            )
                        }
                    } else {
                        if (page == 1) {
                            dataList.clear()
                            historyQuotes.add(
                                TalteVioPriceDetailsModule(
                                    2
                                )
                            )
                        }
                        historyQuotes.addAll(data.historyQuotes!!)
                    }
                }

                responseReceived = true
                updateList()
            }
            is CancelledResult -> {
                dismissLoading()
                if (page != 1) {
                    page--
                }
                showErrorState()
            }
            is ErrorResult -> {
                dismissLoading()
                if (page != 1) {
                    page--
                    binding.refreshRecyclerView.stopLoadMore()
                } else {
                    showErrorState()
                }
            }
        }
    }

    /**
     * isSuccess is nullable: true and false pick fixed texts, and null falls back to the server's
     * toast text or an empty string. Only a true result notifies SubscribeManager and posts the
     * attention refresh event.
     */
    private fun onFocusResult(module: TalteVioPriceFocusModule) {
        var attentionStr: String
        var notAttentionStr: String
        when (module.isSuccess) {
            true -> {
                EventBus.getDefault().post(FocusSuccessEvent())
                SubscribeManager.getInstance().onSubscribeChanged(subscribed, indexId)
                attentionStr = "关注成功"
                notAttentionStr = "取消关注成功"
            }
            false -> {
                attentionStr = "关注失败"
                notAttentionStr = "取消关注失败"
            }
            else -> {
                attentionStr= module.toast ?: ""
                notAttentionStr = module.toast ?: ""
            }
        }
        // The toast is always shown, whether or not the call succeeded. The event is posted
        // only when the call succeeded.
        if(subscribed) {
            if (module.isSuccess == true) {
                EventBus.getDefault().post(RefineryFocusEvent(true, indexId))
            }
            ToastUtil.showToast(requireContext().applicationContext, attentionStr)
        } else {
            ToastUtil.showToast(requireContext().applicationContext, notAttentionStr)
            if (module.isSuccess == true) {
                EventBus.getDefault().post(RefineryFocusEvent(false, indexId))
            }
        }

        // Row 0 is the chart row only after a refresh has built it; its subscribe field gets the
        // requested state as the string "true" or "false".
        if (module.isSuccess == true && dataList[0].type == 0) {
            dataList[0].subscribe = subscribed.toString()
            detailAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The argument is ignored: any value starts over from page one, and refreshPending makes
     * updateList rebuild the list rather than append to it.
     */
    private fun onLoginChanged(subscribed: Boolean?) {
        page = 1
        refreshPending = true
        requestList()
    }

    /**
     * The error code is ignored; a retry shows the loading cover and runs a full refresh.
     */
    private fun onRetryClick(code: Int) {
        binding.loadingLayout.visibility = View.VISIBLE
        refreshData()
    }

    /**
     * Following also offers the push reminder dialog, and number is the 1 or 0 sent to tracking.
     * Normal mode follows by indexId; special mode follows by company and specification name.
     */
    private fun toggleSubscribe(subscribe: Boolean) {
        val number = if (subscribe) {
            showBrinoNoDialog(requireActivity(), childFragmentManager)
            1
        } else {
            0
        }
        TalteVioTracker.instance.reportRefineryCompanyFocusClick(area, detailModule?.company, detailModule?.specification, detailModule?.standard, number)
        subscribed = subscribe
        if (!specialMode) {
            viewModel.queryBasic(indexId, listType, subscribe)
        } else {
            viewModel.queryByCompany(listType, subscribe, company, specificationName)
        }
    }

    /**
     * Normal mode asks by indexId; special mode sends no index id and asks by company and
     * specification name. The page is sent as text.
     */
    internal fun requestList() {
        if (!specialMode) {
            viewModel.requestDetails(
                indexId,
                listType,
                page.toString(),
                null,
                null
            )
        } else {
            viewModel.requestDetails(
                null,
                listType,
                page.toString(),
                company,
                specificationName
            )
        }
    }

    /**
     * The chart row's prices: the chosen period up to the page's date, by indexId, or by company
     * and specification in special mode, as the list asks.
     */
    private fun requestChart() {
        // Example: chartPosition 1 with no date in the intent uses the current time as the end and
        // the month helper for the start; any position above 1 uses the year helper.
        val date = queryDate ?: Date()
        val startTime = when (chartPosition) {
            0 -> DateUtils.getWeekAfter(date.time)
            1 -> DateUtils.getMonthAfter(date.time)
            else -> DateUtils.getYearAfter(date.time)
        }
        // The end is sent as a yyyy-MM-dd string, and the last argument is the inverse of
        // useNewApi.
        val endTime = DateUtils.formatTime(date.time, "yyyy-MM-dd")
        if (!specialMode) {
            chartViewModel.refreshData(indexId, listType, startTime, endTime, null, null, !viewModel.useNewApi)
        } else {
            chartViewModel.refreshData(null, listType, startTime, endTime, company, specificationName, !viewModel.useNewApi)
        }
    }

    /**
     * Reads intent extras first, then the fragment arguments. A missing listType, area or
     * specificationName becomes an empty string, and an empty specificationName makes
     * setupSpecialTags pick the first tag.
     */
    private fun parseArguments() {
        val activity = this.activity
        var intent: Intent? = null
        if (activity != null) {
            intent = activity.intent
        }
        intent?.let {
            listType = it.getStringExtra("listType") ?: ""
            area = it.getStringExtra("area") ?: ""
            queryDate = it.getSerializableExtra("date") as Date?
            specificationName = it.getStringExtra("specificationName") ?: ""
        }

        val argument = arguments
        argument?.let {
            indexId = it.getString(indexIdKey) ?: ""

            // The special tags replace the contents of the view model's list, so running this
            // again while the same view model is kept does not duplicate the entries.
            val list = it.getParcelableArrayList<SpecialData>(specialListKey)
            list?.let {
                if (list.isNotEmpty()) {
                    viewModel.specialData.clear()
                    viewModel.specialData.addAll(list)
                }
            }

            // hasPreferential from newInstance becomes useNewApi, which the adapter and the chart
            // requests read, so this has to run before setupRecyclerView.
            viewModel.useNewApi = it.getBoolean(hasPreferentialKey, false)
        }
    }

    /**
     * The adapter gets dataList itself plus two callbacks: a chart tab change stores the period
     * and reloads only the chart, and a follow toggle goes to toggleSubscribe.
     */
    private fun setupRecyclerView() {
        detailAdapter = TalteVioDetailAdapter(this, viewModel.useNewApi,
            dataList, object : RefineryPriceDetailTop.PositionCallBack {
                override fun onTabSelected(position: Int) {
                    chartPosition = position
                    requestChart()
                }

                override fun onFollowToggled(isSubscribed: Boolean) {
                    // 关注按钮被点击
                    toggleSubscribe(isSubscribed)
                }
            })
        val d1 = binding.refreshRecyclerView
        d1.setLayoutManager(LinearLayoutManager(d1.context))
        d1.setAutoLoadMore(true)
        d1.setLoadMore(true)
        d1.setAdapter(detailAdapter)
        d1.setLFRecyclerViewListener(object :
            PullToRefreshRecycleView.LFRecyclerViewListener {

            override fun onLoadMore() {
                // Raised before the request; onDataResult steps it back on failure. Tracking
                // receives the new page number.
                page++
                requestList()
                TalteVioTracker.instance.reportRefineryCompanyMoreExposure(area, detailModule?.company, detailModule?.specification, detailModule?.standard, page)
            }

            override fun onRefresh() {
                // Resets the footer and the no-more flag before reloading; otherwise a list that
                // had reached its end would not load more after the refresh.
                d1.setLoadMoreState()
                d1.setNotNoMoreData()
                this@TalteVioPriceDetailsFragment.refreshData()
            }

            override fun onRefreshFinished() {}
        })

        // With no special tags the empty status is shown; refreshData, which runs next, may still
        // replace it.
        if (viewModel.specialData.isNullOrEmpty()) {
            showEmptyState()
        } else {
            setupSpecialTags(viewModel.specialData)
        }
    }

    /**
     * The refresh path waits for both flags. It then rebuilds dataList as a new chart row followed
     * by historyQuotes and requests the chart. The load-more path appends historyQuotes and puts
     * the current chart row back at index 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateList() {
        if (refreshPending) {
            Logger.d("TestLoadMore", "==ApiSuccessResponse=2.52.5${historyQuotes.size}=")
            if (responseReceived) {
                refreshPending = false
                responseReceived = false
                binding.refreshRecyclerView.stopRefresh(true)
                if (page == 1) {
                    dataList.clear()
                }

                //增加chart模块
                chartModule = TalteVioPriceDetailsModule(
                    0,
                    specification = specificationName,
                    company = detailModule?.company,
                    standard = detailModule?.standard,
                    subscribe = detailModule?.subscribe,
                    indexId = detailModule?.indexId,
                    isCheckSpecificationRequest = specialMode,
                    requestType = listType,
                    dateDate = queryDate, area = area
                )
                Logger.d("TestChart", "=111=chart=")
                // Inserted at index 0 so the chart sits above the quote rows; the chart answer
                // later fills its quotes in place.
                dataList.add(0, chartModule!!)
                requestChart()

                if (historyQuotes.isEmpty()) {
                    binding.networkFailureLayout.setStatus(0)
                    binding.refreshRecyclerView.visibility = View.GONE
                } else {
                    dataList.addAll(historyQuotes)
                    binding.networkFailureLayout.setStatus(3)
                    binding.refreshRecyclerView.visibility = View.VISIBLE
                    with(binding.refreshRecyclerView) {
                        // The end test counts historyQuotes, which on page one includes the
                        // leading 1025, 1024 or type 2 row. Example: page one with only that row
                        // stops load more, and any page of 19 rows also marks the end.
                        if (page == 1 && historyQuotes.size == 1) {
                            setNoMoreData()
                        } else if (historyQuotes.size < 20) {
                            //如果小于20条就认为是最后一页
                            binding.refreshRecyclerView.setNoMoreData()
                        }

                    }
                }
            }
        } else {
            Logger.d("TestLoadMore", "==ApiSuccessResponse=33${historyQuotes.size}=")
            // On load more, an empty page means the end was reached; otherwise its rows go after
            // the existing ones.
            if (responseReceived) {
                binding.refreshRecyclerView.stopLoadMore()
                if (historyQuotes.isEmpty()) {
                    binding.refreshRecyclerView.setNoMoreData()
                } else {
                    dataList.addAll(historyQuotes)
                }
                responseReceived = false
            }

            chartModule?.let {
                Logger.d("TestChart", "=222=chart=")
                // Puts the current chart row back in the first position after the new rows are
                // added.
                dataList.set(0, chartModule!!)
            }


        }
        detailAdapter.notifyDataSetChanged()
    }

    /**
     * Cancels whatever the view model has in flight. Then it either shows the failure status when
     * there is no access token, or asks the view model to check VIP status.
     */
    internal fun refreshData() {
        viewModel.cancelAll()
        Logger.d("TestDetail","==refreshData=="+viewModel.useNewApi)
        //未登录时显示空状态
        if (TextUtils.isEmpty(UserData.getInstance(AppContextHolder.getContext()).accessToken)) {
            binding.networkFailureLayout.setStatus(0)
            binding.refreshRecyclerView.visibility = View.GONE
        } else {
            viewModel.checkVipStatus()
        }
    }

    /**
     * indexOfFirst gives -1 when no tag matches, and coerceAtLeast turns that into 0. Example: a
     * specification name missing from the tags selects tag 0. The list must not be empty, since
     * special[selectedIndex] is read.
     */
    private fun setupSpecialTags(special: List<SpecialData>) {
        val tagGroup = binding.tagGroup
        val selectedIndex =
            if (!TextUtils.isEmpty(specificationName)) {
                special.indexOfFirst { TextUtils.equals(it.specification, specificationName) }
                    .coerceAtLeast(0)
            }
            //没有规格名时,默认选择第一个
            else 0

        //只初始化一次
        if (specialAdapter == null) {
            //精选中设置当前选中项,但默认不传
            specificationName = special[selectedIndex].specification
            // On first setup, the selected tag's type overrides the listType from the intent.
            // specialMode stays false, so requests still go by indexId.
            listType = special[selectedIndex].type!!
            callback?.onSpecialName(specificationName, false)

            //点击调整数据逻辑
            specialAdapter = SpecialTagAdapter(tagGroup.context)
            tagGroup.setAdapter(specialAdapter)
            // A click on a tag that has a specification switches to special mode for good, resets
            // paging state and reloads; a click on a tag without one only moves the selection.
            specialAdapter?.setOnItemClickListener(object :
                SpecialTagAdapter.OnItemClickListener {
                override fun onItemClick(
                    specialData: SpecialData?,
                    position: Int
                ) {
                    specialAdapter?.selectItem(position)
                    if (specialData != null && !specialData.specification.isNullOrEmpty()) {
                        listType = specialData.type!!
                        specificationName = specialData.specification!!
                        callback?.onSpecialName(specificationName, true)
                        specialMode = true
                        binding.loadingLayout.visibility = View.VISIBLE
                        binding.refreshRecyclerView.setLoadMoreState()
                        binding.refreshRecyclerView.setNotNoMoreData()
                        this@TalteVioPriceDetailsFragment.refreshData()
                    }
                }
            })
        } else {
            tagGroup.setAdapter(specialAdapter)
        }


        //选中相同精选项
        specialAdapter?.setSelectedIndex(selectedIndex)

        specialAdapter?.setData(special)
    }

    private fun showEmptyState() {
        binding.loadingLayout.visibility = View.GONE
        binding.networkFailureLayout.setStatus(1)
    }

    /**
     * Shows status 0 with a retry handler, which is set again on each error.
     */
    private fun showErrorState() {
        binding.loadingLayout.visibility = View.GONE
        binding.refreshRecyclerView.visibility = View.GONE
        binding.networkFailureLayout.setStatus(0)
        binding.networkFailureLayout.setErrorClick {
            onRetryClick(it)
        }
    }

    /**
     * When the router returns no provider for this interface, no dialog is shown.
     */
    private fun showBrinoNoDialog(activity: Activity, manager: FragmentManager) {

        ARouter.getInstance().navigation(IOilPushSwitchRemindProvider::class.java)
                ?.showRemindDialog(activity, manager)
    }

    /**
     * Detail and chart results are observed with the view's lifecycle; focus and subscribed
     * results are observed with the fragment's own lifecycle.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        viewModel.getDetailData().observe(viewLifecycleOwner) {
            onDataResult(
                it
            )
        }
        viewModel.getFocusData().observe(this) {
            onFocusResult(
                it
            )
        }
        viewModel.getSubscribedLiveData().observe(this) {
            onLoginChanged(
                it
            )
        }
        // A chart answer that arrives before any chart row exists is dropped; otherwise it fills
        // the row at index 0 in place.
        chartViewModel.getPriceLiveData().observe(viewLifecycleOwner) {
            if (it is SuccessResult) {
                chartModule?.historyQuotes = it.response.data.historyQuotes
                detailAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback2) {
            callback = context
        }
    }

    /**
     * Pairs with the register call in onViewCreated, so events are handled only while the view
     * exists.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Order matters: the arguments set useNewApi and the tags before the adapter is built, and the
     * refresh runs after the list exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        parseArguments()
        setupRecyclerView()
        refreshData()
        initViewEvent()
    }

    private val viewModel: TalteVioPriceDetailViewModel
        get() = viewModelLazy.value

    private fun initViewEvent() {
        binding.contactIcon.setOnClickListener {
            onActionClick(it)
        }
        // The contact icon dials the refinery desk's number, which the server gives.
        viewModel.requestPhone()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_oil_refinery_price_details
    }

    /**
     * EventBus delivers events to public methods named onEvent by their parameter type; each such
     * event starts a full refresh.
     */
    fun onEvent(event: RefreshDetailEvent) {
        this.refreshData()
    }
}
