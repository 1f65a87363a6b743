/*
 * Fetches one company's detail by id and publishes the outcome on two LiveData fields. loadDetail
 * hands a DetailRequest to addTask, and its createRequest starts the detail call with a
 * DetailCallback bound back to this view model. The callback fills detailLiveData and sets
 * stateLiveData to content when data is present. Otherwise it sets an error state, and only the
 * ErrorResult path also shows a toast.
 */
package com.jalvonix.company.viewmodel

import android.widget.Toast
import api.CompanyApi
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import com.fenrotix.companyquotation.model.CompanyDetailData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import state.ContentState
import state.ErrorState
import state.ListState
import gl.RequestTask
import app.net2.AppContextHolder

class CompanyDetailViewModel : CompanyCollectViewModel(){

    val detailLiveData : UnPeekLiveData<CompanyDetailData> = UnPeekLiveData()
    /**
     * On success this is set only after detailLiveData has been filled.
     */
    val stateLiveData : UnPeekLiveData<ListState> = UnPeekLiveData()

    fun loadDetail(id : String){
        addTask(DetailRequest(id,this))
    }

    class DetailRequest(private val id:String,private val model: CompanyDetailViewModel) : RequestTask<CallRequest<*>>(){
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            // The token is read when the request is built, so it belongs to whoever is signed in
            // at that moment.
            val token = UserData.getInstance(AppContextHolder.getContext()).accessToken
            return CompanyApi.getCompanyDetail(token,id,DetailCallback(model))
        }

        class DetailCallback(private val model: CompanyDetailViewModel) : ResultCallback<BaseObjectResponse<CompanyDetailData>>{
            override fun onResult(result: ApiResult<BaseObjectResponse<CompanyDetailData>>) {
                when(result){
                    is SuccessResult ->{
                        val data = result.response()?.data
                        if(data!=null){
                            model.detailLiveData.value = data
                            model.stateLiveData.value = ContentState()
                        }else{
                            // A success without a data body is treated as a missing company, and
                            // isNetError is false so it is not shown as a network failure.
                            model.stateLiveData.value = ErrorState(msg = "该企业信息不存在", isNetError = false)
                        }
                    }
                    is ErrorResult ->{
                        model.showErrorState(result.errorMessage(),result.errorCode())
                    }
                    is CancelledResult ->{
                        // Cancellation uses the same fallback text as errors but shows no toast.
                        val msg = result.errorMessage()?:"哎呀，网络开小差了～"
                        model.stateLiveData.value = ErrorState(msg = msg)
                    }
                    else ->{}
                }
            }

        }
    }

    private fun showErrorState(msg : String?, code : Int?){
        val sErr = msg ?: "哎呀，网络开小差了～"
        stateLiveData.value = ErrorState(msg = sErr)
        Toast.makeText(AppContextHolder.getContext(), sErr, Toast.LENGTH_SHORT).show()
    }
}
