/*
 * Loads the user's collected companies page by page into the list state held by the base view
 * model. A refresh resets to page 1 and first fetches the search-service status. Its success
 * callback updates a flag on ContactHelper and only then requests the list; loading the next page
 * skips the status step. Both callbacks route errors and cancellations to onLoadError. The list
 * callback turns each page into data plus an empty, content or no-more-data state.
 */
package com.jalvonix.company.viewmodel

import android.text.TextUtils
import bf.R
import com.fenrotix.apitrade.model.CollectCompanyItemData
import com.fenrotix.companyquotation.model.UserSearchServiceStatus
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseListUIStatusViewModel
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import app.contact.ContactHelper
import state.ContentState
import state.EmptyState
import state.NoMoreDataState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import qd.TradeApiHolder as CollectApi
import api.CompanyApi

class CompanyCollectListViewModel : BaseListUIStatusViewModel<CollectCompanyItemData>(AppContextHolder.appContext) {

    fun refresh(){
        pageNum = 1
        requestSearchStatus()
    }


    fun requestCollectList(){
        addTask(object : RequestTask<CallRequest<*>>(){
            override fun createRequest(): CallRequest<*> {
                // The token is read and pageNum is converted to a string when the request is
                // built, so the request uses whatever page pageNum holds at that moment.
                val userToken = UserData.getInstance(AppContextHolder.appContext).user.accessToken;
                return CollectApi.getCollectListCompany(userToken,
                    (pageNum).toString(),
                    "1",
                    CollectListResultCallback(this@CompanyCollectListViewModel))
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })

    }


    fun requestSearchStatus(){
        addTask(object : RequestTask<CallRequest<*>>(){
            // read once when the task is created
            val userToken = UserData.getInstance(AppContextHolder.appContext).accessToken

            override fun createRequest(): CallRequest<*> {
                return CompanyApi.getSearchServiceStatus(userToken, CollectStatusResultCallback(this@CompanyCollectListViewModel))
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }





    class CollectStatusResultCallback(val model:CompanyCollectListViewModel): ResultCallback<BaseObjectResponse<UserSearchServiceStatus>>{
        override fun onResult(result: ApiResult<BaseObjectResponse<UserSearchServiceStatus>>) {
            when (result) {
                is SuccessResult -> {
                    val data = result.data?.data
                    if(data != null){
                        // TextUtils.equals treats a null subStatus as not equal to "1", so a
                        // missing subStatus sets the flag to false. When data itself is null, the
                        // previous flag value stays.
                        ContactHelper.isEnabled = TextUtils.equals(data.subStatus, "1")
                    }
                    // The list is requested after any successful status call, even one with no
                    // data. An error or cancellation never loads the list.
                    reloadCollectList(model)
                }

                is ErrorResult, is CancelledResult -> {
                    showRequestError(model,result.message, result.code)
                }
            }
        }

    }

    class CollectListResultCallback(val model:CompanyCollectListViewModel): ResultCallback<BaseListResponse<CollectCompanyItemData>>{
        override fun onResult(result: ApiResult<BaseListResponse<CollectCompanyItemData>>) {
            when (result) {
                is SuccessResult -> {
                    val dataList = result.data?.data
                    // An empty page means different things depending on the page. On page 1 it
                    // means there is nothing collected, so the empty state with its message and
                    // icon is shown. On a later page it only means paging has reached the end.
                    if (dataList.isNullOrEmpty()) {
                        if (getCurrentPage(model) > 1) {
                            model.statusLiveData.value = NoMoreDataState(false)
                        } else {
                            model.statusLiveData.value =
                                EmptyState("暂无收藏内容", false, R.drawable.common_ic_collect_empty)
                        }
                    } else {
                        // dataLiveData receives only this page's items. With a page size of 20, a
                        // page of 7 items gives NoMoreDataState, while a full page of 20 gives
                        // ContentState so another page can be requested.
                        model.dataLiveData.value = dataList
                        if (dataList.size < (getPageSize(model))) {
                            model.statusLiveData.value = NoMoreDataState(false)
                        } else {
                            model.statusLiveData.value = ContentState(false)
                        }
                    }
                }
                is ErrorResult, is CancelledResult -> {
                    showRequestError(model,result.message, result.code)
                }
            }
        }
    }


    /**
     * Helpers that let the nested callbacks read paging fields and call the view model through the
     * instance they hold.
     */
    companion object{

        fun reloadCollectList(model:CompanyCollectListViewModel){
            model.requestCollectList()
        }

        fun getCurrentPage(model:CompanyCollectListViewModel):Int{
            return model.pageNum
        }

        fun getPageSize(model:CompanyCollectListViewModel):Int{
            return model.pageSize
        }

        fun showRequestError(model:CompanyCollectListViewModel, msg: String?, code: Int?){
            model.onLoadError(msg, code)
        }
    }


    /**
     * The page number is advanced before the request, so the request sends the new number; the
     * status call is not repeated.
     */
    fun loadNextPage(){
        pageNum++
        requestCollectList()
    }


}
