/*
 * Binds a comment to the row layout through a CommentItem data-binding variable; the image row
 * overrides bind and calls it first.
 */
package com.landalix.shoppingmall.adapter.vh

import android.content.Context

import com.api.apishoppingmall.model.ShopCommodityCommentData
import com.landalix.shoppingmall.databinding.LayoutShopCommodityCommentBinding

import shop.comment.CommentItem

import resources.BindingVariables

open class CommodityCommentTextViewHolder(
    val context: Context,
    val binding: LayoutShopCommodityCommentBinding
) : BasesCommodityCommentViewHolder(binding.root) {

    open fun bind(position: Int, circleModule: ShopCommodityCommentData) {
        binding.setVariable(BindingVariables.commentItem, CommentItem(circleModule))
        // Applies the binding immediately instead of on the next frame.
        binding.executePendingBindings()
    }
}
