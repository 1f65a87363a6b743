/*
 * Loads the signed-in user's list of followed refineries through two paths that share one API
 * call. The load path feeds the page state and the main list. The refresh path feeds only the
 * refresh list. Each public call first checks for a non-empty access token, then queues a request
 * task. That task builds the call with a callback holding this view model, and the callback writes
 * the result straight into the private LiveData fields of the outer class.
 */
package com.landalix.refinery.viewmodel

import android.text.TextUtils
import com.fenrotix.apirefinery.model.TalteVioAttentionData
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import state.LoadingState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient

class TalteVioAttentionViewModel : BaseViewModel() {

    private val stateLiveData = UnPeekLiveData<ListState>()
    /**
     * Each View field holds the same object as the field above it, not a copy, so the getters hand
     * out the very LiveData that the callbacks write to.
     */
    private val stateLiveDataView = stateLiveData
    private val attentionListLiveData = UnPeekLiveData<List<TalteVioAttentionData>>()
    private val attentionListLiveDataView = attentionListLiveData
    private val refreshListLiveData = UnPeekLiveData<List<TalteVioAttentionData>>()
    private val refreshListLiveDataView = refreshListLiveData

    fun refreshAttentionList(type: String, startTime: String, sort: String) {
        // With no token, the refresh is dropped with nothing posted, unlike loadAttentionList,
        // which posts LoadingState.
        if (!isLoggedIn()) return
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).user.accessToken
        addTask(RefreshRequest(type, accessToken, startTime, sort, this))
    }

    fun loadAttentionList(type: String, startTime: String, sort: String) {
        // When logged out, the page is held in LoadingState and no request is queued.
        if (!isLoggedIn()) {
            stateLiveData.value = LoadingState()
            return
        }
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).user.accessToken
        addTask(LoadRequest(type, accessToken, startTime, sort, this))
    }

    fun getRefreshListLiveData(): UnPeekLiveData<List<TalteVioAttentionData>> = refreshListLiveDataView

    fun getAttentionListLiveData(): UnPeekLiveData<List<TalteVioAttentionData>> = attentionListLiveDataView

    fun getStateLiveData(): UnPeekLiveData<ListState> = stateLiveDataView

    /**
     * Reads the token again on every call, so a logout between calls is noticed; TextUtils.isEmpty
     * treats both null and "" as logged out.
     */
    fun isLoggedIn(): Boolean {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).user.accessToken
        return !TextUtils.isEmpty(accessToken)
    }

    class RefreshRequest constructor(
        private val type: String,
        private val accessToken: String,
        private val startTime: String,
        private val sort: String,
        private val viewModel: TalteVioAttentionViewModel
    ) : RequestTask<CallRequest<*>>() {

        /**
         * A new RefreshCallback is made for each call, so the result lands only in
         * refreshListLiveData.
         */
        override fun createRequest(): CallRequest<*> {
            return ApiClient.getAttentionList(type, accessToken, startTime, sort, RefreshCallback(viewModel))
        }

        /**
         * A null request means nothing was started, so there is nothing to cancel.
         */
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    class RefreshCallback(private val viewModel: TalteVioAttentionViewModel) : ResultCallback<BaseListResponse<TalteVioAttentionData>> {

        override fun onResult(result: ApiResult<BaseListResponse<TalteVioAttentionData>>) {
            // On success, a non-empty list is posted as is, and a null or empty one becomes a new
            // empty list. Cancelled and error results post nothing and leave the last refresh list
            // in place.
            if (result is SuccessResult) {
                val data = result.getData()?.data
                if (data != null && data.size > 0) {
                    viewModel.refreshListLiveData.value = data
                } else {
                    viewModel.refreshListLiveData.value = ArrayList()
                }
            } else if (result is CancelledResult) {
            } else if (result is ErrorResult) {
            }
        }
    }

    class LoadRequest constructor(
        private val type: String,
        private val accessToken: String,
        private val startTime: String,
        private val sort: String,
        private val viewModel: TalteVioAttentionViewModel
    ) : RequestTask<CallRequest<*>>() {

        /**
         * Same call as RefreshRequest, but LoadCallback routes the result to the page state and
         * the main list.
         */
        override fun createRequest(): CallRequest<*> {
            return ApiClient.getAttentionList(type, accessToken, startTime, sort, LoadCallback(viewModel))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    class LoadCallback(private val viewModel: TalteVioAttentionViewModel) : ResultCallback<BaseListResponse<TalteVioAttentionData>> {
        override fun onResult(result: ApiResult<BaseListResponse<TalteVioAttentionData>>) {
            if (result is SuccessResult) {
                // A success with a null body or an empty list falls through to the empty case
                // below.
                if (result.getData() != null) {
                    val data = result.getData()?.data
                    if (data != null && data.size > 0) {
                        // State is set before the list here, while every other branch clears the
                        // list first and then sets the state.
                        viewModel.stateLiveData.value = ContentState()
                        viewModel.attentionListLiveData.value = data
                        return
                    }
                }
                viewModel.attentionListLiveData.value = ArrayList()
                viewModel.stateLiveData.value = EmptyState("您还没有关注炼厂，快去添加吧！")
            } else if (result is ErrorResult) {
                viewModel.attentionListLiveData.value = ArrayList()
                // A missing error code is posted as -1 so ErrorState always gets a number.
                viewModel.stateLiveData.value = ErrorState(result.getErrorCode() ?: -1)
            } else if (result is CancelledResult) {
                // Cancellation clears the list and shows an ErrorState with no code, just as a
                // failure does.
                viewModel.attentionListLiveData.value =  ArrayList()
                viewModel.stateLiveData.value = ErrorState()
            }
        }
    }
}
