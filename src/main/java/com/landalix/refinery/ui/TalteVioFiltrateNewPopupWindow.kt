/*
 * Shows a full-screen popup where the user filters by region, province and company in three grid
 * lists, then saves the choice as a JSON string handed to a result callback. setFiltrateData fills
 * the lists. A tap on a grid item goes to the matching view model select method, which sends
 * refreshed lists back through callBackDataToAdapter. That method refreshes the adapters and hides
 * empty sections. Without setViewModel, taps do nothing and save builds no JSON. showPopup stores
 * the filterType that later view model calls use, and every dismiss resets the adapters' selection
 * state.
 */
package com.landalix.refinery.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalix.refinery.adapter.OilFiltrateCompanyAdapter
import com.landalix.refinery.adapter.OilFiltrateProvinceAdapter
import com.landalix.refinery.adapter.OilFiltrateRegionAdapter
import com.landalix.refinery.model.OilFiltrateStandardItem
import com.landalix.refinery.viewmodel.OilFiltrateSingleViewModel
import com.fenrotix.apirefinery.model.OilFiltrateCompanyItem
import com.fenrotix.apirefinery.model.OilFiltrateProvinceItem
import com.fenrotix.apirefinery.model.OilFiltrateRegionItem
import com.fenrotix.apirefinery.model.OilFiltrateSpecificationItem
import com.android.sdk.util.Logger
import utils.StatusBarUtils
import refinery.R
import statistics.RefineryFiltrateTracker
import org.ellalix.widget.IconFontCommonTextView
import org.veltarel.resource.round.RoundButton

/**
 * Allows the inflate call in init, which passes a null root.
 */
@SuppressLint("InflateParams")
class TalteVioFiltrateNewPopupWindow(private val context: Context) : PopupWindow() {
    private lateinit var tvRegion: TextView
    private lateinit var rvRegion: RecyclerView
    private lateinit var regionAdapter: OilFiltrateRegionAdapter
    private lateinit var tvProvince: TextView
    private lateinit var rvProvince: RecyclerView
    private lateinit var provinceAdapter: OilFiltrateProvinceAdapter
    private lateinit var tvCompany: TextView
    private lateinit var rvCompany: RecyclerView
    private lateinit var companyAdapter: OilFiltrateCompanyAdapter

    /**
     * Stays -1 until showPopup sets it, and is passed on to every view model select and reset
     * call.
     */
    private var filterType = -1
    private var viewModel: OilFiltrateSingleViewModel? = null
    /**
     * Null until setFiltrateData runs; the reset button and all three tap handlers do nothing
     * while it is null.
     */
    private var regionList: List<OilFiltrateRegionItem>? = null
    /**
     * Replaced on every callBackDataToAdapter call and read by save; when null, save uses an empty
     * list.
     */
    private var specifications: List<OilFiltrateSpecificationItem>? = null
    private var specificationName = ""
    private var resultCallBack: OnFiltrateResultCallBack? = null
    private var pageSource = -1

    init {
        // With a null root the layout's own root params are ignored, so the size is set on the
        // window below.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_popup_refinery_filtrate_new, null)
        contentView = view
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // Must come after contentView is assigned, because every view lookup in initViews searches
        // contentView.
        initViews()
    }

    /**
     * Runs from the dismiss listener, so closing, saving or any other dismissal passes false to
     * each adapter's setSelectChanged.
     */
    private fun clearAdapterSelections() {
        regionAdapter.setSelectChanged(false)
        provinceAdapter.setSelectChanged(false)
        companyAdapter.setSelectChanged(false)
    }

    /**
     * 重置按钮事件处理
     */
    private fun onRemakeClick(it: View) {
        // Does nothing, including tracking, until setFiltrateData has stored a region list.
        regionList?.let { regions ->
            regionAdapter.clearSelected()
            provinceAdapter.clearSelected()
            companyAdapter.clearSelected()
            // Clears selections in the adapters and the view model first, then asks the view model
            // to rebuild the lists from the full region list; the result comes back through
            // callBackDataToAdapter.
            viewModel?.clearSelection()
            viewModel?.resetFiltrate(filterType, regions, specificationName, ::callBackDataToAdapter)
            // Reported after clearing, so the tracked names come from the adapters' cleared state.
            reportAction("重置")
        }
    }

    /**
     * 保存按钮事件处理
     */
    private fun onSaveClick(it: View) {
        // With no view model, no JSON is built and the callback is not called, but tracking and
        // dismiss still run.
        viewModel?.let {
            val filtrationList = specifications ?: ArrayList()
            // A new empty list on every save; the standards passed to callBackDataToAdapter are
            // not kept.
            val standardList = ArrayList<OilFiltrateStandardItem>()
            val tmpFiltrateJson: String = it.buildFiltrateResult(
                companyAdapter.getData(),
                filtrationList as MutableList<OilFiltrateSpecificationItem>,
                standardList
            )
            Logger.debug("TestFiltrate", tmpFiltrateJson)
            resultCallBack?.onResultCallBack(tmpFiltrateJson)
        }
        // Reported before dismiss, because the dismiss listener resets the adapters' selection
        // state.
        reportAction("保存")
        dismiss()
    }

    /**
     * Clears the selections in the adapters and the view model, and keeps the region list and
     * specification name for later taps and resets. It then fills the three sections, hiding any
     * section whose list is empty.
     */
    fun setFiltrateData(
        regionList: List<OilFiltrateRegionItem>,
        provinceList: List<OilFiltrateProvinceItem>,
        companyList: List<OilFiltrateCompanyItem>,
        specifications: List<OilFiltrateSpecificationItem>,
        standards: List<OilFiltrateStandardItem>,
        specificationName: String
    ) {
        regionAdapter.clearSelected()
        provinceAdapter.clearSelected()
        companyAdapter.clearSelected()

        this.regionList = regionList
        viewModel?.clearSelection()
        this.specificationName = specificationName
        callBackDataToAdapter(regionList, provinceList, companyList, specifications, standards)
    }

    fun showPopup(pageSource: Int, filterType: Int, parent: View?, gravity: Int, x: Int, y: Int) {
        this.pageSource = pageSource
        // Stored before the window is shown, so every tap handled while it is open uses this
        // filter type.
        this.filterType = filterType
        showAtLocation(parent, gravity, x, y)
    }

    /**
     * Each field takes the first selected name of its list, or "default" when nothing is selected
     * or the name is blank; for example, region ["East"] with no province gives area "East" and
     * province "default". produce is always "default".
     */
    private fun reportAction(res: String) {
        val regionNames: List<String> = regionAdapter.getSelectedNames()
        val provinceNames: List<String> = provinceAdapter.getSelectedNames()
        val companyNames: List<String> = companyAdapter.getSelectedNames()
        val area = if (regionNames.isNotEmpty() && !TextUtils.isEmpty(regionNames[0])) regionNames[0] else "default"
        val province = if (provinceNames.isNotEmpty() && !TextUtils.isEmpty(provinceNames[0])) provinceNames[0] else "default"
        val company = if (companyNames.isNotEmpty() && !TextUtils.isEmpty(companyNames[0])) companyNames[0] else "default"
        val produce = "default"
        RefineryFiltrateTracker.trackFiltrate(area, province, company, produce, res)
    }

    /**
     * 用新的筛选数据刷新各列表
     */
    private fun callBackDataToAdapter(
        regions: List<OilFiltrateRegionItem>,
        provinces: List<OilFiltrateProvinceItem>,
        companies: List<OilFiltrateCompanyItem>,
        specs: List<OilFiltrateSpecificationItem>,
        standards: List<OilFiltrateStandardItem>
    ) {
        // An empty list hides its section without calling setData, so the adapter keeps its old
        // items out of sight.
        if (regions.isNotEmpty()) {
            setRegionVisible(regions.size)
            regionAdapter.setData(regions)
        } else {
            setRegionVisible(0)
        }
        if (provinces.isNotEmpty()) {
            setProvinceVisible(provinces.size)
            provinceAdapter.setData(provinces)
        } else {
            setProvinceVisible(0)
        }
        if (companies.isNotEmpty()) {
            setCompanyVisible(companies.size)
            companyAdapter.setData(companies)
        } else {
            setCompanyVisible(0)
        }
        // Set last; save reads this value.
        specifications = specs
    }

    /**
     * Only whether count is above zero matters, not its size.
     */
    private fun setCompanyVisible(count: Int) {
        if (count > 0) {
            tvCompany.visibility = View.VISIBLE
            rvCompany.visibility = View.VISIBLE
        } else {
            tvCompany.visibility = View.GONE
            rvCompany.visibility = View.GONE
        }
    }

    private fun setProvinceVisible(count: Int) {
        if (count > 0) {
            tvProvince.visibility = View.VISIBLE
            rvProvince.visibility = View.VISIBLE
        } else {
            tvProvince.visibility = View.GONE
            rvProvince.visibility = View.GONE
        }
    }

    private fun setRegionVisible(count: Int) {
        if (count > 0) {
            tvRegion.visibility = View.VISIBLE
            rvRegion.visibility = View.VISIBLE
        } else {
            tvRegion.visibility = View.GONE
            rvRegion.visibility = View.GONE
        }
    }

    private fun initRegionView() {
        tvRegion = contentView.findViewById(R.id.tv_filtrate_region)
        rvRegion = contentView.findViewById(R.id.rv_filtrate_region)
        // Three columns per row; provinces and companies use the same grid.
        rvRegion.layoutManager = GridLayoutManager(context, 3)
        // The tap is ignored when no region list is stored, the list is empty or the item has no
        // name. Tapping a selected region sends an empty name, while any other region sends its
        // own name; for example, tapping "East" twice sends "East" and then "".
        regionAdapter = OilFiltrateRegionAdapter(context) { _, localItem ->
            regionList?.let { localList ->
                if (localList.isNotEmpty() && !TextUtils.isEmpty(localItem.areaName)) {
                    val isSelect = regionAdapter.isSelected(localItem.areaName!!)
                    val selectedName = if (isSelect) "" else localItem.areaName!!
                    viewModel?.selectRegion(filterType, localList, selectedName, specificationName, ::callBackDataToAdapter)
                }
            }
        }
        regionAdapter.setMaxCount(9)
        rvRegion.adapter = regionAdapter
    }

    private fun initProvinceView() {
        tvProvince = contentView.findViewById(R.id.tv_filtrate_province)
        rvProvince = contentView.findViewById(R.id.rv_filtrate_province)
        rvProvince.layoutManager = GridLayoutManager(context, 3)
        // Same toggle as regions, and it still needs a non-empty region list, since the view model
        // gets that list as input.
        provinceAdapter = OilFiltrateProvinceAdapter(context) { _, provinceItem ->
            regionList?.let { localList ->
                if (localList.isNotEmpty() && !TextUtils.isEmpty(provinceItem.province)) {
                    val isSelect = provinceAdapter.isSelected(provinceItem.province!!)
                    val selectedName = if (isSelect) "" else provinceItem.province!!
                    viewModel?.selectProvince(filterType, localList, selectedName, specificationName, ::callBackDataToAdapter)
                }
            }
        }
        provinceAdapter.setMaxCount(9)
        rvProvince.adapter = provinceAdapter
    }

    private fun initCompanyView() {
        tvCompany = contentView.findViewById(R.id.tv_filtrate_company)
        rvCompany = contentView.findViewById(R.id.rv_filtrate_company)
        rvCompany.layoutManager = GridLayoutManager(context, 3)
        // Same toggle pattern; the company name is both the selection key and the value sent to
        // the view model.
        companyAdapter = OilFiltrateCompanyAdapter(context) { _, companyItem ->
            regionList?.let { localList ->
                if (localList.isNotEmpty() && !TextUtils.isEmpty(companyItem.name)) {
                    val isSelect = companyAdapter.isSelected(companyItem.name!!)
                    val selectedName = if (isSelect) "" else companyItem.name!!
                    viewModel?.selectCompany(filterType, localList, selectedName, specificationName, ::callBackDataToAdapter)
                }
            }
        }
        companyAdapter.setMaxCount(9)
        rvCompany.adapter = companyAdapter
    }

    private fun initViews() {
        val rlRefineryFiltrate: RelativeLayout = contentView.findViewById(R.id.rl_refinery_filtrate)
        val layoutParams = rlRefineryFiltrate.layoutParams
        // The panel takes 68.36% of the screen height; for example, a 2000 px screen gives 1367 px
        // after truncation.
        layoutParams.height = (StatusBarUtils.getScreenHeight(context) * 0.6836).toInt()
        rlRefineryFiltrate.layoutParams = layoutParams
        contentView.findViewById<IconFontCommonTextView>(R.id.ift_filtrate_close).setOnClickListener { onCloseClick(it) }
        // Registered once here, so it runs on every dismissal path: close, save, or dismissal from
        // outside.
        setOnDismissListener { clearAdapterSelections() }
        // The adapters must exist before setFiltrateData, reset or the name getters touch them,
        // because the lateinit fields would throw otherwise.
        initRegionView()
        initProvinceView()
        initCompanyView()
        bindButtons()
    }

    /**
     * 绑定按钮事件
     */
    private fun bindButtons() {
        contentView.findViewById<RoundButton>(R.id.rb_filtrate_remake).setOnClickListener { onRemakeClick(it) }
        contentView.findViewById<RoundButton>(R.id.rb_filtrate_save).setOnClickListener { onSaveClick(it) }
    }

    /**
     * 关闭弹窗
     */
    private fun onCloseClick(it: View) {
        dismiss()
    }

    /**
     * Receives the JSON that save builds with the view model.
     */
    interface OnFiltrateResultCallBack {
        fun onResultCallBack(resultJson: String)
    }

    /**
     * 设置筛选结果回调
     */
    fun setResultCallBack(callBack: OnFiltrateResultCallBack) {
        this.resultCallBack = callBack
    }

    fun setViewModel(filtrateViewModel: OilFiltrateSingleViewModel) {
        // Needed for taps, reset and save to reach the filter logic; until it is set, those paths
        // skip the view model.
        viewModel = filtrateViewModel
    }

    /**
     * 获取当前选择的省份名称
     */
    fun getProvinceNames(): List<String> {
        // Reads the adapter's live selection, so after a dismissal it reflects whatever
        // clearAdapterSelections left behind.
        return provinceAdapter.getSelectedNames()
    }

    /**
     * 获取当前选择的产商名称
     */
    fun getCompanyNames() = companyAdapter.getSelectedNames()

}
