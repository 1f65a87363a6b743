/*
 * Builds the bulletin list request from the model's page, read when createRequest runs, with a
 * fixed "10", and sends the reply through BulletinListCallback back to that model.
 */
package com.daldario.oilmessage.viewmodels

import gl.RequestTask
import org.veltarel.net.CallRequest
import wf.NoticeApi

class BulletinListCall(private val accessToken: String, private val model: MessageSystemBulletViewModel) : RequestTask<CallRequest<*>>(){
    override fun createRequest(): CallRequest<*> {
        return NoticeApi.getBulletinList(accessToken, model.page.toString(), "10", BulletinListCallback(model))
    }

    override fun cancelRequest(request: CallRequest<*>?) {
        request?.cancel()
    }
}
