/*
 * Binds the top section of a refinery price-detail list item: a line chart of historical quotes, a
 * follow button and a VIP tip area. initView must run first, because it finds the chart, builds
 * the chart helper, sets its options and assigns the lateinit follow views that bind and
 * updateFollowState depend on. On each bind, the quotes become a single series keyed "value",
 * holding either the discounted or the regular price. Two listener objects are then attached, and
 * both read historyQuotes from the newest end. Tab and follow clicks go to an externally set
 * PositionCallBack, and tab changes also update isNoTwoTab, which turns off the chart's per-point
 * adjustment labels.
 */
package app.refinery2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import chart2.ColorUtils2
import app.flags.AppFlags
import app.ids8.ColorResources
import res.LayoutIds
import app.resources10.ViewIds
import nj.AccountOpener as WebPageLauncher
import app.subscribe.PriceColors
import app.ui3.ItemBinder
import app.urls.UrlConfig
import app.util.ActivityHolder
import app.util.AppContext
import app.util.NumberFormatter
import chart.config.KLineChartConfig
import org.veltarel.finace.DataLineManager as ChartHelper
import chart.renderer.BaseChartRenderer as AxisLabel
import com.component.refreshlayout.recyclerview.CommonRcvAdapter
import com.component.tab.TabRoundRectScrollButton
import com.alnobex.corechart.charts.GCommonChart
import com.alnobex.corechart.data.GCommonEntry
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import oil.refinery.tracking.TalteVioTracker
import org.veltarel.finace.module.DataDisplaysModel
import org.veltarel.finace.module.DataLineModel
import org.veltarel.resource.IconFontTextView
import org.veltarel.resource.round.RoundLinearLayout

/**
 * isDiscounted is fixed at construction and selects discounted prices and change amounts
 * throughout; it also hides the follow button in initView and makes isInRange always return false.
 */
class RefineryPriceDetailTop(val context: Context, val isDiscounted: Boolean) :
    ItemBinder<TalteVioPriceDetailsModule> {
    private var chart: GCommonChart? = null
    private var chartHelper: ChartHelper? = null
    /**
     * Set to true when a tab at index 2 or higher is checked and read by
     * PriceFloatMarkListener.isInRange; bind does not reset it.
     */
    private var isNoTwoTab = false
    /**
     * These lateinit views are assigned in initView, so updateFollowState throws if it runs before
     * then.
     */
    private lateinit var focusOperateLayout: RoundLinearLayout
    private lateinit var followFlagIcon: IconFontTextView
    private lateinit var followStatusText: TextView
    /**
     * Null until setPositionCallBack is called; tab and follow clicks are dropped while it is
     * null.
     */
    private var positionCallBack: PositionCallBack? = null

    /**
     * These stay null if initView has not run or the layout lacks the ids, and bind's VIP
     * visibility and click setup then does nothing.
     */
    private var vipLayout: ConstraintLayout? = null
    private var tvRefineryVipTip: TextView? = null
    private var ivVipTopIcon: ImageView? = null

    override fun release() {
    }

    /**
     * Does nothing for a null item; otherwise holder must be a CommonRcvAdapter.RcvAdapterItem.
     */
    override fun bind(holder: Any?, item: TalteVioPriceDetailsModule?, position: Int) {
        item?.let {
            // With the flag on, the VIP area is hidden and no click listeners are set; otherwise
            // the tip text and the icon both open the same page.
            if (AppFlags.enabled) {
                vipLayout?.visibility = View.GONE
            } else {
                vipLayout?.visibility = View.VISIBLE
                tvRefineryVipTip?.setOnClickListener { showVipHtmlDialog() }
                ivVipTopIcon?.setOnClickListener { showVipHtmlDialog() }
            }
            updateFollowState(it.subscribe)
            // Smart-casts holder for the rest of the block; a holder of any other type throws
            // ClassCastException here.
            holder as CommonRcvAdapter.RcvAdapterItem
            val tabLayout =
                holder.findView<TabRoundRectScrollButton>(ViewIds.tab_oil_refinery_content)
            tabLayout.setOnCheckedChangeListener { position, _ ->
                positionCallBack?.onTabSelected(position)
                // The callback fires before the flag changes; for example, checking tab 1 leaves
                // isNoTwoTab false, while checking tab 3 sets it true so isInRange returns false
                // from then on.
                isNoTwoTab = position >= 2
            }


            // Each quote becomes a DataLineModel whose x is the date and whose map holds the
            // chosen price under "value", the same key given to mdModel.name below; three quotes
            // give lines = [[q0, q1, q2]] in list order.
            val lines: MutableList<MutableList<DataLineModel>> = ArrayList()
            val column: ArrayList<DataLineModel> = ArrayList()
            // A null historyQuotes is treated as empty here and left to the empty check further
            // down; an empty list yields one series with no points.
            for (i in it.historyQuotes.orEmpty().indices) {
                val dataLineModel = DataLineModel()
                dataLineModel.x = it.historyQuotes!![i].date
                val yv: MutableMap<String, String?> = HashMap()
                dataLineModel.columnChartEnetity = yv
                if (isDiscounted) {
                    yv["value"] = it.historyQuotes!![i].discountedPrice
                } else {
                    yv["value"] = it.historyQuotes!![i].price
                }
                column.add(dataLineModel)
            }
            lines.add(column)

            // One DataDisplaysModel instance is passed to loadData as both the display list and
            // the color list.
            val mdModel = DataDisplaysModel()
            mdModel.name = "value"
            val list = ArrayList<DataDisplaysModel>()
            val lineColor =
                ArrayList<DataDisplaysModel>()
            list.add(mdModel)
            lineColor.add(mdModel)

            //设置画浮窗的回调
            chart?.renderer?.setDelegate(PriceFloatMarkListener(it, this))

            // Null or empty quotes load three empty lists, hide the chart with INVISIBLE so it
            // keeps its space, show the empty view and set time and price to dashes.
            if (it.historyQuotes.isNullOrEmpty()) {
                chartHelper!!.loadData(ArrayList(),
                    ArrayList(),
                    ArrayList())
                chart?.visibility = View.INVISIBLE
                holder.setVisibility(ViewIds.ll_empty, View.VISIBLE)
                holder.setText(ViewIds.tv_time, "--")
                holder.setText(ViewIds.tv_price, "--")
            } else {
                // chartHelper is set only in initView, so the !! on both branches throws if bind
                // comes first.
                chartHelper!!.loadData(lines, list, lineColor)
                chart?.visibility = View.VISIBLE
                holder.setVisibility(ViewIds.ll_empty, View.GONE)
            }

            //设置点击浮窗的回调
            chart?.setDrawHightListener(PriceHighlightListener(it, holder, this))
        }
    }

    /**
     * Gets the current activity at click time, reports the click, then opens the VIP page URL
     * built for that activity.
     */
    private fun showVipHtmlDialog() {
        val activity = ActivityHolder.getCurrentActivity()
        TalteVioTracker.instance.reportVipUnlockClick("炼厂详情_价格走势")
        WebPageLauncher.start(activity, UrlConfig.getVipHtml(activity), "", isVipPage = true)
    }

    /**
     * Only the exact string "true" counts as followed; null, "false" or any other value gets the
     * yellow style with the flag icon visible. The click listener is replaced on each call so it
     * captures the latest followState.
     */
    private fun updateFollowState(followState: String?) {
        if (TextUtils.equals("true", followState)) {
            followFlagIcon.visibility = View.GONE
            followStatusText.text = "已关注"
            followStatusText.setTextColor(
                ColorUtils2.getColor(
                    AppContext.get(),
                    ColorResources.sk_dim_text))
            followFlagIcon.setTextColor(
                ColorUtils2.getColor(
                    AppContext.get(),
                    ColorResources.sk_dim_text))
            focusOperateLayout.setBorderColor(ColorUtils2.getColor(AppContext.get(), ColorResources.sk_dim_text))
            focusOperateLayout.setBackgroundColor(
                ColorUtils2.getColor(
                    AppContext.get(),
                    ColorResources.sk_dim_text_10))
        } else {
            followFlagIcon.visibility = View.VISIBLE
            followStatusText.text = "关注"
            followStatusText.setTextColor(
                ContextCompat.getColor(
                    AppContext.get(),
                    ColorResources.yellow_color))
            followFlagIcon.setTextColor(
                ContextCompat.getColor(
                    AppContext.get(),
                    ColorResources.yellow_color))
            focusOperateLayout.setBorderColor(ContextCompat.getColor(AppContext.get(), ColorResources.yellow_color))
            focusOperateLayout.setBackgroundColor(
                ContextCompat.getColor(
                    AppContext.get(),
                    ColorResources.yellow_color_10))
        }
        focusOperateLayout.setOnClickListener { onFocusClicked(followState, it) }
    }

    /**
     * Requests the opposite state: a current "true" sends false, and anything else sends true.
     */
    private fun onFocusClicked(followState: String?, it: View) {
        positionCallBack?.onFollowToggled(!TextUtils.equals("true", followState))
    }

    fun setPositionCallBack(positionCallBack: PositionCallBack) {
        this.positionCallBack = positionCallBack
    }

    /**
     * Implemented by the host; onTabSelected receives the checked tab index and onFollowToggled
     * the follow state to switch to.
     */
    interface PositionCallBack {
        fun onTabSelected(position: Int)
        fun onFollowToggled(followState: Boolean)
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.item_oil_refinery_price_details_top
    }


    /**
     * Must run before bind. Wraps the found chart in a helper and sets its options; the volume
     * settings apply only when the options object is a KLineChartConfig.KLineOptions.
     */
    override fun initView(view: View?) {
        if (view == null) return
        chart = view.findViewById(ViewIds.gc_chart)
        val chartHelper = ChartHelper(chart)
        this.chartHelper = chartHelper
        val chartOptions = chartHelper.options
        chartOptions.highlightIndex = 0 //选中的点的下标
        chartOptions.drawLabels = false //是否绘制Y轴标签
        chartOptions.lineStyle = 3
        chartOptions.enabled = false //是否可以拖动


        if (chartOptions is KLineChartConfig.KLineOptions) {
            chartOptions.volumeIndex = 0 //哪一组数据，数组下标
            chartOptions.volumeColors = intArrayOf(Color.parseColor("#1AFF8800"),
                Color.parseColor("#00FF8800"))
        }


        focusOperateLayout = view.findViewById(ViewIds.rll_focus_operate)
        followFlagIcon = view.findViewById(ViewIds.ift_add_follow_flag)
        followStatusText = view.findViewById(ViewIds.tv_follow_status)

        // Discounted mode hides the follow button; otherwise the button starts in the unfollowed
        // style until bind supplies the real state.
        if (isDiscounted) {
            focusOperateLayout.visibility = View.GONE
        } else {
            updateFollowState("false")
            focusOperateLayout.visibility = View.VISIBLE
        }

        vipLayout = view.findViewById(ViewIds.cl_refinery_detail_chart_vip)
        tvRefineryVipTip = view.findViewById(ViewIds.tv_refinery_vip_tip)
        ivVipTopIcon = view.findViewById(ViewIds.iv_refinery_vip_tip)


    }

    /**
     * Chart delegate that maps chart positions to quotes counted from the newest end; getPixelX,
     * getPixelY and getIndexAt all return the same price color for that point's change amount.
     */
    private class PriceFloatMarkListener(private val module: TalteVioPriceDetailsModule, private val outClassRef: RefineryPriceDetailTop) :
        AxisLabel.ChartDelegate {
        override fun getPixelX(position: Int): Int {
            // Chart positions count from the newest point, so position 0 maps to the last element
            // of historyQuotes; this assumes historyQuotes is ordered oldest first and position is within
            // 0 until size.
            val item = module.historyQuotes!![module.historyQuotes!!.size - 1 - position]
            val textColor =
                PriceColors.priceColor(getChangeAmount(item))
            return textColor
        }

        override fun getPixelY(position: Int): Int {
            val item = module.historyQuotes!![module.historyQuotes!!.size - 1 - position]
            val color = PriceColors.priceColor(getChangeAmount(item))
            return color
        }


        /**
         * For example, a quote with a description and a change of "-12" passes only when not in
         * discounted mode and no tab at index 2 or higher has been checked; a change that parses
         * to 0.0 or an empty description fails.
         */
        override fun isInRange(position: Int): Boolean {
            val item = module.historyQuotes!![module.historyQuotes!!.size - 1 - position]
            val changeAmount = NumberFormatter.parseDouble(getChangeAmount(item))
            val reason = item.adjustDesc
            //只在有跌涨原因，且涨跌不为0时，才显示
            return !reason.isNullOrEmpty() && changeAmount != 0.0 && !outClassRef.isNoTwoTab && !outClassRef.isDiscounted
        }
        /**
         * Picks the discounted change field in discounted mode and the regular one otherwise; the
         * result may be null.
         */
        private fun getChangeAmount(item: TalteVioPriceDetailsModule): String? {
            return if (outClassRef.isDiscounted) {
                item.upDownDiscountedAmount
            } else {
                item.upAndDownAmount
            }
        }
        override fun getIndexAt(position: Int): Int {
            val item = module.historyQuotes!![module.historyQuotes!!.size - 1 - position]
            return PriceColors.priceColor(getChangeAmount(item))
        }

        /**
         * Draws the description followed by a signed change, centred in the given rect in the
         * price color; returns early if canvas, paint or description is missing or the description
         * is empty.
         */
        override fun drawSegment(
            canvas: Canvas?,
            i: Int,
            rectLeftF: Float,
            rectTopF: Float,
            rectRightF: Float,
            rectBottomF: Float,
            paint: Paint?,
        ) {
            canvas ?: return
            paint ?: return
            val item = module.historyQuotes!![module.historyQuotes!!.size - 1 - i]
            val tips = item.adjustDesc ?: return
            if (tips.isEmpty()) return
            val changeAmount = getChangeAmount(item)

            paint.textSize = 24f
            paint.textAlign = Paint.Align.CENTER
            paint.color = PriceColors.priceColor(changeAmount)

            val rectF = RectF(rectLeftF, rectTopF, rectRightF, rectBottomF)
            val fontMetrics = paint.fontMetrics
            // Centres the text vertically by offsetting the baseline from centerY by half the font
            // height minus the bottom metric; with top -20 and bottom 6 that is 13 - 6 = 7 below
            // centre.
            val baseline = rectF.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
            // A leading minus becomes the fall prefix, so "-12" prints as 跌12; anything else,
            // including null, gets the rise prefix, so null prints as 涨null.
            val changeStr = if (changeAmount != null && changeAmount.startsWith("-")) {
                "跌" + changeAmount.substring(1)
            } else {
                "涨$changeAmount"
            }
            canvas.drawText("$tips $changeStr", rectF.centerX(), baseline, paint)


        }

    }

    /**
     * Fills the time and price text for the selected point, using the same newest-first index
     * mapping as the delegate.
     */
    private class PriceHighlightListener(private val priceDetailsModule: TalteVioPriceDetailsModule, private val innerKtHolder: CommonRcvAdapter.RcvAdapterItem, private val outClassRef: RefineryPriceDetailTop) : AxisLabel.DrawCallback {
        override fun drawValues(
            entries: List<GCommonEntry>?,
            selectedIndex: Int,
        ) {
            // A null or empty list shows dashes, matching the empty state set in bind.
            if (priceDetailsModule.historyQuotes.isNullOrEmpty().not()) {
                val item =
                    priceDetailsModule.historyQuotes!![priceDetailsModule.historyQuotes!!.size - 1 - selectedIndex]
                innerKtHolder.setText(ViewIds.tv_time, item.date)
                if (outClassRef.isDiscounted)
                    // The price string is shown as is, followed by the per-ton unit suffix.
                    innerKtHolder.setText(ViewIds.tv_price, item.discountedPrice + "元/吨")
                else
                    innerKtHolder.setText(ViewIds.tv_price, item.price + "元/吨")
            } else {
                innerKtHolder.setText(ViewIds.tv_time, "--")
                innerKtHolder.setText(ViewIds.tv_price, "--")
            }
        }

        /**
         * The remaining drawing hooks are empty, so this callback only updates the two text
         * fields.
         */
        override fun drawBackground(index: Int, point: Int, paint: Paint?) {

        }

        override fun drawEntry(
            entry: GCommonEntry,
            entry1: Boolean,
            left: Int,
        ) {

        }

        override fun drawOutline(index: Int, point: Int, paint: Paint?) {

        }


    }


}
