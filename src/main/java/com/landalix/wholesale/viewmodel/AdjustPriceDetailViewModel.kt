/*
 * Loads a paged list of price adjustments for a given code and reports both the page's items and a
 * list state for the screen. pageIndex is shared mutable state: loadNextPage increments it before
 * requesting, reloadFirstPage resets it to 1, and a failed or cancelled request on a later page
 * steps it back. A successful page posts only that page's items and then ContentState; an empty
 * page posts EmptyState on page 1 and NoMoreDataState afterwards. Failures go through
 * postLoadingState, whose flag separates a first-page failure from a later one.
 */
package com.landalix.wholesale.viewmodel

import com.fenrotix.apiwholesale.model.AdjustPriceList
import com.fenrotix.apiwholesale.model.AdjustPriceModel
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
import sd.WholesaleApi

class AdjustPriceDetailViewModel : BaseViewModel() {

    /**
     * One-based page number sent to the API as a string; every response branch reads it to decide
     * between first-page and later-page handling.
     */
    var pageIndex = 1

    var adjustListLiveData = UnPeekLiveData<List<AdjustPriceModel>>()
    var stateLiveData = UnPeekLiveData<ListState>()

    fun loadAdjustList(code: String) {
        // Unlike the card view model, the token is captured when loadAdjustList is called, before
        // the task is created.
        val token = UserData.getInstance(AppContextHolder.getContext()).accessToken

        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                return WholesaleApi.fetchAdjustList(
                    accessToken = token,
                    pageIndex = pageIndex.toString(),
                    code = code,
                    callback = object :
                        ResultCallback<BaseObjectResponse<AdjustPriceList>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<AdjustPriceList>>) {
                            if (result is SuccessResult) {
                                val value = result.value
                                //成功
                                val list = value?.data?.adjustList
                                // Covers both a null data block and an empty adjustList.
                                if (list.isNullOrEmpty()) {
                                    //空页面
                                    if (isFirstPage()) {
                                        stateLiveData.value = EmptyState()
                                    } else {
                                        // An empty page after the first is sent as NoMoreDataState
                                        // rather than EmptyState, so the list already on screen is
                                        // not swapped for an empty view.
                                        stateLiveData.value = NoMoreDataState()
                                    }
                                } else {
                                    //正常
                                    adjustListLiveData.value = list
                                    // The list is posted before the state, so an observer reacting
                                    // to ContentState already sees the new page.
                                    stateLiveData.value = ContentState()
                                }
                            } else if (result is ErrorResult) {
                                // Rolls back the page a failed load advanced to: if page 3 fails,
                                // pageIndex returns to 2, and the next loadNextPage asks for page
                                // 3 again. On page 1 nothing is rolled back.
                                if (pageIndex > 1) {
                                    pageIndex--
                                    ToastUtil.showToast(
                                        AppContextHolder.getContext(),
                                        "加载失败,请检查网络后重试"
                                    )
                                    // false marks a later-page failure, which keeps refresh off in
                                    // the ErrorState; the toast already told the user.
                                    postLoadingState(false)
                                } else {
                                    //error
                                    postLoadingState(true)
                                }
                            } else if (result is CancelledResult) {
                                // A cancelled request is handled the same way as an error,
                                // including rolling back pageIndex.
                                if (pageIndex > 1) {
                                    pageIndex--
                                    ToastUtil.showToast(
                                        AppContextHolder.getContext(),
                                        "加载失败,请检查网络后重试"
                                    )
                                    postLoadingState(false)
                                } else {
                                    //error
                                    postLoadingState(true)
                                }
                            }
                        }

                    })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Increments first, so the request asks for the following page; failure handling undoes the
     * increment.
     */
    fun loadNextPage(type: String) {
        pageIndex++
        loadAdjustList(type)
    }

    /**
     * Resets paging so an empty result is shown as EmptyState instead of NoMoreDataState.
     */
    fun reloadFirstPage(type: String) {
        pageIndex = 1
        loadAdjustList(type)
    }

    /**
     * Every call posts an ErrorState with loading true and no toast; only refresh varies, true for
     * a first-page failure and false for a later one.
     */
    fun postLoadingState(show: Boolean) {
        stateLiveData.value = ErrorState(showToast = false, loading = true, refresh = show)
    }

    /**
     * Compares against 1 because paging starts at 1, not 0.
     */
    fun isFirstPage(): Boolean {
        return pageIndex == 1
    }

}
