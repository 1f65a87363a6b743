/*
 * Searches users by nickname and publishes the outcome through two holders: userList for the
 * results and userInfo for the page state. searchUsers attaches the current user's uid, or null
 * when that uid is empty. It then queues a task whose createRequest calls SearchClusterApi with a
 * static callback that holds this model. That callback posts EmptyState with the server-error
 * string when the body is missing or the call fails. Otherwise it posts PlaceholderState and then
 * the result list.
 */
package com.veltarel.search.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import com.veltarel.search.model.SearchUserInfo
import com.veltarel.search.model.SearchUserResult
import app.net2.AppContextHolder
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import rl.R
import app.search.net.SearchCallback
import app.search.net.SearchClusterApi
import state.EmptyState
import state.EmptyStateBase
import state.PlaceholderState
import gl.RequestTask

class SearchUserViewModel : BaseViewModel(){

    private val mutableUserList =
        UnPeekLiveData.Builder<List<SearchUserResult>>().setEnabled(true).build()
    val userList: UnPeekLiveData<List<SearchUserResult>>
        get() = mutableUserList


    private val mutableUserInfo = UnPeekLiveData<EmptyStateBase>()
    val userInfo: LiveData<EmptyStateBase> = mutableUserInfo

    fun searchUsers(nickName: String, page: Int, pageSize: Int) {
        // The uid is read from the stored user on each call. An empty value becomes null, so the
        // search is then sent without a uid.
        var uid: String? = UserData.getInstance(AppContextHolder.getAppContext()).user.uid
        if (TextUtils.isEmpty(uid)) {
            uid = null
        }
        addTask(UserSearchRequestTask(nickName, uid, page, pageSize))
    }

    private inner class UserSearchRequestTask(
        private val keyword: String,
        private val uid: String?,
        private val page: Int,
        private val pageSize: Int
    ) :
        RequestTask<CallRequest<*>?>() {
        override fun cancel(request: CallRequest<*>?) {
            // Cancels the underlying call when one exists; a null request is ignored.
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            return SearchClusterApi.searchUser(
                keyword, uid, page, pageSize,
                UserSearchResponseCallback(this@SearchUserViewModel)
            )
        }

    }

    private class UserSearchResponseCallback(private val model: SearchUserViewModel) :
        SearchCallback<BaseObjectResponse<SearchUserInfo>> {
        override fun onSuccess(response: BaseObjectResponse<SearchUserInfo>?) {
            // A null response or null data is treated like a failure: it gets the same EmptyState
            // message as onFailed, and userList is left unchanged.
            if (response == null || response.data == null) {
                val errorMsg = AppContextHolder.getAppContext().getString(R.string.tr_error_sever)
                model.mutableUserInfo.setValue(EmptyState(errorMsg))
                return
            }
            // The placeholder state is set before the list, so userInfo leaves the empty state
            // before userList changes.
            model.mutableUserInfo.setValue(PlaceholderState())
            // A null result is posted as null rather than skipped, which replaces any earlier list
            // value.
            if (response.data!!.result != null) {
                model.mutableUserList.setValue(response.data!!.result)
            } else {
                model.mutableUserList.setValue(null)
            }
        }

        /**
         * code and error are ignored, so every failure shows the same generic server-error
         * message.
         */
        override fun onFailed(code: Int, error: String?) {
            val errorMsg = AppContextHolder.getAppContext().getString(R.string.tr_error_sever)
            model.mutableUserInfo.setValue(EmptyState(errorMsg))
        }

        /**
         * This hook takes no action; all state updates come from onSuccess and onFailed.
         */
        override fun onAsyncSuccess(result: BaseObjectResponse<SearchUserInfo>) {
            // do nothing
        }

    }
}
