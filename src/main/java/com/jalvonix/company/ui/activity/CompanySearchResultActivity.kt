/*
 * Shows a paged list of companies matching search filters that arrive as intent extras, and opens
 * a company's detail screen when a row is tapped. The filters are read once into fields, and every
 * request passes them to CompanySearchViewModel, with the numeric filters converted to strings.
 * Three LiveData streams come back from the view model: one for the list state, one for the rows
 * and one for the total count. The list state drives the page's state display and ends the refresh
 * layout's animations. The rows either replace the adapter's contents or are appended to them.
 * Pull-to-refresh, a VIP EventBus event and the network-state callback all restart the search from
 * the first page, while load-more asks for the next page.
 */
package com.jalvonix.company.ui.activity

import app.analytics5.EnterpriseTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import de.greenrobot.event.EventBus
import com.fenrotix.companyquotation.model.CompanyItemData
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.jalvonix.company.adapter.CompanyListAdapter
import com.jalvonix.company.databinding.ActivityCompanySearchResultBinding
import com.jalvonix.company.viewmodel.CompanySearchViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import event.VipEvent as RefreshVipEvent
import app.extras.IntentNumberDelegate
import app.extras.IntentStringDelegate
import com.scwang.smart.refresh.layout.api.RefreshLayout
import resources.R
import state.NoMoreDataState
import state.LoadingState
import state.ListState
import chart2.ColorUtils2

class CompanySearchResultActivity : BaseMvvmActivity<ActivityCompanySearchResultBinding>() {

    companion object {

        // Search filters carried in the launching intent's extras
        var Intent.regionParam: String by IntentStringDelegate("region", "全国")
        /**
         * Each extra falls back to its default when it is absent, so a bare intent still searches
         * with the default region and industry and with 0 for every numeric filter.
         */
        var Intent.industryParam: String by IntentStringDelegate("industry", "加油站")
        var Intent.capitalParam: Int by IntentNumberDelegate("capital", 0)
        var Intent.establishingTimeParam: Int by IntentNumberDelegate("establishingTime", 0)
        var Intent.contactPosParam: Int by IntentNumberDelegate("contactPos", 0)

        @JvmStatic
        fun start(
            context: Context,
            region: String,
            industry: String,
            capital: Int,
            establishingTime: Int,
            contactPos: Int
        ) {
            // The filters travel only as extras, so initDataOnlyOnce must read them back through
            // the same delegates and the same keys.
            val intent: Intent = Intent(context, CompanySearchResultActivity::class.java)
            intent.regionParam = region
            intent.industryParam = industry
            intent.capitalParam = capital
            intent.establishingTimeParam = establishingTime
            intent.contactPosParam = contactPos
            context.startActivity(intent)
        }

    }

    private val viewModel: CompanySearchViewModel by viewModels()
    private val adapter: CompanyListAdapter by lazy { CompanyListAdapter(this) }

    /**
     * These start with the same defaults as the extras, and initDataOnlyOnce overwrites them
     * before the first request.
     */
    private var region: String = "全国"
    private var industry: String = "加油站"
    private var capital: Int = 0
    private var establishingTime: Int = 0
    private var contactPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here is required for onEvent to receive anything, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override val layoutId: Int
        get() = R.layout.activity_company_search_result

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // The filters are read only once, so every later request, whether a refresh, a next page
        // or an event, reuses these values.
        region = intent.regionParam
        industry = intent.industryParam
        capital = intent.capitalParam
        establishingTime = intent.establishingTimeParam
        contactPos = intent.contactPosParam

        requestData()
    }

    override fun initListener() {
        super.initListener()
        // The Int passed to this callback is ignored, because onRegionChanged only shows the
        // loading state and re-runs the first-page search.
        binding.setNetworkState {
            onRegionChanged(it)
        }
        // A pull-to-refresh goes through onLoadMore, which calls requestData and so restarts from
        // the first page.
        binding.srlCompany.setOnRefreshListener {
            onLoadMore(it)
        }
        // A load-more gesture goes through onRefreshed, which asks the view model for the next
        // page using the same filters.
        binding.srlCompany.setOnLoadMoreListener {
            onRefreshed(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Both observers are bound to this activity's lifecycle, so updates stop arriving once it
        // is destroyed.
        viewModel.stateLiveData.observe(this) {
            onStateChanged(it)
        }
        viewModel.listLiveData.observe(this) {
            onListChanged(it)
        }
        viewModel.totalLiveData.observe(this) {
            onCountChanged(it)
        }
    }

    override fun initView() {
        super.initView()

        EnterpriseTracker.trackResultInterfaceBrowsing()

        // The page shows the loading state until the view model publishes its first state.
        binding.setCompany(LoadingState())

        binding.rvCompany.apply {
            val decoration = DividerItemDecoration(binding.rvCompany.context, DividerItemDecoration.VERTICAL)
            val decorationDrawable = ColorUtils2.getDrawable(binding.rvCompany.context, R.drawable.bg_company_decoration_line)
            // When the drawable can't be loaded, the divider keeps its default look instead of
            // failing.
            if (decorationDrawable != null) {
                decoration.setDrawable(decorationDrawable)
            }

            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(this@CompanySearchResultActivity)
            adapter = this@CompanySearchResultActivity.adapter
        }


        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<CompanyItemData> {
            override fun onItemClick(position: Int, item: CompanyItemData) {
                EnterpriseTracker.trackResultPageClick("详情页", "")
                // A row whose id is null is tracked as a click but opens nothing. Otherwise the id
                // goes through toInt before being passed as a string.
                item.id?.let { CompanyDetailActivity.start(this@CompanySearchResultActivity, it.toInt().toString()) }
            }
        })
    }

    /**
     * This is matched by method name and parameter type through the EventBus registration in
     * onCreate, and it reloads the first page with the current filters.
     */
    fun onEvent(refreshVipEvent: RefreshVipEvent) {
        requestData()
    }

    private fun onStateChanged(state: ListState) {
        binding.setCompany(state)
        when (state) {
            is NoMoreDataState -> {
                // If this state arrives while a refresh is still running, the refresh must finish
                // first, and marking no more data then stops further load-more calls.
                if (binding.srlCompany.isRefreshing()) {
                    binding.srlCompany.finishRefresh()
                }
                binding.srlCompany.finishLoadMoreWithNoMoreData()
            }

            else -> {
                // Only an animation that is actually running is finished, so a state that arrives
                // with no gesture in progress leaves the layout untouched.
                if (binding.srlCompany.isRefreshing()) {
                    binding.srlCompany.finishRefresh()
                }
                if (binding.srlCompany.isLoading()) {
                    binding.srlCompany.finishLoadMore()
                }
            }
        }
    }

    private fun onListChanged(list: List<CompanyItemData>) {
        // The choice depends on the view model's page position when the rows arrive: the first
        // page replaces the list, and any later page is appended.
        if (viewModel.isFirstPage()) {
            adapter.setData(list)
        } else {
            adapter.addAll2(list)
        }
    }

    private fun onCountChanged(count: Int) {
        showResultCount(count)
    }

    private fun onRegionChanged(region: Int) {
        binding.setCompany(LoadingState())
        requestData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        requestData()
    }

    private fun onRefreshed(refreshLayout: RefreshLayout) {
        viewModel.loadNextPage(
            industry,
            capital.toString(),
            region,
            establishingTime.toString(),
            contactPos.toString()
        )
    }

    private fun requestData() {
        viewModel.searchFirstPage(
            industry,
            capital.toString(),
            region,
            establishingTime.toString(),
            contactPos.toString()
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showResultCount(count: Int) {
        // The count comes straight from totalLiveData, so it shows the total number of results
        // reported by the view model, not the number of rows loaded so far.
        binding.tvSearchResultTip.text = "共查询到${count}家企业"
    }

}
