/*
 * Holds the chart, detail and screen-state data of a wholesale and retail price detail view, each
 * in its own observable holder, and fills them from WholesaleApi using the signed-in user's access
 * token. One paged line-chart request feeds both the wholesale and the retail series. Its
 * callbacks write results and states back into this view model and adjust its page counter. A
 * second, unpaged request fills the detail model and its state. Helper methods turn a date-range
 * code from 0 to 3 into 3, 6, 12 or 24 months for selector entries, a default start date and a
 * label; the first chart load goes through reload, because loadNextPage always advances the page
 * before requesting.
 */
package com.landalix.wholesale.viewmodel

import bd.R
import com.landalix.wholesale.model.OilDateSelectModel
import com.fenrotix.apiwholesale.model.LineChartWholesalePrices
import com.fenrotix.apiwholesale.model.LineChartWholesaleRetailPrices
import com.fenrotix.apiwholesale.model.WholesaleRetailDetailModel
import com.fenrotix.apiwholesale.model.WholesaleRetailLineChartModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import app.util.DateUtils
import com.android.sdk.util.ToastUtil
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import state.LoadingState
import state.NoMoreDataState
import gl.RequestTask
import java.util.Date
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import sd.WholesaleApi

/**
 * 批零详情 ViewModel
 */
class WholesaleRetailDetailViewModel : BaseViewModel() {

    // 当前页码
    private var page: Int = 1

    // 批发价格数据
    private val wholesaleLiveData = UnPeekLiveData<List<LineChartWholesalePrices>>()

    // 零售价格数据
    private val retailLiveData = UnPeekLiveData<List<LineChartWholesaleRetailPrices>>()

    // 详情数据
    private val detailLiveData = UnPeekLiveData<WholesaleRetailDetailModel>()

    // 详情状态
    private val detailStateLiveData = UnPeekLiveData<ListState>()

    // 批发走势图状态
    private val lineChartStateLiveData = UnPeekLiveData<ListState>()

    // 零售走势图状态
    private val retailLineChartStateLiveData = UnPeekLiveData<ListState>()

    /**
     * 获取走势图状态（批发）
     */
    fun getLineChartState(): UnPeekLiveData<ListState> = lineChartStateLiveData

    /**
     * 获取零售走势图状态
     */
    fun getRetailLineChartState(): UnPeekLiveData<ListState> = retailLineChartStateLiveData

    /**
     * 获取详情数据
     */
    fun getDetailData(): UnPeekLiveData<WholesaleRetailDetailModel> = detailLiveData

    /**
     * 获取详情状态
     */
    fun getDetailState(): UnPeekLiveData<ListState> = detailStateLiveData

    /**
     * 获取批发价格数据
     */
    fun getWholesalePrices(): UnPeekLiveData<List<LineChartWholesalePrices>> = wholesaleLiveData

    /**
     * 获取零售价格数据
     */
    fun getRetailPrices(): UnPeekLiveData<List<LineChartWholesaleRetailPrices>> = retailLiveData

    /**
     * 加载更多数据
     */
    fun loadNextPage(type: String, startDate: String?, endDate: String?, priceType: String, province: String, specification: String) {
        // The page is advanced before the request is built, and the line-chart callback steps it
        // back on a cancelled or failed result, so calling this again asks for the same page; for
        // example a failed page 3 leaves page at 2.
        page += 1
        // isInit is false, so neither chart state is set to loading and the charts keep their
        // current content while the next page is fetched.
        requestLineChart(type, startDate, endDate, priceType, province, specification, false)
    }

    /**
     * 重新加载数据
     */
    fun reload(type: String, startDate: String?, endDate: String?, priceType: String, province: String, specification: String) {
        // Resetting to 1 also means a failure of this request shows the full error page instead of
        // a toast, since the callback branches on page > 1.
        page = 1
        // Clearing both lists lets the loaded handlers treat an empty response as a truly empty
        // chart rather than the end of earlier data.
        wholesaleLiveData.value = null
        retailLiveData.value = null
        // isInit true puts both chart states into loading before the task is added.
        requestLineChart(type, startDate, endDate, priceType, province, specification, true)
    }

    /**
     * 获取日期选择器条目
     * @param dateRange 默认范围 0:3个月 1:6个月 2:1年 3:2年
     * @return 日期选择项列表
     */
    fun getDateSelectItems(dateRange: Int): List<OilDateSelectModel> {
        val data = mutableListOf<OilDateSelectModel>()

        // Each range code yields month options ending in a custom entry with -1 months, and only
        // the entry matching the code gets true as third argument: 3 months for code 0, 6 for 1,
        // 12 for 2 and 24 for 3; an unknown code returns an empty list.
        when (dateRange) {
            0 -> { // 三个月
                data.add(OilDateSelectModel("1个月", 1))
                data.add(OilDateSelectModel("3个月", 3, true)) // 默认选中
                data.add(OilDateSelectModel("6个月", 6))
                data.add(OilDateSelectModel("一年", 12))
                data.add(OilDateSelectModel("自定义", -1))
            }
            1 -> { // 六个月
                data.add(OilDateSelectModel("1个月", 1))
                data.add(OilDateSelectModel("3个月", 3))
                data.add(OilDateSelectModel("6个月", 6, true))
                data.add(OilDateSelectModel("一年", 12))
                data.add(OilDateSelectModel("自定义", -1))
            }
            2 -> { // 一年
                // Codes 2 and 3 drop the shorter options, so code 2 offers 3, 6 and 12 months and
                // code 3 offers 6, 12 and 24.
                data.add(OilDateSelectModel("3个月", 3))
                data.add(OilDateSelectModel("6个月", 6))
                data.add(OilDateSelectModel("1年", 12, true))
                data.add(OilDateSelectModel("自定义", -1))
            }
            3 -> { // 两年
                data.add(OilDateSelectModel("6个月", 6))
                data.add(OilDateSelectModel("1年", 12))
                data.add(OilDateSelectModel("2年", 24, true))
                data.add(OilDateSelectModel("自定义", -1))
            }
        }

        return data
    }

    /**
     * 获取默认日期
     */
    fun getDefaultDate(dateRange: Int, date: Date?): Date? {
        // Maps the range code to months before date, e.g. code 2 gives monthsBefore(date, 12);
        // codes outside 0 to 3 give null, unlike getDefaultDateLabel, which falls back to the
        // 3-month label.
        return when (dateRange) {
            0 -> {
                DateUtils.monthsBefore(date, 3)
            } // 3个月
            1 -> DateUtils.monthsBefore(date, 6)
            2 -> DateUtils.monthsBefore(date, 12)
            3 -> DateUtils.monthsBefore(date, 24)
            else -> null
        }
    }

    /**
     * 获取默认日期文本
     */
    fun getDefaultDateText(dateRange: Int, date: Date?): String {
        // When getDefaultDate returns null, as for an unknown range code, the result is an empty
        // string instead of a yyyy-MM-dd text.
        return getDefaultDate(dateRange, date)?.let {
            DateUtils.formatTime(it, "yyyy-MM-dd")
        } ?: ""
    }


    /**
     * 请求走势图数据
     */
    private fun requestLineChart(
        type: String,
        startDate: String?,
        endDate: String?,
        varieties: String,
        province: String,
        specification: String,
        isInit: Boolean
    ) {
        // Loading is shown only for a fresh load from reload; paging leaves both states as they
        // are.
        if (isInit) {
            lineChartStateLiveData.value = LoadingState()
            retailLineChartStateLiveData.value = LoadingState()
        }

        // The token is looked up at every call rather than kept in the view model.
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).user.accessToken
        // The priceType argument of reload and loadNextPage arrives here as varieties and is
        // passed on under that name.
        addTask(LineChartRequest(accessToken, type, startDate, endDate, varieties, province, specification, this))
    }

    /**
     * 请求详情数据
     */
    fun requestDetail(type: String, province: String, specification: String, date: String) {
        // Detail loading sets no loading state and does not touch page or the chart holders.
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).user.accessToken
        // The arguments are reordered to match the request class, which takes province,
        // specification and date before type.
        addTask(DetailRequest(accessToken, province, specification, date, type, this))
    }

    /**
     * 获取默认日期标签
     * @param dateRange 默认范围 0:3个月 1:6个月 2:1年 3:2年
     * @return 日期标签（3个月、6个月、1年、2年）
     */
    fun getDefaultDateLabel(dateRange: Int): String {
        // Codes outside 0 to 3 fall back to the same label as code 0.
        return when (dateRange) {
            0 -> "3个月"
            1 -> "6个月"
            2 -> "1年"
            3 -> "2年"
            else -> "3个月"
        }
    }

    /**
     * 请求走势图数据 Request（批发和零售共用）
     */
    private class LineChartRequest(
        private val accessToken: String,
        private val type: String,
        private val startDate: String?,
        private val endDate: String?,
        private val varieties: String,
        private val province: String,
        private val specification: String,
        private val viewModel: WholesaleRetailDetailViewModel
    ) : RequestTask<CallRequest<*>>() {

        /**
         * The page number is not stored in the task; it is read from the view model each time
         * createRequest runs and sent as a string.
         */
        override fun createRequest(): CallRequest<*> {
            return WholesaleApi.getWholesaleRetailLineChart(
                accessToken,
                type,
                startDate,
                endDate,
                varieties,
                province,
                specification,
                viewModel.page.toString(),
                LineChartCallback(viewModel)
            )
        }

        /**
         * A null request is ignored.
         */
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        /**
         * Holds the view model so results can update its private holders and page counter
         * directly.
         */
        private class LineChartCallback(
            private val viewModel: WholesaleRetailDetailViewModel
        ) : ResultCallback<BaseObjectResponse<WholesaleRetailLineChartModel>> {

            /**
             * Results that are neither success, cancelled nor error fall to the empty else branch
             * and change no state.
             */
            override fun onResult(result: ApiResult<BaseObjectResponse<WholesaleRetailLineChartModel>>) {
                when (result) {
                    is SuccessResult -> {
                        val response = result.data
                        // A success with a null body or null data is treated as no data for both
                        // charts rather than as an error.
                        if (response?.data != null) {
                            val chartData = response.data
                            // 处理批发价格
                            viewModel.onWholesalePricesLoaded(chartData)
                            // 处理零售价格
                            viewModel.onRetailPricesLoaded(chartData)
                        } else {
                            // These set the empty state only when a chart has no earlier points,
                            // so a null body on a later page leaves shown data and states
                            // untouched.
                            viewModel.showWholesaleEmptyIfNeeded()
                            viewModel.showRetailEmptyIfNeeded()
                        }
                    }

                    is CancelledResult -> {
                        // Cancelled and failed results share one rule: on a later page the page is
                        // rolled back and a toast is shown with an inline error, while on the
                        // first page the full error page is shown with no toast.
                        if (viewModel.page > 1) {
                            viewModel.page -= 1
                            ToastUtil.showToast(
                                AppContextHolder.getAppContext(),
                                AppContextHolder.getAppContext().getString(R.string.public_network_fail)
                            )
                            // The error state carries showToast false because the toast was
                            // already shown just above.
                            viewModel.showLineChartError(showErrorPage = false)
                        } else {
                            viewModel.showLineChartError(showErrorPage = true)
                        }
                    }

                    is ErrorResult -> {
                        if (viewModel.page > 1) {
                            viewModel.page -= 1
                            // The server message is preferred; the generic network failure text is
                            // used only when getMessage returns null.
                            val msg = result.getMessage()
                                ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
                            ToastUtil.showToast(AppContextHolder.getAppContext(), msg)
                            viewModel.showLineChartError(showErrorPage = false)
                        } else {
                            viewModel.showLineChartError(showErrorPage = true)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 请求走势图失败
     */
    private fun showLineChartError(showErrorPage: Boolean) {
        // Both charts get the same error state since they come from one shared request.
        lineChartStateLiveData.value = ErrorState(showToast = false, showRetry = true, showErrorPage = showErrorPage)
        retailLineChartStateLiveData.value = ErrorState(showToast = false, showRetry = true, showErrorPage = showErrorPage)
    }

    /**
     * Sets the empty state only when neither earlier nor new wholesale points exist; otherwise new
     * non-empty points replace the list and the state becomes content, whatever hasNext says.
     */
    private fun onWholesalePricesLoaded(chartData: WholesaleRetailLineChartModel) {
        if (wholesaleLiveData.value.isNullOrEmpty() && chartData.lineChartWholesalePrices.isNullOrEmpty()) {
            lineChartStateLiveData.value = EmptyState(
                AppContextHolder.getAppContext().getString(R.string.public_null_content),
                isVisible = true
            )
        } else {
            // An empty new page keeps the earlier points, e.g. page 2 with no wholesale prices
            // still shows page 1 in content state.
            if (!chartData.lineChartWholesalePrices.isNullOrEmpty()) {
                wholesaleLiveData.value = chartData.lineChartWholesalePrices
            }
            lineChartStateLiveData.value = ContentState()
        }
    }

    /**
     * Called on a success without data; content already shown is left as it is.
     */
    private fun showWholesaleEmptyIfNeeded() {
        if (wholesaleLiveData.value.isNullOrEmpty()) {
            lineChartStateLiveData.value = EmptyState(
                AppContextHolder.getAppContext().getString(R.string.public_null_content),
                isVisible = true
            )
        }
    }

    /**
     * Same check as the wholesale one, but the retail empty state is built with isVisible false.
     */
    private fun showRetailEmptyIfNeeded() {
        if (retailLiveData.value.isNullOrEmpty()) {
            retailLineChartStateLiveData.value = EmptyState(
                AppContextHolder.getAppContext().getString(R.string.public_null_content),
                isVisible = false
            )
        }
    }

    /**
     * Unlike the wholesale handler, this one uses hasNext and a no-more-data state to mark the end
     * of paging.
     */
    private fun onRetailPricesLoaded(chartData: WholesaleRetailLineChartModel) {
        // No earlier and no new retail points give an empty state with isVisible false, the same
        // one showRetailEmptyIfNeeded sets.
        if (retailLiveData.value.isNullOrEmpty() && chartData.lineChartWholesaleRetailPrices.isNullOrEmpty()) {
            retailLineChartStateLiveData.value = EmptyState(
                AppContextHolder.getAppContext().getString(R.string.public_null_content),
                isVisible = false
            )
            return
        }

        // Earlier points exist but this page has none, so paging has ended and the earlier list is
        // kept.
        if (chartData.lineChartWholesaleRetailPrices.isNullOrEmpty()) {
            retailLineChartStateLiveData.value = NoMoreDataState()
            return
        }

        // The new page replaces the list instead of being appended to it.
        retailLiveData.value = chartData.lineChartWholesaleRetailPrices
        // Only hasNext equal to 1 keeps paging open; any other value, e.g. 0 on page 1, sets
        // no-more-data right after the points are stored.
        if (chartData.hasNext == 1) {
            retailLineChartStateLiveData.value = ContentState()
        } else {
            retailLineChartStateLiveData.value = NoMoreDataState()
        }
    }

    /**
     * 请求详情数据 Request
     */
    private class DetailRequest(
        private val accessToken: String,
        private val province: String,
        private val specification: String,
        private val date: String,
        private val type: String,
        private val viewModel: WholesaleRetailDetailViewModel
    ) : RequestTask<CallRequest<*>>() {

        /**
         * The detail request does not use page and sends only the values passed to requestDetail.
         */
        override fun createRequest(): CallRequest<*> {
            return WholesaleApi.getWholesaleRetailDetail(
                accessToken,
                province,
                specification,
                date,
                type,
                DetailCallback(viewModel)
            )
        }

        /**
         * With this empty, a detail call is never cancelled through the task.
         */
        override fun cancelRequest(request: CallRequest<*>?) {
            // 详情请求不做取消
        }

        private class DetailCallback(
            private val viewModel: WholesaleRetailDetailViewModel
        ) : ResultCallback<BaseObjectResponse<WholesaleRetailDetailModel>> {

            /**
             * The when has no else branch, so any other kind of result leaves the detail state
             * unchanged.
             */
            override fun onResult(result: ApiResult<BaseObjectResponse<WholesaleRetailDetailModel>>) {
                when (result) {
                    is SuccessResult -> {
                        val response = result.data
                        // Data and then content state are set only when the response carries data.
                        if (response?.data != null) {
                            viewModel.getDetailData().setValue(result.value.data)
                            viewModel.getDetailState().setValue(ContentState())
                        } else {
                            // Missing data, cancellation and errors all end in a default
                            // ErrorState, with no toast and no page-dependent handling.
                            viewModel.getDetailState().setValue(ErrorState())
                        }
                    }

                    is CancelledResult -> {
                        viewModel.getDetailState().setValue(ErrorState())
                    }

                    is ErrorResult -> {
                        viewModel.getDetailState().setValue(ErrorState())
                    }
                }
            }
        }
    }
}
