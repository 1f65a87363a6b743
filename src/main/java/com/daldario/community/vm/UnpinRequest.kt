/*
 * Wraps the unpin call. produce starts CircleApi.cancelTop for messageId with an UnpinCallback on
 * the view model, passing no access token. consume cancels a given request unless it is null.
 */
package com.daldario.community.vm

import api.CircleApi.cancelTop as cancelPinnedMessage
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 取消置顶
 * @property messageId String
 * @property model CommunityOperateViewModel
 */
internal class UnpinRequest(
    private val messageId: String,
    private val model: CommunityOperateViewModel
) : ValueHolder<CallRequest<*>>() {
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }

    override fun produce(): CallRequest<*> {
        return cancelPinnedMessage(messageId, UnpinCallback(model))
    }
}
