/*
 * Pages through the shop mall list, 15 items per request, and publishes each page plus a ListState
 * that tells whether more can be loaded. refresh and loadNextPage set pageNumber and then call
 * requestPage. The callback sends a successful list to handleListResult, and on error or
 * cancellation rolls the page back and publishes an ErrorState through showLoading. mallItems is
 * set to the latest page's list alone, and isFirstPage lets an observer tell a first page from a
 * later one.
 */
package com.landalix.shoppingmall.viewmodels

import com.api.apishoppingmall.model.ShopMallData
import com.api.apishoppingmall.model.ShopMallItem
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
import api.ShopApi as ShopApiHolder
import org.veltarel.net.CallRequest

/**
 * 说明：商家列表
 */
class ShopMallListViewModel : BaseViewModel() {
    private var pageNumber = 1
    private val pageSize = 15
    private val loadState = UnPeekLiveData<ListState>()
    private val mallItems = UnPeekLiveData<List<ShopMallItem?>?>()

    /**
     * 加载下一页
     */
    fun loadNextPage() {
        // The increment happens before the request so the callback and isFirstPage see the page
        // being loaded; the callback's failure branches undo it.
        pageNumber++
        requestPage()
    }

    /**
     * 刷新页面
     */
    fun refresh() {
        pageNumber = 1
        requestPage()
    }

    private fun requestPage() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun request(): CallRequest<*> {
                // pageNumber is read when request() runs, not when requestPage is called.
                return ShopApiHolder.getShopMallList(pageNumber, pageSize, ShopMallListResultCallback(this@ShopMallListViewModel))
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    fun getMallItems(): UnPeekLiveData<List<ShopMallItem?>?> {
        return mallItems;
    }

    fun getLoadState(): UnPeekLiveData<ListState> {
        return loadState
    }

    /**
     * 更新加载失败的状态
     */
    fun showLoading(showError: Boolean) {
        // Every call publishes an ErrorState with showLoading true and showToast false; only
        // showError follows the argument.
        loadState.value = ErrorState(showLoading = true, showToast = false, showError = showError)
    }

    fun isFirstPage(): Boolean {
        return pageNumber == 1;
    }

    private fun handleListResult(list: List<ShopMallItem?>?) {
        if (list?.isNotEmpty() == true) {
            mallItems.setValue(list)
            // A full page suggests more may follow: for example, 15 items gives ContentState and 9
            // items gives NoMoreDataState.
            if (list.size >= pageSize) {
                loadState.value = ContentState()
            } else {
                loadState.value = NoMoreDataState()
            }
        } else {
            // A null or empty list on page 1 means there are no shops at all (EmptyState); on a
            // later page it only means the end was reached.
            if (pageNumber == 1) {
                loadState.value = EmptyState()
            } else {
                loadState.value = NoMoreDataState()
            }

        }
    }

    private class ShopMallListResultCallback(private val model: ShopMallListViewModel) : ResultCallback<BaseObjectResponse<ShopMallData>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<ShopMallData>>) {
            if (result is SuccessResult) {
                val list = result.response?.data?.list
                model.handleListResult(list)
            } else if (result is ErrorResult) {
                // From page 2 on, the failed page is rolled back, for example from 3 to 2, so the
                // next loadNextPage asks for page 3 again; a toast reports the failure and
                // showError is false. On page 1, showError is true instead.
                if (model.pageNumber > 1) {
                    model.pageNumber--
                    ToastUtil.showToast(AppContextHolder.getAppContext(), "加载失败,请检查网络后重试")
                    model.showLoading(false)
                } else {
                    model.showLoading(true)
                }
            } else if (result is CancelledResult) {
                // Cancellation is handled the same way as an error.
                if (model.pageNumber > 1) {
                    model.pageNumber--
                    ToastUtil.showToast(AppContextHolder.getAppContext(), "加载失败,请检查网络后重试")
                    model.showLoading(false)
                } else {
                    model.showLoading(true)
                }
            }
        }
    }
}
