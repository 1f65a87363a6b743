/*
 * Shows a paged list of refinery prices for one product type and one chosen day, with a grade tag
 * row, a filter popup, sorting, an optional delivery region and VIP prompts. onCreate reads
 * pageType and contentType from the arguments, and the view model turns them into typeCode, which
 * decides which header, buttons and paging mode the page uses. lazyLoad sets today's date and asks
 * filterViewModel for filter data. That data reaches requestFiltrate, and its callback fills the
 * popup, builds filtrate and calls syncCalendar, which makes the first page-1 price load. Every
 * later reload goes through fetchPriceList. The stateLiveData and priceLiveData observers then
 * close the refresh layout and fill the adapter according to pageIndex.
 */
package com.landalix.refinery.ui

import login.StartupTask
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import delegate.ArgumentDelegate
import de.greenrobot.event.EventBus
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.google.android.material.appbar.AppBarLayout
import com.landalix.refinery.R
import com.landalix.refinery.adapter.TalteVioPriceAdapter
import com.landalix.refinery.databinding.FragmentTalteVioPriceBinding
import com.landalix.refinery.model.OilFiltrateStandardItem
import com.landalix.refinery.ui.preferential.TalteVioPreferentialActivity
import com.landalix.refinery.viewmodel.OilFiltrateSingleViewModel
import com.landalix.refinery.viewmodel.TalteVioContentViewModel
import com.fenrotix.apirefinery.model.OilFiltrateCompanyItem
import com.fenrotix.apirefinery.model.OilFiltrateProvinceItem
import com.fenrotix.apirefinery.model.OilFiltrateRegionItem
import com.fenrotix.apirefinery.model.OilFiltrateSpecificationItem
import com.fenrotix.apirefinery.model.TalteVioPriceData
import com.syrotro.regionselector.RegionSelectorPopupWindow
import app.media.PhoneDialogHelper
import com.alnobex.daldario.middleware.event.RefreshEvent
import events.ShareEvent
import event.VipEvent
import refinery.filtrate.RefineryFiltratePopup
import app.home2.DynamicInfoHelper
import app.home2.ShareHelper
import va.ExclusiveReportModel
import com.fenrotix.apirefinery.model.SpecialData
import com.android.sdk.util.Logger
import app.network.NetworkMonitor as NetworkUtils
import picker.DatePickerBuilder
import sort.SortHelper
import state.EmptyState
import state.ErrorState
import state.LoadingState
import state.NoMoreDataState
import state.NoNetworkState
import ui.tag.SpecialTagAdapter
import oil.refinery.tracking.TalteVioTracker
import app.auth.isLoggedIn
import app.urls.UrlConfig
import app.util.AppContext
import app.util.DateUtils
import util.DensityUtils
import ma.VipStatus
import nj.AccountOpener
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Every price request is built in fetchPriceList from the fields pageIndex, filtrate,
 * specification, city, mSelectedDate and the sort helper's state, so changing any of them only
 * takes effect on the next fetch.
 */
class TalteVioPriceFragment : MiddleMvvmFragment<FragmentTalteVioPriceBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_oil_refinery_price

    /**
     * Lazy because requireActivity is only valid once the fragment is attached; onCreate is the
     * first place that touches it. Row clicks go to onItemClickCallBack.
     */
    private val priceAdapter: TalteVioPriceAdapter by lazy {
        TalteVioPriceAdapter(requireActivity(), false, ::onItemClickCallBack)
    }

    private val contentViewModel: TalteVioContentViewModel by viewModels()

    private val filtrateHelper: ShareHelper by lazy { ShareHelper() }

    /**
     * The chosen province and city come back through onRegionsCallBack into updateRegion, which
     * reloads page 1.
     */
    private val regionPopup: RegionSelectorPopupWindow by lazy {
        RegionSelectorPopupWindow(requireActivity(), false, false, ::onRegionsCallBack)
    }

    /**
     * Null until the popup saves or callBackDataToAdapter builds a non-empty value. refreshData
     * uses null to decide between asking for filter data again and reloading the list directly. A
     * tag click sets it to "", which counts as set.
     */
    private var filtrate: String? = null
    /**
     * Null until lazyLoad sets it to now. While it is null, refreshData, shiftDate, syncCalendar
     * and the popup's save do nothing.
     */
    private var mSelectedDate: Date? = null
    /**
     * Lower bound for selectDate and the date picker. It is set in onCreate, before any date can
     * be chosen.
     */
    private lateinit var mMinDate: Date
    private var dataLoaded = false
    private lateinit var llSortPrice: LinearLayout
    private lateinit var llSortForehead: LinearLayout
    private lateinit var llSortDistance: LinearLayout
    private lateinit var sortHelper: SortHelper
    private lateinit var ivPriceSort: ImageView
    private lateinit var ivForeheadSort: ImageView
    private lateinit var ivSortDistance: ImageView
    private var regionItems: List<OilFiltrateRegionItem>? = null
    /**
     * Blocks overlapping location requests. The locationSuccessLiveData observer clears it again.
     */
    private var locationRequested = false
    private var dynamicInfoHelper: DynamicInfoHelper? = null
    private var filterPopup: RefineryFiltratePopup? = null
    /**
     * Built directly, not through viewModels(), so no ViewModelStore owns it. onDestroyView
     * cancels its request.
     */
    private val filterViewModel = OilFiltrateSingleViewModel()

    /**
     * Stays -1 when the arguments lack the value. The filter observer only reacts to 3 and 4.
     */
    private var pageType = -1

    private var contentType = -1

    /**
     * Derived in onCreate. It selects the grade list, the tool buttons, the header layout and the
     * adapter's content type.
     */
    private var typeCode = ""

    /**
     * Starts at 1. loadMore raises it before requesting. The state observer lowers it again when a
     * later page errors or comes back empty, so the next load-more asks for the same page.
     */
    private var pageIndex = 1

    /**
     * Set to the first grade by initTagGroup, then changed only by a tag click.
     */
    private var specification = ""

    /**
     * Both stay "" until updateRegion. city goes into every loadData call; both are used for the
     * popup preselection and the quick-compare link.
     */
    private var province = ""

    private var city = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, pageType and contentType keep their -1 defaults.
        arguments?.let {
            pageType = it.pageType
            contentType = it.contentType
        }
        // dataLoaded holds the login state the data was loaded with; onResume loads again only
        // once that state changes.
        dataLoaded = isLoggedIn()
        // Must run here, before initViews, because initTagGroup, updateToolButtons and
        // initHeaderLayout all branch on typeCode.
        typeCode = contentViewModel.getTypeCode(pageType, contentType)
        priceAdapter.setContentType(typeCode)
        // lateinit, so selectDate and showDatePicker would throw if they ran before this line.
        mMinDate = DateUtils.getDateBeforeByYear()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        contentViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            Logger.d("TestAAAA", "===$state")
            binding.setRefineryData(state)
            when (state) {
                is ErrorState -> {
                    // A page above 1 means a load-more failed. For example, page 3 fails,
                    // pageIndex goes back to 2, and the next loadMore asks for 3 again.
                    if (pageIndex > 1) {
                        pageIndex--
                        binding.refreshLayout.finishLoadMore(false)
                    } else {
                        binding.refreshLayout.finishRefresh(false)
                    }
                    // Only this code brings up the VIP prompt; any other error just closes the
                    // running refresh or load-more.
                    if (state.code == 1055) {
                        showVipTip()
                    }
                }

                is EmptyState -> {
                    // An empty later page also steps pageIndex back, but closes the load-more as
                    // successful.
                    if (pageIndex > 1) {
                        pageIndex--
                        binding.refreshLayout.finishLoadMore(true)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                    }
                }

                is NoMoreDataState -> binding.refreshLayout.finishLoadMoreWithNoMoreData()

                else -> {
                    if (pageIndex > 1) {
                        binding.refreshLayout.finishLoadMore(true)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                    }
                }
            }
        }

        contentViewModel.priceLiveData.observe(viewLifecycleOwner) {
            // Whether the result replaces or extends the list depends on pageIndex when the result
            // arrives, not when it was requested.
            if (pageIndex == 1) {
                priceAdapter.setData(it)
                binding.refreshLayout.finishRefresh()
            } else {
                priceAdapter.addData(it)
            }
        }

        // pageType 3 takes the gasoline region list and 4 the dieselOil list. Storing it in
        // regionItems lets tag clicks filter again later. Null data shows the error state.
        filterViewModel.filtrateLiveData.observe(this) { data ->
            if (data != null) {
                when (pageType) {
                    3 -> data.gasoline?.let {
                        regionItems = it
                        requestFiltrate(it, specification)
                    }

                    4 -> data.dieselOil?.let {
                        regionItems = it
                        requestFiltrate(it, specification)
                    }
                }
            } else {
                binding.setRefineryData(ErrorState())
            }
        }

        contentViewModel.efficientInfoLiveData.observe(viewLifecycleOwner) {
            binding.setPriceModel(ExclusiveReportModel(it))
        }

        // A located address is reported, then passed to updateRegion, which stores it and reloads
        // page 1.
        contentViewModel.addressLiveData.observe(viewLifecycleOwner) {
            TalteVioTracker.instance.reportPricePositionClick("当前位置", it.adminArea, it.locality)
            updateRegion(it.adminArea, it.locality)
        }

        contentViewModel.provinceLiveData.observe(viewLifecycleOwner) {
            regionPopup.setProvinceData(it)
        }

        // On false, the list loads with the region already held. In either case the guard and the
        // loading overlay are cleared, so another location request can start.
        contentViewModel.locationSuccessLiveData.observe(viewLifecycleOwner) {
            if (!it) {
                fetchPriceList(pageIndex, mSelectedDate)
            }
            locationRequested = false
            binding.locationLoadingView.visibility = View.GONE
            binding.locationLoadingFrame.visibility = View.GONE
        }

        contentViewModel.demandDynamicsLiveData.observe(viewLifecycleOwner) {
            // Null or empty stops the flipper and hides both dynamic-info views; otherwise they
            // are shown and the list goes to the helper.
            if (it == null || it.isEmpty()) {
                binding.dynamicInfoBinding.cvfDynamicInformation.stopFlipping()
                binding.dynamicInfoBinding.llDynamicInformation.visibility = View.GONE
                binding.dynamicInfoView.visibility = View.GONE
            } else {
                binding.dynamicInfoBinding.llDynamicInformation.visibility = View.VISIBLE
                binding.dynamicInfoView.visibility = View.VISIBLE
                dynamicInfoHelper?.updateData(it)
            }
        }

    }

    override fun initViews() {
        // Needed for the two onEvent methods below. onDestroyView unregisters it.
        EventBus.getDefault().register(this)
        initDynamicInfo()
        // Created before initSortViews and before any fetch, because fetchPriceList reads
        // sortParam from it.
        sortHelper = SortHelper()
        initTagGroup()
        initRecyclerView()
        initRefreshLayout()
        initFilterPopup()
        initClickListeners()
        // Must run before initHeaderLayout, which sets the visibility of the lateinit
        // llSortDistance.
        initSortViews()
        initHeaderLayout()
        showNoticeIfNeeded()
        updateToolButtons()
    }

    /**
     * Does not fetch prices itself. The first list load comes from the filter data callback chain,
     * which ends in syncCalendar with the date set here.
     */
    override fun lazyLoad() {
        mSelectedDate = Date(System.currentTimeMillis())
        filterViewModel.requestData()
        contentViewModel.loadDemandDynamics()
    }

    override fun onResume() {
        super.onResume()
        // Loads again when the login state differs from the one the data was loaded with, then
        // stores the new state. A logged-in user's page asks for its location (the
        // delivery-location types) once.
        if (dataLoaded != isLoggedIn()) {
            lazyLoad()
            dataLoaded = isLoggedIn()
        }
        if (isLoggedIn()) {
            contentViewModel.onRegionTypeSelected(requireActivity(), typeCode)
        }
        // Refreshes the VIP panel for the held date. A null date takes the tip path.
        updateDateStatus(mSelectedDate)
    }

    private fun initDynamicInfo() {
        dynamicInfoHelper = DynamicInfoHelper(
            requireActivity(),
            binding.dynamicInfoBinding.cvfDynamicInformation
        )
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = priceAdapter
        }
    }

    private fun initFilterPopup() {
        // Creates the popup only once; showFilterPopup calls this before every show.
        if (filterPopup == null) {
            filterPopup = RefineryFiltratePopup(requireContext()).apply {
                setCallBack(object : RefineryFiltratePopup.FiltrateCallback {
                    override fun onSave(filtrate: String) {
                        // Ignored until a date exists. Otherwise it restarts at page 1 with the
                        // saved filter, clears the no-more-data flag and shows loading before
                        // fetching.
                        mSelectedDate?.let {
                            pageIndex = 1
                            this@TalteVioPriceFragment.filtrate = filtrate
                            binding.refreshLayout.resetNoMoreData()
                            binding.setRefineryData(LoadingState())
                            fetchPriceList(pageIndex, mSelectedDate)
                            TalteVioTracker.instance.reportRefineryFilterByDate(it, pageType, contentType)
                        }
                    }

                })
                setViewModel(filterViewModel)
            }
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener { loadMore() }
        }
    }

    /**
     * Used by pull-to-refresh, the network retry and VipEvent. If filtrate was never set, it
     * requests filter data again, and the list reloads through that callback chain; otherwise it
     * fetches page 1 directly.
     */
    private fun refreshData() {
        mSelectedDate?.let {
            pageIndex = 1
            if (filtrate == null) {
                filterViewModel.requestData()
            } else {
                fetchPriceList(1, it)
            }
            TalteVioTracker.instance.reportRefineryPriceExposureBySpec(it, filterPopup, specification, pageType, contentType)
        }
    }

    private fun initTagGroup() {
        binding.filtrateTagGroup.apply {
            val specifications: List<String> = filterViewModel.buildGradeList(typeCode)
            // The first grade becomes the default specification, so the grade list needs at least
            // one entry.
            specification = specifications[0]
            val adapter = SpecialTagAdapter(context)
            setAdapter(adapter)
            adapter.setTags(specifications)
            adapter.setOnItemClickListener(object : SpecialTagAdapter.OnItemClickListener {
                override fun onItemClick(specialData: SpecialData?, position: Int) {
                    val value = adapter.tags.getOrNull(position)
                    // Acts only once filter data has arrived and the tapped grade is non-empty and
                    // differs from the current one. Setting filtrate to "" drops the earlier
                    // filter before requestFiltrate builds a new one.
                    if (regionItems != null && !value.isNullOrEmpty()
                        && !TextUtils.equals(specification, value)
                    ) {
                        adapter.setSelectedIndex(position)
                        filtrate = ""
                        specification = value
                        requestFiltrate(regionItems!!, specification)
                    }
                }
            })
        }
    }

    private fun updateToolButtons() {
        // typeCode "3" and "4" show the contact button; every other type shows quick compare
        // instead.
        if (typeCode != "4" && typeCode != "3") {
            binding.contactImage.visibility = View.GONE
            binding.quickCompareImage.visibility = View.VISIBLE
        } else {
            binding.contactImage.visibility = View.VISIBLE
            binding.quickCompareImage.visibility = View.GONE
            // The contact button dials the refinery desk's number, which the server gives.
            contentViewModel.requestPhone()
        }
    }

    /**
     * Used for today's date. The list tip is always hidden; a non-VIP still sees the summary tip.
     */
    private fun updateVipPanel() {
        if (VipStatus.isVip()) {
            binding.priceInfoBinding.vipTipLayout.visibility = View.GONE
        } else {
            initPriceInfoView()
        }
        binding.vipTipScrollView.visibility = View.GONE
    }

    /**
     * Used for other dates and for error 1055. A non-VIP sees both the summary tip and the list
     * tip. The click listeners are set again on each call, replacing the earlier ones.
     */
    private fun showVipTip() {
        if (VipStatus.isVip()) {
            binding.priceInfoBinding.vipTipLayout.visibility = View.GONE
            binding.vipTipScrollView.visibility = View.GONE
        } else {
            initPriceInfoView()
            binding.vipTipScrollView.visibility = View.VISIBLE
            binding.vipTipBinding.apply {
                tipText.setOnClickListener {
                    TalteVioTracker.instance.reportVipUnlockClick("炼厂价格_报价列表")
                    openVipPage()
                }
                tipImage.setOnClickListener {
                    TalteVioTracker.instance.reportVipUnlockClick("炼厂价格_报价列表")
                    openVipPage()
                }
            }
        }
    }

    /**
     * Shows the summary tip and binds both of its views to the VIP page. Clicks are reported under
     * a different label than the list tip's.
     */
    private fun initPriceInfoView() {
        binding.priceInfoBinding.apply {
            vipTipLayout.visibility = View.VISIBLE
            vipTipText.visibility = View.VISIBLE
            tipImage.visibility = View.VISIBLE
        }
        binding.priceInfoBinding.vipTipText.setOnClickListener {
            TalteVioTracker.instance.reportVipUnlockClick("炼厂价格_汇总模块")
            openVipPage()
        }
        binding.priceInfoBinding.tipImage.setOnClickListener {
            TalteVioTracker.instance.reportVipUnlockClick("炼厂价格_汇总模块")
            openVipPage()
        }
    }

    private fun initSortViews() {
        binding.apply {
            // These sort-row views are looked up by id from the root instead of through binding
            // fields.
            llSortPrice = root.findViewById(R.id.ll_sort_price)
            llSortForehead = root.findViewById(R.id.ll_sort_forehead)
            ivPriceSort = root.findViewById(R.id.iv_price_sort)
            ivForeheadSort = root.findViewById(R.id.iv_forehead_sort)
            llSortDistance = root.findViewById(R.id.ll_sort_distance)
            ivSortDistance = root.findViewById(R.id.iv_sort_distance)
        }
        // Each sort click resets the other two icons to the neutral drawable, selects its index in
        // sortHelper (0, 1 or 3), shows the icon for the resulting state and reloads page 1.
        llSortPrice.setOnClickListener {
            ivForeheadSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
            ivSortDistance.setImageResource(R.drawable.oil_ic_price_ic_primary)
            sortHelper.select(0)
            ivPriceSort.setImageResource(sortHelper.sortIcon())
            onSortChanged("价格")
        }
        llSortForehead.setOnClickListener {
            ivPriceSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
            ivSortDistance.setImageResource(R.drawable.oil_ic_price_ic_primary)
            sortHelper.select(1)
            ivForeheadSort.setImageResource(sortHelper.sortIcon())
            onSortChanged("涨跌")
        }
        llSortDistance.setOnClickListener {
            ivForeheadSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
            ivPriceSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
            sortHelper.select(3)
            ivSortDistance.setImageResource(sortHelper.sortIcon())
            onSortChanged("距离")
            TalteVioTracker.instance.reportEstimatedDistanceClick(
                contentViewModel.province,
                contentViewModel.city
            )
        }
    }

    private fun initHeaderLayout() {
        val params =
            binding.dateFilterLayout.layoutParams as AppBarLayout.LayoutParams
        // Type "5" or "6" gets the delivery-location header, distance sort, the preferential
        // button and no load-more; every other type loads more and hides those views.
        val isLPage = TextUtils.equals(typeCode, "5")
        val isRPage = TextUtils.equals(typeCode, "6")
        if (isLPage || isRPage) {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.locationLayout.visibility = View.VISIBLE
            binding.locationLine.visibility = View.VISIBLE
            llSortDistance.visibility = View.VISIBLE
            // The top margin is 6dp for location pages and 17dp otherwise. The params are changed
            // in place and assigned back at the end so the layout picks them up. The cast assumes
            // dateFilterLayout sits directly inside an AppBarLayout.
            params.setMargins(0, DensityUtils.dp2px(requireContext(), 6f), 0, 0)
            binding.locationCityText.setOnClickListener {
                TalteVioTracker.instance.reportPricePositionClick(
                    "送达位置",
                    contentViewModel.province,
                    contentViewModel.city
                )
                // Opens with the current province and city preselected.
                regionPopup.showWithSelection(binding.locationLinearLayout, Gravity.BOTTOM, 0, 0, province, city)
            }
            binding.currentLocationFlag.setOnClickListener {
                requestLocation()
            }
            binding.currentLocationText.setOnClickListener {
                requestLocation()
            }
            binding.lookPreferentialImage.setOnClickListener {
                TalteVioTracker.instance.reportDiscountedPriceClick()
                TalteVioPreferentialActivity.start(requireActivity(), pageType, specification)
            }
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
            binding.locationLayout.visibility = View.GONE
            binding.locationLine.visibility = View.GONE
            llSortDistance.visibility = View.GONE
            params.setMargins(0, DensityUtils.dp2px(requireContext(), 17f), 0, 0)
        }
        binding.dateFilterLayout.layoutParams = params
    }

    private fun initClickListeners() {
        binding.apply {
            quickCompareImage.setOnClickListener {
                // The query carries typeCode, specification with every '#' removed, and province
                // and city with every 省 or 市 character removed.
                val quickPriceComparisonHtml =
                    UrlConfig.getQuickPriceComparisonHtml(requireContext()) +
                            "?type=" + typeCode +
                            "&specification=" + specification.replace("#", "") +
                            "&province=" + province.replace("省", "") +
                            "&city=" + city.replace("市", "")
                AccountOpener.start(requireActivity(), quickPriceComparisonHtml, "快速比价")
            }
            contactImage.setOnClickListener {
                TalteVioTracker.instance.reportQuotationListContactClick()
                // Uses the number from requestPhone, which updateToolButtons only calls for types
                // "3" and "4".
                PhoneDialogHelper.showCallConfirm(requireActivity(), contentViewModel.getPhoneOrEmpty())
            }
            oilDateText.setOnClickListener {
                showDatePicker()
            }
            refineryFilterText.setOnClickListener {
                showFilterPopup()
            }
            refineryFilterIcon.setOnClickListener {
                showFilterPopup()
            }
            previousDateButton.setOnClickListener {
                // Moves one day in either direction; selectDate rejects any day outside the
                // allowed range.
                shiftDate(-1)
            }
            nextDateButton.setOnClickListener {
                shiftDate(1)
            }
            setNetworkFailureStatus {
                setRefineryData(LoadingState())
                EventBus.getDefault().post(RefreshEvent())
                // The loading state and refresh event are posted before refreshData, and refreshData
                // does nothing if no date has been selected yet.
                refreshData()
            }
            notLoginBinding.loginButton.setOnClickListener {
                StartupTask.start(requireActivity(), "", "", -1)
            }
            refineryTipIcon.setOnClickListener {
                // Shows the price tip and reports the oil type, refinery type and selected date.
                filtrateHelper.showPriceTip(requireActivity(), binding)
                TalteVioTracker.instance.reportRefineryPricePromptClick(
                    TalteVioTracker.instance.getOilType(pageType),
                    TalteVioTracker.instance.getRefineryType(contentType),
                    DateUtils.formatTime(mSelectedDate, "yyyy-MM-dd")
                )
            }
        }
    }

    /**
     * fetchPriceList reads sortParam itself, so each click handler updates sortHelper before
     * calling this. The report sends the label and the resulting sort state.
     */
    private fun onSortChanged(label: String) {
        pageIndex = 1
        binding.refreshLayout.resetNoMoreData()
        fetchPriceList(pageIndex, mSelectedDate)
        TalteVioTracker.instance.reportRefinerySortClick(
            TalteVioTracker.instance.getOilType(pageType),
            TalteVioTracker.instance.getRefineryType(contentType),
            DateUtils.formatTime(mSelectedDate, "yyyy-MM-dd"),
            label,
            sortHelper.sortState().toString()
        )
    }

    /**
     * First updates the VIP panel for the date. Then it sends two requests with the same
     * yyyy-MM-dd date, filtrate and sort param; loadData also gets city, specification and the
     * page number as a string, for example "2".
     */
    private fun fetchPriceList(page: Int, date: Date?) {
        updateDateStatus(date)
        contentViewModel.apply {
            loadData(
                city, specification, typeCode, DateUtils.formatTime(date, "yyyy-MM-dd"),
                page.toString(), filtrate, sortHelper.sortParam().toString()
            )
            loadEfficientInfo(
                typeCode, DateUtils.formatTime(date, "yyyy-MM-dd"), filtrate,
                sortHelper.sortParam().toString()
            )
        }
    }

    private fun requestLocation() {
        // Only one location request runs at a time; the overlay stays up until
        // locationSuccessLiveData clears it.
        if (!locationRequested) {
            locationRequested = true
            binding.locationLoadingView.visibility = View.VISIBLE
            binding.locationLoadingFrame.visibility = View.VISIBLE
            contentViewModel.requestLocation(requireActivity())
        }
    }

    private fun onItemClickCallBack(item: TalteVioPriceData) {
        // The detail page gets the selected date and grade. The report is sent only when a date is
        // set.
        TalteVioPriceDetailActivity.startWithDate(
            requireContext(), item.indexId, typeCode, item.area,
            mSelectedDate, specification
        )
        mSelectedDate?.let {
            TalteVioTracker.instance.reportRefineryPriceData(item, it, pageType, contentType)
        }
    }

    private fun openVipPage() {
        AccountOpener.start(requireActivity(), UrlConfig.getVipHtml(requireActivity()), "", needLogin = true)
    }

    private fun loadMore() {
        // Pre-increment: with pageIndex 1 this requests page 2, and the state observer undoes the
        // step on error or empty.
        fetchPriceList(++pageIndex, mSelectedDate)
    }

    private fun showDatePicker() {
        // The picker starts at the held date and cannot go below mMinDate. selectDate also rejects
        // days after now, and reports are sent only for an accepted date.
        val datePickerDialog =
            DatePickerBuilder(context, mSelectedDate) { _, date, _ ->
                val calendar = GregorianCalendar()
                calendar.time = date
                if (selectDate(calendar)) {
                    TalteVioTracker.instance.reportRefineryTimeClickByDate(mSelectedDate!!, pageType, contentType)
                    TalteVioTracker.instance.reportRefineryPriceExposureBySpec(
                        mSelectedDate!!, filterPopup, specification, pageType, contentType
                    )
                }
            }
        datePickerDialog.setMinDate(mMinDate).show()
    }


    private fun showFilterPopup() {
        // Runs first so filterPopup is set before showAt.
        initFilterPopup()
        filterPopup!!.showAt(pageType, contentType, binding.recyclerView, Gravity.BOTTOM, 0, 0)
    }

    private fun shiftDate(step: Int) {
        // Shifts the held date by step days. For example, from today, +1 lands after now, so
        // selectDate returns false and nothing changes.
        mSelectedDate?.let {
            val calendar = GregorianCalendar().apply { this.time = it }
            calendar.add(Calendar.DATE, step)
            if (selectDate(calendar)) {
                TalteVioTracker.instance.reportRefineryTimeClickByDate(mSelectedDate!!, pageType, contentType)
                TalteVioTracker.instance.reportRefineryPriceExposureBySpec(
                    mSelectedDate!!, filterPopup, specification, pageType, contentType
                )
            }
        }
    }

    private fun selectDate(calendar: Calendar): Boolean {
        // Accepts only times from mMinDate to now, inclusive, in milliseconds.
        if (calendar.time.time in mMinDate.time..System.currentTimeMillis()) {
            mSelectedDate = calendar.time
            // Today hides the next button. A day whose previous day falls before mMinDate hides
            // the previous button. Any other day shows both. For example, a date exactly one day
            // after mMinDate still shows the previous button, because the day before equals
            // mMinDate and is not less than it.
            if (DateUtils.isToday(calendar.time)) {
                binding.nextDateButton.visibility = View.GONE
                binding.previousDateButton.visibility = View.VISIBLE
                binding.previousDateButton.setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.sk_main_sub_text)
                )
            } else if ((calendar.clone() as Calendar).apply { add(Calendar.DATE, -1) }.time.time < mMinDate.time) {
                binding.previousDateButton.visibility = View.GONE
                binding.nextDateButton.visibility = View.VISIBLE
                binding.nextDateButton.setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.sk_main_sub_text)
                )
            } else {
                binding.nextDateButton.visibility = View.VISIBLE
                binding.nextDateButton.setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.sk_main_sub_text)
                )
                binding.previousDateButton.visibility = View.VISIBLE
                binding.previousDateButton.setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.sk_main_sub_text)
                )
            }
            binding.oilDateText.text = DateUtils.formatTime(calendar.time, "yyyy年MM月dd日")
            // An accepted date always restarts at page 1 with loading shown and the no-more-data
            // flag cleared.
            pageIndex = 1
            binding.refreshLayout.resetNoMoreData()
            binding.setRefineryData(LoadingState())
            fetchPriceList(pageIndex, calendar.time)
            return true
        }
        return false
    }

    private fun updateDateStatus(date: Date?) {
        // Only a non-null date that is today takes the VIP panel path; every other case shows the
        // tip.
        if (date != null && DateUtils.isToday(date)) {
            updateVipPanel()
        } else {
            showVipTip()
        }
    }

    private fun syncCalendar() {
        // Runs selectDate again with the held date. This refreshes the date buttons and reloads
        // page 1 with the latest filtrate; it does nothing while no date is set.
        mSelectedDate?.let {
            selectDate(GregorianCalendar().apply { time = it })
        }
    }

    private fun showNoticeIfNeeded() {
        // Checked once, when the views are built.
        if (!NetworkUtils.isConnected()) {
            binding.setRefineryData(NoNetworkState())
        }
    }

    private fun requestFiltrate(regions: List<OilFiltrateRegionItem>, type: String) {
        // Passes a copy of the region list. Old conditions are cleared first, so only the given
        // grade applies, and the results come back in callBackDataToAdapter.
        val items = ArrayList(regions)
        filterViewModel.clearConditions()
        filterViewModel.filterBySpecification(contentType, items, type, ::callBackDataToAdapter)
    }

    private fun callBackDataToAdapter(
        regions: List<OilFiltrateRegionItem>,
        provinces: List<OilFiltrateProvinceItem>,
        companies: List<OilFiltrateCompanyItem>,
        specifications: List<OilFiltrateSpecificationItem>,
        standards: List<OilFiltrateStandardItem>
    ) {
        // Ignored until the filter observer has stored regionItems.
        if (regionItems == null) {
            return
        }
        // With no regions, the filter entry is hidden.
        if (regions.isEmpty()) {
            binding.refineryFilterText.visibility = View.GONE
            binding.refineryFilterIcon.visibility = View.GONE
        } else {
            binding.refineryFilterText.visibility = View.VISIBLE
            binding.refineryFilterIcon.visibility = View.VISIBLE
        }
        filterPopup?.setFiltrateData(
            regions, provinces, companies,
            specifications, standards, specification
        )
        val filtrateValue = filterViewModel.buildIndexIds(companies, specifications, standards)
        // filtrate is only replaced by a non-empty built value, so an empty result keeps the
        // earlier one, such as the "" set by a tag click.
        if (!TextUtils.isEmpty(filtrateValue)) {
            filtrate = filtrateValue
        }
        // This is how the first page loads after lazyLoad, and how grade changes reload the list.
        syncCalendar()
    }

    private fun onRegionsCallBack(region: String, city: String) {
        updateRegion(region, city)
    }

    @SuppressLint("SetTextI18n")
    private fun updateRegion(province: String?, city: String?) {
        // Nulls are stored locally as "", but the raw values go to saveRegionSelection. The label
        // uses the view model's copy and shows the name once when province and city are equal.
        this.province = province ?: ""
        this.city = city ?: ""
        contentViewModel.saveRegionSelection(province, city)
        if (TextUtils.equals(contentViewModel.province, contentViewModel.city)) {
            binding.locationCityText.text = contentViewModel.city
        } else {
            binding.locationCityText.text =
                contentViewModel.province + " " + contentViewModel.city
        }
        // A new region starts again from page 1.
        pageIndex = 1
        binding.refreshLayout.resetNoMoreData()
        fetchPriceList(pageIndex, mSelectedDate)
    }

    override fun onDestroyView() {
        // Teardown runs before super: unregister from EventBus, stop the flipper, cancel the
        // filter request, then release the view model.
        dismissLoading()
        EventBus.getDefault().unregister(this)
        dynamicInfoHelper?.stopFlip()
        filterViewModel.cancelRequest()
        contentViewModel.release()
        super.onDestroyView()
    }

    fun onEvent(shareEvent: ShareEvent) {
        // Only a resumed fragment with a set date reacts. The share page gets today's date, not
        // the selected one.
        if (mSelectedDate != null && isResumed) {
            RefineryPriceShareActivity.start(
                requireActivity(),
                DateUtils.formatTime(Date(System.currentTimeMillis()), "yyyy-MM-dd")
            )
        }
    }

    fun onEvent(vipEvent: VipEvent) {
        // A VIP change reloads the data through refreshData, which does nothing until a date is
        // set.
        refreshData()
    }

    companion object {
        /**
         * Keys into the arguments Bundle with -1 as the default. The Bundle extension properties
         * below read and write through these delegates.
         */
        private val contentTypeArg = ArgumentDelegate("content_type", -1)
        private val pageTypeArg = ArgumentDelegate("page_type", -1)

        var Bundle.contentType: Int by contentTypeArg

        var Bundle.pageType: Int by pageTypeArg

        /**
         * The only shown way to set pageType and contentType, which onCreate reads back.
         */
        fun newInstance(pageType: Int, contentType: Int): TalteVioPriceFragment {
            return TalteVioPriceFragment().apply {
                arguments = Bundle().apply {
                    this.contentType = contentType
                    this.pageType = pageType
                }
            }
        }
    }

}
