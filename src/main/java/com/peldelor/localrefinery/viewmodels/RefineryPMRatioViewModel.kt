/*
 * Drives a paged screen with two regions, a line chart and a production-market ratio table, each
 * published as a state LiveData next to a data LiveData. refresh and loadNextPage queue a
 * RatioPageRequest through addTask. Its RatioPageCallback sends a successful payload to
 * handleLineChart and handleProductionMarket, or to the two empty checks when the data object is
 * missing. On cancellation or error, the page counter is rolled back for later pages, and
 * showLoading pushes error states into both regions. loadVipStatus runs a separate request whose
 * callback sets vipStatus and, on failure, also puts the whole page into the error state.
 */
package com.peldelor.localrefinery.viewmodels

import android.text.TextUtils
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.fenrotix.apirefinery.model.LineChartRatioItem
import com.fenrotix.apirefinery.model.LocalRefineryRatio
import com.fenrotix.apirefinery.model.ProductionMarketRatioItem
import com.fenrotix.apirefinery.model.RatioItem
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreState
import state.ListState
import gl.RequestTask
import app.res4.StringRes
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import vipapi.VipServiceApi

/**
 * Description:炼油关系
 */
class RefineryPMRatioViewModel:BaseViewModel(){
    val lineChartState = UnPeekLiveData<ListState>() // 曲线区域 空态
    val lineChartData = UnPeekLiveData<List<LineChartRatioItem>>() // 曲线图数据
    val productionMarketState = UnPeekLiveData<ListState>() // 炼油关系区域 空态，同时也处理上拉加载失败态的UI
    val productionMarketData = UnPeekLiveData<List<ProductionMarketRatioItem>>() // 炼油关系区域的数据
    // 分页
    private var page = 1 //页数

    // 获取VIP会员状态
    val vipStatus : UnPeekLiveData<Boolean> =UnPeekLiveData<Boolean>()

    /**
     * 展示炼油关系区域 曲线图及下方整体加载状态
     */
    private fun showLoading(isFail: Boolean) {
        // Both regions get an ErrorState with cancelLoading set, and isFail is passed through as
        // errTitle. It is true for first-page or VIP failures and false when a later page fails,
        // and only the chart state also sets isLoading.
        lineChartState.value =ErrorState(cancelLoading = true,isLoading = true,errTitle = isFail)
        productionMarketState.value = ErrorState(cancelLoading = true,errTitle = isFail)
    }

    /**
     * 处理曲线表格
     */
    private fun handleLineChart(ratio: LocalRefineryRatio) {
        // After chart data has been cached, a later page without chart data skips the empty state
        // and falls through to ContentState. Only a response that is empty while nothing is cached
        // shows the empty view.
        if (lineChartData.value.isNullOrEmpty()) { // 如果已缓存曲线区域数据，则认为该模块已对不同情况处理完毕，不再处理
            if (ratio.lineChartRatios.isNullOrEmpty()) { // 如果服务端未返回曲线图数据，展示空态
                lineChartState.value = EmptyState(AppContextHolder.getAppContext().getString(StringRes.public_null_content), true)
                return
            }
        }
        //填充线表格数据
        if(!ratio.lineChartRatios.isNullOrEmpty()){
            // The value is replaced by this response's chart items, not appended, so the chart
            // reflects the latest page that carried any.
            lineChartData.value  = ratio.lineChartRatios!!
        }
        // This is reached even when this page had no chart items but earlier ones are cached.
        lineChartState.value = ContentState()
    }

    /**
     * Used when the response has no data object. The empty state appears only if nothing was
     * loaded before, so a failed later page leaves the existing chart untouched.
     */
    private fun checkLineChartEmpty() {
        if (lineChartData.value.isNullOrEmpty()) { // 如果已缓存曲线区域数据，则认为该模块已对不同情况处理完毕，不再处理
            lineChartState.value = EmptyState(AppContextHolder.getAppContext().getString(StringRes.public_null_content), true)
        }
    }

    /**
     * Same rule as the chart check, but it passes false as the second EmptyState argument where
     * the chart passes true.
     */
    private fun checkProductionMarketEmpty() {
        if (productionMarketData.value.isNullOrEmpty()) { // 如果已缓存炼油关系区域数据，则认为该模块已对不同情况处理完毕，不再处理
            productionMarketState.value = EmptyState(AppContextHolder.getAppContext().getString(StringRes.public_null_content), false)
        }
    }

    /**
     * 处理炼油关系 表格
     */
    private fun handleProductionMarket(ratio: LocalRefineryRatio) {
        if (productionMarketData.value.isNullOrEmpty()) { //第一次加载失败 显示空态
            if (ratio.productionMarketRatios.isNullOrEmpty()) { // 如果服务端首次处理时未返回炼油关系数据，展示空态
                productionMarketState.value = EmptyState(AppContextHolder.getAppContext().getString(StringRes.public_null_content), false)
                return
            }
        }
        // With rows already cached, an empty page marks the end of the list; for example, page 3
        // returning nothing gives NoMoreState while the earlier rows stay.
        if(ratio.productionMarketRatios.isNullOrEmpty()){
            productionMarketState.value = NoMoreState()
        }else{
            // The LiveData value is replaced by this page's rows; no concatenation with earlier
            // pages happens here.
            productionMarketData.value = ratio.productionMarketRatios!!
            // 20 or more rows keep paging enabled, so 20 rows gives ContentState and 19 gives
            // NoMoreState.
            if(ratio.productionMarketRatios!!.size >= 20){ //一页数据20个 可以上拉加载
                productionMarketState.value = ContentState()
            }else{ //不可上拉加载
                productionMarketState.value = NoMoreState()
            }
        }
    }

    /**
     * Pre-increments the shared field, so from page 1 the request asks for page 2. The failure
     * branches of RatioPageCallback decrement it again.
     */
    fun loadNextPage() {
        loadPage(++page)
    }

    /**
     * Resetting to 1 makes the callbacks treat any failure as a first-page failure, showing
     * errTitle true.
     */
    fun refresh() {
        page = 1
        loadPage(page)
    }

    /**
     * The parameter shadows the field. The value is captured into the request, so a later change
     * to the field does not alter this request.
     */
    private fun loadPage(page: Int) {
        addTask(RatioPageRequest(page, this))
    }

    /**
     * The request keeps its own page number, while the callback decides rollback from the model's
     * current page field instead.
     */
    private class RatioPageRequest(private val page: Int, private val model: RefineryPMRatioViewModel) : RequestTask<CallRequest<*>?>() {
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            return ApiClient.instance.getRefineryRatio(page, RatioPageCallback(model))
        }

    }

    /**
     * The callback holds the view model strongly until the request completes, and all of its UI
     * updates go through the model's LiveData fields.
     */
    private class RatioPageCallback(private val model: RefineryPMRatioViewModel) : ResultCallback<BaseObjectResponse<LocalRefineryRatio>?> {
        override fun onResult(result: ApiResult<BaseObjectResponse<LocalRefineryRatio>?>) {
            if (result is SuccessResult) {
                val dataResponse = result.responseData()
                if (dataResponse?.data != null) {
                    val ratio = dataResponse.data!!
                    model.handleLineChart(ratio)
                    model.handleProductionMarket(ratio)
                }else{
                    model.checkLineChartEmpty()
                    model.checkProductionMarketEmpty()
                }
            } else if (result is CancelledResult) {
                // Decrementing makes the next loadNextPage ask for the same page again. The toast
                // reports the failure, and errTitle false keeps already shown content from being
                // treated as a full failure.
                if (model.page > 1) {
                    model.page--
                    ToastUtil.showToast(AppContextHolder.getAppContext(), AppContextHolder.getAppContext().getString(StringRes.public_network_fail))
                    model.showLoading(false)
                } else {
                    model.showLoading(true)
                }
            } else if (result is ErrorResult) { //失败态处理
                // Same rollback as for cancellation. The toast prefers the server's error message
                // and falls back to the generic network string when it is null.
                if (model.page > 1) {
                    model.page--
                    ToastUtil.showToast(AppContextHolder.getAppContext(), result.errorMessage() ?: AppContextHolder.getAppContext().getString(StringRes.public_network_fail))
                    model.showLoading(false)
                }else{
                    model.showLoading(true)
                }
            } else if(result is ParsedResult){
                // 为每组非空的比价列表插入一条带日期的表头项
                result.responseData()?.data?.let {
                    // Each group whose pmRatioList is non-empty gets a RatioItem built from the
                    // group's date inserted at index 0, while null or empty lists are left alone.
                    // The list inside the parsed response is modified in place.
                    it.productionMarketRatios?.forEach {
                        it.pmRatioList?.let {item->
                            if (item.size > 0) {
                                item.add(0,
                                    RatioItem(
                                        date = it.date,
                                        lineDate = it.date
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private class VipStatusCallback(val model: RefineryPMRatioViewModel) : ResultCallback<BaseObjectResponse<VipUserServiceStatus?>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<VipUserServiceStatus?>>) {
            if (result is SuccessResult) {
                val res: BaseObjectResponse<VipUserServiceStatus?>? = result.responseData()
                // The result is true only when both the response and its data exist and subStatus
                // equals "1"; a missing response or missing data yields false.
                model.vipStatus.value = if (null == res || null == res.data) false else TextUtils.equals(res.data!!.subStatus, "1")
            } else if (result is ErrorResult) {
                // Falls back to a fixed message when the server sends none, then marks both
                // regions as failed.
                val msg = result.errorMessage() ?: "查询炼厂Pro会员状态失败"
                ToastUtil.showToast(AppContextHolder.getAppContext(), msg )
                model.showLoading(true) // 在核心UI状态中，整个页面都错误了
            } else if (result is CancelledResult) {
                ToastUtil.showToast(AppContextHolder.getAppContext() , "当前网络状态异常，请检查网络状态后重试")
                model.showLoading(true)// 在核心UI状态中，整个页面都错误了
            }
        }
    }

    fun loadVipStatus() {
        addTask(object : RequestTask<CallRequest<*>?>() {
            // The token is read once, when the task object is created, not each time createRequest
            // runs.
            val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return VipServiceApi.queryVipStatus(userToken,
                    VipStatusCallback(this@RefineryPMRatioViewModel)
                )
            }
        })

    }

}
