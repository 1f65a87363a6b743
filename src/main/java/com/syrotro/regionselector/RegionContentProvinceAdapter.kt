/*
 * Displays a list of ProvinceModel entries as rows of province names, using the same highlight
 * rules as the city list. Here the selection starts at 0, so once items are bound the first row is
 * highlighted and selectedProvince returns the first province without any call to
 * setSelectedPosition. Callers move the selection with setSelectedPosition, which redraws every
 * row.
 */
package com.syrotro.regionselector

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrotro.addresswheelview.databinding.ItemLayoutRegionNameBinding
import com.syrotro.addresswheelview.model.ProvinceModel
import com.veltarel.mvvm.BaseMvvmAdapter
import res.ColorRes
import res.LayoutRes
import xt.ColorUtil

internal class RegionContentProvinceAdapter(context: Context) : BaseMvvmAdapter<ProvinceModel, RegionContentProvinceAdapter.ProvinceViewHolder>(context) {

    //初始化选定位置
    private var selectedPosition = 0

    //当前选中的位置item
    val selectedProvince: ProvinceModel?
        get() = if (selectedPosition > -1) {
            // An index outside the list, such as the default 0 before any items load,
            // returns null.
            getItems().getOrNull(selectedPosition)
        } else {
            null
        }

    /**
     * The match is by index only, so if the item list is replaced, the highlight stays on the same
     * index and falls on whichever province now sits there.
     */
    override fun onBindViewHolder(vh: ProvinceViewHolder, position: Int) {
        val viewHolder = vh.binding
        //判断当前Item是否选中
        if (selectedPosition == position) {
            //选中颜色
            viewHolder.regionNameText.setTextColor(ContextCompat.getColor(context, ColorRes.main_color))
            viewHolder.regionFrame.setBackgroundColor(ContextCompat.getColor(context, ColorRes.yellow_color_10))
        } else {
            //未选中颜色
            viewHolder.regionNameText.setTextColor(ColorUtil.getColor(context, ColorRes.sk_main_text))
            viewHolder.regionFrame.setBackgroundColor(ColorUtil.getColor(context, ColorRes.sk_card_infor))
        }
        // This reads getItems() by index with no bounds check, so position must lie within the
        // current list.
        viewHolder.regionName = getItems()[position].province
        viewHolder.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        return ProvinceViewHolder(inflateBindingWithListeners(parent, LayoutRes.item_layout_region_name, true, false) as ItemLayoutRegionNameBinding)
    }

    internal inner class ProvinceViewHolder(val binding: ItemLayoutRegionNameBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        /**
         * Storing -1 clears both the highlight and selectedProvince, while an index past the end
         * highlights no row.
         */
        selectedPosition = position
        /**
         * On an empty list nothing is redrawn, but the stored index still applies when rows are
         * next bound.
         */
        if (getItems().isNotEmpty()) {
            notifyDataSetChanged()
        }
    }
}
