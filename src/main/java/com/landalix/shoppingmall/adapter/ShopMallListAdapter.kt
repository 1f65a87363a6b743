/*
 * Shows shop mall entries as images, with a footer that uses its own no-more-data layout. The base
 * adapter drives footer and item creation. Binding only loads each item's h5Picture into the row's
 * image view.
 */
package com.landalix.shoppingmall.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShopMallItem
import com.landalix.shoppingmall.adapter.vh.ShopMallNoMoreDataViewHolder
import com.landalix.shoppingmall.databinding.LayoutItemShopMallBinding
import com.landalix.shoppingmall.databinding.LayoutShopMallNoMoreDataBinding
import com.veltarel.mvvm.BaseNoMoreDataMvvmAdapter
import imageloader.ImageLoaderHolder
import res.LayoutIds

class ShopMallListAdapter(context: Context) : BaseNoMoreDataMvvmAdapter<ShopMallItem>(context) {
    override fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val itemBinding = inflateBindingWithListeners(parent, LayoutIds.layout_shop_mall_no_more_data, false, false) as LayoutShopMallNoMoreDataBinding
        return ShopMallNoMoreDataViewHolder(itemBinding)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val itemBinding = inflateBindingWithListeners(parent, LayoutIds.layout_item_shop_mall, true, false) as LayoutItemShopMallBinding
        return MallViewHolder(itemBinding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders fail this check and get no image. No other item fields are bound here.
        if (holder is MallViewHolder) {
            ImageLoaderHolder.loadImage(context, items[position].h5Picture, holder.binding.imageView)
        }
    }

    inner class MallViewHolder(val binding: LayoutItemShopMallBinding) : RecyclerView.ViewHolder(binding.root)

}
