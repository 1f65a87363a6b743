/*
 * Builds the message list request from the access token and the noticeTime captured when the task
 * is constructed. The reply goes through MessageListCallback to NotificationMessageViewModel.
 */
package com.daldario.oilmessage.viewmodels

import gl.RequestTask
import org.veltarel.net.CallRequest
import wf.NoticeApi

class MessageListCall(private val accessToken: String,
                      private val noticeTime: Long,
                      private val model: NotificationMessageViewModel): RequestTask<CallRequest<*>>() {

    override fun cancelRequest(request: CallRequest<*>?) {
        request?.cancel()
    }

    override fun createRequest(): CallRequest<*> {
        return NoticeApi.getMessageList(accessToken, noticeTime, MessageListCallback(model))
    }
}
