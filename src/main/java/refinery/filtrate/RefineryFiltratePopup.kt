/*
 * A full-screen popup lets the user narrow results by region, province and company, each shown as
 * a three-column grid whose adapter tracks its own selection. The host must call setViewModel and
 * setFiltrateData first: the tap handlers do nothing while regionList or viewModel is null. A tap
 * toggles the item in its adapter and asks the view model to refilter the cached region list. The
 * result comes back through callBackDataToAdapter, which refills all three grids and hides empty
 * sections. Save passes a string built from the companies and cached specifications to
 * FiltrateCallback.onSave, and reset refilters by specification alone.
 */
package refinery.filtrate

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
import res.LayoutIds
import app.resources10.ViewIds
import app.util.ScreenUtil
import com.landalix.refinery.adapter.OilFiltrateCompanyAdapter
import com.landalix.refinery.adapter.OilFiltrateProvinceAdapter
import com.landalix.refinery.adapter.OilFiltrateRegionAdapter
import com.landalix.refinery.model.OilFiltrateStandardItem
import com.landalix.refinery.viewmodel.OilFiltrateSingleViewModel
import com.fenrotix.apirefinery.model.OilFiltrateCompanyItem
import com.fenrotix.apirefinery.model.OilFiltrateProvinceItem
import com.fenrotix.apirefinery.model.OilFiltrateRegionItem
import com.fenrotix.apirefinery.model.OilFiltrateSpecificationItem
import oil.refinery.tracking.TalteVioTracker
import org.ellalix.widget.IconFontCommonTextView
import org.veltarel.resource.round.RoundButton
import com.android.sdk.util.Logger

/**
 * The content view is inflated with a null root, since a popup's content has no parent view to
 * attach to.
 */
@SuppressLint("InflateParams")
class RefineryFiltratePopup(private val context: Context) : PopupWindow() {
    // 视图组件声明
    private lateinit var tvFiltrateRegion: TextView
    private lateinit var rvFiltrateRegion: RecyclerView
    private lateinit var tvFiltrateProvince: TextView
    private lateinit var rvFiltrateProvince: RecyclerView
    private lateinit var tvFiltrateCompany: TextView
    private lateinit var rvFiltrateCompany: RecyclerView

    // 适配器实例
    private lateinit var regionAdapter: OilFiltrateRegionAdapter
    private lateinit var provinceAdapter: OilFiltrateProvinceAdapter
    private lateinit var companyAdapter: OilFiltrateCompanyAdapter

    // 筛选条件缓存
    private var viewModel: OilFiltrateSingleViewModel? = null
    /**
     * Stored by showAt and -1 until the popup is first shown.
     */
    private var filterLevel = -1
    /**
     * Passed unchanged to every view model filter call, so it must be set through showAt before
     * the user taps anything.
     */
    private var filterPosition = -1
    /**
     * Full region list from the last setFiltrateData. Every filter call starts from this list, not
     * from the narrowed lists passed to callBackDataToAdapter, because that method's parameter
     * shadows this field and never assigns it.
     */
    private var regionList: List<OilFiltrateRegionItem>? = null
    private var callBack: FiltrateCallback? = null
    /**
     * Replaced on every callBackDataToAdapter, so saving uses the most recently filtered
     * specifications.
     */
    private var specifications: List<OilFiltrateSpecificationItem>? = null
    /**
     * Fixed for each setFiltrateData and sent as-is with every region, province, company and reset
     * filter.
     */
    private var specificationName = ""

    init {
        // 初始化视图布局
        LayoutInflater.from(context).inflate(LayoutIds.layout_popup_refinery_filtrate_new, null).apply {
            setContentView(this)
        }
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // Must run after setContentView, because initViews finds every widget through contentView.
        initViews()
    }

    private fun initViews() {
        // 初始化弹窗高度
        contentView.findViewById<RelativeLayout>(ViewIds.rl_refinery_filtrate).apply {
            val params = layoutParams
            // The panel takes 68.36% of the screen height, truncated by toInt. For example, a 2400
            // px screen gives 1640.64, so the height is 1640.
            params.height = (ScreenUtil.getScreenHeight(this@RefineryFiltratePopup.context) * 0.6836).toInt()
            layoutParams = params
        }.apply {
            // Closing only dismisses, so selections and grid data stay as they are for the next
            // showAt.
            contentView.findViewById<IconFontCommonTextView>(ViewIds.ift_filtrate_close).setOnClickListener { onCloseClick(it) }
        }

        // Runs on every dismiss (close, save or any other route), so each grid starts collapsed
        // the next time the popup is shown.
        setOnDismissListener { collapseAdapters() }

        // 初始化三个筛选列表
        initRegionList()
        initProvinceList()
        initCompanyList()
        bindButtons()
    }

    /**
     * 初始化筛选项列表
     */
    private fun initRegionList() {
        tvFiltrateRegion = contentView.findViewById(ViewIds.tv_filtrate_region)
        rvFiltrateRegion = contentView.findViewById<RecyclerView>(ViewIds.rv_filtrate_region).apply {
            // Three items per row, and the province and company grids use the same layout.
            layoutManager = GridLayoutManager(this@RefineryFiltratePopup.context, 3)
        }

        regionAdapter = OilFiltrateRegionAdapter(context) { pos, item ->
            regionList?.let { list ->
                if (list.isNotEmpty() && !TextUtils.isEmpty(item.areaName)) {
                    val areaName = item.areaName!!
                    // When toggleSelection returns true, an empty name is sent to the view model
                    // instead of the area name.
                    val toggleSelection = regionAdapter.toggleSelection(areaName)
                    val selectedItem = if (toggleSelection) "" else item.areaName!!
                    // The view model's result goes to callBackDataToAdapter, which refills the
                    // province and company grids and this region grid as well.
                    viewModel?.filterByRegion(filterPosition, list, selectedItem, specificationName) { regions, provinces, companies, specs, standards ->
                        callBackDataToAdapter(regions, provinces, companies, specs, standards)
                    }
                }

            }
        }.apply { limit = 9 }
        rvFiltrateRegion.adapter = regionAdapter
    }

    private fun initProvinceList() {
        tvFiltrateProvince = contentView.findViewById(ViewIds.tv_filtrate_province)
        rvFiltrateProvince = contentView.findViewById<RecyclerView>(ViewIds.rv_filtrate_province).apply {
            layoutManager = GridLayoutManager(this@RefineryFiltratePopup.context, 3)
        }

        provinceAdapter = OilFiltrateProvinceAdapter(context) { pos, checkData ->
            val item = checkData as OilFiltrateProvinceItem
            // Same pattern as the region handler, except the adapter passes back untyped data that
            // is cast to a province item first.
            regionList?.let { list ->
                if (list.isNotEmpty() && !TextUtils.isEmpty(item.province)) {
                    val province = item.province!!
                    val toggleSelection = provinceAdapter.toggleSelection(province)
                    val selectedItem = if (toggleSelection) "" else item.province!!
                    // Filters by province using the full cached region list and the fixed
                    // specification name.
                    viewModel?.filterByProvince(filterPosition, list, selectedItem, specificationName) { regions, provinces, companies, specs, standards ->
                        callBackDataToAdapter(regions, provinces, companies, specs, standards)
                    }
                }

            }

        }.apply { limit = 9 }
        rvFiltrateProvince.adapter = provinceAdapter
    }

    private fun initCompanyList() {
        tvFiltrateCompany = contentView.findViewById(ViewIds.tv_filtrate_company)
        rvFiltrateCompany = contentView.findViewById<RecyclerView>(ViewIds.rv_filtrate_company).apply {
            layoutManager = GridLayoutManager(this@RefineryFiltratePopup.context, 3)
        }

        companyAdapter = OilFiltrateCompanyAdapter(context) { pos, checkData ->
            val item = checkData as OilFiltrateCompanyItem
            // Company taps only run once setFiltrateData has supplied a non-empty region list.
            regionList?.let { list ->
                if (list.isNotEmpty() && !TextUtils.isEmpty(item.name)) {
                    val name = item.name!!
                    val toggleSelection = companyAdapter.toggleSelection(name)
                    val selectedItem = if (toggleSelection) "" else item.name!!
                    // Filters by company; the returned lists may shrink the region and province
                    // grids too.
                    viewModel?.filterByCompany(filterPosition, list, selectedItem, specificationName) { regions, provinces, companies, specs, standards ->
                        callBackDataToAdapter(regions, provinces, companies, specs, standards)
                    }
                }

            }
        }.apply { limit = 9 }
        rvFiltrateCompany.adapter = companyAdapter
    }

    /**
     * 数据绑定与回调处理
     */
    fun callBackDataToAdapter(
        regionList: List<OilFiltrateRegionItem>,
        provinceList: List<OilFiltrateProvinceItem>,
        companyList: List<OilFiltrateCompanyItem>,
        specifications: List<OilFiltrateSpecificationItem>,
        standards: List<OilFiltrateStandardItem>
    ) {
        // Each section's visibility follows its list size. An empty list hides the section but
        // does not clear the adapter, so its old items stay behind the hidden views.
        if (regionList.isNotEmpty()) { // 绑定大区数据
            setRegionVisible(regionList.size)
            regionAdapter.setData(regionList)
        } else {
            setRegionVisible(0)
        }

        if (provinceList.isNotEmpty()) { // 绑定省份数据
            setProvinceVisible(provinceList.size)
            provinceAdapter.setData(provinceList)
        } else {
            setProvinceVisible(0)
        }

        if (companyList.isNotEmpty()) { // 绑定企业数据
            setCompanyVisible(companyList.size)
            companyAdapter.setData(companyList)
        } else {
            setCompanyVisible(0)
        }
        // Kept only for onSave. The standards list is not stored.
        this.specifications = specifications // 缓存牌号数据
    }

    /**
     * 初始化数据
     */
    fun setFiltrateData(
        regionList: List<OilFiltrateRegionItem>,
        provinceList: List<OilFiltrateProvinceItem>,
        companyList: List<OilFiltrateCompanyItem>,
        specifications: List<OilFiltrateSpecificationItem>,
        standards: List<OilFiltrateStandardItem>,
        specificationName: String,
    ) {
        // Selections are cleared before new data arrives, so a previous pick cannot stay marked
        // against a different list.
        this.regionAdapter.clearSelection() // 清除已有选择
        this.provinceAdapter.clearSelection()
        this.companyAdapter.clearSelection()
        this.regionList = regionList
        // Resets the view model's own stored conditions so later filter calls start from scratch.
        viewModel?.clearConditions()
        this.specificationName = specificationName
        // Fills all three grids straight from the given lists, without calling the view model.
        callBackDataToAdapter(regionList, provinceList, companyList, specifications, standards)
    }

    /**
     * 重置筛选条件
     */
    private fun onRemakeClick(view: View) {
        // Does nothing before setFiltrateData, because there is no region list to filter.
        regionList?.let {
            regionAdapter.clearSelection() // 清除已有选择
            provinceAdapter.clearSelection()
            companyAdapter.clearSelection()
            viewModel?.clearConditions()
            // Filters by the specification name alone, which fills the grids again without any
            // region, province or company choice.
            viewModel?.filterBySpecification(filterPosition, it, specificationName) { regions, provinces, companies, specs, standards ->
                callBackDataToAdapter(regions, provinces, companies, specs, standards)
            }
            // Reported after clearing, so the tracker sees the selections as they stand after the
            // reset.
            reportClick("重置")
        }
    }

    /**
     * 保存筛选结果
     */
    private fun onSaveClick(view: View) {
        // Without a view model, nothing reaches the callback, but the click is still reported and
        // the popup still dismisses.
        viewModel?.let { vm ->
            val specifications = specifications ?: mutableListOf()
            // Builds the result from the company adapter's items without markers, the cached
            // specifications (or an empty list if none are cached) and a new empty list.
            val perfectList = vm.buildIndexIds(
                companyAdapter.getItemsWithoutMarkers(),
                specifications as MutableList<OilFiltrateSpecificationItem>,
                mutableListOf()
            )
            Logger.debug("TestFiltrate", perfectList)
            callBack?.onSave(perfectList)
        }
        reportClick("保存")

        // Dismissing also triggers collapseAdapters through the dismiss listener.
        dismiss()
    }

    fun setCompanyVisible(visible: Int) {
        // The argument is an item count, not a View visibility constant. Any positive count shows
        // both the title and the grid.
        if (visible > 0) {
            tvFiltrateCompany.visibility = View.VISIBLE
            rvFiltrateCompany.visibility = View.VISIBLE
        } else {
            tvFiltrateCompany.visibility = View.GONE
            rvFiltrateCompany.visibility = View.GONE
        }
    }

    /**
     * Called only from the dismiss listener.
     */
    private fun collapseAdapters() {
        regionAdapter.setExpanded(false)
        provinceAdapter.setExpanded(false)
        companyAdapter.setExpanded(false)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun bindButtons() {
        // Reset and save are the only two buttons. Close is wired separately in initViews.
        contentView.findViewById<RoundButton>(ViewIds.rb_filtrate_remake).setOnClickListener(this::onRemakeClick)
        contentView.findViewById<RoundButton>(ViewIds.rb_filtrate_save).setOnClickListener(this::onSaveClick)
    }

    /**
     * Must be called before taps or save, since every view model call is null-guarded and
     * otherwise skipped.
     */
    fun setViewModel(viewModel: OilFiltrateSingleViewModel) {
        this.viewModel = viewModel
    }

    fun setProvinceVisible(visible: Int) {
        if (visible > 0) {
            tvFiltrateProvince.visibility = View.VISIBLE
            rvFiltrateProvince.visibility = View.VISIBLE
        } else {
            tvFiltrateProvince.visibility = View.GONE
            rvFiltrateProvince.visibility = View.GONE
        }
    }

    fun setRegionVisible(visible: Int) {
        if (visible > 0) {
            tvFiltrateRegion.visibility = View.VISIBLE
            rvFiltrateRegion.visibility = View.VISIBLE
        } else {
            tvFiltrateRegion.visibility = View.GONE
            rvFiltrateRegion.visibility = View.GONE
        }
    }

    /**
     * Stores the level and position before showing, so every filter made while the popup is open
     * uses this position.
     */
    fun showAt(
        filterLevel: Int, filterPosition: Int,
        anchor: View,
        gravity: Int, x: Int, y: Int
    ) {
        // Overwritten on each show and never reset on dismiss.
        this.filterLevel = filterLevel
        this.filterPosition = filterPosition
        showAtLocation(anchor, gravity, x, y)
    }

    fun setCallBack(callBack: FiltrateCallback) {
        this.callBack = callBack
    }

    /**
     * Sends only the first selected name of each grid, or "default" when a grid has no selection
     * or its first name is empty. The fourth value is always "default".
     */
    fun reportClick(actionType: String) {
        var sQkjx = "default"
        var sZhqy = "default"
        var sGsmc = "default"
        val sPhzb = "default"

        // Read after the click's own changes, so reset and save report the state left by those
        // actions.
        val regionNames = regionAdapter.selectedNames
        if (regionNames.isNotEmpty() && !TextUtils.isEmpty(regionNames[0])) {
            sQkjx = regionNames[0]
        }

        val provinceNames = provinceAdapter.selectedNames
        if (provinceNames.isNotEmpty() && !TextUtils.isEmpty(provinceNames[0])) {
            sZhqy = provinceNames[0]
        }

        val companyNames = companyAdapter.selectedNames
        if (companyNames.isNotEmpty() && !TextUtils.isEmpty(companyNames[0])) {
            sGsmc = companyNames[0]
        }

        // The action label is the Chinese text for reset or save, passed in by the two button
        // handlers.
        TalteVioTracker.instance.reportRefineryFilterButtonClick(sQkjx, sZhqy, sGsmc, sPhzb, actionType)
    }

    /**
     * Returns the province adapter's selected-name list directly.
     */
    fun getSelectedProvinces(): List<String> {
        val selectedNames = provinceAdapter.selectedNames
        return selectedNames
    }

    /**
     * Returns the company adapter's selected-name list directly.
     */
    fun getSelectedCompanies(): List<String> {
        val selectedNames = companyAdapter.selectedNames
        return selectedNames
    }


    /**
     * Receives the string that the view model's buildIndexIds produces when the user saves.
     */
    interface FiltrateCallback {
        fun onSave(s: String)
    }
}
