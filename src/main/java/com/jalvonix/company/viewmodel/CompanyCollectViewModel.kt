/*
 * Sends collect and uncollect requests for a business id and reports each outcome. Each public
 * call queues a RequestTask whose createRequest reads the current access token and attaches a
 * fresh callback that holds this view model. On success, the callback posts an EventBus event and
 * sets the matching LiveData to true. On error or cancellation it only sets that LiveData to
 * false, so observers receive one Boolean per completed request.
 */
package com.jalvonix.company.viewmodel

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
import sc.CollectEvent as CollectChangedEvent
import event.CompanyChangeEvent as UncollectChangedEvent
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import qd.TradeApiHolder.api as CollectApi
import de.greenrobot.event.EventBus

open class CompanyCollectViewModel : BaseViewModel(){

    /**
     * collectState and uncollectState each receive the outcome of their own request type only, so
     * overlapping collect and uncollect calls report separately.
     */
    val collectState = UnPeekLiveData<Boolean>()
    val uncollectState = UnPeekLiveData<Boolean>()
    
    fun collect(businessId: String) {
        // Every call queues its own task, even for a business id already in flight; nothing here
        // merges duplicate requests.
        addTask(CollectRequest(businessId, this))
    }

    fun uncollect(businessId: String) {
        addTask(UncollectRequest(businessId, this))
    }


    class CollectRequest(private val businessId: String, private val model:CompanyCollectViewModel) : RequestTask<CallRequest<*>>(){
        override fun createRequest(): CallRequest<*> {
            val userData = UserData.getInstance(AppContextHolder.appContext).user
            // The callback is created per request, so each result is delivered to the view model
            // that queued the task.
            return CollectApi.collect(userData.accessToken, businessId, "1", CollectResultCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

    }

    class CollectResultCallback(val model:CompanyCollectViewModel): ResultCallback<BaseObjectResponse<Any>>{
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
            when (result) {
                is SuccessResult -> {
                    // The collect event carries no id, unlike the uncollect event, which is built
                    // from the businessId kept in its callback.
                    EventBus.getDefault().post(CollectChangedEvent())
                    model.collectState.value = true

                }
                is ErrorResult, is CancelledResult -> {
                    model.collectState.value = false
                }
            }
        }
    }

    class UncollectRequest(private val businessId: String, private val model:CompanyCollectViewModel) : RequestTask<CallRequest<*>>(){
        override fun createRequest(): CallRequest<*> {
            val userData = UserData.getInstance(AppContextHolder.appContext).user
            // The business id is also given to the callback, because the success event must name
            // the company that was removed.
            return CollectApi.uncollect( userData.accessToken, businessId, "1", UncollectResultCallback(businessId, model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

    }

    class UncollectResultCallback(private val businessId: String, private val model:CompanyCollectViewModel): ResultCallback<BaseObjectResponse<Any>>{
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
            when (result) {
                is SuccessResult -> {
                    EventBus.getDefault().post(UncollectChangedEvent(businessId))
                    model.uncollectState.value = true
                }
                is ErrorResult, is CancelledResult -> {
                    model.uncollectState.value = false
                }
            }
        }
    }

}
