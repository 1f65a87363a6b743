/*
 * Loads one commodity's detail, either by commodity id or by order id, and pages through its
 * comments, publishing the results to LiveData. loadDetail and loadDetailByOrder queue tasks whose
 * callbacks either set detail and then detailLoaded true, or set only detailLoaded false. Comment
 * paging shares the page field: loadNextPage increments it, reloadComments resets it to 1, and
 * CommentsTask reads it when building its request. The comments callback decrements page when a
 * later page comes back empty or fails, so page stays at the last page that returned data.
 */
package com.landalix.shoppingmall.viewmodels

import com.api.apishoppingmall.model.ShopCommodityCommentData
import com.api.apishoppingmall.model.ShopCommodityDetailData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import api.ShopApi
import org.veltarel.net.CallRequest
import ub.R

class ShopCommodityDetailViewModel : BaseViewModel() {
    private val detail = UnPeekLiveData<ShopCommodityDetailData>()

    private val detailLoaded = UnPeekLiveData<Boolean>()

    /**
     * A 1-based comment page number. It is read by CommentsTask when the request is built and
     * rolled back by its callback when a later page yields nothing.
     */
    private var page = 1

    private val comments = UnPeekLiveData<List<ShopCommodityCommentData>>()

    fun loadDetail(commodityId: String) {
        addTask(
            DetailTask(
                commodityId,
                this
            )
        )
    }

    fun loadNextPage(commodityId: String) {
        // The increment must happen before the request because CommentsTask reads model.page. For
        // example, page 2 becomes a request for page 3, and an empty or failed response returns
        // the counter to 2.
        page++
        requestComments(commodityId)
    }

    fun reloadComments(commodityId: String) {
        page = 1
        // Resetting to 1 also makes isPaging false, and an empty first page then clears the
        // comment list.
        requestComments(commodityId)
    }

    private fun requestComments(commodityId: String) {
        addTask(
            CommentsTask(
                commodityId,
                this
            )
        )
    }

    fun getComments(): UnPeekLiveData<List<ShopCommodityCommentData>> {
        return comments
    }

    fun getDetail(): UnPeekLiveData<ShopCommodityDetailData> {
        return detail
    }

    /**
     * Falls back to the public_network_fail string when the message is null.
     */
    private fun showError(msg: String?) {
        val finalMsg = msg ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
        ToastUtil.show(AppContextHolder.getAppContext(), finalMsg)
    }

    private class DetailTask(
        private val commodityId: String,
        private val model: ShopCommodityDetailViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            // No user token is passed; only the commodity id and the callback are sent.
            return ShopApi.commodityDetail(
                commodityId,
                DetailCallback(model)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class DetailCallback(
            private val model: ShopCommodityDetailViewModel
        ) : ResultCallback<BaseObjectResponse<ShopCommodityDetailData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<ShopCommodityDetailData>>) {
                when (result) {
                    is SuccessResult -> {
                        // Both the response and its inner data must be non-null to count as
                        // loaded.
                        val detail = result.data?.data
                        if (detail != null) {
                            model.getDetail().setValue(detail)
                            // The detail is set before detailLoaded turns true, so the new detail
                            // is already in place when true is posted.
                            model.getDetailLoaded().setValue(true)
                        } else {
                            // A successful call with no detail is reported as not loaded, but no
                            // toast is shown.
                            model.getDetailLoaded().setValue(false)
                        }
                    }
                    is ErrorResult -> {
                        model.showError(result.message)
                        model.getDetailLoaded().setValue(false)
                    }
                    is CancelledResult -> {
                        model.showError(result.message)
                        model.getDetailLoaded().setValue(false)
                    }
                }
            }
        }
    }

    fun getDetailLoaded(): UnPeekLiveData<Boolean> {
        return detailLoaded
    }

    /**
     * Uses the same result handling as loadDetail, but finds the commodity through an order id.
     */
    fun loadDetailByOrder(orderId: String) {
        addTask(
            DetailByOrderTask(
                orderId,
                this
            )
        )
    }

    private class DetailByOrderTask(
        private val orderId: String,
        private val model: ShopCommodityDetailViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // As with the plain detail request, no token is sent.
            return ShopApi.commodityDetailByOrder(
                orderId,
                DetailByOrderCallback(model)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class DetailByOrderCallback(
            private val model: ShopCommodityDetailViewModel
        ) : ResultCallback<BaseObjectResponse<ShopCommodityDetailData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<ShopCommodityDetailData>>) {
                when (result) {
                    is SuccessResult -> {
                        val detail = result.data?.data
                        if (detail != null) {
                            model.getDetail().setValue(detail)
                            model.getDetailLoaded().setValue(true)
                        } else {
                            model.getDetailLoaded().setValue(false)
                        }
                    }
                    is ErrorResult -> {
                        model.showError(result.message)
                        model.getDetailLoaded().setValue(false)
                    }
                    is CancelledResult -> {
                        model.showError(result.message)
                        model.getDetailLoaded().setValue(false)
                    }
                }
            }
        }
    }

    /**
     * True once a page after the first has been requested and not rolled back.
     */
    fun isPaging() = page > 1

    private class CommentsTask(
        private val commodityId: String,
        private val model: ShopCommodityDetailViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // The page number is sent as a string and the page size is fixed at 10.
            return ShopApi.commodityComments(
                commodityId,
                model.page.toString(),
                "10",
                CommentsCallback(model)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class CommentsCallback(
            private val model: ShopCommodityDetailViewModel
        ) : ResultCallback<BaseListResponse<ShopCommodityCommentData>> {
            override fun onResult(result: ApiResult<BaseListResponse<ShopCommodityCommentData>>) {
                when (result) {
                    is SuccessResult -> {
                        val list = result.data?.data
                        if (list != null && list.isNotEmpty()) {
                            // Replaces the value with only this page, so earlier pages are not
                            // kept in comments.
                            model.getComments().setValue(list)
                        } else {
                            // An empty page rolls the page counter back; an empty first page clears the list
                            if (model.page > 1) {
                                model.page--
                            } else {
                                model.getComments().setValue(ArrayList())
                            }
                        }
                    }
                    is ErrorResult -> {
                        // An error shows no toast and leaves the comments unchanged; it only rolls
                        // the counter back, and never below 1.
                        if (model.page > 1) {
                            model.page--
                        }
                    }
                    is CancelledResult -> {
                        // Cancellation rolls the page back in the same way as an error.
                        if (model.page > 1) {
                            model.page--
                        }
                    }
                }
            }
        }
    }
}
