/*
 * Drives a shop's commodity list screen and its edit actions. Paging and filter state live in
 * page, fuelType, status, brandFilter and shopFilter. reloadFirstPage and loadNextPage set page
 * and queue a CommodityListRequest through addTask; that request reads page when it builds the API
 * call and hands the reply to CommodityListCallback. The callback either passes the list to
 * onListLoaded, which publishes commodityList and a ListState on uiState, or steps page back and
 * calls finishLoading. Stock, price and status edits each pair a request task with a callback that
 * posts to its own result LiveData and shows a toast.
 */
package com.landalix.shopmanagement.viewmodels

import api.ShopApi as ShoppingMallApi
import com.api.apishoppingmall.model.ShoppingMallCommodity
import com.api.apishoppingmall.model.ShoppingMallData
import com.landalix.shopmanagement.model.ShopCommodityFiltrateModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import common.R
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import state.LoadingState
import state.NoMoreDataState
import gl.RequestTask
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

class ShopCommodityManagementViewModel : BaseViewModel() {
    /**
     * Receives LoadingState when a filter changes, then the state chosen by onListLoaded or
     * finishLoading once the list reply arrives.
     */
    val uiState = UnPeekLiveData<ListState>()
    /**
     * Holds only the most recent page's items; each load replaces the value rather than appending
     * to it.
     */
    val commodityList = UnPeekLiveData<List<ShoppingMallCommodity>>()
    /**
     * The current page number, counted from 1. loadNextPage raises it before the request is sent,
     * and CommodityListCallback lowers it again when a later page fails.
     */
    var page = 1
    /**
     * Sent with every list request. onListLoaded also compares the returned size against it to
     * decide whether more pages may follow.
     */
    val pageSize = 20
    /**
     * Read once, when the view model is built, from the shop id in UserData. It is passed as the
     * first argument of every list request.
     */
    var userId = UserData.getInstance(AppContextHolder.getAppContext()).getShopId()
    /**
     * Assigning this property, even with the same value, shows LoadingState, stores the value and
     * reloads from page 1. status below works the same way.
     */
    var fuelType: Int? = null
        set(value) {
            uiState.value = LoadingState()
            field = value
            reloadFirstPage()
        }
    var status: Int? = null
        set(value) {
            uiState.value = LoadingState()
            field = value
            reloadFirstPage()
        }
    /**
     * These two filters have no setter logic. A change takes effect only with the next
     * reloadFirstPage or loadNextPage.
     */
    var brandFilter: Int? = null
    var shopFilter: Int? = null
    /**
     * Each of these three gets true after a successful edit. Price and status edits also post
     * false on error or cancellation.
     */
    val stockUpdateResult = UnPeekLiveData<Boolean>()
    val priceUpdateResult = UnPeekLiveData<Boolean>()
    val statusUpdateResult = UnPeekLiveData<Boolean>()



    /**
     * Builds a new list on each call. The first entry has a null id, and the others carry their
     * codes as strings.
     */
    fun getStatusFilters(): MutableList<ShopCommodityFiltrateModel> {
        val data = mutableListOf<ShopCommodityFiltrateModel>()
        data.add(ShopCommodityFiltrateModel(null, "全部"))
        data.add(ShopCommodityFiltrateModel("1", "上架中"))
        data.add(ShopCommodityFiltrateModel("0", "已下架"))
        data.add(ShopCommodityFiltrateModel("2", "已冻结"))
        return data
    }

    fun getFuelTypeFilters(): MutableList<ShopCommodityFiltrateModel> {
        val data = mutableListOf<ShopCommodityFiltrateModel>()
        data.add(ShopCommodityFiltrateModel(null, "全部"))
        data.add(ShopCommodityFiltrateModel("1", "柴油"))
        data.add(ShopCommodityFiltrateModel("2", "汽油"))
        return data
    }

    /**
     * Falls back to the shared network-failure string when the cancelled result has no message.
     */
    fun showRequestFailure(result: CancelledResult<BaseObjectResponse<Any>>) {
        val message =
            result.message ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
        ToastUtil.showToast(AppContextHolder.getAppContext(), message)
    }

    fun showRequestError(result: ErrorResult<BaseObjectResponse<Any>>) {
        val message = result.message ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
        ToastUtil.showToast(AppContextHolder.getAppContext(), message)
    }


    /**
     * Shows a toast only for a failed request. In both cases it publishes an ErrorState with
     * isRefreshSuccess true and noMoreData false.
     */
    fun finishLoading(isRequestSuccess: Boolean, errorMsg: String?) {
        if (!isRequestSuccess) {
            val message = errorMsg ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
            ToastUtil.showToast(AppContextHolder.getAppContext(), message)
        }
        uiState.value = ErrorState(isRefreshSuccess = true, noMoreData = false, isRequestSuccess = isRequestSuccess)
    }

    /**
     * Chooses the list state from the size of the page that came back and from the active filters.
     */
    fun onListLoaded(list: List<ShoppingMallCommodity>?) {
        if (list.isNullOrEmpty()) {
            if (page == 1) {
                // With no fuel or status filter, an empty first page yields ErrorState code 1001,
                // which carries a button text. With either filter set, a plain EmptyState is shown
                // instead.
                if (fuelType == null && status == null) {
                    uiState.value = ErrorState(
                        code = 1001,
                        msg = "暂无商品",
                        buttonText = "新增商品",
                        iconRes = R.drawable.common_ic_wuneirong_empty
                    )
                } else {
                    uiState.value =
                        EmptyState(emptyText = "暂无商品", iconRes = R.drawable.common_ic_wuneirong_empty)
                }
            } else {
                // An empty later page only marks the end of the data; page keeps its raised value.
                uiState.value = NoMoreDataState()
            }
        } else {
            commodityList.value = list
            // For example, with pageSize 20, a page of 20 items gives ContentState so more can be
            // requested, while a page of 7 gives NoMoreDataState.
            if (list.size >= pageSize) {
                uiState.value = ContentState()
            } else {
                uiState.value = NoMoreDataState()
            }
        }
    }

    /**
     * Sends the property values in force now, so filter setters must store their field before
     * calling this.
     */
    fun reloadFirstPage() {
        page = 1
        loadCommodities(
            userId = userId,
            status = status,
            brandFilter = brandFilter,
            shopFilter = shopFilter,
            fuelType = fuelType
        )
    }

    /**
     * Increments before queuing, because CommodityListRequest reads model.page when it builds the
     * call.
     */
    fun loadNextPage() {
        page++
        loadCommodities(
            userId = userId,
            status = status,
            brandFilter = brandFilter,
            shopFilter = shopFilter,
            fuelType = fuelType
        )
    }

    fun isFirstPage(): Boolean {
        return page == 1
    }

    fun updateStock(commodityId: String, inventory: String) {
        addTask(
            InventoryUpdateRequest(
                commodityId = commodityId, inventory = inventory, model = this
            )
        )
    }

    fun updatePrice(commodityId: String, price: String) {
        addTask(
            PriceUpdateRequest(
                commodityId = commodityId, price = price, model = this
            )
        )
    }

    fun updateStatus(commodityId: String, status: Int) {
        addTask(
            StatusUpdateRequest(
                commodityId = commodityId, status = status, model = this
            )
        )
    }

    /**
     * Filters arrive as arguments, but page and pageSize are read from the view model.
     */
    fun loadCommodities(
        userId: String?,
        status: Int?,
        brandFilter: Int?,
        shopFilter: Int?,
        fuelType: Int?
    ) {
        addTask(
            CommodityListRequest(
                userId = userId,
                status = status,
                brandFilter = brandFilter,
                shopFilter = shopFilter,
                fuelType = fuelType,
                model = this
            )
        )
    }

    /**
     * Fetches the access token from UserData when the call is built, not when the task is created.
     */
    class StatusUpdateRequest(
        val commodityId: String,
        val status: Int,
        val model: ShopCommodityManagementViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return ShoppingMallApi.updateStatus(
                UserData.getInstance(AppContextHolder.getAppContext()).getAccessToken(),
                commodityId,
                status,
                StatusUpdateCallback(model)
            )
        }

        /**
         * Cancels the call if one was built; a null request is ignored.
         */
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }


    }

    /**
     * Maps the three result kinds onto statusUpdateResult. Errors and cancellations are reported
     * through showRequestError and showRequestFailure.
     */
    class StatusUpdateCallback(val model: ShopCommodityManagementViewModel) : ResultCallback<BaseObjectResponse<Any>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
            if (result is SuccessResult<BaseObjectResponse<Any>>) {
                model.statusUpdateResult.value = true
                ToastUtil.showToast(AppContextHolder.getAppContext(), "商品状态修改成功")
            } else if (result is ErrorResult) {
                model.statusUpdateResult.value = false
                model.showRequestError(result)
            } else if (result is CancelledResult) {
                model.statusUpdateResult.value = false
                model.showRequestFailure(result)
            }
        }
    }

    class PriceUpdateRequest(
        val commodityId: String,
        val price: String,
        val model: ShopCommodityManagementViewModel
    ) : RequestTask<CallRequest<*>>() {
        /**
         * Passes the price through as the caller's string, unparsed.
         */
        override fun createRequest(): CallRequest<*> {
            return ShoppingMallApi.updatePrice(
                UserData.getInstance(AppContextHolder.getAppContext()).getAccessToken(),
                commodityId,
                price,
                PriceUpdateCallback(model)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

    }

    class PriceUpdateCallback(val model: ShopCommodityManagementViewModel) : ResultCallback<BaseObjectResponse<Any>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {

            if (result is SuccessResult<BaseObjectResponse<Any>>) {
                model.priceUpdateResult.value = true
                ToastUtil.showToast(AppContextHolder.getAppContext(), "调价成功")
            } else if (result is ErrorResult) {
                model.priceUpdateResult.value = false
                model.showRequestError(result)
            } else if (result is CancelledResult) {
                model.priceUpdateResult.value = false
                model.showRequestFailure(result)
            }
        }
    }

    class InventoryUpdateRequest(
        val commodityId: String,
        val inventory: String,
        val model: ShopCommodityManagementViewModel
    ) : RequestTask<CallRequest<*>>() {
        /**
         * Passes the inventory value through as the caller's string, unparsed.
         */
        override fun createRequest(): CallRequest<*> {
            return ShoppingMallApi.updateInventory(
                UserData.getInstance(AppContextHolder.getAppContext()).getAccessToken(),
                commodityId,
                inventory,
                InventoryUpdateCallback(model)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

    }

    /**
     * Unlike the price and status callbacks, this one posts to stockUpdateResult only on success;
     * errors and cancellations just show a toast.
     */
    class InventoryUpdateCallback(val model: ShopCommodityManagementViewModel) : ResultCallback<BaseObjectResponse<Any>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
            if (result is SuccessResult<BaseObjectResponse<Any>>) {
                model.stockUpdateResult.value = true
                ToastUtil.showToast(AppContextHolder.getAppContext(), "库存修改成功")
            } else if (result is ErrorResult) {
                model.showRequestError(result)
            } else if (result is CancelledResult) {
                model.showRequestFailure(result)
            }
        }

    }

    class CommodityListRequest(
        val userId: String?,
        val status: Int?,
        val brandFilter: Int?,
        val shopFilter: Int?,
        val fuelType: Int?,
        val model: ShopCommodityManagementViewModel
    ) : RequestTask<CallRequest<*>>() {
        /**
         * model.page is read here rather than captured in the constructor, so the page sent is the
         * one in force when the task builds its call.
         */
        override fun createRequest(): CallRequest<*> {
            return ShoppingMallApi.getCommodityList(
                userId,
                status,
                brandFilter,
                shopFilter,
                fuelType,
                model.page,
                model.pageSize,
                CommodityListCallback(model)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }


    }

    /**
     * Passes the nested list of a successful reply to onListLoaded. For errors and cancellations,
     * it rolls back page and calls finishLoading.
     */
    class CommodityListCallback(val model: ShopCommodityManagementViewModel) : ResultCallback<BaseObjectResponse<ShoppingMallData>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<ShoppingMallData>>) {
            if (result is SuccessResult) {
                model.onListLoaded(result.data?.data?.list)
            } else if (result is ErrorResult) {
                // A failed later page steps the page counter back
                if (model.page > 1) {
                    // For example, if page 3 fails, page returns to 2, so the next loadNextPage
                    // asks for page 3 again.
                    model.page--
                    model.finishLoading(isRequestSuccess = false, errorMsg = result.message)
                } else {
                    // On the first page, finishLoading receives true, so no toast is shown and the
                    // ErrorState carries isRequestSuccess true.
                    model.finishLoading(isRequestSuccess = true, errorMsg = result.message)
                }
            } else if (result is CancelledResult) {
                // A cancelled request is handled the same way as an error, including the page
                // rollback.
                if (model.page > 1) {
                    model.page--
                    model.finishLoading(isRequestSuccess = false, errorMsg = result.message)
                } else {
                    model.finishLoading(isRequestSuccess = true, errorMsg = result.message)
                }
            }
        }

    }

}
