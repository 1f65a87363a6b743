/*
 * Runs a paged company search over five filter strings and exposes each page's items, the total
 * count and a list state through LiveData. searchFirstPage resets page to 1 and loadNextPage
 * increments it, and both go through requestSearch, which queues a task sending page along with
 * the filters. SearchCallback publishes the total and hands the list to handleListResult. On
 * failure past the first page it rolls page back before setting an error state.
 */
package com.jalvonix.company.viewmodel

import api.CompanyApi
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import com.fenrotix.companyquotation.model.CompanyData
import com.fenrotix.companyquotation.model.CompanyItemData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import state.NoMoreDataState
import gl.RequestTask
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

/**
 * 企业库搜索
 */
class CompanySearchViewModel : BaseViewModel(){

    val stateLiveData  : UnPeekLiveData<ListState> = UnPeekLiveData()
    /**
     * Holds only the items of the page just loaded; nothing here merges pages.
     */
    val listLiveData : UnPeekLiveData<List<CompanyItemData>> = UnPeekLiveData()
    val totalLiveData : UnPeekLiveData<Int> = UnPeekLiveData()

    private var page : Int = 1
    /**
     * Not sent with the request; it is only used to judge whether a page came back full.
     */
    private val pageSize = 20

    fun searchFirstPage(industry : String,regCapitalType : String,area : String,regTermType : String,contactWay : String){
        page = 1
        requestSearch(industry,regCapitalType,area,regTermType,contactWay)
    }

    fun loadNextPage(industry : String,regCapitalType : String,area : String,regTermType : String,contactWay : String){
        page++
        requestSearch(industry,regCapitalType,area,regTermType,contactWay)
    }

    private fun requestSearch(industry : String,regCapitalType : String,area : String,regTermType : String,contactWay : String){
        addTask(object : RequestTask<CallRequest<*>>(){
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                val token = UserData.getInstance(AppContextHolder.getContext()).accessToken
                // page is read when the request is created, so it carries the value just set by
                // searchFirstPage or loadNextPage.
                return CompanyApi.searchCompanyList(token,page.toString(),industry,regCapitalType,area,regTermType,contactWay,
                        SearchCallback(this@CompanySearchViewModel))
            }
        })
    }

    private class SearchCallback(private val model: CompanySearchViewModel) : ResultCallback<BaseObjectResponse<CompanyData>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<CompanyData>>) {
            when(result){
                is SuccessResult ->{
                    val data = result.response()?.data
                    // The total is published even when the list is empty, and defaults to 0 when
                    // the body is missing.
                    model.totalLiveData.value = data?.total ?: 0
                    model.handleListResult(data?.list)
                }
                is ErrorResult ->{
                    // roll back the page that failed to load
                    if(model.page > 1){
                        // Undoes the increment from loadNextPage so the next loadNextPage asks for
                        // the same page again; for example, a failing page 3 leaves page at 2.
                        model.page = model.page-1
                        ToastUtil.show(AppContextHolder.getContext(), "加载失败,请检查网络后重试")
                        model.setLoading(false)
                    }else model.setLoading(true)
                }
                is CancelledResult ->{
                    if(model.page > 1){
                        model.page = model.page-1
                        ToastUtil.show(AppContextHolder.getContext(), "加载失败,请检查网络后重试")
                        model.setLoading(false)
                    }else model.setLoading(true)
                }
                else ->{}
            }
        }
    }

    private fun handleListResult(data:List<CompanyItemData>?){
        if(data.isNullOrEmpty()){
            if(isFirstPage())stateLiveData.value = EmptyState()
            else stateLiveData.value = NoMoreDataState()
        }else{
            listLiveData.value = data
            // A page shorter than pageSize ends paging: 20 items give ContentState, while 15 give
            // NoMoreDataState.
            if(data.size >= pageSize) stateLiveData.value = ContentState()
            else stateLiveData.value = NoMoreDataState()
        }
    }

    private fun setLoading(error:Boolean){
        stateLiveData.value = ErrorState(isNetError = true, showToast = false, retry = error)
    }

    fun isFirstPage() = page == 1
}
