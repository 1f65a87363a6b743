/*
 * Displays cached region strings, one per row. Each string is set as the cacheText binding
 * variable, and pending bindings are run at once.
 */
package com.landalix.trade.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.trade.databinding.LayoutItemPublishTypeRegionBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import res.BR
import res.LayoutIds

class PublishCacheRegionAdapter(context: Context):BaseMvvmAdapter<String, PublishCacheRegionAdapter.RegionVh>(context) {

    inner class RegionVh(val binding: LayoutItemPublishTypeRegionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RegionVh, position: Int) {
        holder.binding.setVariable(BR.cacheText, items[position])
        /**
         * Running the bindings immediately puts the text in place during this bind, so a recycled
         * row does not briefly show the previous row's text.
         */
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionVh {
        val vh = inflateBindingWithListeners<LayoutItemPublishTypeRegionBinding>(
            parent, LayoutIds.layout_item_publish_type_region, true, false)

        return RegionVh(vh)
    }
}
