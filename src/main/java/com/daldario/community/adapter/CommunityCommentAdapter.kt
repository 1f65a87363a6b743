/*
 * Holds a flat list of comment models in which each model's status picks both the view type and
 * the holder class, so top-level comments, replies, more-replies tips and popup replies share one
 * list. One CommentCallBack receives actions from every holder kind, and the reply holders also
 * get the adapter itself. prependComments and appendComments only change the list, so the caller
 * has to notify the adapter after calling them.
 */
package com.daldario.community.adapter

import android.content.Context
import android.view.ViewGroup

import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.community.adapter.vh.CommonCommentViewHolder
import com.daldario.community.adapter.vh.CommunityBlankViewHolder
import com.daldario.community.adapter.vh.CommunityCommentViewHolder
import com.daldario.community.adapter.vh.MoreReplayTipCommentViewHolder
import com.daldario.community.adapter.vh.PopupReplayCommentViewHolder
import com.daldario.community.adapter.vh.ReplayCommentViewHolder
import com.daldario.community.databinding.LayoutCommunityCommentItemBinding
import com.daldario.community.databinding.LayoutCommunityMoreReplyTipItemBinding
import com.daldario.community.databinding.LayoutCommunityReplyItemBinding
import com.daldario.community.databinding.LayoutPopupCommunityReplyItemBinding
import com.veltarel.mvvm.BaseMvvmAdapter

import res.LayoutRes

/**
 * 评论列表adapter
 * 根据数据tradeCircleCommentModel的status确定展示和itemType
 */
class CommunityCommentAdapter(context: Context, private val onAdapterCallBack: CommentCallBack) : BaseMvvmAdapter<LanreRoCommentModel, CommonCommentViewHolder>(context) {
    companion object {
        var commentKey: String = ""
    }

    /**
     * Merges the more-replies listener and the comment-action listener, so a single object can be
     * handed to every holder type.
     */
    interface CommentCallBack : MoreReplayTipCommentViewHolder.MoreReplyListener, CommunityCommentViewHolder.OnCommentActionListener

    /**
     * 游标
     */
    var cursor = ""

    /**
     * 是否支持加载下一页
     */
    var hasMore = true


    /**
     * The status is returned unchanged, so the mapping in onCreateViewHolder decides the layout; a
     * status outside 3 to 6 gets a blank holder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].status
    }

    /***
     * 追加评论列表，插入在数组的第一位
     */
    fun prependComments(comments: List<LanreRoCommentModel>?) {
        // A null list is ignored. Otherwise the new comments go in front in their given order, so
        // existing [c, d] plus [a, b] gives [a, b, c, d].
        if (comments != null) {
            if (items.isNotEmpty()) {
                items.addAll(0, comments)
            } else {
                items.addAll(comments)
            }
        }
    }

    fun appendComments(comments: List<LanreRoCommentModel>?) {
        if (comments != null) {
            items.addAll(comments)
        }
    }

    /**
     * Returns null for an empty list instead of throwing.
     */
    fun getLastComment(): LanreRoCommentModel? {
        return if (items.size > 0) items[items.size - 1] else null
    }

    /**
     * Returns -1 both when the list is empty and when indexOf finds no equal comment.
     */
    fun indexOfComment(comment: LanreRoCommentModel): Int {
        return if (items.size > 0) items.indexOf(comment) else -1
    }

    override fun onBindViewHolder(holder: CommonCommentViewHolder, position: Int) {
        val comment = items[position]
        // isLastItem is written on the model at every bind, so it reflects the list size at the
        // moment that row was bound.
        comment.isLastItem = position == items.size - 1
        holder.bind(position, comment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonCommentViewHolder {
        return when(viewType){
            3 ->{
                val binding: LayoutCommunityCommentItemBinding = inflateBinding(parent, LayoutRes.layout_community_comment_item)
                CommunityCommentViewHolder(context, binding,onAdapterCallBack)
            }
            4 ->{
                val binding: LayoutCommunityReplyItemBinding = inflateBinding(parent, LayoutRes.layout_community_reply_item)
                ReplayCommentViewHolder(binding,onAdapterCallBack,this)
            }
            5 ->{
                val binding: LayoutCommunityMoreReplyTipItemBinding = inflateBinding(parent, LayoutRes.layout_community_more_reply_tip_item)
                MoreReplayTipCommentViewHolder(binding,onAdapterCallBack)
            }
            6 ->{
                val binding: LayoutPopupCommunityReplyItemBinding = inflateBinding(parent, LayoutRes.layout_popup_community_reply_item)
                PopupReplayCommentViewHolder(binding,onAdapterCallBack,this)
            }
            else ->CommunityBlankViewHolder(context)
        }
    }

}
