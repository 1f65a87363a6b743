/*
 * Loads and deletes the current user's invoice titles, each through a RequestTask queued with
 * addTask that calls ShopApi and can cancel its CallRequest. The list call reports its outcome
 * through invoiceState as an EmptyState, ContentState or ErrorState. It puts the entries in
 * invoiceTitles only when there are some. Deletion reports through deleteResult plus a toast and
 * leaves both list fields unchanged.
 */
package com.landalix.shoppingmall.viewmodels

import api.ShopApi
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import gl.RequestTask
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import com.api.apishoppingmall.model.InvoiceTitle
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

/**
 * 发票列表ViewModel
 */
class FapiaoListViewModel : BaseViewModel() {

    /**
     * Set to ContentState just before invoiceTitles receives the list, so both change on the same
     * non-empty reply.
     */
    val invoiceState = UnPeekLiveData<ListState>()
    /**
     * Keeps its last list when a later reply is empty or fails, since only the non-empty branch
     * writes it.
     */
    val invoiceTitles = UnPeekLiveData<List<InvoiceTitle>>()
    val deleteResult = UnPeekLiveData<Boolean>()

    fun loadInvoiceTitles() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                return ShopApi.getInvoiceTitles(accessToken, object : ResultCallback<BaseListResponse<InvoiceTitle>> {
                    override fun onResult(result: ApiResult<BaseListResponse<InvoiceTitle>>) {
                        // Errors and cancellations both become an ErrorState with retry shown and
                        // loading off. No toast is shown on this path.
                        when (result) {
                            is SuccessResult -> {
                                val list = result.response?.data
                                // Null data and an empty list both give EmptyState with a fixed
                                // message. For example, a reply whose data is an empty list shows
                                // the empty view.
                                if (list.isNullOrEmpty()) {
                                    invoiceState.value = EmptyState("暂无相关发票")
                                } else {
                                    invoiceState.value = ContentState()
                                    invoiceTitles.value = list
                                }
                            }
                            is ErrorResult,
                            is CancelledResult -> invoiceState.value = ErrorState(loading = false, showRetry = true, showLoading = false)
                        }
                    }
                })
            }
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    fun deleteInvoiceTitle(invoiceId: String) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                // Only the invoice id is sent; unlike the list call, no access token is passed.
                return ShopApi.deleteInvoiceTitle(invoiceId, object : ResultCallback<BaseObjectResponse<Any>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                        when (result) {
                            is SuccessResult -> {
                                // Success and failure each write deleteResult first and then show
                                // a fixed toast.
                                deleteResult.value = true
                                ToastUtil.show(AppContextHolder.getAppContext(), "删除成功")
                            }
                            is ErrorResult,
                            is CancelledResult -> {
                                deleteResult.value = false
                                ToastUtil.show(AppContextHolder.getAppContext(), "删除失败")
                            }
                        }
                    }
                })
            }
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    private fun setLoading(loading: Boolean) {
        // Expresses loading through ErrorState with showLoading true and retry hidden, and passes
        // the given flag through as loading.
        invoiceState.value = ErrorState(loading = loading, showRetry = false, showLoading = true)
    }
}
