/*
 * Sends the red-dot request used by clearRedDot with a fixed "35" and the given token.
 * RedDotCallback receives the reply and does nothing with it.
 */
package com.daldario.oilmessage.viewmodels

import gl.RequestTask
import org.veltarel.net.CallRequest
import wf.RedDotApi

class RedDotCall(private val accessToken: String) : RequestTask<CallRequest<*>>(){

    override fun createRequest(): CallRequest<*> {
        return RedDotApi.requestOilChangeRedDot("35", accessToken, RedDotCallback())
    }

    override fun cancelRequest(request: CallRequest<*>?) {
        request?.cancel()
    }
}
