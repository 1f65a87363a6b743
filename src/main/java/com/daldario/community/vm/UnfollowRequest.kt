package com.daldario.community.vm

import api.CircleApi.cancelFollow as cancelFocusUser
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 取消关注
 * @property accessToken String
 * @property uid String
 * @property model CommunityOperateViewModel
 * @property status Int
 */
internal class UnfollowRequest(
    private val accessToken: String, private val uid: String,
    private val model: CommunityOperateViewModel, private val status: Int
) : ValueHolder<CallRequest<*>>() {
    /**
     * The pending call is cancelled when the holder is disposed.
     */
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }

    override fun produce(): CallRequest<*> {
        // status goes to the callback so a failure can give back the caller's original follow
        // state.
        return cancelFocusUser(accessToken, uid, UnfollowCallback(model, uid, status))
    }
}
