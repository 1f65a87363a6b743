/*
 * Handles a refinery's sales contacts: listing them, adding one and updating one. Each public
 * method queues a RequestTask whose create() issues a single ApiClient call. The list reply fills
 * salesList and the update reply fills errorMessage, while the add reply is discarded. Add and
 * update read the access token from UserData when queued, and the list call sends no token. No
 * method calls cancelAll(), so several tasks can be queued at once.
 */
package com.landalix.refinery.viewmodel

import com.fenrotix.apirefinery.model.RefinerySaleManagerModel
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
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient

class RefinerySaleViewModel : BaseViewModel() {

    private val salesList = UnPeekLiveData<List<RefinerySaleManagerModel>>()
    /**
     * Carries the update outcome: an empty value after success, otherwise the server message or a
     * fixed fallback text.
     */
    private val errorMessage = UnPeekLiveData<String>()

    fun addContact(
        refineryName: String,
        contactType: String,
        contactName: String,
        contactNum: String
    ) {
        // The token is read here, at queue time, and the tasks store it as a non-null String.
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        addTask(AddContactTask(accessToken, refineryName, contactType, contactName, contactNum))
    }

    fun updateContact(phone: String, name: String) {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        addTask(UpdateContactTask(accessToken, phone, name, this))
    }

    /**
     * Accepts and drops every reply, so addContact gives callers no success or failure signal.
     */
    private class IgnoreResultCallback : ResultCallback<BaseObjectResponse<Any>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
        }
    }

    /**
     * Takes no model reference because its callback never reports back.
     */
    private class AddContactTask(
        private val accessToken: String,
        private val refineryName: String,
        private val contactType: String,
        private val contactName: String,
        private val contactNum: String
    ) : RequestTask<CallRequest<*>>() {

        override fun create(): CallRequest<*> {
            return ApiClient.addContact(
                accessToken,
                refineryName,
                contactType,
                contactName,
                contactNum,
                IgnoreResultCallback()
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    fun getSalesList(): UnPeekLiveData<List<RefinerySaleManagerModel>> {
        return salesList
    }

    /**
     * Each call queues another task without cancelling earlier ones, and a reply with a null list
     * is not posted.
     */
    fun loadSales(refineryName: String) {
        addTask(SalesListTask(refineryName, this))
    }

    private class SalesListCallback(private val model: RefinerySaleViewModel) :
        ResultCallback<BaseListResponse<RefinerySaleManagerModel>> {
        override fun onResult(result: ApiResult<BaseListResponse<RefinerySaleManagerModel>>) {
            when (result) {
                is SuccessResult -> {
                    result.data?.data?.let {
                        model.getSalesList().value = it
                    }
                }
                is ErrorResult -> {
                }
                is CancelledResult -> {
                }
            }
        }

    }

    private class SalesListTask(private val refineryName: String, private val model: RefinerySaleViewModel) :
        RequestTask<CallRequest<*>>() {

        override fun create(): CallRequest<*> {
            return ApiClient.getSalesList(refineryName, SalesListCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    fun getErrorMessage(): UnPeekLiveData<String> {
        return errorMessage
    }

    /**
     * Passes the model only to UpdateContactCallback so the outcome can reach errorMessage.
     */
    private class UpdateContactTask(
        private val accessToken: String,
        private val phone: String,
        private val name: String,
        private val model: RefinerySaleViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun create(): CallRequest<*> {
            return ApiClient.updateContact(
                accessToken,
                phone,
                name,
                UpdateContactCallback(model)
            )
        }

    }

    private class UpdateContactCallback(private val model: RefinerySaleViewModel) :
        ResultCallback<BaseObjectResponse<Any>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
            // ErrorResult and CancelledResult are handled alike, and a null message in either is
            // replaced by the same fixed text.
            when (result) {
                is SuccessResult -> {
                    model.getErrorMessage().value = ""
                }
                is ErrorResult -> {
                    model.getErrorMessage().value = result.message ?: "提交失败"
                }
                is CancelledResult -> {
                    model.getErrorMessage().value = result.message ?: "提交失败"
                }
            }
        }
    }
}
