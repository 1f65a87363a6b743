/*
 * Runs paged news searches and publishes the item list and a view state for the UI. searchNews
 * wraps the query in a NewsRequest registered with the base view model. When data is present, its
 * NewsCallback sets stateData to a PlaceholderState and newsData to the response's result list.
 * When data is absent, or the request fails, it sets stateData to an EmptyState with the generic
 * server error text.
 */
package com.veltarel.search.vm

import androidx.lifecycle.LiveData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import com.veltarel.search.model.SearchInformation
import com.veltarel.search.model.SearchNewsItem
import app.net2.AppContextHolder
import gl.RequestTask
import org.veltarel.net.CallRequest
import rl.R
import app.search.net.SearchClusterApi
import app.search.net.SearchCallback
import state.EmptyState
import state.EmptyStateBase
import state.PlaceholderState

/**
 * 新闻列表数据
 */
class SearchNewsViewModel : BaseViewModel() {
    // 新闻数据
    private var newsMutable: UnPeekLiveData<List<SearchNewsItem>> = UnPeekLiveData.Builder<List<SearchNewsItem>>().setEnabled(true).build()
    /**
     * Same object as newsMutable; getNewsData hands out this holder.
     */
    private val newsData: UnPeekLiveData<List<SearchNewsItem>> = newsMutable
    // 状态
    private var stateMutable: UnPeekLiveData<EmptyStateBase> = UnPeekLiveData()
    /**
     * The getter reads stateMutable on each access, so it always returns whatever holder
     * stateMutable currently references.
     */
    private val stateData: UnPeekLiveData<EmptyStateBase> get() = stateMutable

    /**
     * page and pageSize are passed unchanged to searchInformation.
     */
    fun searchNews(condition: String, page: Int, pageSize: Int) {
        addTask(NewsRequest(condition, page, pageSize, this))
    }

    class NewsRequest(private val condition: String, private val page: Int, private val pageSize: Int, private val model: SearchNewsViewModel) : RequestTask<CallRequest<*>>() {
        override fun execute(): CallRequest<*> {
            return SearchClusterApi.searchInformation(condition, page, pageSize, NewsCallback(model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class NewsCallback(private val model: SearchNewsViewModel) : SearchCallback<BaseObjectResponse<SearchInformation>> {
            /**
             * Success depends only on data being present, not on a status code. The state is set
             * before the list, so observers receive the placeholder state first.
             */
            override fun onSuccess(result: BaseObjectResponse<SearchInformation>) {
                if (result.data != null) {
                    model.stateData.value = PlaceholderState()
                    if (result.data != null) {
                        // Only the result list inside SearchInformation is posted; the rest of the
                        // payload is dropped.
                        model.newsData.value = result.data!!.result
                    } else {
                        model.newsData.value = null
                    }
                } else {
                    model.stateData.value = EmptyState(AppContextHolder.get().getString(R.string.tr_error_sever))
                }
            }

            override fun onAsyncSuccess(result: BaseObjectResponse<SearchInformation>) {
            }

            override fun onFailed(code: Int, errorMsg: String?) {
                // A failure leaves newsData untouched, so a previously shown list remains in the
                // holder.
                model.stateData.value = EmptyState(AppContextHolder.get().getString(R.string.tr_error_sever))
            }
        }

    }

    fun getNewsData(): UnPeekLiveData<List<SearchNewsItem>> {
        return newsData
    }

    /**
     * Exposed as read-only LiveData, unlike getNewsData, which returns the writable UnPeekLiveData
     * holder.
     */
    fun getStateData(): LiveData<EmptyStateBase> {
        return stateData
    }
}
