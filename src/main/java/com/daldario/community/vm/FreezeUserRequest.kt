package com.daldario.community.vm

import api.CircleApi.freezeUser
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 冻结用户
 * @property accessToken String
 * @property messageId String
 * @property plateId String?
 * @property freezeUid String
 * @property level String
 * @property note String
 * @property model CommunityOperateViewModel
 */
internal class FreezeUserRequest(
    private val accessToken: String,
    private val messageId: String,
    private val plateId: String?,
    private val freezeUid: String,
    private val level: String,
    private val note: String,
    private val model: CommunityOperateViewModel
) : ValueHolder<CallRequest<*>>() {
    /**
     * Cancels the pending call when the holder is disposed.
     */
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }

    override fun produce(): CallRequest<*> {
        // plateId may be null and is passed as it is. Only level goes to the callback, to be
        // echoed in the result.
        return freezeUser(
            accessToken,
            messageId,
            plateId,
            freezeUid, level, note,
            FreezeUserCallback(model, level)
        )
    }
}
