package com.daldario.community.vm

import api.CircleApi.follow as followUser
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 关注
 * @property accessToken String
 * @property uid String
 * @property model CommunityOperateViewModel
 * @property status Int
 */
internal class FollowRequest(
    private val accessToken: String, private val uid: String,
    private val model: CommunityOperateViewModel, private val status: Int
) : ValueHolder<CallRequest<*>>() {
    /**
     * Cancels the pending call when the holder is disposed.
     */
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }

    override fun produce(): CallRequest<*> {
        // status goes to the callback so a failure can report the state before the follow.
        return followUser(accessToken, uid, FollowCallback(model, uid, status))
    }
}
