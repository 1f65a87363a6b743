package com.daldario.marketmap.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.color2.ColorResources
import app.color2.DataBindingBR
import res.LayoutIds
import com.daldario.marketmap.databinding.LayoutItemMapSelectBinding
import com.daldario.marketmap.model.MapOilType
import com.veltarel.mvvm.BaseMvvmAdapter
import chart2.ColorUtils2

/**
 * Single-choice list of oil kinds whose selected row is drawn bold and yellow, all other rows
 * plain in the main text color.
 */
class MapKindSelectAdapter protected constructor() :
    BaseMvvmAdapter<MapOilType, MapKindSelectAdapter.ItemViewHolder>(null) {

    /**
     * Set while binding, so it holds whichever row was last bound as selected; rows flagged
     * isSelect take it over, and it stays null only until the first row binds.
     */
    var selectedType: MapOilType? = null

    inner class ItemViewHolder(val binding: LayoutItemMapSelectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // the last item hides its divider
        if (position == getDataList().size - 1) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
        val type = getDataList()[position]
        // without a selected type yet, the first item counts as selected
        if (type.isSelect || (selectedType == null && position == 0)){
            selectedType = type
            holder.binding.tvName.setTypeface(Typeface.DEFAULT_BOLD)
            holder.binding.tvName.setTextColor(ColorUtils2.getColor(getContext(), ColorResources.yellow_color))

        }else{
            holder.binding.tvName.setTypeface(Typeface.DEFAULT)
            holder.binding.tvName.setTextColor(ColorUtils2.getColor(getContext(), ColorResources.sk_main_text))
        }
        holder.binding.setVariable(DataBindingBR.name, type.name)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return ItemViewHolder(
            inflateBinding(
                parent,
                LayoutIds.layout_item_map_select, true, false
            ) as LayoutItemMapSelectBinding
        )
    }

}
