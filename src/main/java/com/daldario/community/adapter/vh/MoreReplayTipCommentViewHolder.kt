/*
 * Shows a "more replies" tip row bound to a `LanreRoReplyItem`. Tapping its text reads the bound
 * position and comment back from the binding and hands them to the `MoreReplyListener` supplied at
 * construction.
 */
package com.daldario.community.adapter.vh

import android.view.View
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.community.databinding.LayoutCommunityMoreReplyTipItemBinding
import communityres.BindingVariables
import app.community.trade.LanreRoReplyItem

class MoreReplayTipCommentViewHolder(
    private val binding: LayoutCommunityMoreReplyTipItemBinding,
    private val onGetMoreReplyListener: MoreReplyListener,

    ) : CommonCommentViewHolder(binding.root) {
    override fun bind(position: Int, comment: LanreRoCommentModel) {
        // The tip model stored here is what `onMoreClick` reads later, so the callback always
        // reports the row's current position and comment.
        binding.setVariable(BindingVariables.tipModel, LanreRoReplyItem(position, comment))
        binding.executePendingBindings()
    }

    //回调
    interface MoreReplyListener {
        /**
         * Receives the tip row's bound position and comment when the user asks to expand more
         * replies.
         */
        fun onGetMoreReplyListener(position: Int, reply: LanreRoCommentModel)
    }

    companion object {
        //展开回复
        fun onMoreClick(viewHolder: MoreReplayTipCommentViewHolder, v: View?) {
            val model = viewHolder.binding.tipModel
            // A tap before any model is bound does nothing.
            if (model != null) {
                viewHolder.onGetMoreReplyListener.onGetMoreReplyListener(
                    model.position,
                    model.comment
                )
            }
        }
    }

    init {
        // Only the tip text is clickable; the rest of the row has no listener here.
        binding.moreReplyText.setOnClickListener { v: View? ->
            onMoreClick(
                this,
                v
            )
        }
    }
}
