/*
 * Shows one price specification's details as one or two swipeable pages, with a header for the
 * company that appears once a page reports its data. Callers launch it through the companion
 * helpers, which pack the ids into extras. On creation it reads those extras, and for a logged-in
 * user it asks the view model for the detail. When the detail arrives it builds the pages. The
 * pages call back through Callback2 to fill the header and to update the specification name, while
 * resumes, retries and login events each trigger a new VIP status check.
 */
package com.landalix.refinery.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import app.auth.isLoggedIn
import app.auth.showEmptyTip
import com.alnobex.daldario.activitys.WebViewActivity
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.refinery.adapter.TalteVioPageAdapter
import com.landalix.refinery.databinding.ActivityTalteVioPriceDetailBinding
import com.landalix.refinery.viewmodel.TalteVioPriceDetailActViewModel
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import com.fenrotix.apirefinery.model.OilSpecificationDetailData
import com.fenrotix.apirefinery.model.SpecialData
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import state.LoadingState
import com.android.sdk.util.Logger
import b7.LoginStateEvent
import de.greenrobot.event.EventBus
import res.LayoutIds
import oil.refinery.tracking.TalteVioTracker
import app.urls.WebPageUrls
import java.util.Date

class TalteVioPriceDetailActivity : BaseMvvmActivity<ActivityTalteVioPriceDetailBinding>(),
    TalteVioPriceDetailsFragment.Callback2 {

    companion object {
        /**
         * The context is cast to Activity, so passing any other Context throws ClassCastException;
         * isFromPreferential is never put here, so the activity reads it as false.
         */
        fun start(context: Context, indexId: String?, listType: String?, area: String?, specificationName: String?) {
            val intent = Intent(context, TalteVioPriceDetailActivity::class.java).apply {
                putExtra("indexId", indexId)
                putExtra("listType", listType)
                putExtra("area", area)
                putExtra("specificationName", specificationName)
            }
            Logger.d("DengYong", "\nindexId=$indexId\nlistType=$listType\narea=$area")
            // Both start helpers hand the intent, aimed at this activity, to
            // PublicUtils.startFragmentIntent with the fragment class name as an extra.
            PublicUtils.startFragmentIntent(
                context as Activity,
                TalteVioPriceDetailsFragment::class.java.name,
                intent
            )
        }

        fun startWithDate(
            context: Context,
            indexId: String?,
            listType: String?,
            area: String?,
            date: Date?,
            specificationName: String?,
            isFromPreferential: Boolean = false
        ) {
            val intent = Intent(context, TalteVioPriceDetailActivity::class.java).apply {
                putExtra("indexId", indexId)
                putExtra("listType", listType)
                putExtra("area", area)
                putExtra("specificationName", specificationName)
                putExtra("isFromPreferential", isFromPreferential)
                // The date extra is added only when non-null, so a missing date leaves no "date"
                // key in the intent at all.
                date?.let {
                    putExtra("date", date)
                }
            }
            Logger.d("DengYong", "\nindexId=$indexId\nlistType=$listType\narea=$area")
            PublicUtils.startFragmentIntent(
                context as Activity,
                TalteVioPriceDetailsFragment::class.java.name,
                intent
            )
        }
    }

    /**
     * Written by onSpecialName from a page callback; nothing in this class reads it afterwards.
     */
    private var isSpecial = false
    private var isFromPreferential = false
    private var indexId = ""
    private var listType = ""
    /**
     * Reset to the extra or an empty string in readIntentExtras, so this "--" default only lasts
     * until creation.
     */
    private var area = "--"
    private var specificationName = ""
    /**
     * Scoped to this activity's ViewModelStore; the view model is created on the first read of
     * viewModel.
     */
    private val viewModelLazy = ViewModelLazy(
        TalteVioPriceDetailActViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val viewModel: TalteVioPriceDetailActViewModel
        get() = viewModelLazy.value
    /**
     * Filled by onDetailData; the intro button and icon only open the web page while it is
     * non-empty.
     */
    private var company:String? = ""
    /**
     * Cleared at the end of the first onResume, so later resumes and the login event pass false to
     * checkVipStatus.
     */
    private var isFirstResume = true

    /**
     * Missing string extras become empty strings, so the later load calls never receive null ids.
     */
    private fun readIntentExtras() {
        intent?.let {
            indexId = it.getStringExtra("indexId") ?: ""
            listType = it.getStringExtra("listType") ?: ""
            area = it.getStringExtra("area") ?: ""
            specificationName = it.getStringExtra("specificationName") ?: ""
            isFromPreferential = it.getBooleanExtra("isFromPreferential", false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume checks at once with true; every later resume, such as returning from
        // the web page, waits 500 ms instead.
        if (isFirstResume) {
            // 首次进入页面，立即刷新会员状态
            viewModel.checkVipStatus(isFirstResume)
        } else {
            // 从其他页面返回，延迟刷新会员状态
            scheduleReload()
        }
        isFirstResume = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the fields already hold the extras during any setup the
        // base class does while creating.
        readIntentExtras()
        super.onCreate(savedInstanceState)
        // Registration lets onEvent receive login changes; onDestroy unregisters before super so
        // no event reaches a destroyed activity.
        EventBus.getDefault().register(this)
        TalteVioTracker.instance.reportInfoPageExposure()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override val layoutId = LayoutIds.activity_oil_refinery_price_detail

    override fun initListener() {
        super.initListener()
        binding.introButton.setOnClickListener {
            if (!TextUtils.isEmpty(company)) {
                openWebView(this, company!!)
            }
        }
        binding.introIcon.setOnClickListener {
            if (!TextUtils.isEmpty(company)) {
                openWebView(this, company!!)
            }
        }
        // A retry puts the binding back into a loading state, repeats the detail load with the
        // current specificationName (possibly changed by onSpecialName), and forces a VIP check
        // with true.
        binding.setFailureListener {
            binding.setViewModel(LoadingState())
            viewModel.loadSpecificationDetail(indexId, listType, specificationName)
            // 点击重新加载刷新会员状态
            viewModel.checkVipStatus(true)
        }
        // The tab and the pager drive each other: a tab click moves the pager, and a swipe
        // reselects the tab only while tabs are shown, which is only in the two-page layout.
        binding.tabTalteVio.setOnCheckedChangeListener { position, _ ->
            binding.viewPager.setCurrentItem(position)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            override fun onPageSelected(i: Int) {
                if (binding.tabTalteVio.visibility == View.VISIBLE) {
                    binding.tabTalteVio.selectTab(i, true)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.specificationDetail.observe(this) { detail ->
            val priceStrResult = detail.priceStrResult
            if (!priceStrResult.isNullOrEmpty()) {
                // Pages are built only when priceStrResult is non-empty; an empty or null result
                // leaves the pager without an adapter.
                setupPages(detail.priceResult!!, detail.indexId, detail.discountedResult, detail.discountIndexId)
            }
        }
        viewModel.stateLiveData.observe(this) {
            binding.setViewModel(it)
        }
    }

    private fun scheduleReload() {
        // 延迟刷新会员状态
        binding.introButton.postDelayed({
            viewModel.checkVipStatus(isFirstResume)
        }, 500)
    }

    private fun setContentVisibility(visibility: Int) {
        binding.headerContainer.visibility = visibility
        binding.headerLine.visibility = visibility
        binding.companyName.visibility = visibility
    }

    override fun initView() {
        super.initView()
        // The header stays hidden until a page delivers its detail data through onDetailData.
        setContentVisibility(View.GONE)
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // A logged-out user gets the empty tip and the activity closes, so no load is started.
        if (isLoggedIn()) {
            viewModel.loadSpecificationDetail(indexId, listType, specificationName)
        } else {
            showEmptyTip(this)
            finish()
        }
    }

    /**
     * A null module changes nothing, so the header stays hidden until non-null data arrives.
     */
    override fun onDetailData(detailsModule: TalteVioPriceDetailsModule?) {
        detailsModule?.let { data ->
            company = data.company
            binding.companyName.text = data.company
            // TextUtils.equals accepts a null oilType, and any value other than "2" hides both
            // intro controls.
            if (TextUtils.equals(data.oilType, "2")) {
                binding.introButton.visibility = View.VISIBLE
                binding.introIcon.visibility = View.VISIBLE
            } else {
                binding.introButton.visibility = View.GONE
                binding.introIcon.visibility = View.GONE
            }
            setContentVisibility(View.VISIBLE)
        }
    }

    override fun onSpecialName(name: String?, isSpecial: Boolean) {
        this.specificationName = name ?: ""
        this.isSpecial = isSpecial
    }

    /**
     * Named onEvent so the EventBus registered in onCreate delivers LoginStateEvent here; a logout
     * event is ignored.
     */
    fun onEvent(loginStatusEvent: LoginStateEvent) {
        if (loginStatusEvent.isLogin) {
            viewModel.checkVipStatus(isFirstResume)
        }
    }

    private fun setupPages(
        priceList: List<SpecialData>,
        indexId: String,
        discountList: List<SpecialData>?,
        discountIndexId: String
    ) {
        val fragments = ArrayList<Fragment>()

        // With a discount list of, say, three entries, the pager gets two pages, plain prices at 0
        // and discounts at 1, and shows the tabs; a null or empty list gives a single page with
        // the tabs and divider hidden.
        if (!discountList.isNullOrEmpty()) {
            fragments.add(TalteVioPriceDetailsFragment.newInstance(priceList, false, indexId))
            fragments.add(TalteVioPriceDetailsFragment.newInstance(discountList, true, discountIndexId))

            binding.tabTalteVio.visibility = View.VISIBLE
            binding.tabDivider.visibility = View.VISIBLE

            val adapter = TalteVioPageAdapter(fragments, this.supportFragmentManager)
            binding.viewPager.adapter = adapter
            // Opening from the preferential entry jumps to page 1, the discount page, which exists
            // only in this branch.
            if (isFromPreferential) {
                binding.viewPager.setCurrentItem(1)
            }
        } else {
            fragments.add(TalteVioPriceDetailsFragment.newInstance(priceList, false, indexId))
            binding.tabTalteVio.visibility = View.GONE
            binding.tabDivider.visibility = View.GONE

            val adapter = TalteVioPageAdapter(fragments, this.supportFragmentManager)
            binding.viewPager.adapter = adapter
        }
    }


    fun openWebView(activity: Activity, url: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("title", "炼厂介绍")
        // The page address is the account page base followed directly by the company value, with
        // no separator added.
        intent.putExtra("url", WebPageUrls.getAccountPage(activity) + url)
        activity.startActivity(intent)
    }
}
