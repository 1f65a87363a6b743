/*
 * Wraps the pin call. produce starts CircleApi.topMessage for msgId with a PinCallback on the view
 * model, passing no access token. consume cancels a given request unless it is null.
 */
package com.daldario.community.vm

import api.CircleApi.topMessage as pinMessage
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 置顶
 * @property msgId String
 * @property model CommunityOperateViewModel
 */
internal class PinRequest(
    private val msgId: String,
    private val model: CommunityOperateViewModel
) : ValueHolder<CallRequest<*>>() {
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }

    override fun produce(): CallRequest<*> {
        return pinMessage(msgId, PinCallback(model))
    }
}
