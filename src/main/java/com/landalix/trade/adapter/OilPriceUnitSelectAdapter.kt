/*
 * Renders price-unit options as text rows. The row whose model has isSelect set is colored yellow,
 * the divider under the last row is hidden, and the unit name reaches the layout through the
 * unitName binding variable.
 */
package com.landalix.trade.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.trade.databinding.LayoutItemPriceUnitSelectBinding
import com.landalix.trade.model.OilPriceUnitSelectModel
import com.veltarel.mvvm.BaseMvvmAdapter
import xt.ColorUtil
import res.BR
import app.resources22.ColorIds
import res.LayoutIds

class OilPriceUnitSelectAdapter(context: Context) :
    BaseMvvmAdapter<OilPriceUnitSelectModel, OilPriceUnitSelectAdapter.ItemViewHolder>(context) {
    inner class ItemViewHolder(val binding: LayoutItemPriceUnitSelectBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Set during binding to the most recently bound model with isSelect true. Rows that are never
     * bound do not update it, and binding does not clear it when no row is selected.
     */
    var selectedModel: OilPriceUnitSelectModel? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = items[position]
        if (model.isSelect) {
            selectedModel = model
            holder.binding.unitText.setTextColor(ColorUtil.getColor(context, ColorIds.yellow_color))
        } else {
            holder.binding.unitText.setTextColor(
                ColorUtil.getColor(
                    context,
                    ColorIds.sk_main_text
                )
            )
        }
        // With 4 items only position 3 hides its line. INVISIBLE keeps the line's space, and the
        // else branch restores the line on recycled holders.
        if (position == items.size - 1) {
            holder.binding.solidLine.visibility = View.INVISIBLE
        } else {
            holder.binding.solidLine.visibility = View.VISIBLE
        }
        holder.binding.setVariable(BR.unitName, model.name)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val vh = inflateBindingWithListeners<LayoutItemPriceUnitSelectBinding>(
            parent,
            LayoutIds.layout_item_price_unit_select, true, false
        )
        return ItemViewHolder(vh)
    }
}
