/*
 * Runs refinery keyword searches and follow/unfollow requests, and exposes their outcomes through
 * observable holders. Each public call reads the current access token, wraps its arguments in a
 * request task and passes it to addTask. The task's createRequest builds the ApiClient call and
 * attaches a static callback class that keeps a reference back to this model. Search outcomes set
 * oilInfo to either an EmptyState with the server-error text or a PlaceholderState, and a usable
 * body also fills resultList. Follow outcomes are shown by toast, and only a status-1000 success
 * also updates the focus data holder.
 */
package com.veltarel.search.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.fenrotix.apirefinery.model.SearchRefineryOilInfoData
import com.fenrotix.apirefinery.model.SearchRefineryResult
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import com.veltarel.search.model.SearchRefineryFocusData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import rl.R
import state.EmptyState
import state.EmptyStateBase
import state.PlaceholderState

class SearchRefineryViewModel : BaseViewModel(){

    /**
     * Unlike the other holders here, this one is built through the builder with setEnabled(true).
     * It is written only on a search success with usable data, never on cancel or error.
     */
    private val mutableResultList =
        UnPeekLiveData.Builder<List<SearchRefineryResult>>().setEnabled(true).build()
    val resultList: UnPeekLiveData<List<SearchRefineryResult>>
        get() = mutableResultList

    /**
     * Holds the state of the last search: EmptyState with the server-error string for a missing
     * body, a cancel or an error, and PlaceholderState once a body with data arrives.
     */
    private val mutableOilInfo = UnPeekLiveData<EmptyStateBase>()
    val oilInfo: LiveData<EmptyStateBase> = mutableOilInfo

    /**
     * Gets a new SearchRefineryFocusData only after a follow or unfollow returns status 1000.
     * Every failure path leaves it unchanged and only shows a toast.
     */
    private val focusData = UnPeekLiveData<SearchRefineryFocusData>()
    fun getFocusData(): UnPeekLiveData<SearchRefineryFocusData> {
        return focusData
    }

    /**
     * Returns silently when oilSubs or refineryId is null or empty, or focus is null. On this path
     * requestFocus therefore gets a non-null refineryId, and oilCodes and oilTypes are passed as
     * null.
     */
    fun focusRefinery(oilSubs: String, refineryId: String?, focus: Boolean?) {
        if (TextUtils.isEmpty(oilSubs)
            || TextUtils.isEmpty(refineryId)
            || focus == null
        ) {
            return
        }
        requestFocus(oilSubs, refineryId, focus, null, null)
    }

    fun requestFocus(
        oilSubs: String?,
        refineryId: String?,
        focus: Boolean,
        oilCodes: String?,
        oilTypes: String?
    ) {
        // The token is read when this method runs and is captured in the task's constructor.
        val token = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        addTask(FocusRequestTask(token, oilSubs, refineryId, focus, oilCodes, oilTypes))
    }

    fun searchRefinery(condition: String, page: Int, pageSize: Int) {
        val token: String? = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        // A null or empty token becomes null, so the search goes out without a token in either
        // case.
        val apiContent = if (TextUtils.isEmpty(token)) null else token
        addTask(OilInfoRequestTask(condition, apiContent, page, pageSize))
    }

    private inner class FocusRequestTask(
        private val token: String,
        private val oilSubs: String?,
        private val refineryId: String?,
        private val focus: Boolean,
        private val oilCodes: String?,
        private val oilTypes: String?
    ) :
        RequestTask<CallRequest<*>?>() {
        /**
         * This task has an empty cancel, unlike the search task, so a follow call is not cancelled
         * through it.
         */
        override fun cancel(request: CallRequest<*>?) {}

        override fun createRequest(): CallRequest<*>? {
            // requestFocus expects a non-null refineryId, because refineryId!! throws here on
            // null; focusRefinery guarantees it on its path.
            return ApiClient.refineryFocus(
                token, oilSubs, refineryId!!, focus, oilCodes, oilTypes,
                FocusResponseCallback(focus, this@SearchRefineryViewModel, oilSubs)
            )
        }

    }

    /**
     * A static nested class that receives the model explicitly. It keeps the requested focus value
     * and oilSubs so the result can be reported back with them.
     */
    private class FocusResponseCallback(
        private val focus: Boolean,
        private val model: SearchRefineryViewModel,
        private val oilSubs: String?
    ) :
        ResultCallback<BaseObjectResponse<Boolean>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
            // Success needs a body with non-null data and status 1000. For example, status 1000
            // with data false still counts, because only the nullness of data is checked.
            if (result is SuccessResult<*>) {
                if (result.data != null && result.data!!.data != null) {
                    if (result.data != null && result.data!!.status == 1000) {
                        if (focus) {
                            ToastUtil.show(AppContextHolder.getAppContext(), "关注成功")
                        } else {
                            ToastUtil.show(AppContextHolder.getAppContext(), "取消关注成功")
                        }
                        // Stores the requested focus flag and oilSubs, with a null oilSubs mapped
                        // to an empty string.
                        model.getFocusData()
                            .setValue(SearchRefineryFocusData(focus, oilSubs.orEmpty()))
                        return
                    }
                }
                // Reached by a success result whose body, data or status does not qualify. It
                // shows the failure toast that matches follow or unfollow.
                if (focus) {
                    ToastUtil.show(
                        AppContextHolder.getAppContext(), "关注失败"
                    )
                } else {
                    ToastUtil.show(
                        AppContextHolder.getAppContext(), "取消关注失败"
                    )
                }
            } else if (result is CancelledResult<*> || result is ErrorResult<*>) {
                if (focus) {
                    ToastUtil.show(
                        AppContextHolder.getAppContext(), "关注失败"
                    )
                } else {
                    ToastUtil.show(
                        AppContextHolder.getAppContext(), "取消关注失败"
                    )
                }
            }
        }
    }

    private inner class OilInfoRequestTask(
        private val keyword: String,
        private val token: String?,
        private val page: Int,
        private val pageSize: Int
    ) :
        RequestTask<CallRequest<*>?>() {
        /**
         * Cancels the underlying call only when one was created; a null request is ignored.
         */
        override fun cancel(request: CallRequest<*>?) {
            if (request != null) {
                request.cancel()
            }
        }

        override fun createRequest(): CallRequest<*> {
            // page and pageSize are sent as strings, the second argument is the fixed "2", and the
            // token may be null.
            return ApiClient.searchRefinery(
                keyword, "2", token, page.toString(),
                pageSize.toString(), OilInfoResponseCallback(this@SearchRefineryViewModel)
            )
        }

    }

    private class OilInfoResponseCallback(private val model: SearchRefineryViewModel) :
        ResultCallback<BaseObjectResponse<SearchRefineryOilInfoData>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<SearchRefineryOilInfoData>>) {
            if (result is SuccessResult<BaseObjectResponse<SearchRefineryOilInfoData>>) {
                // A missing body or data is treated like a server error, with the same EmptyState
                // message as a cancel or an error, and resultList stays unchanged.
                if (result.data == null || result.data!!.data == null) {
                    val errorMsg = AppContextHolder.getAppContext().getString(R.string.tr_error_sever)
                    model.mutableOilInfo.setValue(EmptyState(errorMsg))
                    return
                }
                // The placeholder state is set before the list, so oilInfo leaves the empty state
                // before resultList changes.
                model.mutableOilInfo.setValue(PlaceholderState())
                if (result.data != null) {
                    // The result list is passed on as it is, so a null result becomes a null list
                    // value.
                    model.mutableResultList.setValue(result.data!!.data!!.result)
                } else {
                    model.mutableResultList.setValue(null)
                }
            } else if (result is CancelledResult<BaseObjectResponse<SearchRefineryOilInfoData>>) {
                val errorMsg = AppContextHolder.getAppContext().getString(R.string.tr_error_sever)
                model.mutableOilInfo.setValue(EmptyState(errorMsg))
            } else if (result is ErrorResult<BaseObjectResponse<SearchRefineryOilInfoData>>) {
                val errorMsg = AppContextHolder.getAppContext().getString(R.string.tr_error_sever)
                model.mutableOilInfo.setValue(EmptyState(errorMsg))
            }
        }
    }
}
