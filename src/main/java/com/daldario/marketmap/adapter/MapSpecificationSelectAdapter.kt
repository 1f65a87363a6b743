/*
 * Renders a list of specification strings as selectable rows, bolding and colouring the row at
 * selectedIndex and hiding the divider under the last row. Selection is kept by position, not by
 * value, and every list passed to setData starts with its first row selected.
 */
package com.daldario.marketmap.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.color2.ColorResources
import app.color2.DataBindingBR
import res.LayoutIds
import com.daldario.marketmap.databinding.LayoutItemMapSelectBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import chart2.ColorUtils2

class MapSpecificationSelectAdapter(context: Context) : BaseMvvmAdapter<String, MapSpecificationSelectAdapter
.ItemViewHolder>(context) {

    // Position of the highlighted row. It is a plain field, so changing it only affects rows bound
    // afterwards, and a value outside the list's range highlights no row.
    var selectedIndex = 0

    override fun setData(data: List<String>) {
        // The reset comes before the base call so that any rows bound for the new list already see
        // index 0. For example, picking row 3 and then loading a two-item list highlights row 0.
        selectedIndex = 0
        super.setData(data)
    }

    inner class ItemViewHolder(val binding: LayoutItemMapSelectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // the last item hides its divider
        if (position == data.size - 1) {
            holder.binding.solidLine.visibility = View.GONE
        } else {
            holder.binding.solidLine.visibility = View.VISIBLE
        }
        val specification = data[position]
        if (position == selectedIndex){
            holder.binding.labelText.setTypeface(Typeface.DEFAULT_BOLD)
            holder.binding.labelText.setTextColor(ContextCompat.getColor(context, ColorResources.yellow_color))
        }else{
            holder.binding.labelText.setTypeface(Typeface.DEFAULT)
            holder.binding.labelText.setTextColor(ColorUtils2.getColor(context, ColorResources.sk_main_text))
        }
        holder.binding.setVariable(DataBindingBR.label, specification)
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
