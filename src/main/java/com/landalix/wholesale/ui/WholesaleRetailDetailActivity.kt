/*
 * Shows wholesale and retail prices for one province and specification on a chosen day, with
 * summary labels, a trend chart and a paged price list for a selectable time range. The launch
 * arguments arrive as Intent extras and are read once. After that, the day, the range strings and
 * the tab index live in fields and are sent to WholesaleRetailDetailViewModel whenever the day,
 * the tab, the popup range or a pull gesture changes. Observers on the view model's LiveData
 * streams fill the labels, the chart, the list and the refresh-layout state.
 */
package com.landalix.wholesale.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chart.line.DateSelectPopup
import com.landalix.wholesale.widgets.WholesaleRetailPriceLineManager
import com.fenrotix.apiwholesale.model.LineChartWholesalePrices
import com.fenrotix.apiwholesale.model.LineChartWholesaleRetailPrices
import com.component.tab.TabButtonItem
import com.landalix.wholesale.R
import com.landalix.wholesale.adapter.WholesaleRetailDetailPriceAdapter
import com.landalix.wholesale.databinding.ActivityWholesaleRetailDetailBinding
import com.landalix.wholesale.model.OilDateSelectModel
import com.landalix.wholesale.viewmodel.WholesaleRetailDetailViewModel
import com.fenrotix.apiwholesale.model.WholesaleRetailDetailModel
import com.fenrotix.apiwholesale.model.WholesaleRetailPriceData
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import picker.DatePickerBuilder
import sk.IntentExtraDelegate as DateIntentKey
import sk.IntentExtraDelegate
import sk.IntentExtraDelegate as StringIntentKey
import format.PriceFormatter
import state.EmptyState
import state.ErrorState
import state.ListState
import app.obnoro.OilTracking
import app.net2.AppContextHolder
import app.util.DateUtils
import calendar.CalendarManager
import com.android.sdk.util.ToastUtil
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class WholesaleRetailDetailActivity : AbstractActivity() {

    companion object {

        /**
         * These extension properties store and read the launch arguments as Intent extras under
         * fixed keys; start writes all three and readIntentExtras reads them back, so a key
         * changed on one side must change on the other.
         */
        var Intent.wholesaleRetailModel: WholesaleRetailPriceData? by IntentExtraDelegate("wholesale_retail_key")
        var Intent.oilType: String by StringIntentKey("oil_type")
        var Intent.date: Date? by DateIntentKey("oil_date")

        @JvmStatic
        fun start(
            context: Context,
            dateParam: Date,
            oilTypeParam: String,
            wholesaleRetailCompositeModel: WholesaleRetailPriceData
        ) {
            // The caller must supply a non-null date and retail model, because readIntentExtras
            // and the request methods depend on both.
            val intent = Intent(context, WholesaleRetailDetailActivity::class.java)
            intent.oilType = oilTypeParam
            intent.date = dateParam
            intent.wholesaleRetailModel = wholesaleRetailCompositeModel
            context.startActivity(intent)
        }
    }

    /**
     * Index of the checked time-range tab; it picks the default range text, the label and the
     * popup items, and it is sent to the view model as a string.
     */
    private var selectedTabIndex = 0
    private var titleText = ""

    private var datePopup: DateSelectPopup? = null

    // 声明ViewModel
    private val viewModel: WholesaleRetailDetailViewModel by viewModels()

    /**
     * Overwritten from the extra in readIntentExtras; initTitle only sets a title for the values
     * "1" and "2".
     */
    private var oilType = "1"

    private var retailData: WholesaleRetailPriceData? = null
    /**
     * Range bounds sent with every list request, kept as yyyy-MM-dd strings; endDate is reset to
     * selectedDate by every path except the custom picker.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * The day being viewed, which every preset range and bound check is relative to; if the intent
     * carried no date it stays null and refreshDate loads nothing.
     */
    private var mTopRightDate: Date? = null
    private var selectedDate = "";

    private var priceChart: WholesaleRetailPriceLineManager? = null

    // 当前选中的时间段
    private var selectedDateModel: OilDateSelectModel? = null
    /**
     * Lower bound shared by applyDate, showDateRange and both pickers; days before it are rejected
     * or cannot be picked.
     */
    private val minDate = DateUtils.parse("2021/1/1", "yyyy/MM/dd")

    private lateinit var binding: ActivityWholesaleRetailDetailBinding
    private lateinit var mDetailPriceAdapter: WholesaleRetailDetailPriceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_wholesale_retail_detail
            )


        // The order is required: initTitle reads the extras, refreshDate clears the adapter
        // created in initView, and the observers must exist to render the first load that
        // refreshDate starts.
        readIntentExtras()
        initView()
        initListener()
        initObserver()
        refreshDate()
    }


    private fun initView() {
        initTitle()

        // 初始化滚动监听器
        initScrollListener()

        // 初始化图表
        initChart()

        // 初始化RecyclerView
        initRecyclerView()
    }

    // 初始化RecyclerView
    private fun initRecyclerView() {
        // 创建并配置adapter
        mDetailPriceAdapter = WholesaleRetailDetailPriceAdapter(this@WholesaleRetailDetailActivity)

        // The list uses its own adapter so it can be cleared and appended independently of the
        // chart and the summary labels.
        findViewById<RecyclerView>(R.id.rv_oil_unit_price).apply {
            layoutManager = LinearLayoutManager(this@WholesaleRetailDetailActivity)
            adapter = mDetailPriceAdapter
        }
    }

    /**
     * 初始化图表
     */
    private fun initChart() {
        priceChart = WholesaleRetailPriceLineManager(binding.priceChart)
    }

    /**
     * 初始化滚动监听器
     */
    private fun initScrollListener() {
        var headerTop = 0
        // headerTop is read on the first scroll, after layout, because a view's top is still 0
        // before measuring; while it stays 0, it is read again on every event.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (headerTop == 0)
                headerTop = binding.spaceTop.top//获取顶部距离
            // spaceBottom is only shown once the scroll offset reaches spaceTop's position, and
            // visibility is only touched when it actually changes.
            if (scrollY >= headerTop) {//滑动距离大于等于顶部距离时显示
                if (binding.spaceBottom.visibility != View.VISIBLE)
                    binding.spaceBottom.visibility = View.VISIBLE
            } else {//否则隐藏
                if (binding.spaceBottom.visibility == View.VISIBLE)
                    binding.spaceBottom.visibility = View.GONE
            }
        }
    }

    // 初始化页面标题
    @SuppressLint("SetTextI18n")
    private fun initTitle() {
        val tvProductName = findViewById<TextView>(R.id.tv_wholesale_retail_name)
        // The title bar and product line use one of two fixed texts for oilType "1" or "2"; any
        // other value leaves titleText empty, and that empty text is still reported and later
        // passed to the chart.
        if (oilType == "1") {
            binding.titleBar.setTitle("批零限价-汽油")
            titleText = retailData?.province + "-汽油-" + retailData?.specification
            tvProductName.setText(titleText)
        } else if (oilType == "2") {
            binding.titleBar.setTitle("批零限价-柴油")
            titleText = retailData?.province + "-柴油-" + retailData?.specification
            tvProductName.setText(titleText)
        }
        OilTracking.reportRetailDetailExposure(titleText)
    }

    /**
     * 时间段弹窗选择回调
     */
    private fun chartLineSelectCallBack(position: Int, data: OilDateSelectModel?) {
        // A position of -1 means the popup closed without a choice, because showChartPopup maps a
        // null position to -1; in that case only the arrow icon is restored.
        if (position != -1 && data != null) {
            // A month of -1 marks the custom-range item, which opens the two-date picker instead
            // of computing a range.
            if (data.month == -1) {//自定义弹出日期选择器
                showDatePicker(data)
            } else {
                statisticsKdOilRetailTimePeriod(data.name)
                binding.titleText.text = data.name
                // The preset start is data.month months before the selected day, and the range
                // ends on the selected day.
                startDate = DateUtils.formatTime(
                    DateUtils.monthsBefore(mTopRightDate, data.month),
                    "yyyy-MM-dd"
                )
                endDate = selectedDate
                // The list must be emptied before requesting, because updatePriceList only
                // replaces the contents when the adapter is empty and otherwise appends only
                // during load-more.
                clearPriceList()
                requestPriceData()
                data.isSelect = true
                selectedDateModel = data
                datePopup?.clearSelection()
            }
        }
        // This undoes the icon change that showChartPopup makes on opening, and it runs on every
        // callback, including dismissal.
        binding.iconLeft.setText(
            resources.getString(R.string.oil_ic_polygon_on)
        )
    }

    /**
     * 自定义条件范围选择
     */
    private fun showDatePicker(oilDateSelectModel: OilDateSelectModel) {
        // Both dates are stored and the list is reloaded from the picked range; showDateRange only
        // updates the range label when the range lies between minDate and now.
        DatePickerBuilder(this, null, null) { _, start, end ->
            startDate = DateUtils.formatTime(start, "yyyy-MM-dd")
            endDate = DateUtils.formatTime(end, "yyyy-MM-dd")
            val startC = GregorianCalendar()
            startC.setTime(start)
            val endC = GregorianCalendar()
            endC.setTime(end)
            showDateRange(startC, endC)
            clearPriceList()
            requestPriceData()
            oilDateSelectModel.isSelect = true
            selectedDateModel = oilDateSelectModel
            datePopup?.clearSelection()
        }.setMinDate(minDate).show()
    }

    /**
     * 根据不同的查询条件，加载查询数据
     */
    private fun requestPriceData() {
        // 使用ViewModel加载数据
        viewModel.reload(
            oilType,
            startDate,
            endDate,
            selectedTabIndex.toString(),
            retailData!!.province!!,
            retailData!!.specification!!
        )
    }

    /**
     * 根据日期显示对应的图标数据
     */
    private fun requestPriceTrend() {
        // The trend request is skipped when province or specification is empty. requestPriceData
        // and requestPriceList have no such check for requestPriceData, which dereferences both
        // with !!.
        if (!TextUtils.isEmpty(retailData?.province) && !TextUtils.isEmpty(retailData?.specification)) {

            // 使用ViewModel加载数据，将实体对象拆分为单个参数
            viewModel.requestDetail(
                oilType, retailData!!.province!!, retailData!!.specification!!, selectedDate
            )
        }
    }

    /**
     * 清除显示的数据
     */
    private fun resetPriceDisplay() {
        // Every summary label returns to the "--" placeholder, so old figures never appear beside
        // the data for a new day.
        binding.labelOne.text = "--"
        binding.labelFour.text = "--"
        binding.labelTen.text = "--"
        binding.labelEleven.text = "--"
        binding.labelSix.text = "--"
        clearPriceList()
        priceChart?.chart?.clearData()
    }

    /**
     * 清空价格列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearPriceList() {
        // The whole list is cleared at once, because a new range or day replaces every row rather
        // than editing some of them.
        mDetailPriceAdapter.data.clear()
        mDetailPriceAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    fun showDateRange(startC: Calendar, endC: Calendar): Boolean {
        // Compares epoch milliseconds: a start before minDate or an end after the current instant
        // returns false and leaves the label unchanged.
        if (startC.time.time < minDate.time || endC.time.time > System.currentTimeMillis()) {
            return false
        }
        val dateRange: String =
            DateUtils.formatTime(startC.time, "yyyy年MM月dd日") + "~" + DateUtils.formatTime(
                endC.time,
                "yyyy年MM月dd日"
            )
        statisticsKdOilRetailTimePeriod(dateRange)
        binding.titleText.text = dateRange
        return true
    }

    /**
     * 切换日期数据
     */
    fun shiftDate(amount: Int) {
        // amount is a day offset, so -1 is the previous day and +1 the next; applyDate rejects the
        // result if it falls outside the bounds.
        mTopRightDate?.let { date ->
            val c = GregorianCalendar()
            c.time = date
            c.add(Calendar.DATE, amount)
            applyDate(c)
        }
    }

    fun applyDate(c: Calendar): Boolean {
        // An out-of-range day returns false before any field changes, so the screen keeps showing
        // the previous day.
        if (c.time.time < minDate.time ||
            c.time.time > System.currentTimeMillis()
        ) {
            return false
        }

        // Changing the day resets the tab to 0 and recomputes both range bounds from the new day,
        // discarding any custom or popup range.
        mTopRightDate = c.time
        selectedDate = DateUtils.formatTime(mTopRightDate, "yyyy-MM-dd")

        // 重置选中的时间段
        selectedTabIndex = 0
        // 更新日期范围
        startDate = viewModel.getDefaultDateText(selectedTabIndex, mTopRightDate)
        endDate = selectedDate

        // 更新UI
        binding.titleText.text = viewModel.getDefaultDateLabel(selectedTabIndex)
        // Moving the tab control back to 0 keeps it consistent with selectedTabIndex, so
        // onTabSelected sees no difference later.
        binding.scrollButton.position = selectedTabIndex

        // 清除旧数据
        resetPriceDisplay()
        // The displays are reset first and then both the summary and trend request and the list
        // request are sent for the new day.
        requestPriceTrend()
        requestPriceData()

        // The arrow that cannot move further is dimmed. On today iconCenter, which steps +1, gets
        // the 50 color; on minDate iconRight, which steps -1, gets it; any other day shows both in
        // the full color.
        if (DateUtils.isToday(c.time)) {
            binding.iconCenter.setTextColor(
                ContextCompat.getColor(
                    this@WholesaleRetailDetailActivity,
                    R.color.sk_main_sub_text_50
                )
            )
            binding.iconRight.setTextColor(
                ContextCompat.getColor(
                    this@WholesaleRetailDetailActivity,
                    R.color.sk_main_sub_text
                )
            )
        } else if (CalendarManager.isSameDate(c.time, minDate)) {
            binding.iconRight.setTextColor(
                ContextCompat.getColor(
                    this@WholesaleRetailDetailActivity,
                    R.color.sk_main_sub_text_50
                )
            )
            binding.iconCenter.setTextColor(
                ContextCompat.getColor(
                    this@WholesaleRetailDetailActivity,
                    R.color.sk_main_sub_text
                )
            )
        } else {
            binding.iconCenter.setTextColor(
                ContextCompat.getColor(
                    this@WholesaleRetailDetailActivity,
                    R.color.sk_main_sub_text
                )
            )
            binding.iconRight.setTextColor(
                ContextCompat.getColor(
                    this@WholesaleRetailDetailActivity,
                    R.color.sk_main_sub_text
                )
            )
        }
        // The bold date doubles as the button that opens the single-day calendar picker.
        binding.boldTitleText.text =
            DateUtils.formatTime(c.time, "yyyy年MM月dd日")
        return true
    }

    fun refreshDate() {
        // Re-applies the current day through applyDate, which reloads everything; this is how the
        // first load starts.
        mTopRightDate?.let { date ->
            val c = GregorianCalendar()
            c.time = date
            applyDate(c)
        }
    }

    /**
     * 获取上一个页面传回的出来
     */
    private fun readIntentExtras() {
        // The oilType extra is declared non-null, so the activity expects it to be present; the
        // model and date may be null.
        oilType = intent.oilType
        retailData = intent.wholesaleRetailModel
        mTopRightDate = intent.date
        // 初始化 selectedDate
        selectedDate = DateUtils.formatTime(mTopRightDate, "yyyy-MM-dd")
        // 初始化日期范围
        startDate = viewModel.getDefaultDateText(selectedTabIndex, mTopRightDate)
        // These initial values are replaced again by refreshDate's call to applyDate when a date
        // exists.
        endDate = selectedDate
    }

    private fun initListener() {
        // 下拉刷新/上拉加载
        binding.refreshLayout.setOnRefreshListener {
            // 下拉刷新，清空并重新加载所有数据
            reloadAll()
        }
        // Load-more asks the view model for the next page with the same range and tab, and
        // updatePriceList appends the result only while the layout is loading.
        binding.refreshLayout.setOnLoadMoreListener {
            // 上拉加载更多，根据selectedTabIndex种类加载更多数据
            requestPriceList()
        }
        // 点击监听
        binding.iconRight.setOnClickListener { shiftDate(-1) }
        // iconRight steps back one day and iconCenter steps forward one day.
        binding.iconCenter.setOnClickListener { shiftDate(+1) }
        binding.boldTitleText.setOnClickListener {
            showCalendarPicker()
        }
        // 时间段Tab切换监听
        binding.scrollButton.setOnCheckedChangeListener { position, tabItem ->
            onTabSelected(position, tabItem)
        }
        binding.titleText.setOnClickListener {
            showChartPopup()
        }
        binding.iconLeft.setOnClickListener {
            showChartPopup()
        }
    }

    private fun showChartPopup() {
        // The popup is created once and cached in datePopup, so later openings reuse the same
        // instance and its selection state.
        val popup = datePopup ?: DateSelectPopup(this) { position, data ->
            chartLineSelectCallBack(position ?: -1, data)
        }.also {
            datePopup = it
        }
        binding.iconLeft.setText(resources.getString(R.string.oil_ic_polygon_off))
        // Items are rebuilt only when the tab index has changed since the last opening, so the
        // popup always lists ranges for the current tab.
        if (popup.selectedIndex != selectedTabIndex) {
            popup.selectedIndex = selectedTabIndex
            popup.setData(viewModel.getDateSelectItems(selectedTabIndex).toMutableList())
        }
        // An x offset of the icon width minus the popup width lines up the popup's right edge with
        // the icon's right edge; it drops 4dp below.
        popup.showAsDropDown(
            binding.iconLeft,
            binding.iconLeft.width - popup.width,
            ToastUtil.dpToPx(AppContextHolder.getContext(), 4f)
        )
    }

    /**
     * 日历
     */
    private fun showCalendarPicker() {
        // The picker opens on the current day, and only the start value is used; applyDate
        // validates it and reloads.
        DatePickerBuilder(this, mTopRightDate) { _, start, _ ->
            val date = GregorianCalendar()
            date.time = start
            applyDate(date)
        }.setMinDate(minDate).show()
    }

    /**
     * 统计批零限价时间段
     */
    fun statisticsKdOilRetailTimePeriod(name: String) {
        // Reports the range name together with the checked tab's title, and reports nothing when
        // no tab is checked.
        binding.scrollButton.currentCheckItem?.let { tabModel ->
            OilTracking.reportRetailTimePeriod(tabModel.title, name)
        }
    }

    /**
     * 初始化所有的监听
     */
    fun initObserver() {
        // 观察汇总数据
        viewModel.getDetailData().observe(this@WholesaleRetailDetailActivity) { detailModel ->
            updateSummaryPrices(detailModel)
        }

        // 观察刷新状态
        viewModel.getDetailState().observe(this@WholesaleRetailDetailActivity) { state ->
            finishRefresh(state)
        }

        // 观察趋势数据
        viewModel.getWholesalePrices().observe(this@WholesaleRetailDetailActivity) { trendList ->
            updateChart(trendList)
        }

        // 观察列表数据
        viewModel.getRetailPrices().observe(this@WholesaleRetailDetailActivity) { priceList ->
            updatePriceList(priceList)
        }

        // 观察loading状态
        viewModel.getLineChartState().observe(this@WholesaleRetailDetailActivity) { state ->
            updateLoadingState(state)
        }

        // 观察page状态
        viewModel.getRetailLineChartState().observe(this@WholesaleRetailDetailActivity) { state ->
            updatePageState(state)
        }
    }

    private fun updateSummaryPrices(detailModel: WholesaleRetailDetailModel) {
        // A missing price shows "--" through the formatter fallback, which matches the reset
        // placeholder.
        binding.labelOne.text = PriceFormatter.formatPrice(detailModel.literRetailPrice, "--")
        binding.labelFour.text = PriceFormatter.formatPrice(detailModel.tonRetailPrice, "--")
        binding.labelTen.text = PriceFormatter.formatPrice(detailModel.wholesalePrice, "--")
        binding.labelEleven.text = PriceFormatter.formatPrice(detailModel.weekAverage, "--")
        binding.labelSix.text = PriceFormatter.formatPrice(detailModel.monthAverage, "--")
    }

    // 更新RecyclerView列表数据
    private fun updatePriceList(priceList: List<LineChartWholesaleRetailPrices>?) {
        // An empty adapter means a fresh first page. A non-empty result replaces the contents and
        // re-enables load-more after an earlier no-more-data state; an empty result leaves the
        // list blank.
        if (mDetailPriceAdapter.data.isEmpty()) {
            if (priceList.isNullOrEmpty()) {
                // 无数据时不处理
            } else {
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.setEnableLoadMore(true)
                mDetailPriceAdapter.setData(priceList)
            }
        } else {
            // Results that arrive while the list has rows and no load-more is running are ignored,
            // which protects the list from stray duplicate pages.
            if (binding.refreshLayout.isLoading && priceList != null)
                mDetailPriceAdapter.addAll2(priceList)
        }
    }

    private fun updateChart(trendList: List<LineChartWholesalePrices>?) {
        // An empty or null trend list keeps the current chart, which resetPriceDisplay has already
        // cleared when the day changes.
        if (!trendList.isNullOrEmpty())
            priceChart?.showWholesalePrices(trendList, this@WholesaleRetailDetailActivity.titleText)
    }

    private fun updateLoadingState(state: ListState) {
        (state is ErrorState).let {
            if (it) {
                // Error states are bound only when they are marked as showing; every other state
                // is always bound.
                if ((state as ErrorState).isShowing)
                    binding.compositeViewModel = state
            } else {
                binding.compositeViewModel = state
            }
        }
    }

    private fun updatePageState(state: ListState) {
        // yes is false only for errors, so it also serves as the success flag passed to
        // finishLoadMore.
        val yes = state !is ErrorState
        if (yes) {
            binding.viewModel = state
        } else {
            if (state.isShowing)
                binding.viewModel = state
        }
        when (state) {
            is ErrorState -> {
                // Errors end the pull refresh as failed and a running load-more as failed.
                binding.refreshLayout.finishRefresh(false)
                if (binding.refreshLayout.isLoading)
                    binding.refreshLayout.finishLoadMore(yes)
            }

            is EmptyState -> {
                if (binding.refreshLayout.isLoading)
                    binding.refreshLayout.finishLoadMore(yes)
                // An empty page disables load-more until updatePriceList receives a non-empty
                // first page and enables it again.
                binding.refreshLayout.setEnableLoadMore(false)
            }

            else -> {
                if (binding.refreshLayout.isLoading)
                    binding.refreshLayout.finishLoadMore(yes)
            }
        }
    }

    private fun requestPriceList() {
        // Sends the next-page request with the same parameters as the first page, so the pages
        // come from one range and tab.
        if (!TextUtils.isEmpty(retailData?.province) && !TextUtils.isEmpty(retailData?.specification)) {
            viewModel.loadNextPage(
                oilType,
                startDate,
                endDate,
                selectedTabIndex.toString(),
                retailData!!.province!!,
                retailData!!.specification!!,
            )
        }
    }

    private fun finishRefresh(it: ListState) {
        // Any detail state, success or failure, stops the pull-refresh spinner; the state value
        // itself is not inspected.
        if (binding.refreshLayout.isRefreshing)
            binding.refreshLayout.finishRefresh()
    }

    private fun reloadAll() {
        // Reloads the current day and range without changing the dates or the tab, unlike
        // applyDate.
        resetPriceDisplay()
        requestPriceTrend()
        requestPriceData()
    }

    /**
     * 处理Tab选择事件
     */
    private fun onTabSelected(position: Int, tabItem: TabButtonItem) {
        // 只有当选择的位置与当前位置不同时才触发
        if (selectedTabIndex != position) {
            selectedTabIndex = position
            // 更新日期范围
            startDate = viewModel.getDefaultDateText(selectedTabIndex, mTopRightDate)
            endDate = selectedDate
            // 更新标题
            binding.titleText.text = viewModel.getDefaultDateLabel(selectedTabIndex)
            // 清除列表数据
            clearPriceList()
            // 加载数据
            requestPriceData()
        }
        // 记录统计数据
        OilTracking.reportRetailTopClick(tabItem.title)
    }
}
