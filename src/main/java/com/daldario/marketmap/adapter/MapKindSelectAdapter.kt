package com.daldario.marketmap.adapter

import android.content.Context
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
class MapKindSelectAdapter (context: Context) :
    BaseMvvmAdapter<MapOilType, MapKindSelectAdapter.ItemViewHolder>(context) {

    /**
     * Set while binding, so it holds whichever row was last bound as selected; rows flagged
     * isSelect take it over, and it stays null until a selected row binds.
     */
    var selectedType: MapOilType? = null

    inner class ItemViewHolder(val binding: LayoutItemMapSelectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // the last item hides its divider
        if (position == data.size - 1) {
            holder.binding.solidLine.visibility = View.GONE
        } else {
            holder.binding.solidLine.visibility = View.VISIBLE
        }
        val type = data[position]
        // when no kind is flagged selected, the first item counts as selected
        if (type.isSelect || (position == 0 && data.none { it.isSelect })){
            selectedType = type
            holder.binding.labelText.setTypeface(Typeface.DEFAULT_BOLD)
            holder.binding.labelText.setTextColor(ColorUtils2.getColor(context, ColorResources.yellow_color))

        }else{
            holder.binding.labelText.setTypeface(Typeface.DEFAULT)
            holder.binding.labelText.setTextColor(ColorUtils2.getColor(context, ColorResources.sk_main_text))
        }
        holder.binding.setVariable(DataBindingBR.label, type.name)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return ItemViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.layout_item_map_select, true, false
            ) as LayoutItemMapSelectBinding
        )
    }

}
