/*
 * Row holder for a RecyclerView's no-more-data item; it only wraps the inflated binding's root
 * view and adds no behavior.
 */
package com.landalix.shoppingmall.adapter.vh;

import androidx.recyclerview.widget.RecyclerView;

import com.landalix.shoppingmall.databinding.LayoutShopMallNoMoreDataBinding;

/**
 * 商城没有更多数据View 持有者
 */
public final class ShopMallNoMoreDataViewHolder extends RecyclerView.ViewHolder {

    public ShopMallNoMoreDataViewHolder(LayoutShopMallNoMoreDataBinding binding) {
        super(binding.getRoot());
    }
}
