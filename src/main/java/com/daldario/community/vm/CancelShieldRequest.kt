/*
 * Builds and cancels the unshield network call. produce starts CircleApi.cancelShield with a
 * CancelShieldCallback bound to the same uid, status and view model. consume cancels the request
 * it is handed and does nothing when that is null.
 */
package com.daldario.community.vm

import api.CircleApi.cancelShield as cancelShieldUser2
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 取消屏蔽
 * @property accessToken String
 * @property uid String
 * @property model CommunityOperateViewModel
 * @property status Int
 */
internal class CancelShieldRequest(
    private val accessToken: String, private val uid: String,
    private val model: CommunityOperateViewModel, private val status: Int
) : ValueHolder<CallRequest<*>>() {
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }

    override fun produce(): CallRequest<*> {
        return cancelShieldUser2(accessToken, uid, CancelShieldCallback(model, uid, status))
    }
}
