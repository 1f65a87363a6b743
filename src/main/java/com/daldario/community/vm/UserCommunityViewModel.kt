/*
 * Loads one user's circle data for a message and exposes it through two observable streams: the
 * loaded data and a list page state. loadUserCircle reads the stored access token and hands a
 * CircleRequest to addTask. The task's createRequest issues the API call, and its nested callback
 * routes each result back into this model. Success results update the data and the state, error
 * results become an ErrorState with the server code and message, and a cancelled result is shown
 * as a network failure. Parsed results only precompute each module's contentExpression and leave
 * both streams unchanged.
 */
package com.daldario.community.vm

import com.daldario.apicommunityserver.model.LanreRoDataModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import app.community.CommentTreeHelper
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.CircleApi
import resources.R

class UserCommunityViewModel : CommunityOperateViewModel() {

    /**
     * Holds the last non-empty payload and is never reset here, so later results use it to tell a
     * first load from a later one.
     */
    private val circleData = UnPeekLiveData<LanreRoDataModel?>()
    val circleDataView = circleData

    private val pageState = UnPeekLiveData<ListState?>()
    val pageStateView = pageState


    fun loadUserCircle(uid: String, messageId: String) {
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        addTask(CircleRequest(accessToken, uid, messageId, this))
    }

    private fun showNetworkError() {
        val errorMsg = AppContextHolder.getAppContext().resources.getString(R.string.network_fail)
        this.pageState.value = ErrorState(
            msg = errorMsg
        )
    }

    private fun showRequestError(result: ErrorResult<*>) {

        // A missing code becomes -1 and a missing message becomes an empty string, so ErrorState
        // always gets non-null values.
        val errorCode = result.code ?: -1
        val errorMsg = result.message ?: ""

        pageState.value = ErrorState(errorCode,errorMsg)

    }

    private fun handleCircleData(result: SuccessResult<BaseObjectResponse<LanreRoDataModel>>) {

        val nn = result.value

        // A null body or null data leaves circleData untouched. The state becomes EmptyState when
        // nothing has loaded yet and NoMoreDataState when earlier data is still shown.
        if (nn?.data == null){
            if (circleData.value == null){
                pageState.value = EmptyState()
            }else {
                pageState.value = NoMoreDataState()
            }
            return
        }

        // The same rule applies to an empty list, so a page with zero items never replaces data
        // already shown.
        if (nn.data.list.isNullOrEmpty()) {
            if (circleData.value == null){
                pageState.value = EmptyState()
            }else{
                pageState.value = NoMoreDataState()
            }
            return
        }

        circleData.value = nn.data
        pageState.value = ContentState()
    }


    /**
     * Captures the token, user id and message id when the task is created, and keeps the view
     * model so the callback can reach its private handlers.
     */
    class CircleRequest(
            private val accessToken: String?,
            private val uid: String,
            private val messageId: String,
            private val model: UserCommunityViewModel
    ) : RequestTask<CallRequest<*>?>() {
        private class CircleDataCallback(
                private val model: UserCommunityViewModel
        ) : ResultCallback<BaseObjectResponse<LanreRoDataModel>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoDataModel>>) {
                if (result is SuccessResult<*>) {
                    model.handleCircleData(result as SuccessResult<BaseObjectResponse<LanreRoDataModel>>)
                } else if (result is ParsedResult<*>) {
                    val nn = result.value
                    if (nn != null) {
                        // Renders each module's content into contentExpression ahead of use; a
                        // null data or list yields no iterations.
                        for (module in nn.data?.list.orEmpty()) {
                            module.contentExpression =
                                CommentTreeHelper.renderExpression(module.content)
                        }
                    }
                } else if (result is ErrorResult<*>) {
                    model.showRequestError(result as ErrorResult<BaseObjectResponse<LanreRoDataModel>>)
                } else if (result is CancelledResult) {
                    model.showNetworkError()
                }
            }

        }

        override fun createRequest(): CallRequest<*> {
            // The token is forced non-null here, and "1" is passed as a fixed argument on every
            // call.
            return CircleApi.getCircleData(
                    accessToken!!,
                    "1",
                    uid,
                    messageId,
                    CircleDataCallback(model)
            )
        }

        /**
         * A null request means nothing was created, so there is nothing to cancel.
         */
        override fun cancelRequest(request: CallRequest<*>?) {
            if (request != null) {
                request.cancel()
            }
        }
    }

}
