/*
 * Shows commodity comments with a footer supplied by the base adapter. Each item's image list
 * picks one of two view types. Both types inflate the same layout, and the type only decides which
 * holder class binds it.
 */
package com.landalix.shoppingmall.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShopCommodityCommentData
import com.welnolin.finance.mvvm.CommonNoMoreDataViewHolder
import com.landalix.shoppingmall.adapter.vh.CommodityCommentImageViewHolder
import com.landalix.shoppingmall.adapter.vh.CommodityCommentTextViewHolder
import com.landalix.shoppingmall.databinding.LayoutShopCommodityCommentBinding
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBinding
import com.veltarel.mvvm.BaseNoMoreDataMvvmAdapter
import res.LayoutIds

class ShopCommodityCommentAdapter(context: Context) : BaseNoMoreDataMvvmAdapter<ShopCommodityCommentData>(context) {

    companion object {

        /**
         * 纯文本评论
         */
        const val TYPE_TEXT = 0

        /**
         * 图文评论
         */
        const val TYPE_PHOTO = 1
    }

    /**
     * A null or empty imageList gives TYPE_TEXT, and one or more images give TYPE_PHOTO.
     */
    override fun getItemType(position: Int): Int {
        return if (items[position].imageList.isNullOrEmpty()) TYPE_TEXT else TYPE_PHOTO
    }

    override fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val itemBinding = inflateBindingWithListeners(parent, LayoutIds.layout_common_no_more_data, false, false) as LayoutCommonNoMoreDataBinding
        return CommonNoMoreDataViewHolder(itemBinding)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses plain inflateBinding, unlike the footer, which inflates with listeners.
        val itemBinding = inflateBinding(parent, LayoutIds.layout_shop_commodity_comment) as LayoutShopCommodityCommentBinding
        return if (viewType == TYPE_PHOTO) CommodityCommentImageViewHolder(context, itemBinding)
        else CommodityCommentTextViewHolder(context, itemBinding)
    }

    /**
     * Holders of neither class, such as the footer, are left unbound.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommodityCommentImageViewHolder) {
            holder.bind(position, items[position])
        } else if (holder is CommodityCommentTextViewHolder) {
            holder.bind(position, items[position])
        }
    }

}
