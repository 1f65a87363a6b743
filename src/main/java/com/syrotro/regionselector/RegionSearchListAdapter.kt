/*
 * Displays city search results, each row labelled with one province name shared by every row
 * followed by the city name. The province name is kept separately from the items, so it must be
 * set before rows are bound if they are to show the right prefix.
 */
package com.syrotro.regionselector

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrotro.addresswheelview.databinding.LayoutItemSearchResultBinding
import com.syrotro.addresswheelview.model.CitiesBean
import com.veltarel.mvvm.BaseMvvmAdapter
import res.LayoutRes

internal class RegionSearchListAdapter(context: Context) :
    BaseMvvmAdapter<CitiesBean, RegionSearchListAdapter.RegionSearchViewHolder>(context) {

    private var provinceName: String = ""

    override fun onBindViewHolder(vh: RegionSearchViewHolder, position: Int) {
        // For example, a province name of "A" and a city of "B" give "A-B"; if no province name
        // has been set, the text starts with "-".
        vh.binding.searchText = provinceName + "-" + getItems()[position].city
        vh.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionSearchViewHolder {
        return RegionSearchViewHolder(inflateBindingWithListeners(parent, LayoutRes.layout_item_search_result,
            true, false) as LayoutItemSearchResultBinding)
    }

    internal inner class RegionSearchViewHolder(val binding: LayoutItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    fun getProvinceName(): String {
        return provinceName
    }

    /**
     * 设置省份名
     */
    fun setProvinceName(province: String) {
        // This does not redraw the list, so rows already on screen keep their old prefix until
        // they are bound again.
        this.provinceName = province
    }

}
