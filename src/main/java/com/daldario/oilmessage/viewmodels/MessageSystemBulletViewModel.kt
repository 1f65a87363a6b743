/*
 * Holds the system bulletin list and its list state for a screen. loadBulletins queues a
 * BulletinListCall, which reads page when it builds the request. BulletinListCallback later calls
 * one of the three onLoad methods; each sets state, and on success the list is also replaced. page
 * is the only cursor: refresh resets it to 1, and the failure paths may step it back by one.
 */
package com.daldario.oilmessage.viewmodels

import com.daldario.apimsgbox.model.SystemNotice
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

class MessageSystemBulletViewModel: BaseViewModel() {

    private val bulletins = UnPeekLiveData<List<SystemNotice>>()
    var page: Int = 1
        private set
    private val state = UnPeekLiveData<ListState>()

    fun getBulletins(): UnPeekLiveData<List<SystemNotice>> = bulletins

    fun loadBulletins(){
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        addTask(BulletinListCall(accessToken, this))
    }

    fun refresh(){
        page = 1
        loadBulletins()
    }

    fun getState(): UnPeekLiveData<ListState> = state

    private fun setState(state: ListState){
        this.state.value = state
    }

    /**
     * A failed or cancelled load rolls page back by one only when a list is already shown and page
     * is past the first, so the next load asks for the same page again.
     */
    fun onLoadFailed(){
        bulletins.value?.let {
            if (it.isNotEmpty() && page > 1){
                page --
            }
        }
        setState(ErrorState())
    }

    /**
     * Uses the same roll-back rule as onLoadFailed, but the ErrorState carries the server's code
     * and message, or -1 and an empty message when either is null.
     */
    fun onLoadError(result: ErrorResult<*>){

        bulletins.value?.let {
            if (it.isNotEmpty() && page > 1) {
                page--
            }
        }

        setState(ErrorState(result.code ?: -1, result.message ?: ""))
    }

    fun onLoadSuccess(result: SuccessResult<BaseListResponse<SystemNotice>>){

        // A null body or list goes to onLoadFailed. Otherwise, 10 or more items set ContentState
        // and fewer, for example 7, set NoMoreDataState; in both cases the LiveData is replaced,
        // not appended to.
        result.data?.data?.let {
            if (it.isEmpty()){
                //没有更多的数据
                bulletins.value?.let { list ->
                    if (list.isEmpty()) {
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

                bulletins.value = it
            }

        } ?: onLoadFailed()
    }
}
