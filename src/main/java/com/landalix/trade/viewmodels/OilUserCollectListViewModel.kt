/*
 * Loads the user's collected products page by page and reports the list and a display state
 * through two LiveData. refresh restarts at page 1, while loadNextPage advances the shared page
 * counter before the request. The callback of loadCollectList maps each outcome to a ListState:
 * empty, no more data, content or error. A failed or cancelled request for a later page undoes the
 * page increment and only shows a toast, leaving the list state as it was.
 */
package com.landalix.trade.viewmodels

import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import com.fenrotix.apitrade.model.EvtaNixCollectProductModel
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import res.ResourceDrawables
import app.res8.StringIds
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import gl.RequestTask
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import qd.TradeApiHolder

class OilUserCollectListViewModel : EvtaNixCollectViewModel() {

    /**
     * 存放收藏数据
     */
    val collectListData = UnPeekLiveData<List<EvtaNixCollectProductModel>>()
    /**
     * 内容多状态信息
     */
    val collectStateData = UnPeekLiveData<ListState>()


    /**
     * Number of the page being or last loaded; it is moved before each request and stepped back
     * when a later page fails.
     */
    var page = 1
    /**
     * Not sent to the server; it only decides whether a returned page counts as full.
     */
    private val pageSize = 20

    /**
     * The callback reads page when the result arrives, so it sees the incremented value; on
     * failure the callback decrements it again.
     */
    fun loadNextPage() {
        page++
        loadCollectList()
    }

    /**
     * Resetting to 1 makes an empty response show the empty-collection state rather than
     * NoMoreDataState.
     */
    fun refresh() {
        page = 1
        loadCollectList()
    }


    fun loadCollectList() {

        addTask(object : RequestTask<CallRequest<*>>() {
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).user.accessToken
                // The page number is sent as a string.
                return TradeApiHolder.getCollectList(accessToken, "$page", "0",
                    object :
                        ResultCallback<BaseListResponse<EvtaNixCollectProductModel>> {
                        override fun onResult(result: ApiResult<BaseListResponse<EvtaNixCollectProductModel>>) {
                            when (result) {
                                is SuccessResult -> {
                                    // let runs even when data is null, and isNullOrEmpty treats
                                    // null the same as an empty list.
                                    result.response()?.data.let {
                                        if (it.isNullOrEmpty()) {
                                            // An empty result after page 1 means no more items,
                                            // reported as NoMoreDataState. An empty first page shows
                                            // the empty-collection state.
                                            if (page > 1) {
                                                collectStateData.value = NoMoreDataState()
                                            } else {
                                                collectStateData.value = EmptyState(
                                                    "暂无收藏内容",
                                                    false,
                                                    ResourceDrawables.common_ic_collect_empty
                                                )
                                            }
                                        } else {
                                            // Replaced with this page's items alone; earlier pages
                                            // are not merged in here.
                                            collectListData.value = it
                                            // A short page is the last one: with pageSize 20,
                                            // receiving 13 items sets NoMoreDataState so no further
                                            // page is requested.
                                            if (it.size < pageSize) {
                                                collectStateData.value = NoMoreDataState()
                                            } else {
                                                collectStateData.value = ContentState()
                                            }
                                        }
                                    }
                                }
                                is ErrorResult -> {
                                    // Example: if page 3 fails, page returns to 2, so the next
                                    // loadNextPage asks for 3 again. The toast uses the server
                                    // message, or a generic network-failure string when that
                                    // message is null.
                                    if (page > 1) {
                                        page--
                                        ToastUtil.showToast(
                                            AppContextHolder.getAppContext(),
                                            result.message()
                                                ?: AppContextHolder.getAppContext()
                                                    .getString(StringIds.public_network_fail)
                                        )
                                    } else {
                                        // A first-page failure replaces the content with
                                        // ErrorState instead of showing a toast.
                                        collectStateData.value =
                                            ErrorState()
                                    }
                                }
                                is CancelledResult -> {
                                    // Same rollback as the error branch, always with the generic
                                    // network-failure text.
                                    if (page > 1) {
                                        page--
                                        ToastUtil.showToast(
                                            AppContextHolder.getAppContext(),
                                            AppContextHolder.getAppContext()
                                                .getString(StringIds.public_network_fail)
                                        )
                                    } else {
                                        collectStateData.value =
                                            ErrorState()
                                    }
                                }
                            }
                        }
                    })

            }
        })
    }
}
