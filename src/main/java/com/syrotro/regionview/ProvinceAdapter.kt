/*
 * Shows ProvinceModel entries as single-choice rows, with CommonSelectAdapter supplying the
 * selected position and the highlight styling. Rows inflate layout_item_region_text and bind a
 * RegionVm built from the province at that position.
 */
package com.syrotro.regionview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrotro.addresswheelview.databinding.LayoutItemRegionTextBinding
import com.syrotro.addresswheelview.model.ProvinceModel
import viewmodels.RegionVm
import addresswheelview.BR
import addresswheelview.R

class ProvinceAdapter(context: Context) :
    CommonSelectAdapter<ProvinceModel, ProvinceAdapter.ProvinceViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        return ProvinceViewHolder(
            inflateBindingWithListeners(
                parent,
                R.layout.layout_item_region_text,
                true,
                false
            ) as LayoutItemRegionTextBinding
        )
    }

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {

        // 刷新数据
        if (selectedPosition == position) {
            // Keeps the bound selected view so that selectItem can reset it when another province
            // is chosen.
            selectedView = holder.binding.regionText
            highlightItem(holder.binding.regionText)
        } else {
            // Every other row is reset explicitly because views are reused across positions.
            resetItem(holder.binding.regionText)
        }

        holder.binding.setVariable(BR.regionVm, RegionVm(items[position]))
        holder.binding.executePendingBindings()
    }


    inner class ProvinceViewHolder(val binding: LayoutItemRegionTextBinding) : RecyclerView.ViewHolder(binding.root)
}
