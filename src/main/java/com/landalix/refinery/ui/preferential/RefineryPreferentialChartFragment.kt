/*
 * Shows a price-spread line chart for discounted prices, with a readout for the highlighted point,
 * a summary of the valid count and average discount price, and a VIP unlock overlay for users who
 * are not VIP. The parent fragment supplies the query parameters (filter, type, sort type) through
 * OnDataPassListener, while the view model keeps the date type and date and publishes chart,
 * discount and loading LiveData that initData observes. initViews must run before lazyLoad,
 * because it registers on the EventBus, captures the listener and sets date type 0 before both
 * requests go out. Any VipEvent reruns lazyLoad, which reloads both requests and re-evaluates the
 * overlay.
 */
package com.landalix.refinery.ui.preferential

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.createViewModelLazy
import chart.renderer.BaseChartRenderer
import com.component.tab.TabButtonItem
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.corechart.data.GCommonEntry
import com.landalix.refinery.databinding.FragmentRefineryPreferentialChartBinding
import com.landalix.refinery.model.RefineryPreferentialData
import com.landalix.refinery.viewmodel.TalteVioPreferentialChartViewModel
import com.fenrotix.apirefinery.model.RefineryDiscountInfoData
import config.Constants
import event.VipEvent
import org.veltarel.finace.module.DataDisplaysModel
import org.veltarel.finace.module.DataLineModel
import de.greenrobot.event.EventBus
import org.veltarel.finace.DataLineManager
import res.LayoutIds
import oil.refinery.tracking.TalteVioTracker
import ma.VipStatus
import nj.AccountOpener
import java.util.Date

class RefineryPreferentialChartFragment :
    MiddleMvvmFragment<FragmentRefineryPreferentialChartBinding>() {
    override fun getLayoutId() = LayoutIds.fragment_refinery_preferential_chart

    /**
     * The view model is scoped to this fragment's own viewModelStore, so the parent and sibling
     * fragments do not share its state.
     */
    private val viewModelLazy = createViewModelLazy(
        TalteVioPreferentialChartViewModel::class,
        { viewModelStore })
    private val viewModel by viewModelLazy

    private lateinit var lineManager: DataLineManager
    /**
     * Holds the last data passed to updateChart, and the highlight callback reads its
     * detailsModules to fill the time and price readout.
     */
    private var preferentialData: RefineryPreferentialData? = null

    /**
     * Stays null when the parent does not implement the interface, and then loadChartData and
     * loadDetailData do nothing.
     */
    private var dataPassListener: OnDataPassListener? = null

    /**
     * 父Fragment实现此接口，提供图表查询参数
     */
    interface OnDataPassListener {
        fun getSortType(): String
        fun getType(): String
        fun getFilter(): String
    }

    override fun initViews() {
        super.initViews()
        // Registered here and unregistered in onDestroyView, so VipEvent is delivered only while
        // the view exists.
        EventBus.getDefault().register(this)
        if (parentFragment is OnDataPassListener) {
            dataPassListener = parentFragment as OnDataPassListener
        }
        bindCheckedChange()
        setupLineChart()
        // Date type index 0 uses the same index space as the tab index that onTabSelected passes
        // to setDateType.
        viewModel.setDateType(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun setupLineChart() {
        lineManager = DataLineManager(binding.gcChart)
        binding.gcChart.setDrawHightListener(object : BaseChartRenderer.DrawCallback {
            // The highlighted index points straight into detailsModules, so index 2 shows the
            // third module's date and its spread with a 元 suffix. With no data, both fields show
            // "--".
            @SuppressLint("SetTextI18n")
            override fun drawValues(list: MutableList<GCommonEntry>?, index: Int) {
                val sData = preferentialData?.detailsModules
                if (sData.isNullOrEmpty()) {
                    binding.tvTime.text = "--"
                    binding.tvPrice.text = "--"
                } else {
                    binding.tvTime.text = sData[index].date
                    binding.tvPrice.text = "${sData[index].discountedPriceSpread}元"
                }
            }

            // The other renderer callbacks are left empty, so only the value readout is
            // customised.
            override fun drawOutline(p0: Int, p1: Int, p2: Paint?) {
            }

            override fun drawBackground(p0: Int, p1: Int, p2: Paint?) {
            }

            override fun drawEntry(p0: GCommonEntry?, p1: Boolean, p2: Int) {
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // The observers are tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        viewModel.chartDataLiveData.observe(viewLifecycleOwner) { data ->
            updateChart(data)
        }
        viewModel.discountLiveData.observe(viewLifecycleOwner) { data ->
            showDiscountInfo(data)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            updateLoadingVisibility(loading)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        loadChartData()
        loadDetailData()
        updateVipView()
    }

    /**
     * VIP users get the overlay hidden, and everyone else gets it shown with both tap targets
     * wired to the unlock page.
     */
    private fun updateVipView() {
        if (VipStatus.isVip()) {
            hideVipLayout()
        } else {
            bindClickListeners()
        }
    }

    private fun loadChartData() {
        dataPassListener?.let { listener ->
            viewModel.loadPriceDetails(listener.getFilter(), listener.getType())
        }
    }

    private fun loadDetailData() {
        dataPassListener?.let { listener ->
            viewModel.loadDiscountInfo(
                listener.getFilter(),
                listener.getType(),
                listener.getSortType()
            )
        }
    }


    private fun hideVipLayout() {
        binding.mboundView01.root.visibility = View.GONE
    }

    private fun bindClickListeners() {
        binding.mboundView01.root.visibility = View.VISIBLE
        binding.mboundView01.bgIcon.setOnClickListener { onVipEntryClick(it) }
        binding.mboundView01.tipText.setOnClickListener { onVipLinkClick(it) }
    }

    private fun onVipEntryClick(view: View) {
        openVipPage()
    }

    private fun onVipLinkClick(view: View) {
        openVipPage()
    }

    private fun openVipPage() {
        // The label identifies this chart as the source of the unlock click.
        TalteVioTracker.instance.reportVipUnlockClick("优惠价_平均价差走势")
        AccountOpener.openPage(
            requireActivity(),
            Constants.getVipHtml(requireActivity()),
            "",
            isFromFregment = true
        )
    }

    fun onDateChanged(date: Date?) {
        // Date and reload are applied only while the fragment is attached and resumed, so a date
        // change arriving at any other time is dropped. The VIP overlay is refreshed either way.
        if (isAdded && isResumed) {
            viewModel.setDate(date)
            loadChartData()
            loadDetailData()
        }
        updateVipView()
    }

    /**
     * A tab switch reloads only the chart, so the discount summary keeps its previous values.
     */
    private fun onTabSelected(index: Int, item: TabButtonItem) {
        viewModel.setDateType(index)
        loadChartData()
    }

    private fun updateChart(data: RefineryPreferentialData) {
        preferentialData = data
        // A null or empty series loads empty lists to clear the old lines, swaps the chart for the
        // empty placeholder and resets the readout.
        if (data.dataLineModel.isNullOrEmpty()) {
            lineManager.loadData(
                ArrayList<List<DataLineModel>>(), ArrayList<DataDisplaysModel>(),
                ArrayList<DataDisplaysModel>()
            )
            binding.gcChart.visibility = View.GONE
            binding.llChartEmpty.visibility = View.VISIBLE
            binding.tvTime.text = "--"
            binding.tvPrice.text = "--"
        } else {
            data.dataLineModel?.let { lineData ->
                lineManager.loadData(
                    lineData as List<List<DataLineModel>>,
                    data.keyList, data.valueList
                )
                binding.gcChart.visibility = View.VISIBLE
                binding.llChartEmpty.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDiscountInfo(data: RefineryDiscountInfoData) {
        // A null count or price renders as "--" with its unit, for example "--家".
        binding.tvValidCount.text = "${data.number ?: "--"}家"
        binding.tvAverageDiscountPrice.text = "${data.price ?: "--"}元"
    }

    private fun updateLoadingVisibility(isLoading: Boolean) {
        // The error layout is hidden while loading is true and shown whenever it is false.
        binding.llChartError.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    private fun bindCheckedChange() {
        binding.tabOilRefineryContent.setOnCheckedChangeListener { index, item ->
            onTabSelected(index, item)
        }
    }

    /**
     * greenrobot EventBus dispatches to this method by its onEvent name, and each VipEvent
     * triggers a full lazyLoad.
     */
    fun onEvent(vipEvent: VipEvent) {
        lazyLoad()
    }

    companion object
}
