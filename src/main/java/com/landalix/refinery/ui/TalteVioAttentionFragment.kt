/*
 * Shows the user's followed refinery prices for one page type and one selected date, with day
 * stepping, a date picker, three sort columns, VIP gating and event tracking. onCreate reads the
 * page type and the earliest allowed date. initViews builds the views and registers on EventBus,
 * and initData observes the view model's state, list and refresh-list LiveData. Every reload goes
 * through loadData, which asks the view model for the list only for today or for VIP users. The
 * view model then answers through onUiStateChanged and the adapter. The EventBus registration made
 * in initViews is released in onDestroyView, and the edit and refresh events reload the current
 * date.
 */
package com.landalix.refinery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import delegate.ArgumentDelegate
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.refinery.adapter.TalteVioAttentionAdapter
import com.landalix.refinery.databinding.FragmentTalteVioAttentionBinding
import com.landalix.refinery.viewmodel.TalteVioAttentionViewModel
import com.fenrotix.apirefinery.model.TalteVioAttentionData
import com.veltarel.oilwdiget.UpTriangleView
import config.Constants
import refinery2.AttentionItemModel
import de.greenrobot.event.EventBus
import events.AttentionEditEvent
import events.AttentionRefreshEvent
import events.ShareEvent
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import login.StartupTask
import loadstate.VipStatusNotLoggedIn
import state.ContentState
import state.EmptyState
import state.ListState
import state.ErrorState
import state.LoadingState
import picker.DatePickerBuilder
import res.R
import sort.SortHelper
import oil.refinery.tracking.TalteVioTracker
import app.auth.isLoggedIn
import app.util.DateUtils
import util.DensityUtils
import app.util.ScreenUtil
import ma.VipStatus
import nj.AccountOpener as WebPageLauncher

/**
 * 我的关注子页面
 */
class TalteVioAttentionFragment : MiddleMvvmFragment<FragmentTalteVioAttentionBinding>() {

    /**
     * Assigned in initData. loadData and the edit-list handlers use safe calls, so before initData
     * they send no request.
     */
    private var viewModel: TalteVioAttentionViewModel? = null

    /**
     * 创建页面时的登录状态
     */
    private var wasLogin: Boolean = false

    /**
     * 页面类型
     */
    var pageType = -1

    /**
     * 当前选中日期
     */
    private var selectedDate = Date(System.currentTimeMillis())

    /**
     * 最小日期
     */
    private lateinit var minDate: Date

    /**
     * Sort row views are bound by findViewById in initSortViews. They are lateinit, so touching
     * them before that call throws.
     */
    private lateinit var llSortPrice: LinearLayout
    private lateinit var llSortForehead: LinearLayout
    private lateinit var llSortAmplitude: LinearLayout
    /**
     * Created in initViews. Its sortParam() string goes with every list request. The handlers call
     * select with 0 for price, 1 for change amount and 2 for change rate.
     */
    private lateinit var sortHelper: SortHelper
    private lateinit var ivPriceSort: ImageView
    private lateinit var ivForeheadSort: ImageView
    private lateinit var ivAmplitudeSort: ImageView
    /**
     * Built on the first showSortTip call and reused afterwards, so its arrow position is computed
     * only once.
     */
    private var sortTipWindow: PopupWindow? = null

    companion object {

        /**
         * Bundle extension property backed by ArgumentDelegate under key "page_type" with default
         * -1. newInstance writes it and onCreate reads it back.
         */
        var Bundle.pageType: Int by ArgumentDelegate("page_type", -1)

        fun newInstance(pageType: Int): TalteVioAttentionFragment {
            val fragment = TalteVioAttentionFragment()
            val bundle = Bundle()
            bundle.pageType = pageType
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Layout inflated by the base fragment for this binding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_oil_refinery_attention

    override fun initData() {
        // Forcing the viewModels() delegate creates, or fetches, the view model scoped to this
        // fragment.
        viewModel = viewModels<TalteVioAttentionViewModel>().value
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. The
        // refresh-list stream opens the edit page instead of updating this list.
        viewModel!!.getStateLiveData().observe(viewLifecycleOwner, { onUiStateChanged(it) })
        viewModel!!.getAttentionListLiveData().observe(viewLifecycleOwner, { onListDataChanged(it) })
        viewModel!!.getRefreshListLiveData().observe(viewLifecycleOwner, { openEditPage(it) })
    }

    /**
     * Shows loading and re-applies selectedDate through applyDate, which checks the range, updates
     * the header and calls loadData. onResume also calls it after a login.
     */
    override fun lazyLoad() {
        binding.viewModel = LoadingState()
        val calendar: Calendar = GregorianCalendar()
        calendar.time = selectedDate
        // The Boolean result is ignored here, so no date tracking is sent for the initial load.
        applyDate(calendar)
    }

    private fun initSortViews() {
        val itemView = binding.root
        llSortPrice = itemView.findViewById<LinearLayout>(R.id.ll_sort_price)
        llSortForehead = itemView.findViewById<LinearLayout>(R.id.ll_sort_forehead)
        llSortAmplitude = itemView.findViewById<LinearLayout>(R.id.ll_sort_amplitude)
        ivPriceSort = itemView.findViewById<ImageView>(R.id.iv_price_sort)
        ivForeheadSort = itemView.findViewById<ImageView>(R.id.iv_forehead_sort)
        ivAmplitudeSort = itemView.findViewById<ImageView>(R.id.iv_amplitude_sort)
        // Each handler changes the sort column, updates the arrow icons and reloads.
        llSortPrice.setOnClickListener(this::onSortPriceClick)
        llSortForehead.setOnClickListener(this::onSortForeheadClick)
        llSortAmplitude.setOnClickListener(this::onSortAmplitudeClick)
    }

    /**
     * 初始化视图
     */
    override fun initViews() {
        // Registration lets the onEvent overloads receive ShareEvent, AttentionEditEvent and
        // AttentionRefreshEvent. It is paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)
        sortHelper = SortHelper()
        updateDateTexts()
        initRecyclerView()
        initRefreshLayout()
        bindClickListeners()
        initSortViews()
        // Without login, the binding gets the not-logged-in state, whose layout holds the login
        // button bound in bindClickListeners.
        if (!isLoggedIn()) {
            binding.viewModel = VipStatusNotLoggedIn()
        }
        // Page type, date and sort parameter are passed as strings taken at this moment. Later
        // date or sort changes are not forwarded here.
        binding.remindView.observeLifecycle(lifecycle, getPageTypeText(),
            DateUtils.formatTime(selectedDate, "yyyy-MM-dd"), sortHelper.sortParam().toString())
    }


    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The first access here creates the lazy adapter.
        binding.recyclerView.adapter = adapter
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout() {
        // A pull refresh does not set LoadingState. The spinner is stopped by finishRefresh in
        // onUiStateChanged, whatever state arrives.
        binding.refreshLayout.apply {
            // setEnableLoadMore(false) and setOnRefreshListener are refresh-layout calls; the refresh
            // callback reloads the currently selected date.
            setEnableLoadMore(false)
            setOnRefreshListener { loadData(selectedDate) }
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // secondButton steps to the previous day and firstButton to the next day. emptyText and
        // leftIcon both request the edit list.
        binding.titleText.setOnClickListener(this::onDatePickerClick)
        binding.emptyText.setOnClickListener(this::onAllTypeClick)
        binding.leftIcon.setOnClickListener(this::onDefaultTypeClick)
        binding.setFailureListener(this::onReloadRequested)
        binding.notLoginLayout.loginButton.setOnClickListener(this::onVipButtonClick)
        binding.secondButton.setOnClickListener(this::onPrevDayClick)
        binding.firstButton.setOnClickListener(this::onNextDayClick)
        binding.rightIcon.setOnClickListener(this::onTipIconClick)
    }

    /**
     * 更新日期文本
     */
    private fun updateDateTexts() {
        // The next-day button is dimmed when today is selected, because a later date is rejected
        // by applyDate.
        if(DateUtils.isToday(selectedDate)){
            binding.firstButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.sk_main_sub_text_50))
        }else{
            binding.firstButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.sk_main_sub_text))
        }

        // The title shows the date as year, month and day in Chinese units, for example
        // 2024年03月05日.
        binding.titleText.text = DateUtils.formatTime(selectedDate, "yyyy年MM月dd日")
    }

    /**
     * 更新VIP提示视图
     */
    private fun updateVipTip(selectedDate: Date?) {
        // A null date forces the tip, which is how error code 1055 shows it. Otherwise the tip
        // hides for today or for VIP users and shows for any other date.
        when {
            selectedDate == null -> showVipTip()
            DateUtils.isToday(selectedDate) || VipStatus.isVip() -> binding.vipTipLayout.root.visibility = View.GONE
            else -> showVipTip()
        }
    }

    /**
     * 加载数据
     */
    private fun loadData(date: Date) {
        // Non-VIP users only fetch today's list; for other dates no request is sent and the VIP
        // tip is shown instead over an emptied list, with the loading state ended.
        if (DateUtils.isToday(date) || VipStatus.isVip()) {
            // The request carries the page type as a decimal string, the date as yyyy-MM-dd and
            // the current sort parameter.
            viewModel?.loadAttentionList(getPageTypeText(), DateUtils.formatTime(date, "yyyy-MM-dd"), sortHelper.sortParam().toString())
        } else {
            adapter.setData(emptyList())
            onUiStateChanged(ContentState())
        }
        // The tip is updated on both branches, so moving back to today or becoming VIP hides it
        // again.
        updateVipTip(date)
    }

    /**
     * 打开VIP页面
     */
    private fun openVipPage() {
        // Reports the unlock click with this page's label before opening the page.
        TalteVioTracker.instance.reportVipUnlockClick("我的关注_炼厂价格列表")
        // Opens the VIP HTML page through the aliased launcher with an empty title and the VIP
        // flag set.
        WebPageLauncher.start(requireActivity(), Constants.getVipHtml(requireActivity()), "", isVipPage = true)
    }

    /**
     * 获取页面类型文本
     */
    private fun getPageTypeText(): String {
        // For example, pageType 3 becomes "3". The default -1 becomes "-1".
        return pageType.toString()
    }

    /**
     * 获取日期文本
     */
    private fun getDateText(date: Date): String {
        return DateUtils.formatTime(date, "yyyy-MM-dd")
    }

    // 打开编辑界面
    private fun openEditPage(list: List<TalteVioAttentionData>?) {
        // Passes the page type and the list returned by refreshAttentionList to the edit activity,
        // then reports the visit.
        TalteVioAttentionEditActivity.start(requireActivity(), pageType.toString(),
            list as ArrayList<TalteVioAttentionData>)
        trackPageView()
    }

    /**
     * 页面销毁
     */
    override fun onDestroyView() {
        // Unregisters before the base teardown, so no event reaches this fragment once its view is
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 处理分享事件
     */
    fun onEvent(shareEvent: ShareEvent) {
        // Only a resumed instance reacts, so a hidden fragment of the same kind does not also open
        // sharing. The share always uses today's date, not selectedDate.
        if (isResumed) {
            openPriceShare(getDateText(Date(System.currentTimeMillis())))
        }
    }

    /**
     * 打开价格分享页面
     */
    private fun openPriceShare(date: String) {
        RefineryPriceShareActivity.start(requireActivity(),date)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The login state at creation is compared in onResume to detect a login that happened
        // elsewhere.
        wasLogin = isLoggedIn()
        arguments?.let {
            pageType = it.pageType
        }
        // The lower bound for applyDate and for the date picker.
        minDate = DateUtils.getDateBeforeByYear()
    }

    override fun onResume() {
        super.onResume()
        // Only a change from logged out to logged in reloads. wasLogin is then set to true, so
        // later resumes do not reload again, and logging out never triggers this.
        if (!wasLogin && wasLogin != isLoggedIn()) {
            lazyLoad()
            wasLogin = isLoggedIn()
        }
    }

    /**
     * 适配器懒加载
     */
    private val adapter: TalteVioAttentionAdapter by lazy {
        // Row clicks open the price detail for the tapped entry.
        TalteVioAttentionAdapter(requireActivity()) { data -> openPriceDetail(data) }
    }


    /**
     * 切换日期
     */
    private fun shiftDate(offset: Int) {
        // Copies selectedDate into a calendar and adds whole days. For example, the 10th with
        // offset -1 gives the 9th at the same time of day. Tracking runs only when applyDate
        // accepts the result.
        val calendar: Calendar = GregorianCalendar()
        calendar.time = selectedDate
        calendar.add(Calendar.DATE, offset)
        if (applyDate(calendar)) {
            trackDateSelect(selectedDate)
            trackDateView(selectedDate)
        }
    }

    /**
     * 应用选中的日期
     */
    private fun applyDate(calendar: Calendar): Boolean {
        // Accepts only dates in the inclusive range from minDate to the current moment. Stepping
        // forward from today always gives a later time than now, so it is rejected.
        if (calendar.time.time >= minDate.time && calendar.time.time <= System.currentTimeMillis()) {
            selectedDate = calendar.time
            // At today the next-day button hides. Only an exact millisecond match with minDate
            // hides the previous-day button. Any other date shows both.
            if(DateUtils.isToday(calendar.time)){
                binding.firstButton.visibility = View.GONE
                binding.secondButton.visibility = View.VISIBLE
                binding.secondButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.sk_main_sub_text))
            }else if(calendar.time.time==minDate.time){
                binding.secondButton.visibility = View.GONE
                binding.firstButton.visibility = View.VISIBLE
                binding.firstButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.sk_main_sub_text))
            }else{
                binding.firstButton.visibility = View.VISIBLE
                binding.firstButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.sk_main_sub_text))
                binding.secondButton.visibility = View.VISIBLE
                binding.secondButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.sk_main_sub_text))
            }
            binding.titleText.text = DateUtils.formatTime(calendar.time, "yyyy年MM月dd日")
            // Sets loading before the request so the status layout covers the old list until the
            // new state arrives.
            binding.viewModel = LoadingState()
            loadData(calendar.time)
            return true
        }
        return false
    }

    /**
     * 显示日期选择器
     */
    private fun showDatePicker() {
        // The picker opens at selectedDate with minDate as its floor. The upper bound is enforced
        // only by applyDate on the chosen startDate.
        DatePickerBuilder(context, selectedDate) { _, startDate, _ ->
            val calendar: Calendar = GregorianCalendar()
            calendar.time = startDate
            if (applyDate(calendar)) {
                trackDateSelect(selectedDate)
                trackDateView(selectedDate)
            }
        }.setMinDate(minDate).show()
    }

    /**
     * 显示VIP提示视图
     */
    private fun showVipTip() {
        // Shows the tip and rebinds both click targets on every call. Both targets lead to
        // openVipPage.
        binding.vipTipLayout.apply {
            root.visibility = View.VISIBLE
            bgIcon.setOnClickListener(this@TalteVioAttentionFragment::onVipTipClick)
            tipText.setOnClickListener(this@TalteVioAttentionFragment::onVipTipLinkClick)
        }
    }

    /**
     * 处理关注表修改事件
     */
    fun onEvent(editEvent: AttentionEditEvent) {
        // An edit of the followed list shows loading and reloads the current date and sort.
        binding.viewModel = LoadingState()
        loadData(selectedDate)
    }

    /**
     * 刷新关注列表
     */
    fun onEvent(event: AttentionRefreshEvent) {
        // Unlike the edit event, this reload keeps the current content visible with no loading
        // state.
        loadData(selectedDate)
    }

    /**
     * 显示提示下拉弹窗
     */
    private fun showSortTip() {
        // Inflation and positioning run once. Later calls only show the cached window again.
        if (sortTipWindow == null) {
            val view =
                LayoutInflater.from(requireContext()).inflate(R.layout.pop_window_tip, null)
            val uv = view.findViewById<UpTriangleView>(R.id.uv)
            val outLocal = IntArray(2)
            binding.rightIcon.getLocationOnScreen(outLocal)
            // The popup is two thirds of the screen width, for example 720 px on a 1080 px screen.
            val width = ScreenUtil.getScreenWidth(requireContext()) * 2 / 3
            val width_margin = DensityUtils.dip2px(requireContext(), 12f)
            val pop_width = DensityUtils.dip2px(requireContext(), 10f)
            val uv_width = DensityUtils.dip2px(requireContext(), 16f)
            val params =
                uv.layoutParams as ConstraintLayout.LayoutParams
            // 让三角指向右侧图标中心
            val right = ScreenUtil.getScreenWidth(requireContext()) - outLocal[0] - width_margin - (uv_width / 2) - (pop_width / 2)
            params.rightMargin = right
            uv.layoutParams = params

            // Touches outside the window are enabled for the popup.
            sortTipWindow = PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.isOutsideTouchable = true
            }
        }
        // Drops below the tip icon with a 4 dp vertical gap and no horizontal offset.
        sortTipWindow?.showAsDropDown(binding.rightIcon, 0, DensityUtils.dip2px(requireContext(), 4f))

    }

    // 价格排序
    private fun onSortPriceClick(view: View) {
        // Selects the price column, resets the other two arrows to the neutral icon, shows the
        // helper's arrow and reloads. Tracking sends the helper's sortState.
        sortHelper.select(0)
        ivForeheadSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
        ivAmplitudeSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
        ivPriceSort.setImageResource(sortHelper.sortIcon())
        loadData(selectedDate)
        val pageName = TalteVioTracker.instance.getOilType(pageType)
        val date = DateUtils.formatTime(selectedDate, "yyyy-MM-dd")
        TalteVioTracker.instance.reportRefinerySortClick(pageName,"关注",date,"价格",sortHelper.sortState().toString())
    }

    // 涨跌额排序
    private fun onSortForeheadClick(view: View) {
        // Same flow as the price sort, for the change-amount column (index 1).
        sortHelper.select(1)
        ivPriceSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
        ivAmplitudeSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
        ivForeheadSort.setImageResource(sortHelper.sortIcon())
        loadData(selectedDate)
        val pageName = TalteVioTracker.instance.getOilType(pageType)
        val date = DateUtils.formatTime(selectedDate, "yyyy-MM-dd")
        TalteVioTracker.instance.reportRefinerySortClick(pageName,"关注",date,"涨跌额",sortHelper.sortState().toString())
    }

    // 涨跌幅排序
    private fun onSortAmplitudeClick(view: View) {
        // Same flow for the change-rate column (index 2).
        sortHelper.select(2)
        ivForeheadSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
        ivPriceSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
        ivAmplitudeSort.setImageResource(sortHelper.sortIcon())
        loadData(selectedDate)
        val pageName = TalteVioTracker.instance.getOilType(pageType)
        val date = DateUtils.formatTime(selectedDate, "yyyy-MM-dd")
        TalteVioTracker.instance.reportRefinerySortClick(pageName,"关注",date,"涨跌幅",sortHelper.sortState().toString())
    }

    /**
     * 上一天
     */
    private fun onPrevDayClick(v: View) {
        // Moves back one day. The move is dropped silently if the result is before minDate.
        shiftDate(-1)
    }

    /**
     * 下一天
     */
    private fun onNextDayClick(v: View) {
        // Moves forward one day. The move is dropped if the result is after the current moment.
        shiftDate(1)
    }

    /**
     * 显示提示弹窗并上报
     */
    private fun onTipIconClick(v: View) {
        // Shows the sort tip first, then reports the prompt click with the page name and selected
        // date.
        showSortTip()
        val pageName = TalteVioTracker.instance.getOilType(pageType)
        val date = DateUtils.formatTime(selectedDate, "yyyy-MM-dd")
        TalteVioTracker.instance.reportRefineryPricePromptClick(pageName,"关注",date)
    }

    /**
     * 点击日期
     */
    private fun onDatePickerClick(v: View) {
        showDatePicker()
    }

    /**
     * 请求编辑列表
     */
    private fun onAllTypeClick(v: View) {
        // Requests the edit list with sort "0". The result arrives through the refresh-list
        // LiveData and opens openEditPage.
        viewModel?.refreshAttentionList(getPageTypeText(), DateUtils.formatTime(selectedDate, "yyyy-MM-dd"), "0")
    }

    /**
     * 请求编辑列表
     */
    private fun onDefaultTypeClick(v: View) {
        // Same request as onAllTypeClick, so both views lead to the edit page.
        viewModel?.refreshAttentionList(getPageTypeText(), DateUtils.formatTime(selectedDate, "yyyy-MM-dd"), "0")
    }

    /**
     * 点击未登录视图按钮
     */
    private fun onVipButtonClick(v: View) {
        // Starts the login flow. onResume reloads the list once login succeeds.
        StartupTask.start(requireActivity(), "", "", -1)
    }

    /**
     * 重新请求数据
     */
    private fun onReloadRequested(v: Int) {
        // Failure callback wired through the binding. It shows loading and reloads the selected
        // date.
        binding.viewModel = LoadingState()
        loadData(selectedDate)
    }

    /**
     * 网络重试
     */
    private fun onNetworkRetry(v: Int) {
        // Retry from the error state's button, set in onUiStateChanged.
        binding.viewModel = LoadingState()
        loadData(selectedDate)
    }

    /**
     * 添加关注Tab
     */
    private fun onAddAttentionTab(v: Int) {
        (parentFragment as TalteVioContentFragment).setCurrentPage(1)
    }

    /**
     * 处理列表数据变化
     */
    private fun onListDataChanged(newData: List<TalteVioAttentionData>) {
        // Replaces the adapter contents with the list pushed by the view model.
        adapter.setData(newData)
    }

    /**
     * 处理UI状态变化
     */
    private fun onUiStateChanged(newState: ListState?) {
        // executePendingBindings applies the new state at once, so the status layout is current
        // before its button is looked up below.
        binding.viewModel = newState
        binding.executePendingBindings()
        when (binding.viewModel) {
            is ErrorState -> {
                binding.refreshLayout.finishRefresh(false)
                binding.statusLayout.failureLayout.findViewById<Button>(R.id.btn_network_failure).text = "重试"
                binding.statusLayout.setErrorClick { onNetworkRetry(it) }
                // Error code 1055 forces the VIP tip through updateVipTip(null).
                if ((newState as ErrorState).code == 1055) {
                    updateVipTip(null)
                }
            }
            is EmptyState -> {
                binding.refreshLayout.finishRefresh(true)
                // The empty state reuses the failure layout's button as "立即添加". Its click switches
                // the parent content fragment to page index 1.
                binding.statusLayout.failureLayout.findViewById<Button>(R.id.btn_network_failure).visibility = View.VISIBLE
                binding.statusLayout.failureLayout.findViewById<Button>(R.id.btn_network_failure).text = "立即添加"
                binding.statusLayout.setErrorClick { onAddAttentionTab(it) }
            }
            else -> {
                // Any other state just ends the pull refresh as successful.
                binding.refreshLayout.finishRefresh(true)
            }
        }
    }

    /**
     * VIP提示点击
     */
    private fun onVipTipClick(v: View) {
        // The background tap and the link tap both go to the VIP page.
        openVipPage()
    }

    /**
     * VIP提示链接点击
     */
    private fun onVipTipLinkClick(v: View) {
        // Same target as onVipTipClick, so either part of the tip opens the VIP page.
        openVipPage()
    }

    /**
     * 上报进入编辑页
     */
    private fun trackPageView() {
        // Reports the edit-page visit with the page name and selected date.
        val pageName = TalteVioTracker.instance.getOilType(pageType)
        val date = DateUtils.formatTime(selectedDate, "yyyy-MM-dd")
        TalteVioTracker.instance.reportRefineryOptionClick(pageName,date)
    }

    /**
     * 上报日期选择
     */
    private fun trackDateSelect(date: Date) {
        // Reports a date choice. It is sent only after applyDate accepts the date.
        val pageName = TalteVioTracker.instance.getOilType(pageType)
        val dateText = DateUtils.formatTime(date, "yyyy-MM-dd")
        TalteVioTracker.instance.reportRefineryTimeClick(pageName, "关注",dateText)
    }

    /**
     * 上报日期查看
     */
    private fun trackDateView(date: Date) {
        // Reports that prices for the accepted date were viewed.
        val pageName = TalteVioTracker.instance.getOilType(pageType)
        val dateText = DateUtils.formatTime(date, "yyyy-MM-dd")
        TalteVioTracker.instance.reportRefineryPriceExposure(pageName,"关注",dateText)
    }

    /**
     * 上报条目点击
     */
    private fun trackItemClick(data: TalteVioAttentionData, date: Date) {
        // Sends the tapped row's area, company, specification, standard and price with the
        // selected date.
        val pageName = TalteVioTracker.instance.getOilType(pageType)
        val dateText = DateUtils.formatTime(date, "yyyy-MM-dd")
        TalteVioTracker.instance.reportRefineryCompanyClick(pageName,"关注",dateText,
            data.area,data.company,data.specification,data.standard,data.price)
    }

    /**
     * 详情页类型：页面类型为3时取"3"/"5"，否则取"4"/"6"，按条目类型区分
     */
    private fun resolveTypeCode(data: TalteVioAttentionData): String {
        // AttentionItemModel supplies the row's type(). For example, pageType 5 with type 1 yields
        // "6".
        val item = AttentionItemModel(data)
        return if (pageType == 3) {
            if (item.type() == 0) "3" else "5"
        } else {
            if (item.type() == 0) "4" else "6"
        }
    }

    /**
     * 打开价格详情
     */
    private fun openPriceDetail(data: TalteVioAttentionData) {
        // Opens the detail view for the row's index with the type code, area, selected date and
        // specification, then reports the click.
        TalteVioPriceDetailActivity.startWithDate(
            requireActivity(),
            data.indexId,
            resolveTypeCode(data),
            data.area,
            selectedDate,
            data.specification
        )
        trackItemClick(data,selectedDate)
    }


}
