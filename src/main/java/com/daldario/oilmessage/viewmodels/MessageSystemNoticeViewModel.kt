/*
 * Holds the system announcement list and its list state. loadNotices reads the user's uid and
 * access token and queues a NoticeListCall, which reads page when it builds the request.
 * NoticeListCallback then calls one of the onLoad methods. nextPage increments page before loading
 * and refresh resets it to 1. The failure paths step page back so that a retry asks for the same
 * page.
 */
package com.daldario.oilmessage.viewmodels

import com.daldario.apimsgbox.model.SystemAnnounceNotice
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ErrorResult
import eh.SuccessResult
import app.net2.AppContextHolder
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import state.NoMoreDataState
import org.veltarel.account.UserData

class MessageSystemNoticeViewModel: BaseViewModel() {

    private val notices = UnPeekLiveData<List<SystemAnnounceNotice>>()
    var page: Int = 1
        private set

    private val state = UnPeekLiveData<ListState>()

    fun getNotices():  UnPeekLiveData<List<SystemAnnounceNotice>> = notices

    fun loadNotices(){
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        val uid = UserData.getInstance(AppContextHolder.getContext()).user.uid
        addTask(NoticeListCall(uid, accessToken, this))
    }

    /**
     * page moves before the load, so a failed load has to undo the step; onLoadFailed and
     * onLoadError do this only when notices are already shown and page is past 1.
     */
    fun nextPage(){
        page++
        loadNotices()
    }

    fun refresh(){
        page = 1
        loadNotices()
    }

    fun getState(): UnPeekLiveData<ListState> = state

    private fun setState(state: ListState){
        this.state.value = state
    }

    /**
     * page steps back by one only when notices are already shown and page is past the first, so a
     * retry asks for the same page again.
     */
    fun onLoadFailed(){
        notices.value?.let {
            if (it.isNotEmpty() && page > 1){
                page --
            }
        }
        setState(ErrorState())
    }

    fun onLoadError(result: ErrorResult<*>){
        notices.value?.let {
            if (!it.isNullOrEmpty() && page > 1) {
                page--
            }
        }

        setState(ErrorState(result.code ?: -1, result.message ?: ""))
    }

    fun onLoadSuccess(result: SuccessResult<BaseListResponse<SystemAnnounceNotice>>){

        // Null data goes to onLoadFailed. Fewer than 10 items, for example 4, set NoMoreDataState,
        // and 10 or more set ContentState. Either way the new page replaces notices rather than
        // adding to them.
        result.data?.data?.let {
            if (it.isEmpty()){
                //没有更多的数据
                notices.value?.let { list ->
                    if (list.isNullOrEmpty()) {
                        setState(EmptyState())
                    } else {
                        setState(NoMoreDataState())
                        page--
                    }
                }?: setState(EmptyState())
            }else{
                //正常返回数据
                if (it.size < 10){
                    setState(NoMoreDataState())
                }else{
                    setState(ContentState())
                }

                notices.value = it
            }

        } ?: onLoadFailed()
    }
}
