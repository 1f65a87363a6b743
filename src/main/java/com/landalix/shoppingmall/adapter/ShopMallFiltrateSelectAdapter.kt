/*
 * Lists filter options with one option highlighted in bold yellow. Selection lives in each item's
 * isSelect flag, plus selectedData, which remembers the last row drawn as highlighted. selectItem
 * moves the flag and redraws the whole list.
 */
package com.landalix.shoppingmall.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShopSpecificationData
import com.landalix.shoppingmall.databinding.LayoutItemShopMallFiltrateSelectBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import resources.BindingVariables
import app.ids8.ColorResources
import res.LayoutIds
import xt.ColorUtil

/**
 *
 * 筛选框Adapter
 *
 *
 */
class ShopMallFiltrateSelectAdapter(context: Context) : BaseMvvmAdapter<ShopSpecificationData, ShopMallFiltrateSelectAdapter.ItemViewHolder>(context) {

    inner class ItemViewHolder(val binding: LayoutItemShopMallFiltrateSelectBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Written during binding, so it holds whichever highlighted row was bound most recently.
     */
    private var selectedData: ShopSpecificationData? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The separator line is hidden on the last row only.
        if (position == this.items.size - 1) {
            holder.binding.solidLine.visibility = View.GONE
        } else {
            holder.binding.solidLine.visibility = View.VISIBLE
        }
        val itemData = items[position]
        // With no row flagged as selected in the list, the first row is shown as selected.
        if (itemData.isSelect ||
            ((selectedData == null || selectedData === itemData) && position == 0 && items.none { it is ShopSpecificationData && it.isSelect })) {
            // Recording the highlighted row lets selectItem clear its flag later. For example,
            // rows A and B with no flags: binding A stores A. Then selectItem(B) clears A, sets B,
            // and the redraw highlights only B.
            selectedData = itemData
            holder.binding.textView.typeface = Typeface.DEFAULT_BOLD
            holder.binding.textView.setTextColor(ColorUtil.getColor(context, ColorResources.yellow_color))
        } else {
            holder.binding.textView.typeface = Typeface.DEFAULT
            holder.binding.textView.setTextColor(ColorUtil.getColor(context, ColorResources.sk_main_text))
        }
        // Typeface and colour are set in both branches, so recycled rows never keep the other
        // state.
        holder.binding.setVariable(BindingVariables.name, itemData.name)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        @Suppress("UNCHECKED_CAST")
        val itemBinding: LayoutItemShopMallFiltrateSelectBinding = inflateBindingWithListeners(parent, LayoutIds.layout_item_shop_mall_filtrate_select, true, false) as LayoutItemShopMallFiltrateSelectBinding
        return ItemViewHolder(itemBinding)
    }

    /**
     * The old flag is cleared only when data differs by equals. The new item is then flagged and
     * every row is rebound, which also updates selectedData.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(data: ShopSpecificationData) {
        if (selectedData != data) {
            selectedData?.isSelect = false
        }
        data.isSelect = true
        notifyDataSetChanged()
    }
}
