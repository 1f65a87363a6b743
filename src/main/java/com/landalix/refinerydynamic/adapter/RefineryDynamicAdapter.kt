/*
 * Shows a list of RefineryDynamicData in a RecyclerView. Each row's view holder keeps its
 * generated binding, and binding a row copies the item's title and showTime into that row's title
 * and subtitle. BaseMvvmAdapter keeps the item list, and rows read it by position.
 */
package com.landalix.refinerydynamic.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landalix.refinerydynamic.databinding.LayoutItemRefineryDynamicBinding
import com.fenrotix.apirefinery.model.RefineryDynamicData
import com.veltarel.mvvm.BaseMvvmAdapter

import res.LayoutResources

class RefineryDynamicAdapter(context: Context) :
    BaseMvvmAdapter<RefineryDynamicData, RefineryDynamicAdapter.DynamicViewHolder>(context) {
    inner class DynamicViewHolder(val binding: LayoutItemRefineryDynamicBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicViewHolder {
        val binding: LayoutItemRefineryDynamicBinding =
            inflateBindingWithListeners<LayoutItemRefineryDynamicBinding>(parent, LayoutResources.layout_item_refinery_dynamic, true, false)
        return DynamicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DynamicViewHolder, position: Int) {
        // The right side reads the adapter's data list, because the local of the same name is not
        // yet in scope at that point.
        val data: RefineryDynamicData = data[position]
        val binding: LayoutItemRefineryDynamicBinding = holder.binding
        binding.setTitleText(data.title)
        binding.setSubtitleText(data.showTime)
    }
}
