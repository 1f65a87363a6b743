/*
 * Lists CitiesBean entries as selectable rows, relying on CommonSelectAdapter for the selected
 * position and for the highlight and reset styling. Each bind restyles the row from
 * selectedPosition, so a recycled view never keeps a stale highlight.
 */
package com.syrotro.regionview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrotro.addresswheelview.databinding.LayoutItemCityTextBinding
import com.syrotro.addresswheelview.model.CitiesBean
import viewmodels.CityVm
import addresswheelview.BR
import addresswheelview.R

class CityAdapter(context: Context) :
    CommonSelectAdapter<CitiesBean, CityAdapter.CityViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(
            inflateBindingWithListeners(
                parent,
                R.layout.layout_item_city_text,
                true,
                false
            ) as LayoutItemCityTextBinding
        )
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {

        // 刷新数据
        if (selectedPosition == position) {
            // Records the bound view so that a later selectItem call can reset it.
            selectedView = holder.binding.cityText
            highlightItem(holder.binding.cityText)
        } else {
            // Needed because a recycled view may still carry the highlight from a previously
            // selected position.
            resetItem(holder.binding.cityText)
        }

        holder.binding.setVariable(BR.cityVm, CityVm(items[position]))
        holder.binding.executePendingBindings()
    }

    inner class CityViewHolder(val binding: LayoutItemCityTextBinding) : RecyclerView.ViewHolder(binding.root)
}
