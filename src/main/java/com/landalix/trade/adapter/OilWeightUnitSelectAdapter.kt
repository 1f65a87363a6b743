/*
 * Renders weight-unit options the same way as the price-unit list. Selected rows use the yellow
 * color and others the main text color, and the divider is hidden on the final row.
 */
package com.landalix.trade.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.trade.databinding.LayoutItemWeightUnitSelectBinding
import com.landalix.trade.model.OilWeightUnitSelectModel
import com.veltarel.mvvm.BaseMvvmAdapter
import xt.ColorUtil
import res.BR
import app.resources22.ColorIds
import res.LayoutIds

class OilWeightUnitSelectAdapter(context: Context) :
    BaseMvvmAdapter<OilWeightUnitSelectModel, OilWeightUnitSelectAdapter.ItemViewHolder>(context) {
    inner class ItemViewHolder(val binding: LayoutItemWeightUnitSelectBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds whichever selected model was bound most recently. This adapter assigns it only inside
     * onBindViewHolder, so a selection change has to be rebound before this field reflects it.
     */
    var selectedModel: OilWeightUnitSelectModel? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = items[position]
        // Both color branches run on every bind so a recycled row does not keep the previous row's
        // color.
        if (model.isSelect) {
            selectedModel = model
            holder.binding.text.setTextColor(ColorUtil.getColor(context, ColorIds.yellow_color))
        } else {
            holder.binding.text.setTextColor(ColorUtil.getColor(context, ColorIds.sk_main_text))
        }
        // In a single-item list, position 0 is also the last, so no divider shows at all.
        if (position == items.size - 1) {
            holder.binding.solidLine.visibility = View.INVISIBLE
        } else {
            holder.binding.solidLine.visibility = View.VISIBLE
        }
        holder.binding.setVariable(BR.unitName, model.name)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val vh = inflateBindingWithListeners<LayoutItemWeightUnitSelectBinding>(
            parent,
            LayoutIds.layout_item_weight_unit_select, true, false
        )
        return ItemViewHolder(vh)
    }
}
