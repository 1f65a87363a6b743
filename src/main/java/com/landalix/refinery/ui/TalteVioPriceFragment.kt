package com.landalix.refinery.ui

import account.AccountRouter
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
import bundle.BundleDelegate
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
import contact.ContactHelper
import event.RetryEvent
import event.ShareEvent
import event.VipEvent
import filter.RefineryFilterPopupWindow
import helper.DynamicInfoFlipperHelper
import helper.ScreenshotShareHelper
import item.EfficientRefineryInfoItem
import com.android.sdk.util.Logger
import app.network.NetworkMonitor as NetworkUtils
import picker.DateSelectDialog
import sort.SortHelper
import state.EmptyState
import state.ErrorState
import state.LoadingState
import state.NoMoreState
import state.NoNetworkState
import tag.SpecificationTagAdapter
import tn.r_2
import track.RefineryTracker
import app.urls.UrlConfig
import app.util.AppContext
import app.util.DateUtils
import util.DensityUtils
import vip.VipManager
import web.WebLauncher
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class TalteVioPriceFragment : MiddleMvvmFragment<FragmentTalteVioPriceBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_oil_refinery_price

    private val priceAdapter: TalteVioPriceAdapter by lazy {
        TalteVioPriceAdapter(requireActivity(), false, ::onItemClickCallBack)
    }

    private val contentViewModel: TalteVioContentViewModel by viewModels()

    private val filtrateHelper: ScreenshotShareHelper by lazy { ScreenshotShareHelper() }

    private val regionPopup: RegionSelectorPopupWindow by lazy {
        RegionSelectorPopupWindow(requireActivity(), false, false, ::onRegionsCallBack)
    }

    private var filtrate: String? = null
    private var mSelectedDate: Date? = null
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
    private var locationRequested = false
    private var dynamicInfoHelper: DynamicInfoFlipperHelper? = null
    private var filterPopup: RefineryFilterPopupWindow? = null
    private val filterViewModel = OilFiltrateSingleViewModel()

    private var pageType = -1

    private var contentType = -1

    private var typeCode = ""

    private var pageIndex = 1

    private var specification = ""

    private var province = ""

    private var city = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageType = it.pageType
            contentType = it.contentType
        }
        // For a visitor, dataLoaded starts true, so onResume never calls lazyLoad; for a logged-in
        // user lazyLoad runs on the first resume.
        dataLoaded = contentViewModel.isVisitor()
        typeCode = contentViewModel.getTypeCode(pageType, contentType)
        priceAdapter.setTypeCode(typeCode)
        mMinDate = DateUtils.getDateBeforeByYear()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        contentViewModel.stateData().observe(viewLifecycleOwner) { state ->
            Logger.d("TestAAAA", "===$state")
            binding.setState(state)
            when (state) {
                is ErrorState -> {
                    // A failed load-more rolls pageIndex back, so the next load-more asks for the
                    // same page again instead of skipping it.
                    if (pageIndex > 1) {
                        pageIndex--
                        binding.refreshLayout.finishLoadMore(false)
                    } else {
                        binding.refreshLayout.finishRefresh(false)
                    }
                    // Error code 1055 brings up the VIP tip on top of the normal error handling.
                    if (state.code == 1055) {
                        showVipTip()
                    }
                }

                is EmptyState -> {
                    // An empty page beyond the first also rolls pageIndex back, so the list keeps
                    // its last real page number.
                    if (pageIndex > 1) {
                        pageIndex--
                        binding.refreshLayout.finishLoadMore(true)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                    }
                }

                is NoMoreState -> binding.refreshLayout.finishLoadMoreWithNoMoreData()

                else -> {
                    if (pageIndex > 1) {
                        binding.refreshLayout.finishLoadMore(true)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                    }
                }
            }
        }

        contentViewModel.priceListData().observe(viewLifecycleOwner) {
            // Page 1 replaces the adapter contents and anything later appends, so every path that
            // starts over must set pageIndex to 1 before fetching.
            if (pageIndex == 1) {
                priceAdapter.setData(it)
                binding.refreshLayout.o()
            } else {
                priceAdapter.addData(it)
            }
        }

        // This observer is bound to the fragment, not the view lifecycle, so it stays active
        // across view recreation.
        filterViewModel.filtrateData().observe(this) { data ->
            if (data != null) {
                // Only pageType 3 and 4 choose a region list, gasoline and diesel respectively;
                // other page types never set regionItems, and tag clicks and filter callbacks do
                // nothing for them.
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
                binding.setState(ErrorState())
            }
        }

        contentViewModel.efficientInfoData().observe(viewLifecycleOwner) {
            binding.setInfo(EfficientRefineryInfoItem(it))
        }

        contentViewModel.addressData().observe(viewLifecycleOwner) {
            RefineryTracker.trackLocation("当前位置", it.adminArea, it.locality)
            updateRegion(it.adminArea, it.locality)
        }

        contentViewModel.regionListData().observe(viewLifecycleOwner) {
            regionPopup.setRegions(it)
        }

        // A false result means no address came back, so the list is fetched with the current
        // region; on success the addressData observer already fetches through updateRegion.
        contentViewModel.locationFinishData().observe(viewLifecycleOwner) {
            if (!it) {
                fetchPriceList(pageIndex, mSelectedDate)
            }
            // Clearing the flag lets requestLocation start another location request.
            locationRequested = false
            binding.tvLocating.visibility = View.GONE
            binding.pbLocating.visibility = View.GONE
        }

        contentViewModel.dynamicInfoData().observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                binding.layoutDynamicInfo.cvfDynamicInformation.stopFlipping()
                binding.layoutDynamicInfo.llDynamicInformation.visibility = View.GONE
                binding.vDynamicDivider.visibility = View.GONE
            } else {
                binding.layoutDynamicInfo.llDynamicInformation.visibility = View.VISIBLE
                binding.vDynamicDivider.visibility = View.VISIBLE
                dynamicInfoHelper?.setData(it)
            }
        }

    }

    override fun initViews() {
        // The bus registration here is matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        // The helper has to exist before the dynamicInfoData observer calls setData, or the data
        // is dropped through the null-safe call.
        initDynamicInfo()
        sortHelper = SortHelper()
        initTagGroup()
        initRecyclerView()
        initRefreshLayout()
        initFilterPopup()
        initClickListeners()
        // The sort views have to be looked up before initHeaderLayout, which sets llSortDistance
        // visibility; otherwise the lateinit access throws.
        initSortViews()
        initHeaderLayout()
        showNoticeIfNeeded()
        updateToolButtons()
    }

    override fun lazyLoad() {
        // The selected date is set to now before any fetch. Until it is set, refreshData and
        // filter callbacks do nothing.
        mSelectedDate = Date(System.currentTimeMillis())
        filterViewModel.requestFiltrateData()
        contentViewModel.requestRegions()
        contentViewModel.requestDynamicInfo()
    }

    override fun onResume() {
        super.onResume()
        // This loads once after the user stops being a visitor, for example after logging in. The
        // flag is then set from isVisitor(), which is false here, so later resumes load again.
        if (!dataLoaded && !contentViewModel.isVisitor()) {
            lazyLoad()
            dataLoaded = contentViewModel.isVisitor()
        }
        if (contentViewModel.isVisitor()) {
            contentViewModel.showVisitorTip(requireActivity(), typeCode)
        }
        updateDateStatus(mSelectedDate)
    }

    private fun initDynamicInfo() {
        dynamicInfoHelper = DynamicInfoFlipperHelper(
            requireActivity(),
            binding.layoutDynamicInfo.cvfDynamicInformation
        )
    }

    private fun initRecyclerView() {
        binding.rvPrice.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = priceAdapter
        }
    }

    private fun initFilterPopup() {
        if (filterPopup == null) {
            filterPopup = RefineryFilterPopupWindow(requireContext()).apply {
                setOnFiltrateListener(object : RefineryFilterPopupWindow.OnFiltrateListener {
                    override fun onFiltrate(filtrate: String) {
                        mSelectedDate?.let {
                            pageIndex = 1
                            this@TalteVioPriceFragment.filtrate = filtrate
                            binding.refreshLayout.B()
                            binding.setState(LoadingState())
                            fetchPriceList(pageIndex, mSelectedDate)
                            RefineryTracker.trackFilter(it, pageType, contentType)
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

    private fun refreshData() {
        mSelectedDate?.let {
            pageIndex = 1
            // With no filtrate yet, refreshing starts again from the filter data, and its callback
            // triggers the fetch through syncCalendar.
            if (filtrate == null) {
                filterViewModel.requestFiltrateData()
            } else {
                fetchPriceList(1, it)
            }
            RefineryTracker.trackPriceView(it, filterPopup, specification, pageType, contentType)
        }
    }

    private fun initTagGroup() {
        binding.tagSpecification.apply {
            val specifications: List<String> = filterViewModel.getSpecifications(typeCode)
            // This assumes getSpecifications returns at least one entry; an empty list throws
            // here.
            specification = specifications[0]
            val adapter = SpecificationTagAdapter(context)
            setAdapter(adapter)
            adapter.setData(specifications)
            adapter.setOnTagClickListener(object : SpecificationTagAdapter.OnTagClickListener {
                override fun onTagClick(value: String?, position: Int) {
                    // Clicks are ignored until the region list has loaded, and also when the
                    // chosen tag is already the current specification.
                    if (regionItems != null && !value.isNullOrEmpty()
                        && !TextUtils.equals(specification, value)
                    ) {
                        adapter.setSelected(position)
                        // An empty filtrate is not null, so refreshData fetches directly afterward
                        // instead of reloading the filter data.
                        filtrate = ""
                        specification = value
                        requestFiltrate(regionItems!!, specification)
                    }
                }
            })
        }
    }

    private fun updateToolButtons() {
        // Types 3 and 4 show the contact button, and every other type shows quick compare.
        if (typeCode != "4" && typeCode != "3") {
            binding.tvContact.visibility = View.GONE
            binding.tvQuickCompare.visibility = View.VISIBLE
        } else {
            binding.tvContact.visibility = View.VISIBLE
            binding.tvQuickCompare.visibility = View.GONE
        }
    }

    private fun updateVipPanel() {
        if (VipManager.isVip()) {
            binding.layoutPriceInfo.llPriceInfo.visibility = View.GONE
        } else {
            initPriceInfoView()
        }
        // The VIP tip is always hidden here, but the price info panel is shown only to non-VIP
        // users.
        binding.flVipTip.visibility = View.GONE
    }

    private fun showVipTip() {
        if (VipManager.isVip()) {
            binding.layoutPriceInfo.llPriceInfo.visibility = View.GONE
            binding.flVipTip.visibility = View.GONE
        } else {
            initPriceInfoView()
            binding.flVipTip.visibility = View.VISIBLE
            binding.layoutVipTip.apply {
                tvVipTip.setOnClickListener {
                    RefineryTracker.trackVipClick("炼厂价格_报价列表")
                    openVipPage()
                }
                tvOpenVip.setOnClickListener {
                    RefineryTracker.trackVipClick("炼厂价格_报价列表")
                    openVipPage()
                }
            }
        }
    }

    private fun initPriceInfoView() {
        binding.layoutPriceInfo.apply {
            llPriceInfo.visibility = View.VISIBLE
            tvUnlock.visibility = View.VISIBLE
            tvUnlockTip.visibility = View.VISIBLE
        }
        binding.layoutPriceInfo.tvUnlock.setOnClickListener {
            RefineryTracker.trackVipClick("炼厂价格_汇总模块")
            openVipPage()
        }
        binding.layoutPriceInfo.tvUnlockTip.setOnClickListener {
            RefineryTracker.trackVipClick("炼厂价格_汇总模块")
            openVipPage()
        }
    }

    private fun initSortViews() {
        binding.apply {
            llSortPrice = root.findViewById(R.id.ll_sort_price)
            llSortForehead = root.findViewById(R.id.ll_sort_forehead)
            ivPriceSort = root.findViewById(R.id.iv_price_sort)
            ivForeheadSort = root.findViewById(R.id.iv_forehead_sort)
            llSortDistance = root.findViewById(R.id.ll_sort_distance)
            ivSortDistance = root.findViewById(R.id.iv_sort_distance)
        }
        llSortPrice.setOnClickListener {
            ivForeheadSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
            ivSortDistance.setImageResource(R.drawable.oil_ic_price_ic_primary)
            // Sort indices are 0 for price, 1 for change and 3 for distance. The other two icons
            // are reset first, so only one column shows a direction.
            sortHelper.select(0)
            ivPriceSort.setImageResource(sortHelper.iconRes())
            onSortChanged("价格")
        }
        llSortForehead.setOnClickListener {
            ivPriceSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
            ivSortDistance.setImageResource(R.drawable.oil_ic_price_ic_primary)
            sortHelper.select(1)
            ivForeheadSort.setImageResource(sortHelper.iconRes())
            onSortChanged("涨跌")
        }
        llSortDistance.setOnClickListener {
            ivForeheadSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
            ivPriceSort.setImageResource(R.drawable.oil_ic_price_ic_primary)
            sortHelper.select(3)
            ivSortDistance.setImageResource(sortHelper.iconRes())
            onSortChanged("距离")
            RefineryTracker.trackDistanceSort(
                contentViewModel.provinceName(),
                contentViewModel.cityName()
            )
        }
    }

    private fun initHeaderLayout() {
        val params =
            binding.llHeader.layoutParams as AppBarLayout.LayoutParams
        // Types 5 and 6 are the delivery-location pages, which show the location bar, distance
        // sort, a smaller top margin and a different refresh-layout flag.
        val isLPage = TextUtils.equals(typeCode, "5")
        val isRPage = TextUtils.equals(typeCode, "6")
        if (isLPage || isRPage) {
            binding.refreshLayout.D(false)
            binding.llLocation.visibility = View.VISIBLE
            binding.vLocationDivider.visibility = View.VISIBLE
            llSortDistance.visibility = View.VISIBLE
            params.setMargins(0, DensityUtils.dp2px(requireContext(), 6f), 0, 0)
            binding.tvDeliveryLocation.setOnClickListener {
                RefineryTracker.trackLocation(
                    "送达位置",
                    contentViewModel.provinceName(),
                    contentViewModel.cityName()
                )
                regionPopup.show(binding.llLocationAnchor, Gravity.BOTTOM, 0, 0, province, city)
            }
            binding.ivLocate.setOnClickListener {
                requestLocation()
            }
            binding.tvLocate.setOnClickListener {
                requestLocation()
            }
            binding.tvPreferential.setOnClickListener {
                RefineryTracker.trackPreferentialClick()
                TalteVioPreferentialActivity.start(requireActivity(), pageType, specification)
            }
        } else {
            binding.refreshLayout.D(true)
            binding.llLocation.visibility = View.GONE
            binding.vLocationDivider.visibility = View.GONE
            llSortDistance.visibility = View.GONE
            params.setMargins(0, DensityUtils.dp2px(requireContext(), 17f), 0, 0)
        }
        binding.llHeader.layoutParams = params
    }

    private fun initClickListeners() {
        binding.apply {
            tvQuickCompare.setOnClickListener {
                RefineryTracker.trackQuickCompareClick()
                val quickPriceComparisonHtml =
                    UrlConfig.getQuickPriceComparisonHtml(requireContext()) +
                            "?type=" + typeCode +
                            "&specification=" + specification.replace("#", "") +
                            "&province=" + province.replace("省", "") +
                            "&city=" + city.replace("市", "")
                WebLauncher.start(
                    requireActivity(), quickPriceComparisonHtml, "快速比价",
                    isShowShare = false
                )
            }
            tvContact.setOnClickListener {
                RefineryTracker.trackContactClick()
                ContactHelper.contact(requireActivity(), contentViewModel.contactInfo())
            }
            tvDate.setOnClickListener {
                showDatePicker()
            }
            tvFilter.setOnClickListener {
                showFilterPopup()
            }
            ivFilter.setOnClickListener {
                showFilterPopup()
            }
            tvPreviousDay.setOnClickListener {
                shiftDate(-1)
            }
            tvNextDay.setOnClickListener {
                shiftDate(1)
            }
            setOnRetryListener {
                setState(LoadingState())
                EventBus.getDefault().post(RetryEvent())
                // The loading state and retry event are posted before refreshData, and refreshData
                // does nothing if no date has been selected yet.
                refreshData()
            }
            layoutLogin.tvLogin.setOnClickListener {
                AccountRouter.login(requireActivity(), "", "", -1)
            }
            ivShare.setOnClickListener {
                filtrateHelper.share(requireActivity(), binding)
                RefineryTracker.trackShare(
                    RefineryTracker.pageTypeName(pageType),
                    RefineryTracker.contentTypeName(contentType),
                    DateUtils.formatTime(mSelectedDate, "yyyy-MM-dd")
                )
            }
        }
    }

    private fun onSortChanged(label: String) {
        pageIndex = 1
        binding.refreshLayout.B()
        fetchPriceList(pageIndex, mSelectedDate)
        RefineryTracker.trackSort(
            RefineryTracker.pageTypeName(pageType),
            RefineryTracker.contentTypeName(contentType),
            DateUtils.formatTime(mSelectedDate, "yyyy-MM-dd"),
            label,
            sortHelper.sortOrder().toString()
        )
    }

    private fun fetchPriceList(page: Int, date: Date?) {
        // This refreshes the VIP panels for the requested date, since only today's data skips the
        // VIP tip.
        updateDateStatus(date)
        contentViewModel.apply {
            requestPriceList(
                cityName(), specification, typeCode, DateUtils.formatTime(date, "yyyy-MM-dd"),
                page.toString(), filtrate, sortHelper.sortParam().toString()
            )
            requestEfficientInfo(
                typeCode, DateUtils.formatTime(date, "yyyy-MM-dd"), filtrate,
                sortHelper.sortParam().toString()
            )
        }
    }

    private fun requestLocation() {
        if (!locationRequested) {
            locationRequested = true
            binding.tvLocating.visibility = View.VISIBLE
            binding.pbLocating.visibility = View.VISIBLE
            contentViewModel.startLocation(requireActivity())
        }
    }

    private fun onItemClickCallBack(item: TalteVioPriceData) {
        TalteVioPriceDetailActivity.start(
            requireContext(), item.indexId, typeCode, item.area,
            mSelectedDate, specification
        )
        mSelectedDate?.let {
            RefineryTracker.trackItemClick(item, it, pageType, contentType)
        }
    }

    private fun openVipPage() {
        WebLauncher.start(
            requireActivity(), UrlConfig.getVipHtml(requireActivity()), "",
            isNeedLogin = true
        )
    }

    private fun loadMore() {
        // pageIndex is incremented before the fetch; error and empty states undo the increment.
        fetchPriceList(++pageIndex, mSelectedDate)
    }

    private fun showDatePicker() {
        val datePickerDialog =
            DateSelectDialog(context, mSelectedDate) { _, date, _ ->
                val calendar = GregorianCalendar()
                calendar.time = date
                if (selectDate(calendar)) {
                    RefineryTracker.trackDateChange(mSelectedDate!!, pageType, contentType)
                    RefineryTracker.trackPriceView(
                        mSelectedDate!!, filterPopup, specification, pageType, contentType
                    )
                }
            }
        // Dates before mMinDate cannot be picked; selectDate also enforces this bound.
        datePickerDialog.setMinDate(mMinDate).show()
    }


    private fun showFilterPopup() {
        // This creates the popup lazily if it does not exist yet, so the non-null assertion below
        // holds.
        initFilterPopup()
        filterPopup!!.show(pageType, contentType, binding.rvPrice, Gravity.BOTTOM, 0, 0)
    }

    private fun shiftDate(step: Int) {
        mSelectedDate?.let {
            val calendar = GregorianCalendar().apply { this.time = it }
            calendar.add(Calendar.DATE, step)
            if (selectDate(calendar)) {
                RefineryTracker.trackDateChange(mSelectedDate!!, pageType, contentType)
                RefineryTracker.trackPriceView(
                    mSelectedDate!!, filterPopup, specification, pageType, contentType
                )
            }
        }
    }

    private fun selectDate(calendar: Calendar): Boolean {
        // A date is accepted only if it lies between mMinDate and the current instant; a next-day
        // step from today lands in the future and returns false, so nothing is reloaded or
        // tracked.
        if (calendar.time.time in mMinDate.time..System.currentTimeMillis()) {
            mSelectedDate = calendar.time
            if (DateUtils.isToday(calendar.time)) {
                binding.tvNextDay.visibility = View.GONE
                binding.tvPreviousDay.visibility = View.VISIBLE
                binding.tvPreviousDay.setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.sk_main_sub_text)
                )
            } else if (calendar.time.time == mMinDate.time) {
                binding.tvPreviousDay.visibility = View.GONE
                binding.tvNextDay.visibility = View.VISIBLE
                binding.tvNextDay.setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.sk_main_sub_text)
                )
            } else {
                binding.tvNextDay.visibility = View.VISIBLE
                binding.tvNextDay.setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.sk_main_sub_text)
                )
                binding.tvPreviousDay.visibility = View.VISIBLE
                binding.tvPreviousDay.setTextColor(
                    ContextCompat.getColor(AppContext.get(), R.color.sk_main_sub_text)
                )
            }
            binding.tvDate.text = DateUtils.formatTime(calendar.time, "yyyy年MM月dd日")
            pageIndex = 1
            binding.refreshLayout.B()
            binding.setState(LoadingState())
            fetchPriceList(pageIndex, calendar.time)
            return true
        }
        return false
    }

    private fun updateDateStatus(date: Date?) {
        // A null date or any day other than today shows the VIP tip; only today uses the standard
        // panel.
        if (date != null && DateUtils.isToday(date)) {
            updateVipPanel()
        } else {
            showVipTip()
        }
    }

    private fun syncCalendar() {
        mSelectedDate?.let {
            selectDate(GregorianCalendar().apply { time = it })
        }
    }

    private fun showNoticeIfNeeded() {
        if (!NetworkUtils.isConnected()) {
            binding.setState(NoNetworkState())
        }
    }

    private fun requestFiltrate(regions: List<OilFiltrateRegionItem>, type: String) {
        // A copy is handed to the filter view model so it does not modify regionItems.
        val items = ArrayList(regions)
        filterViewModel.reset()
        filterViewModel.filtrate(contentType, items, type, ::callBackDataToAdapter)
    }

    private fun callBackDataToAdapter(
        regions: List<OilFiltrateRegionItem>,
        provinces: List<OilFiltrateProvinceItem>,
        companies: List<OilFiltrateCompanyItem>,
        specifications: List<OilFiltrateSpecificationItem>,
        standards: List<OilFiltrateStandardItem>
    ) {
        // Callbacks that arrive before a region list has been stored are ignored.
        if (regionItems == null) {
            return
        }
        if (regions.isEmpty()) {
            binding.tvFilter.visibility = View.GONE
            binding.ivFilter.visibility = View.GONE
        } else {
            binding.tvFilter.visibility = View.VISIBLE
            binding.ivFilter.visibility = View.VISIBLE
        }
        filterPopup?.setData(
            regions, provinces, companies,
            specifications, standards, specification
        )
        val filtrateValue = filterViewModel.buildFiltrate(
            r_2.D(companies),
            r_2.D(specifications),
            r_2.D(standards)
        )
        // A blank filter result keeps the previous filtrate, so a null filtrate stays null and an
        // empty one stays empty.
        if (!TextUtils.isEmpty(filtrateValue)) {
            filtrate = filtrateValue
        }
        // This reselects the current date, which resets to page 1 and fetches with the new
        // filtrate.
        syncCalendar()
    }

    private fun onRegionsCallBack(region: String, city: String) {
        updateRegion(region, city)
    }

    @SuppressLint("SetTextI18n")
    private fun updateRegion(province: String?, city: String?) {
        // Null province or city names are stored as empty strings so the quick-compare URL never
        // contains "null".
        this.province = province ?: ""
        this.city = city ?: ""
        contentViewModel.setRegion(province, city)
        // When the province and city names match, only one is shown, so the same name does not
        // appear twice.
        if (TextUtils.equals(contentViewModel.provinceName(), contentViewModel.cityName())) {
            binding.tvLocation.text = contentViewModel.cityName()
        } else {
            binding.tvLocation.text =
                contentViewModel.provinceName() + " " + contentViewModel.cityName()
        }
        // This fetches with the current pageIndex, not page 1.
        fetchPriceList(pageIndex, mSelectedDate)
    }

    override fun onDestroyView() {
        dismissLoading()
        EventBus.getDefault().unregister(this)
        dynamicInfoHelper?.release()
        filterViewModel.release()
        contentViewModel.release()
        super.onDestroyView()
    }

    fun onEvent(shareEvent: ShareEvent) {
        // Only a resumed fragment with a selected date opens the share screen, so hidden tabs do
        // not react to the event. The share screen always uses today's date.
        if (mSelectedDate != null && isResumed) {
            RefineryPriceShareActivity.start(
                requireActivity(),
                DateUtils.formatTime(Date(System.currentTimeMillis()), "yyyy-MM-dd")
            )
        }
    }

    fun onEvent(vipEvent: VipEvent) {
        refreshData()
    }

    companion object {
        /**
         * The argument keys default to -1 when missing, and that value matches no page type
         * branch.
         */
        private val contentTypeArg = BundleDelegate("content_type", -1)
        private val pageTypeArg = BundleDelegate("page_type", -1)

        var Bundle.contentType: Int by contentTypeArg

        var Bundle.pageType: Int by pageTypeArg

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
