/*
 * Lists ChangeRangeModel entries, binding each one through a ChangeRangeItem wrapper to the
 * layout's changeRange variable. Unlike the other adapters here, it inflates with the plain
 * inflateBinding helper.
 */
package com.daldario.marketmap.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.color2.DataBindingBR
import res.LayoutIds
import com.daldario.marketmap.databinding.LayoutItemChangeRangeBinding
import com.daldario.marketmap.model.ChangeRangeModel
import com.veltarel.mvvm.BaseMvvmAdapter
import market.map.ChangeRangeItem

class OilChangeRangeAdapter(context: Context) : BaseMvvmAdapter<ChangeRangeModel, OilChangeRangeAdapter.RangeViewHolder>(context) {

    inner class RangeViewHolder(val binding: LayoutItemChangeRangeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RangeViewHolder, position: Int) {
        /**
         * The wrapper is rebuilt on each bind and applied immediately, so a recycled row never
         * shows the previous item's values.
         */
        holder.binding.setVariable(DataBindingBR.changeRange, ChangeRangeItem(data[position]))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RangeViewHolder {
        return RangeViewHolder(inflateBinding(parent, LayoutIds.layout_item_change_range) as LayoutItemChangeRangeBinding)
    }

}
