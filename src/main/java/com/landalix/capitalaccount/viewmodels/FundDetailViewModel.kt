/*
 * Loads one fund record by trade id and business type through FundApi and publishes it in
 * fundDetail. The request is queued with addTask, and the task's cancel stops the CallRequest that
 * execute returned.
 */
package com.landalix.capitalaccount.viewmodels

import api.FundApi
import com.api.apishoppingmall.model.BankCapitalItemData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import gl.RequestTask
import org.veltarel.net.CallRequest

/**
 * 资金详情
 */
class FundDetailViewModel:BaseViewModel() {

    /**
     * Written only on a success with a non-null body and data. Errors and cancellations leave the
     * previous value in place and show nothing to the user.
     */
    val fundDetail = UnPeekLiveData<BankCapitalItemData>()

    fun loadFundDetail(tradeId:String, businessType:String){
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun execute(): CallRequest<*> {
                // Unlike the AccountApi calls in the other view models, this request passes no
                // access token.
                return FundApi.getFundDetail(tradeId, businessType,
                    object : ResultCallback<BaseObjectResponse<BankCapitalItemData>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<BankCapitalItemData>>) {
                            when(result){
                                is SuccessResult ->{
                                    result.body()?.let {
                                        it.data?.let { it1 -> fundDetail.value = it1 }
                                    }
                                }
                                is ErrorResult ->{

                                }
                                is CancelledResult ->{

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
}
