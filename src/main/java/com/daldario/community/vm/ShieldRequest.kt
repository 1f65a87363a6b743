/*
 * Wraps the shield call. produce starts CircleApi.shieldUser with a ShieldCallback holding the
 * same uid and view model. consume cancels a given request unless it is null.
 */
package com.daldario.community.vm

import api.CircleApi.shieldUser as shieldUser2
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 屏蔽
 * @property accessToken String
 * @property uid String
 * @property model CommunityOperateViewModel
 */
internal class ShieldRequest(
    private val accessToken: String,
    private val uid: String,
    private val model: CommunityOperateViewModel
) : ValueHolder<CallRequest<*>>() {
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()

    }

    override fun produce(): CallRequest<*> {
        return shieldUser2(accessToken, uid, ShieldCallback(model, uid))
    }
}
