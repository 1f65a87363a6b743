/*
 * Displays cached publish-type strings as rows, using the same cacheText variable as the region
 * list but its own cache layout.
 */
package com.landalix.trade.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.trade.databinding.LayoutItemPublishTypeCacheBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import res.BR
import res.LayoutIds

class PublishCacheTypeAdapter(context: Context):BaseMvvmAdapter<String, PublishCacheTypeAdapter.TypeVh>(context) {
    inner class TypeVh(val binding: LayoutItemPublishTypeCacheBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TypeVh, position: Int) {
        /**
         * This bind only copies items[position] into the layout and flushes it. The item list and
         * row count come from BaseMvvmAdapter.
         */
        holder.binding.setVariable(BR.cacheText, items[position])
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeVh {
        val vh = inflateBindingWithListeners<LayoutItemPublishTypeCacheBinding>(
            parent, LayoutIds.layout_item_publish_type_cache, true, false)

        return TypeVh(vh)
    }
}
