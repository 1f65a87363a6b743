/*
 * Shows the price-history header of a refinery detail page: a line chart of past quotes, a follow
 * button and a VIP prompt. The host pushes detail data in through bindData, which sets the display
 * mode (list price or discount price), the request type and the anchor date. initViews builds the
 * chart and date range first, and lazyLoad then asks the view model for history. Each successful
 * response redraws the chart and installs marker and highlight listeners that read that response's
 * quotes. Tab clicks recompute the date range and request again; errors fall back to an empty
 * chart with "--" placeholders.
 */
package com.landalix.refinery.ui.detail

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.component.tab.TabButtonItem
import com.alnobex.corechart.data.GCommonEntry
import com.landalix.refinery.databinding.FragmentOilChartHeaderBinding
import com.landalix.refinery.viewmodel.RefineryChartViewModel
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import com.veltarel.mvvm.BaseMvvmFragment

import eh.CancelledResult
import eh.ErrorResult
import eh.SuccessResult

import fr.ActivityStack
import app.net2.AppContextHolder
import app.util.DateUtils
import fr.MoneyFormatter

import app.resources22.ColorIds
import res.LayoutIds
import l5.LineChart
import ma.VipStatus
import nj.AccountOpener
import os.ChartAdapter
import pa.EventTracker
import u5.LineDrawUtils
import ua.PriceChangeColors
import com.android.sdk.util.Logger
import config.Constants
import xt.ColorUtil

import java.util.Date

import org.veltarel.finace.module.DataDisplaysModel
import org.veltarel.finace.module.DataLineModel

/**
 * @Description : 详情页半扇-顶部Header布局
 */
class RefineryChartHeaderFragment : BaseMvvmFragment<FragmentOilChartHeaderBinding>() {

    /**
     * Factory with no arguments; detail data arrives later through bindData rather than through
     * arguments.
     */
    companion object {
        fun create(): RefineryChartHeaderFragment {
            return RefineryChartHeaderFragment()
        }
    }

    /**
     * Scoped to this fragment, so the price LiveData and the date-range helper belong to this
     * header alone.
     */
    val viewModel: RefineryChartViewModel by viewModels()

    /** 请求类型 */
    var requestType = ""

    /**
     * 是否显示优惠价，初始化为false
     */
    var showDiscount = false

    /** 是否为长时间范围（Tab索引大于等于2） */
    var isLongRange = false

    /** 详情页返回的全部数据 */
    private var priceDetails: TalteVioPriceDetailsModule? = null

    /*** 外部传入的详情数据 ***/
    fun bindData(isDiscount:Boolean, module: TalteVioPriceDetailsModule) {
        // needResetTab is true only when earlier details exist and the new specification differs,
        // so the first bind never resets the tab. requestType is unwrapped with !!, so a module
        // without a request type throws here.
        Logger.d("TestDetail","==refreshData=22="+isDiscount)
        // 检查specification是否发生変化，用于重置TabLayout状态
        val needResetTab = priceDetails != null &&
                !TextUtils.equals(priceDetails!!.specification, module.specification)
        // 更新优惠价显示状态
        showDiscount = isDiscount
        // 更新请求类型
        requestType = module.requestType!!
        // 更新详情数据
        priceDetails = module
        // 更新是否检查规格与公司
        checkSpecificationRequest = module.isCheckSpecificationRequest
        // 检查binding是否已初始化
        if (!isBindingInitialized()) {
            // Before the view exists, the date is stored as given, even if null, and UI updates
            // are skipped; initViews later calls initDate, which falls back to the current time
            // when it is null.
            selectedDate = module.dateDate
            return
        }
        // Once the view exists, a null date keeps the previous anchor date instead of clearing it.
        selectedDate = module.dateDate ?: selectedDate
        // 更新UI状态
        updateHistoryLabel()
        // Runs after showDiscount and requestType are updated, because both decide whether the
        // follow button is shown.
        updateFollowState()
        // 更新VIP提示UI
        updateVipTip()
        // 如果需要，重置TabLayout到初始位置
        if (needResetTab) {
            // Tab 0 is also the position isLongRange treats as short range, so float marks can
            // show again after a specification change.
            binding.tabGroup.setPosition(0)
        }
    }


    /**
     * Holds the range bounds sent with every request; initDate or loadTabData must fill them
     * before loadPrices runs.
     */
    private var chartAdapter: ChartAdapter? = null
    private var weekEnd = ""
    private var selectedDay = ""
    private var selectedDate: Date? = null
    /**
     * When true, loadPrices queries by company and specification instead of by index id.
     */
    private var checkSpecificationRequest = false // 是否检查规格与公司

    /** VM请求监听 */
    override fun initData() {
        // Each emission is handled in full: a success redraws the series and replaces the chart
        // listeners with ones bound to that response, a cancel changes nothing, and an error
        // empties the chart.
        super.initData()
        // 数据监听
        viewModel.priceLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                // 成功回调
                is SuccessResult -> {
                    // 绘制历史挂牌价
                    bindHistoryChart(result.response.data)
                    // 绘制浮标
                    bindChartListeners(result.response.data)
                }
                // 取消操作
                is CancelledResult -> {
                }
                // 异常
                is ErrorResult -> {
                    // Errors reuse the empty view, so the date and price labels also fall back to
                    // "--".
                    showEmptyChart()
                }
            }
        }
    }

    /**
     * The order matters: the chart adapter must exist before any response is drawn, and initDate
     * must set weekEnd and selectedDay before lazyLoad sends its first request.
     */
    override fun initViews() {
        super.initViews()
        // 初始化图表默认值
        setupChart()
        // 初始化历史标签名称：历史挂牌价 / 历史优惠价
        updateHistoryLabel()
        // 初始化默认折线日期
        initDate()
        // 初始化关注状态与样式
        updateFollowState()
        // 设置Tab点击事件
        setupTabListener()
        // 更新VIP提示UI
        updateVipTip()
    }

    /**
     * Position -1 marks the first automatic load; loadPrices sends tracking only for positions 0
     * and above, so this request is not counted as a tab click.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        // 请求历史挂牌价变更数据
        loadPrices(-1)
    }

    /**
     * Only stores the callback; it is wired to the button each time updateFollowButton runs.
     */
    fun setOnFollowListener(listener: () -> Unit) {
        onFollowClickListener = listener
    }

    // ============ 事件处理方法 ============
    /** 关注按钮点击事件 */
    private var onFollowClickListener: (() -> Unit)? = null
    /**
     * Does nothing until a listener has been set.
     */
    private fun onFollowClick(view: View) {
        onFollowClickListener?.invoke()
    }

    /** VIP提示文字点击事件 */
    private fun onVipDetailClick(view: View) {
        // Tip text and VIP icon lead to the same page.
        openVipWebPage()
    }

    /** VIP按钮点击事件：开通VIP */
    private fun onVipButtonClick(view: View) {
        openVipWebPage()
    }

    /**
     * Tab选项卡监听事件
     */
    private fun setupTabListener() {
        // The listener receives the new position and tab item and passes both to onTabChecked.
        binding.tabGroup.setOnCheckedChangeListener { position, tab ->
            onTabChecked(position, tab)
        }
    }

    //点击切换tab
    private fun onTabChecked(position: Int, tab: TabButtonItem) {
        // The request goes out before isLongRange changes, but the flag is only read when markers
        // are drawn, after the response arrives.
        loadTabData(position)
        // Positions 2 and up count as long ranges, where canDrawFloatMark turns off the float
        // marks.
        isLongRange = position >= 2
    }

    /**
     * 重新初始化图表
     *
     */
    private fun setupChart() {
        // A new adapter is created over the layout's chart, so every later setData call goes
        // through this instance.
        chartAdapter = ChartAdapter(binding.lineChart)
        chartAdapter?.chartView?.style?.let { chart ->
            // 图表默认样式
            chart.highlightMode = 0
            chart.animationEnabled = false
            chart.labelMode = 3
            chart.toolbarEnabled = false

            // Grid and gradient settings exist only on the line style, so other chart styles keep
            // their defaults.
            if (chart is LineChart.LineStyle) {
                chart.gridLineColor = Color.TRANSPARENT
                // 渐变颜色
                val gradudentColors = IntArray(2)
                // The two entries form the fill gradient under the line, listed from the first
                // color stop to the last.
                gradudentColors[0] = Color.parseColor("#1AFF8800")
                gradudentColors[1] = Color.parseColor("#00FF8800")
                chart.gradientColors = gradudentColors
            }
        }

    }

    /**
     * 初始化默认日期范围：更新 weekEnd 与 selectedDay
     */
    private fun initDate() {
        // Both branches derive the range the same way: weekEnd comes from DateUtils.getWeekAfter
        // on the date's millis, and selectedDay is that date as yyyy-MM-dd, for example
        // 2024-03-05.
        if (selectedDate != null) {
            weekEnd = DateUtils.getWeekAfter(selectedDate!!.time)
            selectedDay = DateUtils.formatTime(selectedDate!!.time, "yyyy-MM-dd")
        } else {
            selectedDate = Date(System.currentTimeMillis())
            weekEnd = DateUtils.getWeekAfter(selectedDate!!.time)
            selectedDay = DateUtils.formatTime(selectedDate!!.time, "yyyy-MM-dd")
        }
    }

    /** 更新关注状态UI */
    private fun updateFollowState() {
        // Discount mode is checked first, so it hides the button whatever the request type.
        when {
            // 优惠价模式：隐藏关注按钮
            showDiscount -> {
                binding.followLayout.visibility = View.GONE
            }
            // 特殊请求类型(5,6)：隐藏关注按钮
            requestType == "6" || requestType == "5" -> {
                binding.followLayout.visibility = View.GONE
            }
            // 普通模式：显示关注按钮并更新状态
            else -> {
                // A null priceDetails gives a null subscribe, which updateFollowButton shows as
                // not followed.
                updateFollowButton(priceDetails?.subscribe)
                binding.followLayout.visibility = View.VISIBLE
            }
        }
    }

    /** 更新历史标签名称 */
    private fun updateHistoryLabel() {
        // Uses the same flag that picks discountedPrice or price for the chart and highlight
        // labels.
        if (showDiscount) {
            binding.historyLabel.text = "历史优惠价"
        } else {
            binding.historyLabel.text = "历史挂牌价"
        }
    }

    /** 更新关注按钮样式：已关注和未关注 */
    private fun updateFollowButton(subscribe: String?) {
        // Only the exact string "true" counts as followed; null, "TRUE" or "1" show the unfollowed
        // style.
        val isFollowed = TextUtils.equals("true", subscribe)
        binding.followIcon.visibility = if (isFollowed) View.GONE else View.VISIBLE
        binding.followText.text = if (isFollowed) "已关注" else "关注"
        val context = AppContextHolder.getAppContext()
        if (isFollowed) {
            // 已关注样式
            val skDimText = ColorIds.sk_dim_text
            binding.followText.setTextColor(ColorUtil.getColor(context, skDimText))
            binding.followLayout.setBorderColorResId(skDimText)
            binding.followLayout.setBackgroundColor(ColorUtil.getColor(context, ColorIds.sk_dim_text_10))
        } else {
            // 未关注样式：黄色边框 + 黄色10% + 黄色文字
            val yellowColor = ColorIds.yellow_color
            binding.followText.setTextColor(ContextCompat.getColor(context, yellowColor))
            binding.followLayout.setBorderColorResId(yellowColor)
            binding.followLayout.setBackgroundColor(ColorUtil.getColor(context, ColorIds.yellow_color_10))
        }
        /** 关注按钮点击事件 */
        binding.followLayout.setOnClickListener { onFollowClick(it) }
    }

    /** 更新VIP提示UI：VIP用户隐藏，非VIP用户显示提示 */
    private fun updateVipTip() {
        val vipTipBinding = binding.vipTip
        // Click listeners are attached only for non-VIP users, since the prompt is hidden for VIP
        // users.
        if (VipStatus.isVip()) {
            vipTipBinding.rootLayout.visibility = View.GONE
        } else {
            vipTipBinding.rootLayout.visibility = View.VISIBLE
            vipTipBinding.tipText.setOnClickListener {
                onVipDetailClick(it)
            }
            vipTipBinding.vipIcon.setOnClickListener {
                onVipButtonClick(it)
            }
        }
    }

    /**
     * 切换Tab数据
     * @param position Tab索引
     */
    private fun loadTabData(position: Int) {
        // Without an anchor date the tab click sends no request, and the range stays as it was.
        val date = selectedDate ?: return

        // 计算日期范围：weekEnd 和 selectedDay
        val list = viewModel.buildDateRange(date, position)
        weekEnd = list[0]
        selectedDay = list[1]

        // 请求历史挂牌价变更数据
        loadPrices(position)
        Logger.d("TestDetail","==onCheckTab=44="+showDiscount)
    }

    /**
     * 请求历史价格数据
     */
    private fun loadPrices(position: Int) {
        // Both branches send the same range and discount flag; they differ only in identifying the
        // product by indexId or by company plus specification.
        Logger.d("TestDetail","==refreshData=25="+showDiscount)
        // 埋点
        if (position >= 0) {
            // Missing details send an empty area and null company, specification and standard.
            EventTracker.onTrendTabClick(
                priceDetails?.area ?: "", priceDetails?.company, priceDetails?.specification,
                priceDetails?.standard, position
            )
        }
        if (!checkSpecificationRequest) {
            viewModel.refreshData(
                priceDetails?.indexId,
                requestType,
                weekEnd,
                selectedDay,
                null,
                null,
                showDiscount
            )
        } else {
            viewModel.refreshData(
                null, requestType, weekEnd, selectedDay, priceDetails?.company,
                priceDetails?.specification,showDiscount
            )
        }

    }

    /** Clears all chart series and shows the empty view with "--" placeholders. */
    private fun showEmptyChart() {
        // Passing empty lists clears any series left from an earlier response.
        chartAdapter?.setData(ArrayList(), ArrayList(), ArrayList())
        // INVISIBLE keeps the chart's space in the layout, so the header height does not jump when
        // data returns.
        binding.lineChart.visibility = View.INVISIBLE
        binding.emptyView.visibility = View.VISIBLE
        binding.dateText.text = "--"
        binding.priceText.text = "--"
    }

    /** 绘制历史挂牌价与优惠价 */
    private fun bindHistoryChart(data: TalteVioPriceDetailsModule) {
        val historyQuotes = data.historyQuotes
        // A null or empty list is handled like a failed request.
        if (historyQuotes.isNullOrEmpty()) {
            showEmptyChart()
            return
        }

        // ==== 组装table历史挂牌价 ===================================>
        val entries = historyQuotes.map { item ->
            DataLineModel().apply {
                // One entry per quote, in the list's order; the highlight and marker callbacks
                // read that same list in reverse.
                x = item.date
                val yValue = if (showDiscount) {
                    // A quote without the price of the active mode gets no value, which the chart
                    // leaves out as a point without value.
                    item.discountedPrice
                } else {
                    item.price
                }
                // The key "value" must match the display model name below, which tells the chart
                // which field to plot.
                columnChartEnetity = hashMapOf("value" to yValue)
            }
        }

        val dataDisplaysModel = DataDisplaysModel().apply {
            name = "value"
        }

        /* 绘制曲线图 */
        chartAdapter?.setData(
            listOf(entries.toMutableList()),
            arrayListOf(dataDisplaysModel),
            arrayListOf(dataDisplaysModel)
        )
        binding.lineChart.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE

    }

    /** 绘制浮标 */
    private fun bindChartListeners(data: TalteVioPriceDetailsModule) {
        // The marker callbacks turn a chart position into a quote index with size - 1 - position:
        // with 5 quotes, position 0 is index 4 and position 4 is index 0. getOrNull yields null
        // for any position out of range.
        binding.lineChart.setDrawFloatMarkListener(object : LineDrawUtils.FloatMarkListener {
            override fun drawFloatMark(
                canvas: Canvas?,
                position: Int,
                left: Float,
                top: Float,
                right: Float,
                bottom: Float,
                paint: Paint?
            ) {
                // Without a canvas or paint nothing can be drawn, so the marker is skipped.
                if (canvas == null || paint == null) return
                val item = data.historyQuotes?.let {
                    it.getOrNull(data.historyQuotes!!.size - 1 - position)
                }
                // A quote without a non-empty adjustDesc gets no marker; that description becomes
                // the first part of the label.
                val weekDescription = item?.adjustDesc?.takeIf { it.isNotEmpty() } ?: return
                val adjustDesc = if (showDiscount) item?.upDownDiscountedAmount else item?.upAndDownAmount
                paint.textSize = 24f
                paint.textAlign = Paint.Align.CENTER
                paint.color = PriceChangeColors.textColor(AppContextHolder.getAppContext(), adjustDesc)
                // A leading minus is swapped for the fall word, and anything else gets the rise
                // word: "-50" gives 跌50 and "30" gives 涨30.
                val adjustText = if (adjustDesc != null && adjustDesc.startsWith("-")) {
                    "跌${adjustDesc.substring(1)}"
                } else {
                    "涨$adjustDesc"
                }
                val textString = "$weekDescription $adjustText"
                RectF(left, top, right, bottom).run {
                    // 文字在矩形内垂直居中
                    val centerY = centerY() + ((paint.fontMetrics.bottom - paint.fontMetrics.top) / 2) - paint.fontMetrics.bottom
                    canvas.drawText(textString, centerX(), centerY, paint)
                }
            }

            // 是否可以绘制
            override fun canDrawFloatMark(position: Int): Boolean {
                val item = data.historyQuotes?.let {
                    it.getOrNull(data.historyQuotes!!.size - 1 - position)
                }
                // 根据当前显示模式获取对应的调价金额
                val adjustDesc =
                    if (showDiscount) item?.upDownDiscountedAmount else item?.upAndDownAmount
                val weekDescription = item?.adjustDesc
                // A marker is shown only when the quote has a description, its parsed amount is
                // not zero, the range is short, and list-price mode is on.
                return !weekDescription.isNullOrEmpty() && MoneyFormatter.parseDouble(adjustDesc) != 0.0 && !isLongRange && !showDiscount
            }

            // Chooses the amount field for the active mode, so the background, text and border
            // colors all follow the same value.
            private fun getChangeAmount(position: Int): String? {
                val item = data.historyQuotes?.let { it.getOrNull(data.historyQuotes!!.size - 1 - position) }
                // 根据当前显示模式获取对应的调价金额
                return if (showDiscount) item?.upDownDiscountedAmount else item?.upAndDownAmount
            }
            override fun markBackgroundColor(position: Int): Int {
                val changeAmount = getChangeAmount(position)
                return PriceChangeColors.backgroundColor(AppContextHolder.getAppContext(),changeAmount)
            }
            override fun markTextColor(position: Int): Int {
                val changeAmount = getChangeAmount(position)
                return PriceChangeColors.textColor(AppContextHolder.getAppContext(), changeAmount)
            }
            override fun markBorderColor(position: Int): Int {
                val changeAmount = getChangeAmount(position)
                return PriceChangeColors.borderColor(AppContextHolder.getAppContext(), changeAmount)
            }
        })

        // 高亮指示线监听
        binding.lineChart.setDrawHightListener(object : LineDrawUtils.HighlightListener {
            @SuppressLint("SetTextI18n")
            override fun onHighlight(mOverlayValues: List<GCommonEntry>?, highlightIndex: Int) {
                // highlightIndex uses the same reversed mapping as the markers.
                val item = data.historyQuotes?.let {
                    it.getOrNull(data.historyQuotes!!.size - 1 - highlightIndex)
                }

                item?.apply {
                    // The return inside apply leaves onHighlight, so the "--" lines below run only
                    // when no quote matches the index.
                    binding.dateText.text = item?.date
                    val yValue = if (showDiscount) {
                        item?.discountedPrice
                    } else {
                        item?.price
                    }
                    // The price is shown with a per-ton unit suffix.
                    binding.priceText.text = yValue + "元/吨"
                    return
                }
                binding.dateText.text = "--"
                binding.priceText.text = "--"
            }

            // The chart's other highlight callbacks are left empty; the labels keep the last
            // highlighted values.
            override fun onHighlightEnd(entry: GCommonEntry?, isSlideLeft: Boolean, mCheckIndex: Int) {
            }

            override fun onDrawHighlightLine(mCanvas: Int, width: Int, mHightLightPaint: Paint?) {}
            override fun onDrawHighlightLabel(mCanvas: Int, width: Int, mHightLightPaint: Paint?) {}
        })
    }

    override fun getLayoutId(): Int {
        // The layout bound by FragmentOilChartHeaderBinding.
        return LayoutIds.fragment_oil_chart_header
    }

    /**
     * 开通VIP页面跳转
     */
    private fun openVipWebPage() {
        val activity = ActivityStack.currentActivity()
        // The tracking event is sent before the page opens, on every tap of the tip or the icon.
        EventTracker.onEvent("炼厂详情_价格走势")
        val h5Url: String = Constants.getVipHtml(activity)
        // The page opens from whichever activity is on top of the stack, which may be a different
        // one from this fragment's host.
        AccountOpener.openWebPage(activity, h5Url, "", isVipPage = true)
    }

}
