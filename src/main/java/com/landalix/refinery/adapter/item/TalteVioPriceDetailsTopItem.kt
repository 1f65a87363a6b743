/*
 * Shows the header row of a price-detail list: a line chart of the module's chartList prices, a
 * time and price readout, a tab strip and a follow button. bindViews must run first; it looks up
 * the views and styles the chart once. handleData then turns chartList into one chart series,
 * loads it through DataLineManager, and attaches FloatMarkListener and HighlightListener, which
 * both map a chart position back to chartList as size - 1 - position. hasPreferential switches
 * every price and change lookup to the discounted fields and hides the follow button, and tab and
 * follow taps are reported through PositionCallBack.
 */
package com.landalix.refinery.adapter.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.component.refreshlayout.recyclerview.AdapterItem
import com.component.refreshlayout.recyclerview.CommonRcvAdapter
import com.component.tab.TabRoundRectScrollButton
import com.alnobex.corechart.charts.GCommonChart
import com.alnobex.corechart.data.GCommonEntry
import com.alnobex.corechart.renderer.DataRenderer
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule

import util.AppContextProvider
import com.android.sdk.util.NumberUtils as NumberParser

import refinery.R

import org.veltarel.finace.DataLineManager
import org.veltarel.finace.module.DataDisplaysModel
import org.veltarel.finace.module.DataLineModel
import org.veltarel.resource.IconFontTextView
import org.veltarel.resource.round.RoundLinearLayout

import chart.LineChartStyle

import xt.ColorUtil

import quote.RiseFallColor

class TalteVioPriceDetailsTopItem(
    val context: Context,
    val hasPreferential: Boolean
) : AdapterItem<TalteVioPriceDetailsModule> {

    /**
     * Receiver for tab changes and follow taps; while it is null, both kinds of event are dropped
     * by the safe calls.
     */
    var positionCallBack: PositionCallBack? = null
    var chart: GCommonChart? = null
    var lineManager: DataLineManager? = null
    /**
     * Written by the tab listener in handleData and read live by FloatMarkListener through item,
     * so switching tabs changes float-mark drawing without rebinding.
     */
    private var highlightEnabled = false
    /**
     * These three are assigned in bindViews; updateFollowState reads them, so calling it before
     * bindViews throws UninitializedPropertyAccessException.
     */
    lateinit var rllFocusOperate: RoundLinearLayout
    lateinit var iftAddFollowFlag: IconFontTextView
    lateinit var tvFollowStatus: TextView

    /**
     * Draws a coloured label over chart points whose entry has an adjustDesc, choosing colours by
     * whether the change amount is negative.
     */
    class FloatMarkListener(
        private val module: TalteVioPriceDetailsModule,
        private val item: TalteVioPriceDetailsTopItem
    ) : DataRenderer.OnDrawFloatMarkListener {

        override fun drawFloatMarkContent(
            canvas: Canvas?, currentPosition: Int, leftPoint: Float, topPoint: Float,
            rightPoint: Float, bottomPoint: Float, floatMarkPaint: Paint?
        ) {
            if (canvas == null || floatMarkPaint == null) {
                return
            }
            // Chart positions count from the opposite end of chartList: with 5 entries, position 0
            // maps to index 4 and position 4 to index 0.
            val lastIndex = module.chartList!!.size - 1
            val realIndex = lastIndex - currentPosition
            val priceDetailsChartModel = module.chartList!![realIndex]
            val adjustDesc = priceDetailsChartModel.adjustDesc
            if (adjustDesc != null && adjustDesc.length > 0) {
                val str = getChangeText(priceDetailsChartModel)
                floatMarkPaint.textSize = 24f
                floatMarkPaint.textAlign = Paint.Align.CENTER
                floatMarkPaint.color = RiseFallColor.getTextColor(item.context, str)
                val backgroundRect = RectF(leftPoint, topPoint, rightPoint, bottomPoint)
                val fontMetrics = floatMarkPaint.fontMetrics
                // Centres the text vertically in the rect: if fontMetrics.top is -22 and bottom is
                // 6, the baseline is centerY + (28 / 2 - 6), i.e. 8 px below the centre.
                val baseline =
                    backgroundRect.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
                // A leading minus is replaced by 跌, and anything else gets 涨 in front, so "-3.5"
                // becomes "跌3.5" and "12" becomes "涨12".
                val strDes = if (str != null && str.startsWith("-")) {
                    "跌" + str.substring(1)
                } else {
                    "涨" + str
                }
                val drawString = "$adjustDesc $strDes"
                canvas.drawText(drawString, backgroundRect.centerX(), baseline, floatMarkPaint)
            }
        }

        /**
         * The background, line and point colours all come from the same change text as the label,
         * so one mark uses one colour scheme.
         */
        override fun getFloatMarkBgColor(currentPosition: Int): Int {
            val lastIndex = module.chartList!!.size - 1
            val realIndex = lastIndex - currentPosition
            val priceDetailsChartModel = module.chartList!![realIndex]
            val str = getChangeText(priceDetailsChartModel)
            return RiseFallColor.getBackgroundColor(item.context, str)
        }

        override fun getFloatMarkLineColor(currentPosition: Int): Int {
            val lastIndex = module.chartList!!.size - 1
            val realIndex = lastIndex - currentPosition
            val priceDetailsChartModel = module.chartList!![realIndex]
            val str = getChangeText(priceDetailsChartModel)
            return RiseFallColor.getTextColor(item.context, str)
        }

        override fun getFloatMarkPointColor(currentPosition: Int): Int {
            val lastIndex = module.chartList!!.size - 1
            val realIndex = lastIndex - currentPosition
            val priceDetailsChartModel = module.chartList!![realIndex]
            val str = getChangeText(priceDetailsChartModel)
            return RiseFallColor.getPointColor(item.context, str)
        }

        /**
         * A mark is drawn only when adjustDesc is non-empty, the parsed change is not 0.0,
         * highlighting is off and hasPreferential is false, so with hasPreferential true this
         * returns false for every position.
         */
        override fun isNeedDrawFloatMark(currentPosition: Int): Boolean {
            val lastIndex = module.chartList!!.size - 1
            val realIndex = lastIndex - currentPosition
            val priceDetailsChartModel = module.chartList!![realIndex]
            val str = getChangeText(priceDetailsChartModel)
            val value = NumberParser.toDouble(str)
            val adjustDesc = priceDetailsChartModel.adjustDesc
            return if (adjustDesc == null || adjustDesc.isEmpty() || value == 0.0 || item.highlightEnabled || item.hasPreferential) {
                false
            } else {
                true
            }
        }

        /**
         * Returns the discounted change when hasPreferential is set and the regular change
         * otherwise; either may be null.
         */
        private fun getChangeText(priceDetailsChartModel: TalteVioPriceDetailsModule): String? {
            return if (item.hasPreferential) {
                priceDetailsChartModel.upDownDiscountedAmount
            } else {
                priceDetailsChartModel.upAndDownAmount
            }
        }
    }

    /**
     * Updates the time and price readout as the user moves the chart highlight; onHightLight is
     * the only callback here that does anything.
     */
    class HighlightListener(
        private val module: TalteVioPriceDetailsModule,
        private val adapterItem: CommonRcvAdapter.RcvAdapterItem,
        private val item: TalteVioPriceDetailsTopItem
    ) : DataRenderer.OnDrawHighListener {

        override fun onHightLight(dataLines: List<GCommonEntry>?, position: Int) {
            if (!module.chartList.isNullOrEmpty()) {
                // Uses the same reversed mapping as FloatMarkListener, so the readout shows the
                // entry drawn at that chart position.
                val indexOf = module.chartList!!.size - 1 - position
                val priceDetailsChartModel = module.chartList!![indexOf]
                adapterItem.setText(R.id.tv_time, priceDetailsChartModel.date)
                if (item.hasPreferential) {
                    adapterItem.setText(R.id.tv_price, priceDetailsChartModel.discountedPrice + "元/吨")
                } else {
                    adapterItem.setText(R.id.tv_price, priceDetailsChartModel.price + "元/吨")
                }
            } else {
                // With no chart data, both readouts show "--", matching the empty state set in
                // handleData.
                adapterItem.setText(R.id.tv_time, "--")
                adapterItem.setText(R.id.tv_price, "--")
            }
        }

        override fun onSingleTouch() {

        }

        override fun onHighlight(dataLine: GCommonEntry?, hasVolume: Boolean, position: Int) {

        }

        override fun drawDes(
            firstX: Int,
            lastX: Int,
            textPaint: Paint?
        ) {

        }

        override fun drawResult(countX: Int, radius: Int, paint: Paint?) {

        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.item_oil_refinery_price_details_top
    }

    /**
     * Runs before handleData and builds lineManager over the found chart; handleData dereferences
     * lineManager with !!, so it relies on this having run.
     */
    override fun bindViews(root: View?) {
        if (root == null) {
            return
        }
        chart = root.findViewById<GCommonChart>(R.id.gc_chart)
        lineManager = DataLineManager(chart)
        // Transparent background, no grid, no border and three axis labels; the gradient fill is
        // set only when the style object is a LineChartStyle.Gradient.
        lineManager!!.config.lineStyle.apply {
            backgroundColor = Color.TRANSPARENT
            showGrid = false
            labelCount = 3
            drawBorder = false

            if (this is LineChartStyle.Gradient) {
                gradientMode = 0
                gradientColors = intArrayOf(Color.parseColor("#1AFF8800"), Color.parseColor("#00FF8800"))
            }
        }
        rllFocusOperate = root.findViewById(R.id.rll_focus_operate)
        iftAddFollowFlag = root.findViewById(R.id.ift_add_follow_flag)
        tvFollowStatus = root.findViewById(R.id.tv_follow_status)
        // Otherwise, the button starts out unfollowed until handleData passes module.subscribe.
        if (hasPreferential){//如果有折扣 则不显示关注相关内容
            rllFocusOperate.visibility = View.GONE
        }else{
            updateFollowState("false")
            rllFocusOperate.visibility = View.VISIBLE
        }
    }

    override fun setViews() {
    }

    /**
     * Each bind refreshes the follow state, rewires the tab listener, rebuilds the series, and
     * replaces both chart listeners with ones holding this module.
     */
    override fun handleData(holder: Any?, module: TalteVioPriceDetailsModule?, position: Int) {
        if (module == null) {
            return
        }
        // Only the exact string "true" counts as followed; null or any other text shows the
        // unfollowed state.
        updateFollowState(module.subscribe)
        // The holder must be a CommonRcvAdapter.RcvAdapterItem, or this cast throws
        // ClassCastException.
        val itemHolder = holder as CommonRcvAdapter.RcvAdapterItem
        itemHolder.getView(R.id.tab_oil_refinery_content).apply {
            (this as TabRoundRectScrollButton)//设置切换tab
                    .setOnCheckedChangeListener { index, tab ->
                        positionCallBack?.callBack(index)
                        // Tabs at index 2 or higher turn float marks off; tabs 0 and 1 turn them
                        // back on.
                        highlightEnabled = index >= 2
                    }
        }
        // A single series: each point's x is the entry date and its y is stored under the key
        // "value", which matches model.name set below.
        val dataLineList = ArrayList<ArrayList<DataLineModel>>()
        val list = ArrayList<DataLineModel>()
        module.chartList?.apply {
            for (index in 0 until size) {
                val lineModel = DataLineModel()
                lineModel.x = this[index].date
                lineModel.columnChartEnetity = HashMap()
                if (hasPreferential) {//根据是否有折扣去展示接口返回的数据
                    lineModel.columnChartEnetity["value"] =
                            this[index].discountedPrice
                } else {
                    lineModel.columnChartEnetity["value"] =
                            this[index].price
                }

                list.add(lineModel)
            }
        }
        // The series list is added even when chartList is null, but then it is only used if
        // chartList is non-empty.
        dataLineList.add(list)

        val model = DataDisplaysModel()
        model.name = "value"

        // The same display model is used for both the left and right axes.
        val leftDataModels = ArrayList<DataDisplaysModel>()
        leftDataModels.add(model)
        val rightDataModels = ArrayList<DataDisplaysModel>()
        rightDataModels.add(model)

        chart?.setDrawFloatMarkListener(FloatMarkListener(module,this))
        // A null or empty list loads empty data to clear any earlier plot, hides the chart with
        // INVISIBLE so it keeps its layout space, and shows ll_empty.
        if (module.chartList.isNullOrEmpty()) {
            lineManager!!.loadData(ArrayList(), ArrayList(), ArrayList())
            chart?.visibility = View.INVISIBLE
            itemHolder.setVisibility(R.id.ll_empty, View.VISIBLE)
            itemHolder.setText(R.id.tv_time, "--")
            itemHolder.setText(R.id.tv_price, "--")
        } else {
            //加载数据
            lineManager!!.loadData(dataLineList, leftDataModels, rightDataModels)
            chart?.visibility = View.VISIBLE
            itemHolder.setVisibility(R.id.ll_empty, View.GONE)
        }
        // Registered on every bind, so the readout always reads the latest module's chartList.
        val listener = HighlightListener(module, itemHolder, this)
        chart?.setDrawHightListener(listener)

    }
    /**
     * Followed shows "已关注" in dim grey with the plus icon hidden; unfollowed shows "关注" in yellow
     * with the icon visible.
     */
    fun updateFollowState(followData: String?){
        val isAttention =TextUtils.equals("true",followData)
        if (isAttention){
            iftAddFollowFlag.visibility = View.GONE
            tvFollowStatus.text = "已关注"
            tvFollowStatus.setTextColor(
                ColorUtil.getColor(
                    AppContextProvider.getContext(),R.color.sk_dim_text)
            )
            iftAddFollowFlag.setTextColor(
                ColorUtil.getColor(
                    AppContextProvider.getContext(),R.color.sk_dim_text)
            )
            rllFocusOperate.setBorderColor(R.color.sk_dim_text)
            rllFocusOperate.setBackgroundColor(ColorUtil.getColor(
                AppContextProvider.getContext(),R.color.sk_dim_text_10))
        }else{
            iftAddFollowFlag.visibility = View.VISIBLE
            tvFollowStatus.text = "关注"
            tvFollowStatus.setTextColor(
               ContextCompat.getColor(
                    AppContextProvider.getContext(),R.color.yellow_color)
            )
            iftAddFollowFlag.setTextColor(
                ContextCompat.getColor(
                    AppContextProvider.getContext(),R.color.yellow_color)
            )
            rllFocusOperate.setBorderColor(R.color.yellow_color)
            rllFocusOperate.setBackgroundColor(ContextCompat.getColor(
                AppContextProvider.getContext(),R.color.yellow_color_10))
        }
        // The click listener is replaced on each call and sends the opposite of the current state,
        // so tapping while followed asks to unfollow; the view itself changes only when
        // updateFollowState is called again.
        rllFocusOperate.setOnClickListener{
            positionCallBack?.focus(!isAttention)
        }
    }

    /**
     * callBack receives the selected tab index, and focus receives the follow state being
     * requested.
     */
    interface PositionCallBack {
        fun callBack(position: Int)
        fun focus(isAttention: Boolean)
    }

}
