/*
 * Shows the chosen regions as removable strings and lets the owner react to removals through the
 * callback passed in. addRegion appends to the base items list and onRemoveClick deletes from it.
 * Both refresh the whole list.
 */
package com.syrotro.regionview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrotro.addresswheelview.databinding.LayoutItemRegionSelectResultBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import addresswheelview.BR
import addresswheelview.R

class RegionSelectResultAdapter(context: Context, removeCallBack: (Int) -> Unit) :
    BaseMvvmAdapter<String, RegionSelectResultAdapter.RegionViewHolder>(context) {

    /**
     * Called with the index that was removed, after the item is already gone from items.
     */
    val removeCallback: (position: Int) -> Unit

    init {
        removeCallback = removeCallBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        return RegionViewHolder(
            inflateBindingWithListeners(
                parent,
                R.layout.layout_item_region_select_result,
                false,
                false
            ) as LayoutItemRegionSelectResultBinding
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        holder.binding.apply {
            // 移除选中的地区
            cancelIcon.setOnClickListener {
                // The position is captured at bind time; the full refresh after each removal
                // rebinds every row, so the captured indices stay current.
                onRemoveClick(position, it)
            }
            setVariable(BR.resultText, items[position])
            executePendingBindings()
        }

    }

    private fun onRemoveClick(positon: Int, view: View) {
        // Ignores a click whose index no longer exists in the list.
        if (items.size > positon) {
            items.removeAt(positon)
            removeCallback.invoke(positon)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addRegion(region: String) {
        // No duplicate check is made, so the same region string can be added more than once.
        items.add(region)
        notifyDataSetChanged()
    }

    inner class RegionViewHolder(val binding: LayoutItemRegionSelectResultBinding) :
        RecyclerView.ViewHolder(binding.root)
}
