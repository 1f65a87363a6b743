/*
 * Wraps the delete call. produce starts CircleApi.deleteMessage for messageId, with a
 * DeleteMessageCallback tied to the same id and view model. consume cancels a given request and
 * ignores null.
 */
package com.daldario.community.vm

import api.CircleApi.deleteMessage as deleteMessage2
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 删除消息
 * @property accessToken String
 * @property messageId String
 * @property model CommunityOperateViewModel
 */
internal class DeleteMessageRequest(
    private val accessToken: String,
    private val messageId: String,
    private val model: CommunityOperateViewModel
) : ValueHolder<CallRequest<*>>() {
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }

    override fun produce(): CallRequest<*> {
        return deleteMessage2(
            accessToken,
            messageId,
            DeleteMessageCallback(model, messageId)
        )
    }
}
