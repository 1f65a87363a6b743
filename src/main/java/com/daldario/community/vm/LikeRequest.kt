/*
 * Wraps the like call. produce starts CircleApi.likeMessage with a LikeCallback holding the same
 * id and view model. consume cancels a given request unless it is null.
 */
package com.daldario.community.vm

import api.CircleApi.likeMessage
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 点赞
 * @property accessToken String
 * @property id String
 * @property model CommunityOperateViewModel
 */
internal class LikeRequest(
    private val accessToken: String,
    private val id: String,
    private val model: CommunityOperateViewModel
) : ValueHolder<CallRequest<*>>() {
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }

    override fun produce(): CallRequest<*> {
        return likeMessage(accessToken, id, LikeCallback(id, model))
    }
}
