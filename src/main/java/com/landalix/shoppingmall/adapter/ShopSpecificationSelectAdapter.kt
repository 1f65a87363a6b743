/*
 * Shows specification choices as buttons and highlights the one whose isSelect flag is true. The
 * selection lives in the items themselves. selectItem and clearSelection change the flags and
 * request a full rebind. onBindViewHolder then paints each row from its flag and records the
 * highlighted item in selectedData. selectItem relies on that record to unflag the previous
 * choice, so the record is only current after the highlighted row has been bound.
 */
package com.landalix.shoppingmall.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShopSpecificationData
import com.landalix.shoppingmall.databinding.LayoutItemShopSpecificationSelectBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import resources.BindingVariables
import app.ids8.ColorResources
import res.LayoutIds
import xt.ColorUtil

class ShopSpecificationSelectAdapter(context: Context) :
    BaseMvvmAdapter<ShopSpecificationData, ShopSpecificationSelectAdapter.ItemViewHolder>(context) {

    /**
     * Holds the last bound item whose flag was set; it is null until such a row binds, and again
     * after clearSelection.
     */
    private var selectedData: ShopSpecificationData? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        if (item.isSelect) {
            // Remember the item that is shown as selected
            selectedData = item
            // Selected rows get yellow text on a yellow_color_10 background. The else branch
            // restores the normal text and card colours, which a recycled holder needs because it
            // may still carry the selected colours.
            holder.binding.button.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorResources.yellow_color
                )
            )
            holder.binding.button.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorResources.yellow_color_10
                )
            )
        } else {
            holder.binding.button.setTextColor(
                ColorUtil.getColor(
                    context,
                    ColorResources.sk_main_text
                )
            )
            holder.binding.button.setBackgroundColor(
                ColorUtil.getColor(
                    context,
                    ColorResources.sk_card_infor
                )
            )
        }
        holder.binding.setVariable(BindingVariables.name, item.name)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.layout_item_shop_specification_select,
                true,
                false
            )
        )
    }

    /**
     * Example: with A selected, picking B clears A's flag and sets B's, while picking A again
     * leaves A flagged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(data: ShopSpecificationData) {
        if (selectedData != data) {
            selectedData?.isSelect = false
        }
        data.isSelect = true
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedData?.isSelect = false
        selectedData = null
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: LayoutItemShopSpecificationSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
