/*
 * Shows a paged list of preferential prices for one grade, date, filter and sort order, and for
 * request types "5" and "6" also a delivery area. onCreate reads the arguments and resolves
 * requestType. initViews wires the tags, list, refresh layout, filter popup and header. lazyLoad
 * sets today's date and requests filter data and regions. The filter data reaches loadPriceData,
 * then callBackDataToAdapter and refreshSelectedDate, and selectDate finally calls loadPriceList.
 * The view model's state and list LiveData then finish the refresh and fill the adapter. Every
 * reload path sets the shared pageIndex back to 1 before calling loadPriceList.
 */
package com.landalix.refinery.ui.preferential

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import delegate.ArgumentDelegate
import delegate.OrderTypeKey
import de.greenrobot.event.EventBus
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.google.android.material.appbar.AppBarLayout
import com.landalix.refinery.adapter.TalteVioPriceAdapter
import com.landalix.refinery.databinding.FragmentTalteVioPreferentialPriceBinding
import com.landalix.refinery.model.OilFiltrateStandardItem
import com.landalix.refinery.ui.TalteVioPriceDetailActivity
import com.landalix.refinery.viewmodel.OilFiltratePreferentialSingleViewModel
import com.landalix.refinery.viewmodel.TalteVioContentPreferentialViewModel
import com.fenrotix.apirefinery.model.OilFiltrateCompanyItem
import com.fenrotix.apirefinery.model.OilFiltrateProvinceItem
import com.fenrotix.apirefinery.model.OilFiltrateRegionItem
import com.fenrotix.apirefinery.model.OilFiltrateSpecificationItem
import com.fenrotix.apirefinery.model.TalteVioPriceData
import com.syrotro.regionselector.RegionSelectorPopupWindow
import config.Constants
import com.alnobex.daldario.middleware.event.RefreshEvent
import event.VipEvent
import refinery.filtrate.RefineryFiltratePopup
import app.home2.ShareHelper
import com.android.sdk.util.Logger
import picker.DatePickerBuilder
import res.R
import app.media.PhoneDialogHelper
import sort.SortHelper
import state.EmptyState
import state.ErrorState
import state.LoadingState
import state.NoMoreDataState
import oil.refinery.tracking.TalteVioTracker
import ui.tag.SpecialTagAdapter
import com.fenrotix.apirefinery.model.SpecialData
import app.net2.AppContextHolder
import app.util.DateUtils
import com.android.sdk.util.ToastUtil
import ma.VipStatus
import nj.AccountOpener
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Also serves the child chart fragment as its data listener: getSortType, getType and getFilter
 * hand it the current sort, request type and filter.
 */
class TalteVioPreferentialPriceFragment : MiddleMvvmFragment<FragmentTalteVioPreferentialPriceBinding>(),
    RefineryPreferentialChartFragment.OnDataPassListener {

    /**
     * Lazy because requireActivity only works once the fragment is attached; onCreate is the first
     * place that touches it, through setContentType. Item clicks go to onItemClickCallBack.
     */
    private val priceAdapter: TalteVioPriceAdapter by lazy {
        TalteVioPriceAdapter(requireActivity(), true, ::onItemClickCallBack)
    }

    /**
     * Region picker for the delivery area; its selection comes back through onRegionsCallBack, and
     * it gets its provinces from the province LiveData observer.
     */
    private val regionWindow: RegionSelectorPopupWindow by lazy {
        RegionSelectorPopupWindow(requireActivity(), false, false, ::onRegionsCallBack)
    }

    private val filterHelper: ShareHelper by lazy { ShareHelper() }

    /**
     * Set once in onCreate from pageType and contentType; the values "5" and "6" switch
     * updateHeaderLayout into the location and distance-sort layout.
     */
    private var requestType: String = ""
    private var contentType: Int = -1
    private var pageType: Int = -1
    /**
     * Holds the selected grade tag. It starts from the specificationName argument, and
     * setupTagGroup replaces it with the first grade when it is empty or not in the grade list.
     */
    private var selectedRegion: String = ""
    /**
     * Null until lazyLoad; load paths either guard it with let or set it to now first.
     */
    private var mSelectedDate: Date? = null
    /**
     * Null means filter data has not produced a value yet, so refreshData requests filter data
     * instead of prices. A tag click sets it to "", the popup's onSave sets it to the popup
     * string, and callBackDataToAdapter sets it to non-empty index ids.
     */
    private var selectedFilter: String? = null
    /**
     * Cached login state that onResume compares against the view model to detect a change.
     */
    private var isLoggedIn = false
    private var chartFragment: RefineryPreferentialChartFragment? = null
    /**
     * False until the first loadPriceList adds the chart; later loads only forward the date to it.
     */
    private var chartAdded = false

    private val contentViewModel: TalteVioContentPreferentialViewModel by viewModels()

    /**
     * Built directly with the fragment object rather than taken from a ViewModel provider;
     * onDestroyView cancels its request.
     */
    private val filtrateViewModel = OilFiltratePreferentialSingleViewModel()

    /**
     * One-based page number. Load-more increments it before the request, and error or empty
     * results on later pages decrement it again.
     */
    private var pageIndex = 1

    /**
     * Earliest selectable date, set in onCreate. Both the date picker and selectDate use it as the
     * lower bound.
     */
    private lateinit var mMinDate: Date

    private lateinit var sortHelper: SortHelper

    private lateinit var llSortPrice: LinearLayout
    private lateinit var llSortForehead: LinearLayout
    private lateinit var llSortDistance: LinearLayout
    private lateinit var ivPriceSort: ImageView
    private lateinit var ivForeheadSort: ImageView
    private lateinit var ivSortDistance: ImageView

    private var filterPopup: RefineryFiltratePopup? = null
    /**
     * The gasoline or diesel list from the last filter data. It stays null until that data
     * arrives, and while it is null tag clicks do nothing and callBackDataToAdapter returns early.
     */
    private var regionItems: List<OilFiltrateRegionItem>? = null

    companion object {
        var Bundle.contentType by ArgumentDelegate("content_type", -1)

        var Bundle.pageType by ArgumentDelegate("page_type", -1)

        var Bundle.specificationName by OrderTypeKey("specificationName", "")

        /**
         * Packs the three values into the arguments Bundle through the companion's delegated
         * Bundle properties; onCreate reads them back through the same properties.
         */
        fun newInstance(pageType: Int, contentType: Int, specificationName: String): TalteVioPreferentialPriceFragment {
            return TalteVioPreferentialPriceFragment().apply {
                arguments = Bundle().apply {
                    this.contentType = contentType
                    this.pageType = pageType
                    this.specificationName = specificationName
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_oil_refinery_preferential_price

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments exist, pageType and contentType keep -1 and selectedRegion stays
        // empty.
        arguments?.let {
            pageType = it.pageType
            contentType = it.contentType
            selectedRegion = it.specificationName
        }
        isLoggedIn = contentViewModel.isLoggedIn()
        // requestType must be known before the adapter and setupTagGroup use it, so it is resolved
        // here, ahead of initViews.
        requestType = contentViewModel.resolveRequestType(pageType, contentType)
        priceAdapter.setContentType(requestType)
        mMinDate = DateUtils.getDateBeforeByYear()
    }

    override fun initViews() {
        // Registered here and unregistered in onDestroyView, so onEvent(VipEvent) is only
        // delivered while the view exists.
        EventBus.getDefault().register(this)
        // Must exist before bindViews and before any load, because loadPriceList reads sortParam
        // from it.
        sortHelper = SortHelper()
        setupTagGroup()
        setupRecyclerView()
        setupRefresh()
        ensureFilterPopup()
        setupClickListeners()
        // bindViews has to run before updateHeaderLayout, which touches the lateinit
        // llSortDistance and would throw if it were still unset.
        bindViews()
        updateHeaderLayout()
    }

    override fun lazyLoad() {
        mSelectedDate = Date(System.currentTimeMillis())
        // Filter data is the first step of the price load chain; the region request supplies the
        // province list for the region picker.
        filtrateViewModel.requestData()
        contentViewModel.requestRegions()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        contentViewModel.getStateLiveData().observe(viewLifecycleOwner) { state ->
            Logger.d("TestPreferentialPrice", "=uistatus=observer==$state")
            // The state is bound to the layout first, and then the refresh layout's pending
            // refresh or load-more is finished to match.
            binding.setPreferentialPriceData(state)
            when (state) {
                is ErrorState -> {
                    // A failed later page rolls the counter back so the next load-more asks for
                    // the same page again. Example: page 3 fails, pageIndex returns to 2, and the
                    // next pull sends ++pageIndex, which is 3.
                    if (pageIndex > 1) {
                        pageIndex--
                        binding.refreshLayout.finishLoadMore(false)
                    } else {
                        binding.refreshLayout.finishRefresh(false)
                    }
                }
                is EmptyState -> {
                    // An empty later page is also rolled back, but the load-more finishes as a
                    // success.
                    if (pageIndex > 1) {
                        pageIndex--
                        binding.refreshLayout.finishLoadMore(true)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                    }
                }
                is NoMoreDataState -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else -> if (pageIndex > 1) binding.refreshLayout.finishLoadMore(true) else binding.refreshLayout.finishRefresh(true)
            }
        }
        // Page 1 replaces the adapter data and any other page appends; this relies on pageIndex
        // still matching the page that was requested.
        contentViewModel.getPriceListLiveData().observe(viewLifecycleOwner) { list ->
            if (pageIndex == 1) {
                priceAdapter.setData(list)
                binding.refreshLayout.finishRefresh()
            } else {
                priceAdapter.addData(list)
            }
        }
        // Observed with the fragment itself as owner, not viewLifecycleOwner. Only pageType 3
        // (gasoline) and 4 (dieselOil) feed the chain; any other pageType ignores the data.
        filtrateViewModel.filtrateLiveData.observe(this) { data ->
            if (data != null) {
                Logger.d("TestPreferentialPrice", "==00=success=")
                if (pageType == 3) {
                    data.gasoline?.let {
                        regionItems = it
                        loadPriceData(it, selectedRegion)
                    }
                } else if (pageType == 4) {
                    data.dieselOil?.let {
                        regionItems = it
                        loadPriceData(it, selectedRegion)
                    }
                }
            } else {
                Logger.d("TestPreferentialPrice", "==00=error=")
                // A null result is shown as an error state, and no price request is made.
                binding.setPreferentialPriceData(ErrorState())
            }
        }
        // A located address is sent to tracking and then applied as the selected area, which also
        // reloads page 1.
        contentViewModel.addressLiveData.observe(viewLifecycleOwner) { address ->
            TalteVioTracker.instance.reportPricePositionClick("当前位置", address.adminArea, address.locality)
            updateLocation(address.adminArea, address.locality)
        }
        contentViewModel.getProvinceListLiveData().observe(viewLifecycleOwner) { provinces ->
            regionWindow.setProvinceData(provinces)
        }
        // Only a false result loads the list here, using the current area. dismissLoading closes
        // the dialog opened by startLocate in both cases.
        contentViewModel.locationSuccessLiveData.observe(viewLifecycleOwner) {
            if (!it) {
                loadPriceList(pageIndex, mSelectedDate)
            }
            dismissLoading()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = priceAdapter
    }

    private fun ensureFilterPopup() {
        // The popup is created at most once. Its onSave does nothing until a date has been chosen,
        // and otherwise resets paging and reloads with the new filter string.
        if (filterPopup == null) {
            filterPopup = RefineryFiltratePopup(requireContext()).apply {
                setCallBack(object : RefineryFiltratePopup.FiltrateCallback {
                override fun onSave(filtrate: String) {
                    mSelectedDate?.let {
                        pageIndex = 1
                        selectedFilter = filtrate
                        // Re-enables load-more after an earlier NoMoreDataState.
                        binding.refreshLayout.resetNoMoreData()
                        binding.setPreferentialPriceData(LoadingState())
                        loadPriceList(pageIndex, mSelectedDate)
                        TalteVioTracker.instance.reportRefineryFilterByDate(it, pageType, contentType)
                    }
                }
                })
            }
            filterPopup?.setViewModel(filtrateViewModel)
        }
    }

    private fun setupRefresh() {
        with(binding.refreshLayout) {
            setOnRefreshListener { refreshData() }
            // The pre-increment moves pageIndex to the next page before the request is built.
            setOnLoadMoreListener { loadPriceList(++pageIndex, mSelectedDate) }
        }
    }

    private fun setupTagGroup() {
        val tagGroup = binding.tagGroup
        val adapter = SpecialTagAdapter(tagGroup.context)
        // The grade list depends on requestType. Indexing [0] below requires the list to hold at
        // least one grade.
        val gradeList = filtrateViewModel.buildGradeList(requestType)
        if (TextUtils.isEmpty(selectedRegion)) {
            selectedRegion = gradeList[0]
        } else {
            // Example: an argument grade found at index 2 marks tag 2 as selected. A grade not in
            // the list falls back to the first grade, and no index is set.
            val index = gradeList.indexOf(selectedRegion)
            if (index >= 0) {
                adapter.setSelectedIndex(index)
            } else {
                selectedRegion = gradeList[0]
            }
        }
        tagGroup.setAdapter(adapter)
        adapter.setTags(gradeList)
        adapter.setOnItemClickListener(object : SpecialTagAdapter.OnItemClickListener {
        override fun onItemClick(specialData: SpecialData?, position: Int) {
            val tag = adapter.tags.getOrNull(position)
            // The click is ignored before region data exists, for an empty tag, or when the
            // already selected tag is clicked again.
            if (regionItems != null && !tag.isNullOrEmpty() && !TextUtils.equals(
                    selectedRegion,
                    tag
                )
            ) {
                adapter.setSelectedIndex(position)
                // "" rather than null, so a later refreshData reloads prices directly instead of
                // requesting filter data again.
                selectedFilter = ""
                selectedRegion = tag
                // Re-runs the specification filter for the new grade, which ends in a reload
                // through callBackDataToAdapter.
                loadPriceData(regionItems!!, selectedRegion)
            }
        }
        })
    }

    /**
     * Used for non-VIP users: it hides the contact image, shows the scroll view with the VIP tip,
     * and makes both parts of the tip open the VIP page.
     */
    private fun setupErrorView() {
        binding.imageView.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.vipTipLayout.tipText.setOnClickListener { openVipPage() }
        binding.vipTipLayout.tipImage.setOnClickListener { openVipPage() }
    }

    private fun openVipPage() {
        TalteVioTracker.instance.reportVipUnlockClick("优惠价_价差列表")
        AccountOpener.start(requireActivity(), Constants.getVipHtml(requireActivity()), "", needLogin = true)
    }

    /**
     * Opens the detail page with the item's index id and area, plus the current request type, date
     * and grade.
     */
    private fun onItemClickCallBack(data: TalteVioPriceData) {
        TalteVioPriceDetailActivity.startWithDate(
            requireContext(),
            data.indexId,
            requestType,
            data.area,
            mSelectedDate,
            selectedRegion,
            true
        )
        mSelectedDate?.let { TalteVioTracker.instance.reportRefineryPriceData(data, it, pageType, contentType) }
    }

    /**
     * The parameter shadows the field, so callers pass the page explicitly. Example: page 2 on a
     * selected day is sent as "2" with the date formatted yyyy-MM-dd, along with the city, grade,
     * filter and sort param. The chart and the VIP or content view are updated after every
     * request.
     */
    private fun loadPriceList(pageIndex: Int, date: Date?) {
        contentViewModel.requestPreferentialPrices(
            contentViewModel.getSelectedCity(),
            selectedRegion,
            requestType,
            DateUtils.formatTime(date, "yyyy-MM-dd"),
            pageIndex.toString(),
            selectedFilter,
            sortHelper.sortParam().toString()
        )
        showChart(date)
        updateEmptyState()
    }

    @SuppressLint("SetTextI18n")
    private fun updateLocation(provinceName: String?, cityName: String?) {
        contentViewModel.updateArea(provinceName, cityName)
        // When province and city are the same text, the subtitle shows it once; otherwise it shows
        // both, separated by a space.
        if (TextUtils.equals(contentViewModel.getSelectedProvince(), contentViewModel.getSelectedCity())) {
            binding.subtitleText.text = contentViewModel.getSelectedCity()
        } else {
            binding.subtitleText.text = "${contentViewModel.getSelectedProvince()} ${contentViewModel.getSelectedCity()}"
        }
        // A new area always restarts from page 1 with no-more-data cleared.
        pageIndex = 1
        binding.refreshLayout.resetNoMoreData()
        loadPriceList(pageIndex, mSelectedDate)
    }

    @SuppressLint("SetTextI18n")
    private fun updateHeaderLayout() {
        val params = binding.rootLayout.layoutParams as AppBarLayout.LayoutParams
        // Only request types "5" and "6" get the delivery-area header and the distance sort;
        // pull-to-refresh is disabled for them.
        val isPremiumType = TextUtils.equals(requestType, "5") || TextUtils.equals(requestType, "6")
        if (isPremiumType) {
            binding.refreshLayout.setEnableRefresh(false)
            binding.priceLayout.visibility = View.VISIBLE
            binding.bottomFrame.visibility = View.VISIBLE
            llSortDistance.visibility = View.VISIBLE
            // The top margin is 6dp in this layout and 17dp in the other one.
            params.setMargins(0, ToastUtil.dipToPx(requireContext(), 6f), 0, 0)
            setLocationClick(binding.valueText)
            setLocationClick(binding.subtitleText)
            setLocationClick(binding.iconTextTwo)
            binding.iconTextOne.setOnClickListener { startLocate() }
            binding.titleText.setOnClickListener { startLocate() }
        } else {
            binding.refreshLayout.setEnableRefresh(true)
            binding.priceLayout.visibility = View.GONE
            binding.bottomFrame.visibility = View.GONE
            llSortDistance.visibility = View.GONE
            params.setMargins(0, ToastUtil.dipToPx(requireContext(), 17f), 0, 0)
        }
        binding.rootLayout.layoutParams = params
    }

    private fun startLocate() {
        // The loading dialog is closed by the locationSuccessLiveData observer.
        showLoading("定位中......")
        contentViewModel.requestLocation(requireActivity())
    }

    private fun refreshData() {
        // A refresh before lazyLoad has run starts from today.
        if (mSelectedDate == null) {
            mSelectedDate = Date(System.currentTimeMillis())
        }
        pageIndex = 1
        // Without a filter yet, the whole chain restarts from filter data, and the prices are
        // loaded at its end through selectDate.
        if (selectedFilter == null) {
            Logger.d("TestPreferentialPrice", "==00==")
            filtrateViewModel.requestData()
        } else {
            Logger.d("TestPreferentialPrice", "==11==")
            loadPriceList(pageIndex, mSelectedDate)
        }
        // The !! holds because the date was set above when it was missing.
        TalteVioTracker.instance.reportRefineryPriceExposureBySpec(mSelectedDate!!, filterPopup, selectedRegion, pageType, contentType)
    }

    private fun showDatePicker() {
        // The picker opens on the current date and cannot go below mMinDate. The chosen date goes
        // through selectDate, which also rejects dates after now.
        DatePickerBuilder(context, mSelectedDate) { _, date, _ ->
            val calendar = GregorianCalendar()
            calendar.time = date
            // Tracking only fires when selectDate accepted the date, so mSelectedDate is already
            // the new date.
            if (selectDate(calendar)) {
                TalteVioTracker.instance.reportRefineryTimeClickByDate(mSelectedDate!!, pageType, contentType)
                TalteVioTracker.instance.reportRefineryPriceExposureBySpec(mSelectedDate!!, filterPopup, selectedRegion, pageType, contentType)
            }
        }.setMinDate(mMinDate).show()
    }

    private fun showFilterPopup() {
        ensureFilterPopup()
        // ensureFilterPopup above guarantees the popup exists before the !!.
        filterPopup!!.showAt(pageType, contentType, binding.recyclerView, 80, 0, 0)
    }

    private fun updateEmptyState() {
        // VIP users see the content and contact image; all others get the tip from setupErrorView.
        if (VipStatus.isVip()) showContent() else setupErrorView()
    }

    private fun bindViews() {
        val root = binding.root
        llSortPrice = root.findViewById(R.id.ll_sort_price)
        llSortForehead = root.findViewById(R.id.ll_sort_forehead)
        ivPriceSort = root.findViewById(R.id.iv_price_sort)
        ivForeheadSort = root.findViewById(R.id.iv_forehead_sort)
        llSortDistance = root.findViewById(R.id.ll_sort_distance)
        ivSortDistance = root.findViewById(R.id.iv_sort_distance)
        llSortPrice.setOnClickListener { sortByPrice() }
        llSortForehead.setOnClickListener { sortByForehead() }
        llSortDistance.setOnClickListener { sortByDistance() }
    }

    /**
     * Each sort handler resets the other two icons, selects its own index in sortHelper (0 price,
     * 1 difference, 3 distance), takes the icon from sortHelper and reloads through applySort.
     */
    private fun sortByPrice() {
        ivForeheadSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
        ivSortDistance.setImageResource(R.drawable.oil_ic_price_ic_primary)
        sortHelper.select(0)
        ivPriceSort.setImageResource(sortHelper.sortIcon())
        applySort("优惠价")
    }

    private fun sortByForehead() {
        ivPriceSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
        ivSortDistance.setImageResource(R.drawable.oil_ic_price_ic_primary)
        sortHelper.select(1)
        ivForeheadSort.setImageResource(sortHelper.sortIcon())
        applySort("优惠价差")
    }

    private fun sortByDistance() {
        ivForeheadSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
        ivPriceSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
        // Index 3 is used here, not 2; the distance option is only visible for request types "5"
        // and "6".
        sortHelper.select(3)
        ivSortDistance.setImageResource(sortHelper.sortIcon())
        applySort("距离")
        // Only distance sorting also reports the selected province and city.
        TalteVioTracker.instance.reportEstimatedDistanceClick(
            contentViewModel.getSelectedProvince(),
            contentViewModel.getSelectedCity()
        )
    }

    /**
     * A VIP status change reloads through refreshData, so the VIP tip or content view is updated
     * with the next load.
     */
    fun onEvent(vipEvent: VipEvent) {
        refreshData()
    }

    override fun onDestroyView() {
        // Unregisters from EventBus, releases the content view model and cancels the filter
        // request.
        EventBus.getDefault().unregister(this)
        contentViewModel.release()
        filtrateViewModel.cancelRequest()
        super.onDestroyView()
    }

    /**
     * Calls lazyLoad again when the view model's login state differs from the cached flag, then
     * caches the new state so this runs once per change.
     */
    override fun onResume() {
        super.onResume()
        if (isLoggedIn != contentViewModel.isLoggedIn()) {
            lazyLoad()
            isLoggedIn = contentViewModel.isLoggedIn()
        }
        // Checked on every resume while logged in; the view model's method name suggests it
        // handles repeats itself.
        if (contentViewModel.isLoggedIn()) {
            contentViewModel.loadRegionsOnce(requireActivity(), requestType)
        }
    }

    private fun setupClickListeners() {
        binding.imageView.setOnClickListener {
            TalteVioTracker.instance.reportQuotationPageContactClick()
            // The phone number comes from the view model, or is empty.
            PhoneDialogHelper.showCallConfirm(requireActivity(), contentViewModel.getPhoneOrEmpty())
        }
        binding.boldTitleText.setOnClickListener { showDatePicker() }
        binding.iconTextFour.setOnClickListener { showFilterPopup() }
        binding.noteText.setOnClickListener { showFilterPopup() }
        // The previous and next buttons move the date by one day through shiftDate.
        binding.secondaryButton.setOnClickListener { shiftDate(-1) }
        binding.primaryButton.setOnClickListener { shiftDate(1) }
        // The network retry shows loading, posts a RefreshEvent for other subscribers, and then
        // runs the same refresh as pull-to-refresh.
        binding.setNetworkState {
            binding.setPreferentialPriceData(LoadingState())
            EventBus.getDefault().post(RefreshEvent())
            refreshData()
        }
        binding.iconTextFive.setOnClickListener {
            openPriceFilter()
        }
    }

    private fun openPriceFilter() {
        filterHelper.showPreferentialTip(requireActivity(), binding)
        TalteVioTracker.instance.reportRefineryPricePromptClick(
            TalteVioTracker.instance.getOilType(pageType),
            TalteVioTracker.instance.getRefineryType(contentType),
            DateUtils.formatTime(mSelectedDate, "yyyy-MM-dd")
        )
    }

    /**
     * selectDate rejects a shifted date outside the range, so next on today or previous on
     * mMinDate changes nothing and sends no tracking.
     */
    private fun shiftDate(offset: Int) {
        mSelectedDate?.let {
            val calendar = GregorianCalendar()
            calendar.time = it
            calendar.add(Calendar.DATE, offset)
            if (selectDate(calendar)) {
                TalteVioTracker.instance.reportRefineryTimeClickByDate(mSelectedDate!!, pageType, contentType)
                TalteVioTracker.instance.reportRefineryPriceExposureBySpec(mSelectedDate!!, filterPopup, selectedRegion, pageType, contentType)
            }
        }
    }

    /**
     * Re-applies the current date only for its side effects: page 1 reload, button and title
     * update. The result is ignored.
     */
    private fun refreshSelectedDate() {
        mSelectedDate?.let {
            val calendar = GregorianCalendar()
            calendar.time = it
            selectDate(calendar)
        }
    }

    // Accepts only dates between mMinDate and now; returns whether the date was applied.
    private fun selectDate(calendar: Calendar): Boolean {
        // Both checks compare epoch milliseconds: a date equal to mMinDate passes, and a date
        // later than the current instant fails.
        if (calendar.time.time >= mMinDate.time) {
            if (calendar.time.time <= System.currentTimeMillis()) {
                mSelectedDate = calendar.time
                // Today hides the next button. A date whose previous day falls before mMinDate
                // hides the previous button. Any other date shows both. Example: selecting exactly
                // mMinDate takes the second branch, because one day earlier is below the bound.
                if (DateUtils.isToday(calendar.time)) {
                    binding.primaryButton.visibility = View.GONE
                    binding.secondaryButton.visibility = View.VISIBLE
                    binding.secondaryButton.setTextColor(
                        ContextCompat.getColor(
                            AppContextHolder.getContext(),
                            R.color.sk_main_sub_text
                        )
                    )
                } else if ((calendar.clone() as Calendar).apply { add(Calendar.DATE, -1) }.time.time < mMinDate.time) {
                    binding.secondaryButton.visibility = View.GONE
                    binding.primaryButton.visibility = View.VISIBLE
                    binding.primaryButton.setTextColor(
                        ContextCompat.getColor(
                            AppContextHolder.getContext(),
                            R.color.sk_main_sub_text
                        )
                    )
                } else {
                    binding.primaryButton.visibility = View.VISIBLE
                    binding.primaryButton.setTextColor(
                        ContextCompat.getColor(
                            AppContextHolder.getContext(),
                            R.color.sk_main_sub_text
                        )
                    )
                    binding.secondaryButton.visibility = View.VISIBLE
                    binding.secondaryButton.setTextColor(
                        ContextCompat.getColor(
                            AppContextHolder.getContext(),
                            R.color.sk_main_sub_text
                        )
                    )
                }
                // The title shows the accepted date. Then paging and no-more-data are reset and
                // page 1 is loaded for that date.
                binding.boldTitleText.text = DateUtils.formatTime(calendar.time, "yyyy年MM月dd日")
                pageIndex = 1
                binding.refreshLayout.resetNoMoreData()
                binding.setPreferentialPriceData(LoadingState())
                loadPriceList(pageIndex, calendar.time)
                return true
            }
        }
        return false
    }

    private fun showChart(date: Date?) {
        // The first call adds the chart synchronously with commitNowAllowingStateLoss; every later
        // call passes the date to the existing chart.
        if (!chartAdded) {
            chartFragment = RefineryPreferentialChartFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_refinery_preferential_chart, chartFragment!!)
                .commitNowAllowingStateLoss()
            chartAdded = true
        } else {
            chartFragment?.onDateChanged(date)
        }
    }

    private fun showContent() {
        binding.scrollView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
    }

    /**
     * A region chosen in the popup goes through the same path as a located address.
     */
    private fun onRegionsCallBack(provinceName: String, cityName: String) {
        updateLocation(provinceName, cityName)
    }

    private fun setLocationClick(view: View) {
        view.setOnClickListener { openDestination() }
    }

    /**
     * Opens the region picker under the priority layout with the current province and city
     * preselected.
     */
    private fun openDestination() {
        TalteVioTracker.instance.reportPricePositionClick("送达位置", contentViewModel.getSelectedProvince(), contentViewModel.getSelectedCity())
        regionWindow.showWithSelection(
            binding.priorityLayout,
            80,
            0,
            0,
            contentViewModel.getSelectedProvince(),
            contentViewModel.getSelectedCity()
        )
    }

    /**
     * Every sort change restarts at page 1 and clears no-more-data. Tracking gets the label and
     * sortHelper's state after the change.
     */
    private fun applySort(type: String) {
        pageIndex = 1
        binding.refreshLayout.resetNoMoreData()
        loadPriceList(pageIndex, mSelectedDate)
        TalteVioTracker.instance.reportRefinerySortClick(
            TalteVioTracker.instance.getOilType(pageType),
            TalteVioTracker.instance.getRefineryType(contentType),
            DateUtils.formatTime(mSelectedDate, "yyyy-MM-dd"),
            type,
            sortHelper.sortState().toString()
        )
    }

    /**
     * Works on a copy of the items and clears earlier conditions before filtering by grade. The
     * result arrives in callBackDataToAdapter.
     */
    private fun loadPriceData(items: List<OilFiltrateRegionItem>, selected: String) {
        val list = ArrayList(items)
        filtrateViewModel.clearConditions()
        filtrateViewModel.filterBySpecification(contentType, list, selected, ::callBackDataToAdapter)
    }

    private fun callBackDataToAdapter(
        selectedRegions: List<OilFiltrateRegionItem>,
        labelNames: List<OilFiltrateProvinceItem>,
        regionNames: List<OilFiltrateCompanyItem>,
        specificationNames: List<OilFiltrateSpecificationItem>,
        standardNames: List<OilFiltrateStandardItem>
    ) {
        // Returns early while regionItems is still unset.
        if (regionItems == null) return
        // The filter entry points are hidden when the grade has no selected regions.
        if (selectedRegions.isEmpty()) {
            binding.iconTextFour.visibility = View.GONE
            binding.noteText.visibility = View.GONE
        } else {
            binding.iconTextFour.visibility = View.VISIBLE
            binding.noteText.visibility = View.VISIBLE
        }
        // The popup gets the current lists and grade so it can show matching options.
        filterPopup?.setFiltrateData(
            selectedRegions,
            labelNames,
            regionNames,
            specificationNames,
            standardNames,
            selectedRegion
        )
        val indexIds = filtrateViewModel.buildIndexIds(
            regionNames.toMutableList(),
            specificationNames.toMutableList(),
            standardNames.toMutableList()
        )
        // Only non-empty ids replace selectedFilter, so an empty result keeps the previous filter,
        // or null before any filter was set.
        if (!TextUtils.isEmpty(indexIds)) {
            selectedFilter = indexIds
        }
        // Reloads page 1 for the current date with the filter that was just built.
        refreshSelectedDate()
    }

    /**
     * sortHelper's current param, as a string, for the chart.
     */
    override fun getSortType(): String = sortHelper.sortParam().toString()

    override fun getType(): String = requestType

    /**
     * Null is reported as "", so the chart never receives null.
     */
    override fun getFilter(): String = selectedFilter ?: ""
}
