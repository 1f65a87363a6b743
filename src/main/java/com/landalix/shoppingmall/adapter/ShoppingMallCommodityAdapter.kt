/*
 * Shows commodities in a list whose trailing no-more-data footer comes from
 * BaseNoMoreDataMvvmAdapter. This class only supplies the footer and item holders and binds the
 * items. Each item row gets a new CommodityItemViewModel, plus padding and a divider that depend
 * on its position in the list.
 */
package com.landalix.shoppingmall.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShoppingMallCommodity
import com.welnolin.finance.mvvm.CommonNoMoreDataViewHolder
import com.landalix.shoppingmall.databinding.LayoutItemCommodityBinding
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBinding
import com.veltarel.mvvm.BaseNoMoreDataMvvmAdapter
import com.android.sdk.util.ToastUtil
import helper.ActivityHelper
import shoppingmall.commodity.CommodityItemViewModel
import resources.BindingVariables
import res.LayoutIds

class ShoppingMallCommodityAdapter(context: Context) :
    BaseNoMoreDataMvvmAdapter<ShoppingMallCommodity>(context) {

    /**
     * Pixel sizes are computed once from the context's density: 12 dp for the sides and the first
     * row's top, and 16 dp for later tops and the last row's bottom.
     */
    private val horizontalPadding = ToastUtil.dp2px(context, 12f)
    private val topPadding = ToastUtil.dp2px(context, 12f)
    private val bottomPadding = ToastUtil.dp2px(context, 16f)
    /**
     * The constructor's context must be an Activity; any other Context fails this cast with
     * ClassCastException.
     */
    private val activityHelper = ActivityHelper(context as Activity)

    override fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CommonNoMoreDataViewHolder(
            inflateBindingWithListeners<LayoutCommonNoMoreDataBinding>(
                parent,
                LayoutIds.layout_common_no_more_data,
                false,
                false
            )
        )
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommodityViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.layout_item_commodity,
                true,
                false
            )
        )
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (holder is CommodityViewHolder) {
            val binding = holder.binding
            // Example: with three items, row 0 gets top 12 dp and bottom 0, row 1 gets top 16 and
            // bottom 0, and row 2 gets top 16 and bottom 16. With a single item the first branch
            // wins, so that row has no bottom padding, yet its divider is still hidden.
            if (position == 0) {
                binding.root.setPadding(
                    horizontalPadding, topPadding,
                    horizontalPadding, 0
                )
            } else if (position == items.size - 1) {
                binding.root.setPadding(
                    horizontalPadding, bottomPadding,
                    horizontalPadding, bottomPadding
                )
            } else {
                binding.root.setPadding(
                    horizontalPadding, bottomPadding,
                    horizontalPadding, 0
                )
            }
            // The last item shows no divider
            if (position == items.size - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
            // A fresh view model wraps the item on each bind, and executePendingBindings applies
            // it at once, before the row is drawn.
            binding.setVariable(
                BindingVariables.viewModel,
                CommodityItemViewModel(items[position])
            )
            binding.executePendingBindings()
        }
    }

    inner class CommodityViewHolder(val binding: LayoutItemCommodityBinding) :
        RecyclerView.ViewHolder(binding.root)
}
