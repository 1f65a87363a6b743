/*
 * Binds each RefineryContactData entry to a header card through data binding. For entries of type
 * 1 or 3, an image is shown only when refineryCache.shouldShow accepts a key made from the type,
 * the current specification and the entry's update time. setSpecification changes that key for
 * later binds but does not redraw cards that are already bound.
 */
package com.landalix.refinery.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.refinery.databinding.ItemRefineryInfoHeaderCardBinding
import com.fenrotix.apirefinery.model.RefineryContactData
import com.veltarel.mvvm.BaseMvvmAdapter
import res.LayoutIds
import cache.RefineryCache

class RefineryInfoHeaderCardAdapter(context: Context, private val refineryCache: RefineryCache) :
    BaseMvvmAdapter<RefineryContactData, RefineryInfoHeaderCardAdapter.InfoHeaderItemViewHodler>(
        context
    ) {

    class InfoHeaderItemViewHodler(private val binding: ItemRefineryInfoHeaderCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemRefineryInfoHeaderCardBinding {
            return binding
        }
    }

    private var specification: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfoHeaderItemViewHodler {
        return InfoHeaderItemViewHodler(
            inflateBindingWithListeners(
                parent,
                LayoutIds.item_refinery_info_header_card,
                true,
                false
            ) as ItemRefineryInfoHeaderCardBinding
        )
    }

    override fun onBindViewHolder(viewHolder: InfoHeaderItemViewHodler, position: Int) {
        val itemdata = items[position]
        // Despite the name, this holds the update time. Null becomes "" so the key can still be
        // built.
        val price = itemdata.getUpdateTime() ?: ""
        val viewBinding = viewHolder.getBinding()
        val type = itemdata.getType()
        // With a null type the image visibility is left untouched, so a recycled card keeps
        // whatever the previous card set.
        if (type != null) {
            val intType = type.toInt()
            if (intType == 1 || intType == 3) {
                // The key is a plain concatenation. Type 1, specification "A" and time "10:00"
                // give "1A10:00".
                if (refineryCache.shouldShow(intType.toString() + specification + price)) {
                    viewBinding.imageView.visibility = View.VISIBLE
                } else {
                    viewBinding.imageView.visibility = View.GONE
                }
            } else {
                viewBinding.imageView.visibility = View.GONE
            }
        }
        viewBinding.contactData = itemdata
        // Applies the binding at once so a recycled card does not show the previous entry's data
        // until the next frame.
        viewBinding.executePendingBindings()
    }


    /**
     * Only stored. Call notifyDataSetChanged afterwards for bound cards to use the new key.
     */
    fun setSpecification(specification: String) {
        this.specification = specification
    }
}
