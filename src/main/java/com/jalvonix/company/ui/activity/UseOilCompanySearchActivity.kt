/*
 * Builds a filter screen for searching companies that use oil, covering region, registered
 * capital, establishment time, business category and contact type. Each choice lives in a string
 * field that popups and tag adapters update through callbacks. The fields are restored from a
 * stored draft before the widgets are built, and saved back as JSON in onStop, so the next visit
 * starts with the last selections. The view model loads the service status once and again on each
 * login event from the event bus, and the observer rewrites the service banner. Search turns the
 * current choices into list positions and opens the result screen.
 */
package com.jalvonix.company.ui.activity

import com.jalvonix.company.adapter.CompanyFilterTagAdapter as SelectTagAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.fenrotix.companyquotation.model.UserSearchServiceStatus
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.jalvonix.company.R
import com.jalvonix.company.cache.model.CompanySearchDraft
import com.jalvonix.company.databinding.ActivityUseOilCompanyBinding
import com.jalvonix.company.viewmodel.UserOilCompanySearchViewModel
import com.syrotro.regionselector.RegionSelectorPopupWindow
import b7.LoginStateEvent
import com.jalvonix.company.widget.SingleSelectPopupWindow as OptionSelectPopup
import app.contact.ContactHelper
import app.eventbus.EventBusManager
import storage.CompanyDraftStore
import app.analytics5.EnterpriseTracker
import app.util.DateUtils
import app.util.GsonHolder

class UseOilCompanySearchActivity : BaseMvvmActivity<ActivityUseOilCompanyBinding>() {

    /**
     * 首次进入的 服务检测以及承接更新
     */
    private val viewModelLazy: UserOilCompanySearchViewModel by viewModels()

    /**
     * Activity-scoped view model; loadServiceStatus fills serviceStatusLiveData, which
     * initObserver watches.
     */
    private val viewModel: UserOilCompanySearchViewModel
        get() = viewModelLazy

    /**
     * 经营品类
     */
    private val industryPopLazy by lazy { SelectTagAdapter(this) }
    private val industryPop: SelectTagAdapter
        get() = industryPopLazy

    /**
     * 联系方式
     */
    private val contactPopLazy by lazy { SelectTagAdapter(this) }
    private val contactPop: SelectTagAdapter
        get() = contactPopLazy

    /**
     * 选择地区
     */
    private val regionPopupLazy by lazy { RegionSelectorPopupWindow(this, true, false, ::onRegionsCallBack) }
    /**
     * Created on first access, with onRegionsCallBack as its selection callback; refreshRegion
     * first touches it during initView and preloads it.
     */
    private val regionPopup: RegionSelectorPopupWindow
        get() = regionPopupLazy

    // 选中的地区
    private var province = ""
    /**
     * city holds "" rather than "不限" when no specific city is chosen; onRegionsCallBack maps the
     * one to the other.
     */
    private var city = ""
    // 注册资本
    private var capital = "不限"
    // 注册时间
    private var establishingTime = "不限"
    // 经营品类
    private var industry = "加油站"
    // 联系方式
    private var contact = "不限"

    // 注册资本
    private lateinit var mCapitalSelectPop: OptionSelectPopup
    // 注册时间
    private lateinit var mEstablishingTimeSelectPop: OptionSelectPopup

    // 草稿存储
    private val draftStore = CompanyDraftStore()

    override val layoutId: Int
        get() = R.layout.activity_use_oil_company

    /**
     * Order matters here: restoreDraft runs before the tag adapters and option popups are built,
     * so each one is preselected with restored values rather than the field defaults. Registering
     * pairs with the unregister in onDestroy and lets onEvent receive login events.
     */
    override fun initView() {
        EventBusManager.getInstance().register(this)
        restoreDraft()
        super.initView()
        initIndustryPop()
        initContactPop()
        refreshRegion()
        initCapitalSelectPop()
        initEstablishingTimePop()
        // 埋点
        EnterpriseTracker.trackOilCompaniesScreening()
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // 获取 用油服务状态
        viewModel.loadServiceStatus()
    }

    override fun initListener() {
        super.initListener()

        // The service text and the arrow both open the same service page.
        binding.goOpenText.setOnClickListener(::onServiceClick)
        binding.openServiceArrow.setOnClickListener(::onUpgradeClick)
        // 切换地区
        binding.selectRegionText.setOnClickListener(::onAreaClick)
        binding.selectRegionIcon.setOnClickListener(::onAreaButtonClick)
        // 注册时间
        binding.establishingTimeIcon.setOnClickListener(::onEstablishingTimeClick)
        // 注册资本
        binding.registeredCapitalIcon.setOnClickListener(::onCapitalClick)
        // 搜索
        binding.searchButton.setOnClickListener(::onSearchClick)
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        super.initObserver()
        // Each status emission rewrites the banner through updateServiceStatus.
        viewModel.serviceStatusLiveData.observe(this, ::updateServiceStatus)
    }

    override fun onDestroy() {
        EventBusManager.getInstance().unregister(this)
        super.onDestroy()
    }

    /**
     * Shows the restored region if there is one; with no province, the label keeps the text the
     * layout gives it.
     */
    private fun refreshRegion() {
        regionPopup.preload()
        showRegionText(province, city)
    }

    private fun initIndustryPop() {
        val list = mutableListOf<String>()
        list.add("加油站")
        list.add("物流公司")
        list.add("矿山工程")
        list.add("贸易商")
        list.add("炼厂")
        industryPop.setOnCheckListener(object : SelectTagAdapter.OnCheckListener {
            override fun onCheckCallback(tag: String, index: Int) {
                industry = tag
            }
        })
        binding.industryTags.setAdapter(industryPop)
        // The restored or default industry is preselected; later taps overwrite industry through
        // the listener set above.
        industryPop.setTagsAndSelect(list, industry)

    }

    private fun initContactPop() {
        val list = mutableListOf<String>()
        list.add("不限")
        list.add("手机号")
        list.add("固定电话")
        contactPop.setOnCheckListener(object : SelectTagAdapter.OnCheckListener {
            override fun onCheckCallback(tag: String, index: Int) {
                contact = tag
            }
        })
        binding.contactTags.setAdapter(contactPop)
        contactPop.setTagsAndSelect(list, contact)
    }

    /**
     * Saving on every stop keeps the draft current whenever the screen leaves the foreground, not
     * only when it finishes.
     */
    override fun onStop() {
        super.onStop()
        saveDraft()
    }

    /**
     * Delivered through the event bus registration; each LoginStateEvent reloads the service
     * status so the banner matches the current login.
     */
    fun onEvent(h5SuccessEvent: LoginStateEvent) {
        viewModel.loadServiceStatus()
    }

    /**
     * 注册资金
     */
    private fun initCapitalSelectPop() {
        mCapitalSelectPop = OptionSelectPopup(this)
        mCapitalSelectPop.setOnSelectDataListener(object : OptionSelectPopup.OnSelectDataListener {
            override fun onDataSelectListener(industryData: String) {
                capital = industryData
                showCapital(industryData)
            }
        })
        val registeredCapitalList: MutableList<String> = ArrayList()
        registeredCapitalList.add("不限")
        registeredCapitalList.add("<=200W")
        registeredCapitalList.add("200-500W")
        registeredCapitalList.add("500-1000W")
        registeredCapitalList.add("1000-5000W")
        registeredCapitalList.add(">5000W")
        // An option's position in this list is what submitSearch sends, so reordering or inserting
        // options changes the meaning of the index the result screen receives.
        mCapitalSelectPop.setData(registeredCapitalList)
        showCapital(capital)
    }

    /**
     * 注册时间
     */
    private fun initEstablishingTimePop() {
        mEstablishingTimeSelectPop = OptionSelectPopup(this)
        mEstablishingTimeSelectPop.setOnSelectDataListener(object : OptionSelectPopup.OnSelectDataListener {
            override fun onDataSelectListener(industryData: String) {
                establishingTime = industryData
                showEstablishingTime(industryData)
            }
        })

        val data: MutableList<String> = ArrayList()
        data.add("不限")
        data.add("5年以下")
        data.add("5-10年")
        data.add("10-15年")
        data.add("15年以上")
        // Same rule as for capital: the index of the chosen entry here is what the search passes
        // on.
        mEstablishingTimeSelectPop.setData(data)
        showEstablishingTime(establishingTime)
    }

    private fun restoreDraft() {
        // With no stored draft, every field keeps its declared default; in a loaded draft, each
        // null field falls back to that same default on its own.
        val draft = draftStore.load() ?: return
        province = draft.province ?: ""
        city = draft.city ?: ""
        capital = draft.capital ?: "不限"
        establishingTime = draft.establishingTime ?: "不限"
        industry = draft.industry ?: "加油站"
        contact = draft.contact ?: "不限"
    }

    private fun saveDraft() {
        val companyDraft = CompanySearchDraft(
            province = province,
            city = city,
            industry = industry,
            capital = capital,
            establishingTime = establishingTime,
            contact = contact
        )
        // The draft is stored as a Gson JSON string, so the property names of CompanySearchDraft
        // define the stored format.
        draftStore.save(GsonHolder.getGsonIns().toJson(companyDraft))
    }

    private fun showRegionText(province: String, cityFilter: String) {
        if (TextUtils.isEmpty(province)) {
            return
        }
        // Example: province "A" with city "B" gives "A B"; city "不限" or "" gives just "A".
        val address = if (TextUtils.equals(cityFilter, "不限") || TextUtils.isEmpty(cityFilter)) {
            province
        } else {
            "$province $cityFilter"
        }
        binding.selectRegionText.text = address
    }

    private fun showCapital(capital: String) {
        binding.registeredCapitalText.text = capital
    }

    private fun showEstablishingTime(establishingTime: String) {
        binding.establishingTimeText.text = establishingTime
    }

    private fun onRegionsCallBack(selectedProvince: String, selectedCity: String) {
        province = selectedProvince
        // "不限" is stored as "" so that saved drafts and later preselection use one form for no
        // city.
        city = if (TextUtils.equals(selectedCity, "不限")) {
            ""
        } else {
            selectedCity
        }
        showRegionText(selectedProvince, city)
    }

    @SuppressLint("SetTextI18n")
    private fun updateServiceStatus(status: UserSearchServiceStatus) {
        // subStatus "1" shows the end date as an upcoming expiry and "2" shows it as already
        // expired, both offering renewal; any other value shows the prompt to open the service. In
        // the first two cases, a null subEndTime leaves both banner texts unchanged.
        when {
            TextUtils.equals(status.subStatus, "1") -> {
                status.subEndTime?.let { endTime ->
                    val day = DateUtils.format(endTime.toLong(), "yyyy-MM-dd")
                    binding.openServiceTipText.text = "用油企业服务到期时间 $day"
                    binding.goOpenText.text = "去续费"
                }
            }

            TextUtils.equals(status.subStatus, "2") -> {
                status.subEndTime?.let { endTime ->
                    val day = DateUtils.format(endTime.toLong(), "yyyy-MM-dd")
                    binding.openServiceTipText.text = "用油企业服务 $day 已到期"
                    binding.goOpenText.text = "去续费"
                }
            }

            else -> {
                binding.openServiceTipText.text = "开通用油企业服务解锁全部企业联系方式"
                binding.goOpenText.text = "去开通"
            }
        }
    }

    private fun onServiceClick(v: View) {
        ContactHelper.openServicePage(this)
    }

    private fun onUpgradeClick(v: View) {
        ContactHelper.openServicePage(this)
    }

    private fun onAreaClick(v: View) {
        // Anchored to the root view at the bottom, with the current province and city preselected;
        // the choice comes back through onRegionsCallBack.
        regionPopup.showWithSelection(binding.root, Gravity.BOTTOM, 0, 0, province, city)
    }

    private fun onAreaButtonClick(v: View) {
        regionPopup.showWithSelection(binding.root, Gravity.BOTTOM, 0, 0, province, city)
    }

    private fun onEstablishingTimeClick(v: View) {
        // The current value is passed so the popup can mark it as selected.
        mEstablishingTimeSelectPop.show(v, establishingTime)
    }

    private fun onCapitalClick(v: View) {
        mCapitalSelectPop.show(v, capital)
    }

    private fun onSearchClick(v: View) {
        submitSearch()
    }

    private fun submitSearch() {
        // The query region is the label text as displayed, not the province and city fields, so it
        // matches what showRegionText rendered.
        val input = binding.selectRegionText.text
        // indexOf gives each value's position in its option list: capital "500-1000W" becomes 3
        // and "不限" becomes 0, while a restored value missing from the list yields -1.
        val capitalIndex = mCapitalSelectPop.getData().indexOf(capital)
        val establishingTimeIndex = mEstablishingTimeSelectPop.getData().indexOf(establishingTime)
        val contactIndex = contactPop.tags.indexOf(contact)
        CompanySearchResultActivity.start(
            this,
            input.toString(),
            industry,
            capitalIndex,
            establishingTimeIndex,
            contactIndex
        )
        // Tracking receives the option strings, while the result screen receives their indices.
        EnterpriseTracker.trackFilterConditionsClick(input.toString(), industry, capital, establishingTime, contact)
    }

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, UseOilCompanySearchActivity::class.java))
        }

        /**
         * JvmStatic exposes start as a static method for Java callers; it only delegates to
         * launch.
         */
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }
    }
}
