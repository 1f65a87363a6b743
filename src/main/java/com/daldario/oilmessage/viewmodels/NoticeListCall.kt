/*
 * Builds the announcement list request from the uid, the access token and the model's page as read
 * when createRequest runs, and replies through NoticeListCallback.
 */
package com.daldario.oilmessage.viewmodels

import gl.RequestTask
import org.veltarel.net.CallRequest
import wf.NoticeApi

class NoticeListCall(private val uid: String, private val accessToken: String, private val model: MessageSystemNoticeViewModel) : RequestTask<CallRequest<*>>(){

    override fun createRequest(): CallRequest<*> {
        return NoticeApi.getNoticeList(uid, accessToken, model.page.toString(), NoticeListCallback(model))
    }

    override fun cancelRequest(request: CallRequest<*>?) {
        request?.cancel()
    }
}
