/*
 * Lists OilSpecial tags and keeps one chosen by index. Tapping a tag stores its position and
 * redraws every row, so only that row uses the yellow colours. getSelectedSpecial reads the item
 * at that index.
 */
package com.landalix.shopmanagement.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landalix.shopmanagement.databinding.LayoutItemCommoditySpecialBinding
import com.landalix.shopmanagement.model.OilSpecial
import com.veltarel.mvvm.BaseMvvmAdapter

import app.resource.ColorResources as ShopManagementColors
import shopres.ShopManagementLayoutIds

import xt.ColorUtil

class CommoditySpecialAdapter(context: Context) :
    BaseMvvmAdapter<OilSpecial, CommoditySpecialAdapter.SpecialViewHolder>(context) {

    /**
     * Starts at 0, so the first tag is chosen until one is tapped; nothing here resets it when
     * items change.
     */
    var selectedIndex = 0
    fun getSelectedSpecial(): OilSpecial? {
        // An empty list gives null rather than reading index 0.
        return if (items.size > 0) {
            items[selectedIndex]
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: SpecialViewHolder, position: Int) {
        val binding = holder.binding
        binding.setSpecialTag(items[position].name)

        // Colours are set on every bind, so a recycled row never keeps another row's highlight.
        if (selectedIndex == position) {
            binding.flSpecialTag.setBackgroundColor(ColorUtil.getColor(context, ShopManagementColors.yellow_color_15))
            binding.tvCommoditySpecialFlag.setTextColor(ColorUtil.getColor(context, ShopManagementColors.yellow_color))
        } else {
            binding.flSpecialTag.setBackgroundColor(ColorUtil.getColor(context, ShopManagementColors.sk_card_infor))
            binding.tvCommoditySpecialFlag.setTextColor(ColorUtil.getColor(context, ShopManagementColors.sk_main_text))
        }
        binding.executePendingBindings()
        // The click stores the bind-time position; notifyDataSetChanged rebinds all rows so the
        // old choice loses its highlight.
        binding.flSpecialTag.setOnClickListener {
            selectedIndex = position
            notifyDataSetChanged()
        }
    }

    inner class SpecialViewHolder(val binding: LayoutItemCommoditySpecialBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialViewHolder {
        return SpecialViewHolder(inflateBindingWithListeners(
            parent, ShopManagementLayoutIds.layout_item_commodity_special,
            true, false
        ) as LayoutItemCommoditySpecialBinding)
    }

}
