/*
 * Renders one reply row in the comment list by binding a `LanreRoReplyStyleItem` built from the
 * position and comment. The click and long-press listeners read that item back from the binding
 * when they fire and pass its comment and position to the adapter's `CommentCallBack`. A row with
 * nothing bound sends nothing.
 */
package com.daldario.community.adapter.vh

import android.view.View
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.community.adapter.CommunityCommentAdapter
import com.daldario.community.databinding.LayoutCommunityReplyItemBinding
import communityres.BindingVariables
import app.community.trade.LanreRoReplyStyleItem

class ReplayCommentViewHolder(
    private val binding: LayoutCommunityReplyItemBinding,
    onAdapterCallBack: CommunityCommentAdapter.CommentCallBack,
    commentAdapter: CommunityCommentAdapter
) : CommonCommentViewHolder(binding.root) {
    override fun bind(position: Int, comment: LanreRoCommentModel) {
        // Applies the item at once, so a tap straight after binding sees this row's comment and
        // position.
        binding.setVariable(BindingVariables.replyItem, LanreRoReplyStyleItem(position, comment))
        binding.executePendingBindings()
    }

    companion object {
        //item点击，针对评论
        fun onItemClick(
            viewHolder: ReplayCommentViewHolder,
            onAdapterCallBack: CommunityCommentAdapter.CommentCallBack,
            v: View?
        ) {
            val replyModel = viewHolder.binding.replyItem
            // A tap before any item is bound does not reach the callback.
            if (replyModel != null) {
                onAdapterCallBack.onCommentCommunityListener(
                    replyModel.comment, replyModel.position
                )
            }
        }

        //item点击，针对评论长按
        fun onItemLongClick(
            viewHolder: ReplayCommentViewHolder,
            onAdapterCallBack: CommunityCommentAdapter.CommentCallBack,
            v: View
        ): Boolean {
            val replyModel = viewHolder.binding.replyItem
            if (replyModel != null) {
                // Also passes the pressed view, so the callback can anchor its menu to this row.
                onAdapterCallBack.onCommentLongMenuListener(
                    v, replyModel.comment, replyModel.position
                )
            }
            // Consumes the long press when the callback runs.
            return replyModel != null
        }
    }

    init {
        // Listeners are attached once per holder. Because they read the binding at event time,
        // they follow whichever reply is currently bound.
        binding.root.setOnClickListener { v: View? ->
            onItemClick(
                this,
                onAdapterCallBack,
                v
            )
        }
        binding.root.setOnLongClickListener { v ->
            onItemLongClick(
                this, onAdapterCallBack, v
            )
        }
    }
}
