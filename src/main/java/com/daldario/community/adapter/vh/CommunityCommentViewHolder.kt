/*
 * Shows one comment through data binding and forwards taps and long presses to an
 * OnCommentActionListener supplied by the adapter. The listeners are set once in init and read the
 * LanreRoCommentItem stored by the latest bind, so after recycling they act on the current
 * comment; before any bind they do nothing. An avatar tap opens that commenter's community list
 * directly rather than going through the listener.
 */
package com.daldario.community.adapter.vh

import android.content.Context
import android.view.View
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.community.databinding.LayoutCommunityCommentItemBinding
import com.daldario.community.ui.UserCommunityListActivity
import app.community.trade.LanreRoCommentItem
import res.BindingVariables

class CommunityCommentViewHolder(
    val context: Context, private val binding: LayoutCommunityCommentItemBinding,
    private val onCommunityListener: OnCommentActionListener
) : CommonCommentViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onContentClick(this, it) }
        binding.avatarView.setOnClickListener { onAvatarClick(this, it) }
        binding.root.setOnLongClickListener { onContentLongClick(this, it) }
    }

    override fun bind(position: Int, comment: LanreRoCommentModel) {
        binding.setVariable(
            BindingVariables.commentItem,
            LanreRoCommentItem(position, comment)
        )
        binding.executePendingBindings()
    }

    private fun onContentClick(viewHolder: CommunityCommentViewHolder, v: View) {
        binding.commentItem?.let {
            // The position passed is the one captured when the row was bound, not a fresh adapter
            // position.
            viewHolder.onCommunityListener.onCommentCommunityListener(it.comment, it.position)
        }
    }

    private fun onAvatarClick(viewHolder: CommunityCommentViewHolder, v: View) {
        binding.commentItem?.let { vm ->
            UserCommunityListActivity.start(viewHolder.context, vm.comment.uid)
        }
    }

    private fun onContentLongClick(viewHolder: CommunityCommentViewHolder, v: View): Boolean {
        binding.commentItem?.let {
            viewHolder.onCommunityListener.onCommentLongMenuListener(v, it.comment, it.position)
        }
        // Returning true consumes the long press, so no click follows the menu
        // callback.
        return true
    }

    /**
     * Both callbacks receive the bound comment and its position from bind time; the long-press
     * callback also receives the pressed view.
     */
    interface OnCommentActionListener {
        // 评论点击监听
        fun onCommentCommunityListener(
            comment: LanreRoCommentModel,
            position: Int
        )

        // 评论长按菜单监听
        fun onCommentLongMenuListener(
            v: View, comment: LanreRoCommentModel,
            position: Int
        )
    }
}
