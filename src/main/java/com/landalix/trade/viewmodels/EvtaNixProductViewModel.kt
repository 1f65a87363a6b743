/*
 * Backs a trade product list screen. reloadProducts chooses one of three request paths from
 * tabType. Each path posts LoadingState to stateLive and queues a RequestTask through addTask. Its
 * callback adds the returned items to products, publishes the new batch on productListLive and
 * settles on a content, empty or error state. Tabs "0", "1", "8" and "9" page by pageNumber. Tabs
 * "2" to "7" page by a lastPubTimestamp cursor and also publish buy or sell totals. deleteSupply
 * and refreshSupply report through their own LiveData, leaving text in message and a code in
 * resultCode.
 */
package com.landalix.trade.viewmodels

import android.text.TextUtils
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.fenrotix.apitrade.model.EvtaNixProductWithCountModel
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import state.LoadingState
import gl.RequestTask
import org.veltarel.net.CallRequest
import api.TradeApi

/**
 * 交易-商品viewModel
 */
class EvtaNixProductViewModel : BaseViewModel() {


    /**
     * stateLive exposes this same instance, so a write through either name reaches the same
     * observers; its LoadingState value also acts as the busy guard in reloadProducts.
     */
    private val stateView: UnPeekLiveData<ListState> = UnPeekLiveData()
    val stateLive: UnPeekLiveData<ListState> = stateView

    /**
     * 删除数据
     */
    private val deleteView: UnPeekLiveData<ListState> = UnPeekLiveData()
    /**
     * message and resultCode are assigned before this value changes, so an observer can read them
     * when it fires.
     */
    val deleteLive: UnPeekLiveData<ListState> = deleteView

    //删除货源位置
    var selectedIndex = -1
    /**
     * Shared by the delete and refresh callbacks, so it holds whichever of them finished last.
     */
    var message: String = ""
    /**
     * Written only on failure; a successful delete or refresh leaves the previous code in place.
     */
    var resultCode: Int? = 0

    /**
     * 刷新数据
     */
    private val refreshView: UnPeekLiveData<ListState> = UnPeekLiveData()
    val refreshLive: UnPeekLiveData<ListState> = refreshView

    /**
     * 卖
     */
    private val sellCountView: UnPeekLiveData<Int> = UnPeekLiveData()
    val sellCountLive: UnPeekLiveData<Int> = sellCountView

    /**
     * 买
     */
    private val buyCountView: UnPeekLiveData<Int> = UnPeekLiveData()
    val buyCountLive: UnPeekLiveData<Int> = buyCountView

    /**
     * 产品列表
     */
    private val productListView: UnPeekLiveData<List<EvtaNixProductModel>> = UnPeekLiveData()
    val productListLive: UnPeekLiveData<List<EvtaNixProductModel>> = productListView

    /**
     * 产品列表
     */
    val products: MutableList<EvtaNixProductModel> = mutableListOf()

    /**
     * Next page to ask for on tabs "0", "1", "8" and "9"; a value of 1 makes the callback clear
     * products first, and each successful page adds one, so after page 1 loads it reads 2.
     */
    var pageNumber: Int = 1
    var tradeMode: String = ""
    var filterStatus: String = ""

    /**
     * 加载list的类型
     */
    var tabType: String = ""
    /**
     * Sent with every request here, including delete and refresh.
     */
    var memberId: String = ""

    /**
     * Only the count tabs "2" to "7" send this.
     */
    var keyword: String? = ""
    /**
     * Paging cursor for tabs "2" to "7"; 0 marks the first page, which is sent as an empty string
     * and makes the callback clear products.
     */
    var lastPubTimestamp: Long? = 0



    /**
     * Only tabs "8" and "9" send this.
     */
    var sortKey: String? = ""
    /**
     * Holds the "0" or "1" request type of the most recently started list load.
     */
    var requestKind: String = ""




    /**
     * 删除货源
     */
    fun deleteSupply(supplyId: String) {
        // Posted before the call starts, so observers see loading until the callback replaces it.
        deleteView.value = LoadingState()
        TradeApi.deleteSupply(supplyId, memberId, object : ResultCallback<BaseObjectResponse<String>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {

                when (result) {
                    is SuccessResult -> {
                        // On success a fixed text is used and any server message is ignored.
                        message = "删除成功" //lang
                        deleteView.value = ContentState()
                    }
                    is CancelledResult -> {
                        // A cancelled call is reported exactly like an error.
                        message = result.message ?: "删除失败" //lang
                        resultCode = result.code
                        deleteView.value = ErrorState()
                    }
                    is ErrorResult -> {
                        message = result.message ?: "删除失败" //lang
                        resultCode = result.code
                        deleteView.value = ErrorState()
                    }
                }


            }

        })
    }

    /**
     * 重新加载产品列表
     */
    fun reloadProducts(resetListParam: Boolean, showLoading: Boolean) {
        // While a list request is pending, further reloads are dropped; the state leaves
        // LoadingState only when a list callback posts another state.
        if (stateView.value is LoadingState) {
            return
        }
        // Both cursors are reset whatever the tab, so the next page is treated as the first and
        // replaces products.
        if (resetListParam) {
            pageNumber = 1
            lastPubTimestamp = 0
        }
        // showLoading true becomes "1", false becomes "0"; only the tab "0" and "1" path forwards
        // this flag.
        loadByTabType(if (showLoading) "1" else "0")
    }


    private fun loadByTabType(flag: String) {
        // An unmatched tabType starts no request and leaves the state unchanged, e.g. "" after
        // construction does nothing.
        when (tabType) {
            "0" -> {
                //买
                loadProductPage(tradeMode, filterStatus, "0", pageNumber.toString(), flag)
            }
            "1" -> {
                //卖
                loadProductPage(tradeMode, filterStatus, "1", pageNumber.toString(), flag)
            }
            "2" -> loadProductsWithCount(memberId, tradeMode, filterStatus, "0", keyword, "")  //买
            "3" -> loadProductsWithCount(memberId, tradeMode, filterStatus, "1", keyword, "") //卖
            "4" -> loadProductsWithCount(memberId, tradeMode, filterStatus, "0", keyword, "1") //普通
            "5" -> loadProductsWithCount(memberId, tradeMode, filterStatus, "0", keyword, "0") //直供
            "6" -> loadProductsWithCount(memberId, tradeMode, filterStatus, "1", keyword, "1") //普
            "7" -> loadProductsWithCount(memberId, tradeMode, filterStatus, "1", keyword, "0") //直供
            "8" -> loadProductList(memberId, sortKey, pageNumber.toString(), "0") // 买
            "9" -> loadProductList(memberId, sortKey, pageNumber.toString(), "1") // 卖
        }

    }


    /**
     * 重新加载- 直供 + 普通 + 买 +卖
     * @param tradeMode    买卖模式
     * @param filterStatus 查询状态
     * @param requestType  请求种类
     */
    private fun loadProductsWithCount(memberId: String, tradeMode: String, filterStatus: String, requestType: String, keyword: String?, countType: String) {
        // LoadingState is set before queuing, so reloadProducts ignores repeat calls until this
        // request finishes.
        requestKind = requestType
        stateView.value = LoadingState()

        // The task reads lastPubTimestamp when its createRequest runs, not at this point.
        addTask(ProductWithCountRequest(memberId, tradeMode, filterStatus, requestType, this, keyword, countType))
    }

    /**
     * 分页加载产品列表
     */
    private fun loadProductPage(tradeMode: String, filterStatus: String, requestType: String, pageNumber: String, flag: String) {
        requestKind = requestType

        stateView.value = LoadingState()
        // pageNumber is already a string here, so the page asked for is fixed when this task is
        // built.
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun createRequest(): CallRequest<*>? {
                return TradeApi.loadProductPage(memberId, tradeMode, filterStatus, requestType, pageNumber, flag, ProductPageCallback(this@EvtaNixProductViewModel))
            }

            // Lets whoever runs the task cancel a call that is still in flight.
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })

    }

    /**
     * Request for loading a list of goods information
     */
    private fun loadProductList(memberId: String, sortKey: String?, pageNumber: String, requestKind: String) {
        // The parameter shadows the property, so this. is needed to store it.
        this.requestKind = requestKind
        stateView.value = LoadingState()
        addTask(ProductListRequest(memberId, sortKey, pageNumber, requestKind, this@EvtaNixProductViewModel))
    }


    /**
     * Get the list of products
     */
    private class ProductListRequest(private val memberId: String, private val sortKey: String?, private val pageNumber: String, private val requestKind: String, private val model: EvtaNixProductViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*>? {
            return TradeApi.loadProductList(memberId, sortKey, pageNumber, requestKind, ProductListCallback(model))
        }


        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }


        class ProductListCallback(private val model: EvtaNixProductViewModel) : ResultCallback<BaseListResponse<EvtaNixProductModel>> {
            override fun onResult(result: ApiResult<BaseListResponse<EvtaNixProductModel>>) {
                // On page 1 an empty result posts EmptyState and keeps the old products; a later
                // page always posts ContentState and advances pageNumber.
                if (result is SuccessResult) {
                    if (model.pageNumber == 1) {
                        val productModels = result.response.data
                        if (productModels.isNullOrEmpty()) {
                            // stateLive is the same object as stateView, so this matches the other
                            // callbacks.
                            model.stateLive.value = EmptyState()
                            return
                        }
                    }
                    if (model.pageNumber == 1) {
                        // Page 1 replaces the accumulated list, while later pages append to it.
                        model.products.clear()
                    }

                    model.products.addAll(result.response.data)
                    // Observers get only this batch, so anything needing the whole list reads
                    // products instead.
                    model.productListView.value = result.response.data
                    model.stateLive.value = ContentState()
                    model.pageNumber += 1
                } else if (result is ErrorResult) {
                    model.stateView.value = ErrorState()
                    // On failure pageNumber is left as it was, so a retry asks for the same page.
                } else if (result is CancelledResult) {
                    model.stateView.value = ErrorState()
                }
            }


        }
    }

    /**
     * 产品带总数请求
     */
    private class ProductWithCountRequest(private val memberId: String, private val tradeMode: String, private val filterStatus: String, private val requestKind: String, private val model: EvtaNixProductViewModel, private val keyword: String?, private val countType: String) : RequestTask<CallRequest<*>>() {


        override fun createRequest(): CallRequest<*>? {
            // The cursor is read at request time, so it reflects the last successful page.
            var lastPubTimestamp = model.lastPubTimestamp
            // Example: 0 is sent as "", and 12345 is sent as "12345".
            val lastPubTimestampText = if (lastPubTimestamp == 0L) "" else lastPubTimestamp.toString()
            // countType is handed to the callback because it decides which total is published.
            return TradeApi.loadProductsWithCount(memberId, tradeMode, filterStatus, requestKind, lastPubTimestampText, keyword, countType, ProductWithCountCallback(countType, model))
        }



        /**
         * 货源列表回调
         */
        class ProductWithCountCallback(private val countType: String, private val model: EvtaNixProductViewModel) : ResultCallback<BaseObjectResponse<EvtaNixProductWithCountModel?>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<EvtaNixProductWithCountModel?>>) {
                if (result is SuccessResult) {
                    var productList: MutableList<EvtaNixProductModel> = mutableListOf()

                    // Only countType "0" updates the buy count; "1" and "" both update the sell
                    // count. The page shows either one as its own tab's count.
                    if (TextUtils.equals("0", countType)) {
                        //买
                        model.buyCountView.value = result.response.data?.total
                    } else {
                        //卖分支 countType="1" countType=""
                        model.sellCountView.value = result.response.data?.total
                    }

                    // A missing data object or empty supplyInfos posts EmptyState on any page,
                    // leaving products as they were; the total above has already been published.
                    if (result.response.data != null && !result.response.data?.supplyInfos.isNullOrEmpty()) {
                        val data = result.response.data?.supplyInfos
                        // The list is cleared only on the first page, meaning a cursor of 0.
                        if (model.lastPubTimestamp == 0L) {
                            model.products.clear()
                        }
                        model.stateView.value = ContentState()
                        model.products.addAll(data!!)
                        model.productListView.value = data
                        // The cursor comes from the last accumulated item, so if it has
                        // pubTimestamp 500, the next request sends "500".
                        model.lastPubTimestamp = model.products[model.products.size - 1]?.pubTimestamp
                    } else {
                        model.stateView.value = EmptyState()
                    }
                } else if (result is CancelledResult) {
                    // Like the numbered pages, a failed timestamp page leaves the cursor as it
                    // was, so a retry asks for the same page.
                    model.stateView.value = ErrorState()
                } else if (result is ErrorResult) {
                    model.stateView.value = ErrorState()
                }
            }

        }


        /**
         * Called when the queued task is cancelled, and passes that on to the in-flight call.
         */
        override fun cancelRequest(request: CallRequest<*>?) {

            request?.cancel()
        }
    }


    /**
     * 产品列表回调
     */
    private class ProductPageCallback(private val model: EvtaNixProductViewModel) : ResultCallback<BaseListResponse<EvtaNixProductModel>> {
        /**
         * Follows the same page rules as ProductListCallback but writes to stateView directly.
         */
        override fun onResult(result: ApiResult<BaseListResponse<EvtaNixProductModel>>) {
            if (result is SuccessResult) {

                // Only an empty first page counts as empty, and the existing products stay
                // untouched.
                if (model.pageNumber == 1) {
                    val productModels = result.response.data
                    if (productModels.isNullOrEmpty()) {
                        model.stateView.value = EmptyState()
                        return
                    }
                }
                if (model.pageNumber == 1) {
                    model.products.clear()
                }

                model.products.addAll(result.response.data)
                model.productListView.value = result.response.data
                model.stateView.value = ContentState()
                // Moves to the next page only after a success, e.g. from 3 to 4.
                model.pageNumber += 1
            } else if (result is ErrorResult) {
                model.stateView.value = ErrorState()
            } else if (result is CancelledResult) {
                model.stateView.value = ErrorState()
            }
        }
    }


    /**
     * 刷新货源
     */
    fun refreshSupply(supplyId: String) {
        // Unlike deleteSupply, no LoadingState is posted before this call.
        TradeApi.refreshSupply(memberId, supplyId, object : ResultCallback<BaseObjectResponse<String>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {

                when (result) {
                    is SuccessResult -> {
                        // On success a fixed text is used, as in deleteSupply.
                        message = "刷新成功" //lang
                        refreshView.value = ContentState()
                    }
                    is CancelledResult -> {
                        // Cancelled and failed refreshes produce the same ErrorState.
                        message = result.message ?: "刷新失败" //lang
                        resultCode = result.code
                        refreshView.value = ErrorState()
                    }
                    is ErrorResult -> {
                        message = result.message ?: "刷新失败" //lang
                        resultCode = result.code
                        refreshView.value = ErrorState()
                    }
                }
            }


        })
    }
}
