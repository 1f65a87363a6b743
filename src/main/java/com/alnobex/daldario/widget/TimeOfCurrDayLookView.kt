/*
 * Wraps a candlestick chart with a floating button that appears under the highlighted candle and
 * opens a larger pop-up chart for that time. The host must call setChart before any gesture or
 * size query. It must also set indicatorCandleStick, containerView, containerViewId and bean
 * before the pop chart can open. chartGestureListener moves or hides the button as highlights come
 * and go, and while the pop chart is open it refreshes the pop chart for each new highlight. A
 * button click goes through the companion helpers, which check the highlight and then call
 * showPopChart.
 */
package com.alnobex.daldario.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.alnobex.corechart.charts.CandleStickChart
import com.alnobex.corechart.charts.IndicatorCandleStickChart
import com.alnobex.corechart.data.CandleEntry
import com.alnobex.daldario.middleware.modules.QuoteModule
import fr.ContextUtil
import i7.ChartLayouts
import resources.ChartViewIds
import o5.TimeLabelEntry
import org.veltarel.resource.round.RoundButton
import t5.ChartGestureListener

class TimeOfCurrDayLookView(context: Context) : FrameLayout(context) {
    var bean: QuoteModule? = null

    /**
     * lateinit: reading it before setChart throws, and both the size getters and the gesture
     * callbacks read it.
     */
    lateinit var mChart: CandleStickChart

    var btnPopChart: RoundButton

    var containerView: View? = null

    /**
     * Passed unchanged to PopChartManager.show; it stays -1 until the host sets it.
     */
    var containerViewId: Int = -1

    var popChartManager: PopChartManager? = null

    var indicatorCandleStick: IndicatorCandleStickChartWrapper? = null

    init {
        // Inflating with attach set to true places the layout inside this FrameLayout, so the
        // button's layout params are the FrameLayout params that updateButtonPosition casts to.
        val rootView =
            LayoutInflater.from(context).inflate(ChartLayouts.view_quote_extra_chart, this, true)
        btnPopChart = rootView.findViewById(ChartViewIds.btn_pop_chart)
    }

    fun getChartHeight(): Int {
        return mChart.height
    }

    fun getChartWidth(): Int {
        return mChart.width
    }

    fun isPopChartShowing(): Boolean {
        val manager = popChartManager ?: return false
        return manager.isShowing()
    }

    /**
     * 按高亮位置摆放pop按钮，或隐藏它
     */
    private fun updateButtonPosition(x: Float = 0f, chartWidth: Int = 0, visibility: Boolean) {
        if (visibility) {
            val layoutParams = btnPopChart.layoutParams as LayoutParams
            // Pins the button's bottom edge to the chart's height.
            layoutParams.topMargin = getChartHeight() - btnPopChart.height

            layoutParams.leftMargin = (x - btnPopChart.width / 2).toInt()

            // Clamps the centered position into [0, chartWidth - button width]. With a 40 px
            // button and chartWidth 300, x = 10 gives -10 and then 0, while x = 290 gives 270 and
            // then 260.
            if (layoutParams.leftMargin < 0) {
                layoutParams.leftMargin = 0
            }

            if (layoutParams.leftMargin > chartWidth - btnPopChart.width) {
                layoutParams.leftMargin = chartWidth - btnPopChart.width
            }

            btnPopChart.layoutParams = layoutParams

            if (btnPopChart.visibility == View.GONE || btnPopChart.visibility == View.INVISIBLE) {
                btnPopChart.visibility = View.VISIBLE
            }

        } else {
            if (btnPopChart.visibility == View.VISIBLE) {
                // INVISIBLE rather than GONE keeps the button in layout while hidden.
                btnPopChart.visibility = View.INVISIBLE
            }
        }
    }

    fun setChart(mChart: CandleStickChart) {
        this.mChart = mChart
        // The click handler captures this chart, and a later setChart call replaces it.
        btnPopChart.setOnClickListener { onPopButtonClick(mChart, this, it) }
    }

    val chartGestureListener: ChartGestureListener =
        object : ChartGestureListener() {
            override fun onChartHighlight(e: CandleEntry?, timeEntry: TimeLabelEntry?, x: Float) {
                super.onChartHighlight(e, timeEntry, x)
                //高亮时显示pop按钮，点击查看更详细的K线图
                updateButtonPosition(x = x, chartWidth = getChartWidth(), visibility = true)
                val xVals = this@TimeOfCurrDayLookView.mChart.xVals
                // While the pop chart is open, touch-up must not clear the highlight, and the pop
                // chart follows the new candle through its x-axis label; otherwise lifting the
                // finger clears the highlight.
                if (TimeOfCurrDayLookView.isPopChartActive(this@TimeOfCurrDayLookView)) {
                    //指标图
                    this@TimeOfCurrDayLookView.mChart.setmTouchUpClear(false)
                    TimeOfCurrDayLookView.showPopChartFor(
                        this@TimeOfCurrDayLookView,
                        this@TimeOfCurrDayLookView.mChart,
                        this@TimeOfCurrDayLookView.indicatorCandleStick!!,
                        xVals[this@TimeOfCurrDayLookView.mChart.highlighted[0].xIndex].xString
                    )
                } else {
                    this@TimeOfCurrDayLookView.mChart.setmTouchUpClear(true);
                }
            }

            override fun onChartTouchUp(isChartTouchUp: Boolean) {
                super.onChartTouchUp(isChartTouchUp)
                // 手指松开的时候，隐藏pop按钮
                updateButtonPosition(visibility = false)
            }
        }

    private fun showPopChart(
        popChart: CandleStickChart,
        indicatorCandleStick: IndicatorCandleStickChartWrapper,
        timeAxisString: String
    ) {
        // Keeps the highlight after touch-up on the given chart and, through the consumer, on the
        // indicator charts, so the pop chart's selection stays in place.
        popChart.setmTouchUpClear(false);
        indicatorCandleStick.setIndicatorChartsProperty(object :
            IndicatorCandleStickChartWrapper.IndicatorChartConsumer<IndicatorCandleStickChart> {
            override fun apply(it: IndicatorCandleStickChart?) {
                it?.setmTouchUpClear(false)
            }
        })

        containerView!!.visibility = View.VISIBLE
        // The manager is built once, from the first chart and wrapper passed in, and later calls
        // reuse it; the context must resolve to a FragmentActivity or the cast throws.
        if (popChartManager == null) {
            val parentActivity = ContextUtil.getActivity(context) as FragmentActivity
            popChartManager = PopChartManager(parentActivity, popChart, indicatorCandleStick)
        }

        // The listener is replaced on each call; onRefresh reads the chart's current highlight, so
        // a refresh reopens at the latest selected time.
        popChartManager!!.setListener(object : PopChartManager.PopChartListener {
            override fun onRefresh() {
                val xVals = popChart.xVals
                showPopChartFor(
                    this@TimeOfCurrDayLookView,
                    popChart,
                    indicatorCandleStick,
                    xVals[popChart.highlighted[0].xIndex].xString
                )
            }
        })

        popChartManager!!.show(containerViewId, bean, timeAxisString)
    }

    companion object {
        @JvmStatic
        private fun isPopChartActive(view: TimeOfCurrDayLookView): Boolean {
            return view.isPopChartShowing()
        }

        @JvmStatic
        private fun onPopButtonClick(chart: CandleStickChart, view: TimeOfCurrDayLookView, v: View) {
            val highlighted = chart.highlighted
            val indicatorCandleStick = view.indicatorCandleStick
            // Opens nothing while the pop chart is already showing, or when there is no wrapper,
            // no highlight or no x-axis label list.
            if (isPopChartActive(view) || indicatorCandleStick == null || highlighted == null || highlighted.isEmpty()) {
                return
            }
            val xVals = chart.xVals
            if (xVals == null || xVals.size <= 0) {
                return
            }
            // Only the first highlight is used; its xIndex picks the x-axis label that is passed
            // on as the time string.
            showPopChartFor(view, chart, indicatorCandleStick, xVals[highlighted[0].xIndex].xString)
        }

        @JvmStatic
        private fun showPopChartFor(
            view: TimeOfCurrDayLookView,
            chart: CandleStickChart,
            indicatorCandleStick: IndicatorCandleStickChartWrapper,
            xTimeStr: String
        ) {
            view.showPopChart(chart, indicatorCandleStick, xTimeStr)
        }
    }
}
