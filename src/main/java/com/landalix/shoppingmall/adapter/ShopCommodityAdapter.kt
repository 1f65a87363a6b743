/*
 * Shows commodities with a footer supplied by the base adapter. The base class calls
 * createFooterViewHolder for the footer, and createItemViewHolder and bindItemViewHolder for
 * items. Binding sets spacing and divider visibility from the row's position, then hands the item
 * to a CommodityViewModel through data binding.
 */
package com.landalix.shoppingmall.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShoppingMallCommodity
import com.welnolin.finance.mvvm.CommonNoMoreDataViewHolder
import com.landalix.shoppingmall.databinding.LayoutItemCommoditySimplifiedBinding
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBinding
import com.veltarel.mvvm.BaseNoMoreDataMvvmAdapter
import com.android.sdk.util.ToastUtil
import app.order.CommodityViewModel
import resources.BindingVariables
import res.LayoutIds

class ShopCommodityAdapter(context: Context) : BaseNoMoreDataMvvmAdapter<ShoppingMallCommodity>(context) {

    /**
     * Pixel values are computed once at construction from dp, and each bind picks among them.
     */
    private val sidePadding = ToastUtil.dpToPx(context, 12f)
    private val firstTopPadding = ToastUtil.dpToPx(context, 10f)
    private val itemTopPadding = ToastUtil.dpToPx(context, 16f)

    override fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val itemBinding = inflateBindingWithListeners(parent, LayoutIds.layout_common_no_more_data, false, false) as LayoutCommonNoMoreDataBinding
        return CommonNoMoreDataViewHolder(itemBinding)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val itemBinding = inflateBindingWithListeners(parent, LayoutIds.layout_item_commodity_simplified, true, false) as LayoutItemCommoditySimplifiedBinding
        return CommodityViewHolder(itemBinding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are not CommodityViewHolder, so they are skipped here.
        if (holder is CommodityViewHolder) {
            val itemBinding = holder.binding
            // The first row sits 10dp from the top, and every later row gets 16dp. Both branches
            // set all four sides, so recycled views never keep stale padding.
            if (position == 0) {
                itemBinding.root.setPadding(sidePadding, firstTopPadding, sidePadding, 0)
            } else {
                itemBinding.root.setPadding(sidePadding, itemTopPadding, sidePadding, 0)
            }
            // Hides the divider under the final item. For example, with 5 items only position 4
            // loses it.
            if (position == items.size - 1) {
                itemBinding.divider.visibility = View.GONE
            } else {
                itemBinding.divider.visibility = View.VISIBLE
            }
            itemBinding.setVariable(BindingVariables.commodity, CommodityViewModel(items[position]))
            itemBinding.executePendingBindings()
        }
    }

    inner class CommodityViewHolder(val binding: LayoutItemCommoditySimplifiedBinding) : RecyclerView.ViewHolder(binding.root)
}
