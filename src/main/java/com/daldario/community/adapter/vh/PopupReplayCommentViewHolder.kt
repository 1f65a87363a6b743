/*
 * Renders one reply row in a popup comment list. Each bind first decides whether the reply layout
 * shows, using the shared adapter's `hasMore` and `cursor`, then binds a `LanreRoSubReplyItem`.
 * Click and long press read that item back and forward its comment and position to the adapter
 * callback. Because the holder clears `hasMore` itself, the hide happens for only one matching
 * bind.
 */
package com.daldario.community.adapter.vh

import android.text.TextUtils
import android.view.View
import circlehelper.ViewAnimHelper
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.community.adapter.CommunityCommentAdapter
import com.daldario.community.databinding.LayoutPopupCommunityReplyItemBinding
import communityres.BindingVariables
import app.community.trade.LanreRoSubReplyItem

class PopupReplayCommentViewHolder(
    private val binding: LayoutPopupCommunityReplyItemBinding,
    onAdapterCallBack: CommunityCommentAdapter.CommentCallBack,
    private val commentAdapter: CommunityCommentAdapter
) : CommonCommentViewHolder(binding.root) {
    override fun bind(position: Int, comment: LanreRoCommentModel) {
        // Runs before the new item is bound, so the layout's visibility is settled for this reply
        // first.
        hideReplyIfSelected(comment)
        binding.setVariable(BindingVariables.replyItem, LanreRoSubReplyItem(position, comment))
        binding.executePendingBindings()
    }

    /**
     * When the adapter still reports more and its `cursor` equals this reply's id, the layout
     * animates out and `hasMore` is set false. Later binds of any reply then take the else branch
     * and show immediately, without animation.
     */
    private fun hideReplyIfSelected(reply: LanreRoCommentModel) {
        if (commentAdapter.hasMore &&
            TextUtils.equals(commentAdapter.cursor, reply.id)
        ) {
            ViewAnimHelper.setVisibleAnimated(binding.rlReplayLayout, false)
            commentAdapter.hasMore = false
        } else {
            binding.rlReplayLayout.visibility = View.VISIBLE
        }
    }

    companion object {

        //item点击，针对评论
        fun onItemClick(
            viewHolder: PopupReplayCommentViewHolder,
            onAdapterCallBack: CommunityCommentAdapter.CommentCallBack,
            v: View?
        ) {
            // A tap before any item is bound sends nothing to the callback.
            val replyItem = viewHolder.binding.replyItem
            if (replyItem != null) {
                onAdapterCallBack.onCommentCommunityListener(
                    replyItem.comment,
                    replyItem.position
                )
            }
        }

        //item点击，针对评论长按
        fun onItemLongClick(
            viewHolder: PopupReplayCommentViewHolder,
            onAdapterCallBack: CommunityCommentAdapter.CommentCallBack,
            v: View
        ): Boolean {
            val replyItem = viewHolder.binding.replyItem
            if (replyItem != null) {
                // The view is passed along so the long-press menu can be placed relative to this
                // row.
                onAdapterCallBack.onCommentLongMenuListener(
                    v, replyItem.comment, replyItem.position
                )
            }
            // Consumes the long press once the menu is shown, so the click listener does not fire too.
            return replyItem != null
        }
    }

    init {
        // Both listeners use the callback captured from the constructor and read the bound item
        // only when they fire.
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
