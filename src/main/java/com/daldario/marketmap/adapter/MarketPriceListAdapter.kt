/*
 * Shows one row per OilMapMarkerCompanyModel by wrapping each model in a PriceItem at bind time
 * and giving it to the layout's marketItem binding variable. Bindings are created through the base
 * adapter's inflateBindingWithListeners helper.
 */
package com.daldario.marketmap.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.color2.DataBindingBR
import res.LayoutIds
import com.daldario.marketmap.databinding.LayoutItemMarketPriceBinding
import com.daldario.marketmap.model.OilMapMarkerCompanyModel
import com.veltarel.mvvm.BaseMvvmAdapter
import market.map.PriceItem

class MarketPriceListAdapter(context: Context) : BaseMvvmAdapter<OilMapMarkerCompanyModel, MarketPriceListAdapter.PriceViewHolder>(context) {

    inner class PriceViewHolder(val binding: LayoutItemMarketPriceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        /**
         * A new PriceItem is built on every bind, so a recycled holder keeps nothing from its
         * previous row. executePendingBindings applies the variable now instead of on the next
         * frame.
         */
        holder.binding.setVariable(DataBindingBR.marketItem, PriceItem(data[position]))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriceViewHolder {
        return PriceViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.layout_item_market_price, true, false
            ) as LayoutItemMarketPriceBinding
        )
    }

}
