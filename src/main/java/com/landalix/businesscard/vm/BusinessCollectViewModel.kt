/*
 * Holds observable collected and pending flags for views and subclasses to share, with no loading
 * logic.
 */
package com.landalix.businesscard.vm

import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData

open class BusinessCollectViewModel : BaseViewModel() {

    val collectedState = UnPeekLiveData<Boolean>()

    val pendingState = UnPeekLiveData<Boolean>()
}
