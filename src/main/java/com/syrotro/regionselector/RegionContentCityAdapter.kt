/*
 * Displays a list of CitiesBean entries as rows of city names and highlights the one row whose
 * index matches a stored selection. The selection starts at -1, so no row is highlighted and
 * selectedCity stays null until setSelectedPosition is called. Each call to setSelectedPosition
 * stores the index and redraws every row, and that redraw is how the highlight moves from one row
 * to another.
 */
package com.syrotro.regionselector

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrotro.addresswheelview.databinding.ItemLayoutRegionNameBinding
import com.syrotro.addresswheelview.model.CitiesBean
import com.veltarel.mvvm.BaseMvvmAdapter
import res.ColorRes
import res.LayoutRes
import xt.ColorUtil

internal class RegionContentCityAdapter(context: Context) : BaseMvvmAdapter<CitiesBean, RegionContentCityAdapter.ProvinceViewHolder>(context) {

    //初始化选定位置
    private var selectedPosition = -1

    //当前选中的位置item
    val selectedCity: CitiesBean?
        get() = if (selectedPosition > -1) {
            // An index outside the list, such as a selection kept across an item swap to a
            // shorter list, returns null.
            getItems().getOrNull(selectedPosition)
        } else null

    /**
     * Both branches set the text and background colors because view holders are reused, so a
     * holder that last showed the selected row would otherwise keep its highlight when it is bound
     * to another position.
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
        viewHolder.regionName = getItems()[position].city
        // Applies the new name right away instead of waiting for the next scheduled binding pass,
        // so the row is drawn with the correct city.
        viewHolder.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        return ProvinceViewHolder(inflateBindingWithListeners(parent, LayoutRes.item_layout_region_name, true, false) as ItemLayoutRegionNameBinding)
    }

    internal inner class ProvinceViewHolder(val binding: ItemLayoutRegionNameBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        /**
         * The index is stored without a range check: -1 clears the highlight, and an index past
         * the end highlights nothing and makes selectedCity return null.
         */
        this.selectedPosition = position
        /**
         * On an empty list nothing is redrawn, but the stored index still takes effect when rows
         * are next bound.
         */
        if (getItems().isNotEmpty()) {
            notifyDataSetChanged()
        }
    }
}
