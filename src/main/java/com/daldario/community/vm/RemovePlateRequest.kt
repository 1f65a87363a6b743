/*
 * Wraps the remove-from-plate call. produce starts CircleApi.removeFromPlate with a
 * RemovePlateCallback tied to the same ids and view model. consume cancels a given request and
 * ignores null.
 */
package com.daldario.community.vm

import api.CircleApi.removeFromPlate as removeMessageFromPlate
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 移出版块
 * @property accessToken String
 * @property plateId String
 * @property messageId String
 * @property model CommunityOperateViewModel
 */
internal class RemovePlateRequest(
    private val accessToken: String,
    private val plateId: String,
    private val messageId: String,
    private val model: CommunityOperateViewModel
) : ValueHolder<CallRequest<*>>() {
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }

    override fun produce(): CallRequest<*> {
        // The API takes plateId before messageId, while RemovePlateCallback takes messageId before
        // plateId.
        return removeMessageFromPlate(
            accessToken,
            plateId, messageId,
            RemovePlateCallback(model, messageId, plateId)
        )
    }
}
