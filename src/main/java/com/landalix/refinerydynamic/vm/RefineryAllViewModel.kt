/*
 * Drives a paged list of refinery dynamic entries and a VIP flag for a list screen, and exposes
 * the results through three UnPeekLiveData holders. loadPage and search each queue a RequestTask
 * through addTask, and each callback passes its result to handleResult, which maps success, error
 * and cancellation onto the state holder and dynamics. The mutable page counter is shared by
 * loadNextPage, refresh, the failure handlers and isFirstPage: loadNextPage advances it before the
 * request, and the failure handlers step it back. keyword chooses between paging and search, and
 * pageSize decides whether a page counts as the last one.
 */
package com.landalix.refinerydynamic.vm

import android.text.TextUtils
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.fenrotix.apirefinery.model.RefineryDynamicData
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
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import vipapi.VipServiceApi

class RefineryAllViewModel : BaseViewModel() {
    /**
     * When null or empty, loadNextPage and refresh page through loadPage; otherwise they rerun
     * search with this keyword and leave page untouched.
     */
    var keyword: String? = null
    /**
     * Starts at 1. handleSuccess treats an empty result on page 1 as EmptyState and an empty
     * result on a later page as NoMoreDataState.
     */
    var page = 1
    /**
     * Only compared against the result size in handleSuccess and never sent with a request. For
     * example, 20 items with pageSize 20 give ContentState, while 19 items give NoMoreDataState.
     */
    var pageSize = 20
    var category:String? = null
    private val dynamics = UnPeekLiveData<List<RefineryDynamicData>>()
    private val state = UnPeekLiveData<ListState>()
    private val vipStatus = UnPeekLiveData<Boolean>()
    /**
     * Posts an ErrorState with isLoadMore true and isEmpty false, and the argument becomes
     * isFailed. The handlers pass true for a failed first page and false for a failed later page,
     * after showing the toast.
     */
    private fun setLoading(z: Boolean) {
        state.value = ErrorState(isLoadMore = true, isEmpty = false, isFailed = z)
    }

    /**
     * Each successful response replaces dynamics with that single page, not a merged list. A full
     * page (size >= pageSize) keeps loading enabled; a short page ends it with NoMoreDataState.
     */
    private fun handleSuccess(result: SuccessResult<BaseListResponse<RefineryDynamicData>>) {
        result.body()?.run {
            // When the body or its data is null, the response is handled as a failed load.
            data?.let { list ->
                if (list.isNotEmpty()) {
                    dynamics.value = list
                    if (list.size >= pageSize) {
                        state.value = ContentState()
                    } else {
                        state.value = NoMoreDataState()
                    }
                } else {
                    if (page == 1) {
                        state.value = EmptyState()
                    } else {
                        state.value = NoMoreDataState()
                    }
                }
            } ?: handleLoadFailure()
        } ?: handleLoadFailure()
    }

    /**
     * Called for ErrorResult and takes the same steps as handleLoadFailure. On a later page it
     * rolls page back so the next loadNextPage asks for the same page again: if page 3 fails, page
     * returns to 2, and the retry increments it to 3.
     */
    private fun handleNetworkError() {
        if (page > 1) {
            page--
            ToastUtil.show(AppContextHolder.getContext(), "加载失败,请检查网络后重试")
            setLoading(false)
        } else {
            setLoading(true)
        }
    }

    /**
     * Used for cancellation and for a null body or data. A failure on page 1 keeps page at 1 and
     * posts isFailed true.
     */
    private fun handleLoadFailure() {
        if (page > 1) {
            page--
            ToastUtil.show(AppContextHolder.getContext(), "加载失败,请检查网络后重试")
            setLoading(false)
        } else {
            setLoading(true)
        }
    }

    private fun handleResult(result: ApiResult<BaseListResponse<RefineryDynamicData>>) {
        when (result) {
            is SuccessResult -> {
                handleSuccess(result)
            }

            is ErrorResult -> {
                handleNetworkError()
            }

            is CancelledResult -> {
                handleLoadFailure()
            }
        }
    }

    fun loadPage(p: Int, category: String?) {
        // The page number is sent as a string along with category, which may be null.
        // cancelRequest accepts a null request.
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun createRequest(): CallRequest<*> {
                return ApiClient.api.requestPage(p.toString(),category, object : ResultCallback<BaseListResponse<RefineryDynamicData>> {
                    override fun onResult(result: ApiResult<BaseListResponse<RefineryDynamicData>>) {
                        handleResult(result)
                    }
                })
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Search results go through the same handleResult path as paging, so the size compared with
     * pageSize and the current page value still decide the list state.
     */
    fun search(name: String) {
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun createRequest(): CallRequest<*> {
                return ApiClient.api.searchDynamics(name, object : ResultCallback<BaseListResponse<RefineryDynamicData>> {
                    override fun onResult(result: ApiResult<BaseListResponse<RefineryDynamicData>>) {
                        handleResult(result)
                    }
                })
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    fun loadVipStatus() {
        // The token is read once when this method runs, before the task is queued.
        val userToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return VipServiceApi.queryVipStatus(
                    userToken,
                    object : ResultCallback<BaseObjectResponse<VipUserServiceStatus>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<VipUserServiceStatus>>) {
                            when (result) {
                                is SuccessResult -> {
                                    result.body()?.data?.let {
                                        // True only when subStatus equals "1"; any other value,
                                        // including null, gives false.
                                        vipStatus.value = TextUtils.equals(it.subStatus, "1")
                                    } ?: let {
                                        // A success without data also posts EmptyState to the list
                                        // state, not just a false flag.
                                        state.value = EmptyState()
                                        vipStatus.value = false
                                    }
                                }

                                is ErrorResult -> {
                                    // Error and cancellation post a failed ErrorState and show a
                                    // toast, preferring the server's message when it is present,
                                    // and leave vipStatus unchanged.
                                    setLoading(true)
                                    ToastUtil.show(AppContextHolder.getContext(),result.errorMessage() ?: "查询炼厂Pro会员状态失败")
                                }

                                is CancelledResult -> {
                                    setLoading(true)
                                    ToastUtil.show(AppContextHolder.getContext(),"当前网络状态异常，请检查网络状态后重试")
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

    fun loadNextPage() {
        if (TextUtils.isEmpty(keyword)) {
            // Pre-increments, so page already holds the requested number while the call is in
            // flight and the failure handlers can step it back.
            loadPage(++page,category)
        } else {
            search(keyword!!)
        }
    }

    fun refresh() {
        if (TextUtils.isEmpty(keyword)) {
            // Resetting to 1 makes an empty reply show EmptyState rather than NoMoreDataState.
            // With a keyword, page keeps its current value.
            page = 1
            loadPage(page,category)
        } else {
            search(keyword!!)
        }
    }

    fun getDynamics(): UnPeekLiveData<List<RefineryDynamicData>> {
        return dynamics
    }

    fun getState(): UnPeekLiveData<ListState> {
        return state
    }

    fun getVipStatus(): UnPeekLiveData<Boolean> {
        return vipStatus
    }

    fun isFirstPage(): Boolean {
        return page == 1
    }
}
