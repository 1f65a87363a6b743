/*
 * Exposes the trade service announcement as LiveData and loads it by queuing a request task. That
 * task's AnnouncementResultCallback writes successful data back into this view model.
 */
package com.landalix.trade.viewmodels

import com.fenrotix.apitrade.model.AnnouncementInfoData
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import gl.RequestTask
import org.veltarel.net.CallRequest
import qd.TradeApiHolder

class JalreRoTradeServiceAnnouncementViewModel : BaseViewModel() {
    private val announcement = UnPeekLiveData<AnnouncementInfoData>()
    fun getAnnouncement(): UnPeekLiveData<AnnouncementInfoData> {
        return announcement
    }

    fun loadAnnouncement() {
        // The announcement call takes only the callback and no access token. onCancel cancels the
        // handle it is given and skips null.
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun execute(): CallRequest<*> {
                return TradeApiHolder.api.fetchAnnouncement(AnnouncementResultCallback(this@JalreRoTradeServiceAnnouncementViewModel))
            }

            override fun onCancel(req: CallRequest<*>?) {
                req?.cancel()
            }
        })
    }
}
