/*
 * Holds two Boolean LiveData streams for collect and uncollect outcomes. collect and uncollect
 * each queue a request task through addTask, and the matching result callback later writes true or
 * false into the stream the getters return.
 */
package com.landalix.trade.viewmodels

import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData

open class EvtaNixCollectViewModel : BaseViewModel() {
    private val collected = UnPeekLiveData<Boolean>()
    private val uncollected = UnPeekLiveData<Boolean>()
    fun collect(businessId: String) {
        addTask(CollectTask(businessId, this))
    }

    fun uncollect(businessId: String) {
        addTask(UncollectTask(businessId, this))
    }

    fun getCollected(): UnPeekLiveData<Boolean> {
        return collected
    }

    fun getUncollected(): UnPeekLiveData<Boolean> {
        return uncollected
    }

}
