/*
 * Base for paged list view models: it holds the page cursor, publishes load status and items
 * through two live data fields, and rolls the cursor back when a later page fails to load.
 */
package com.veltarel.mvvm

import android.content.Context
import android.widget.Toast
import com.veltarel.mvvm.livedata.UnPeekLiveData
import state.ErrorState
import state.ListState

abstract class BaseListUIStatusViewModel<T>(val context: Context) : BaseViewModel() {
    var pageSize: Int = 20
    var pageNum: Int = 1
    val statusLiveData: UnPeekLiveData<ListState> = UnPeekLiveData()
    val dataLiveData: UnPeekLiveData<List<T>> = UnPeekLiveData()

    open fun onLoadError(exceptionMsg: String?, errorCode: Int?) {
        // A failed later page steps pageNum back so the next request retries it; failing on page 3
        // leaves pageNum at 2. A failed first page keeps pageNum at 1 and posts an error status.
        if (pageNum > 1) {
            pageNum--
            val msg = exceptionMsg ?: "加载失败,请检查网络后重试"
            Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
            postStatus(false)
        } else {
            postStatus(true)
        }
    }

    fun postStatus(isError: Boolean) {
        statusLiveData.value = ErrorState(isLoadFinished = true, isEmpty = false, isError = isError)
    }

    fun isFirstPage(): Boolean {
        return pageNum == 1
    }
}
