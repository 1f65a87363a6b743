/*
 * Lists date options, drawing the selected entry in the yellow colour and the others in the main
 * text colour, with the divider hidden under the last row. selectedModel is recorded during
 * binding, so it only refers to a selected model once that row has been bound. clearSelection
 * unflags that model and rebinds every row.
 */
package com.landalix.wholesale.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import wholesaleres.BindingVariables
import res.ColorRes
import res.LayoutIds
import com.landalix.wholesale.databinding.LayoutItemDateSelectBinding
import com.landalix.wholesale.model.OilDateSelectModel
import com.veltarel.mvvm.BaseMvvmAdapter
import xt.ColorUtil

class OilDateSelectAdapter(
    context: Context,
) :
    BaseMvvmAdapter<OilDateSelectModel, OilDateSelectAdapter.ItemViewHolder>(context) {
    /**
     * Set in onBindViewHolder; if several models are flagged, it holds whichever was bound last.
     */
    var selectedModel: OilDateSelectModel? = null


    inner class ItemViewHolder(val binding: LayoutItemDateSelectBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = items[position]
        if (model.isSelect) {
            selectedModel = model
            holder.binding.dateText.setTextColor(
                ColorUtil.getColor(
                    context,
                    ColorRes.yellow_color
                )
            )
        } else {
            holder.binding.dateText.setTextColor(
                ColorUtil.getColor(
                    context,
                    ColorRes.sk_main_text
                )
            )
        }
        /**
         * INVISIBLE rather than GONE keeps the divider's space, so the last row keeps the same
         * height.
         */
        if (position == (items.size - 1)) {
            holder.binding.divider.visibility = View.INVISIBLE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
        holder.binding.setVariable(BindingVariables.date, model.name)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding =
            inflateBindingWithListeners<LayoutItemDateSelectBinding>(parent, LayoutIds.layout_item_date_select, true, false)
        return ItemViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // Only the recorded model is cleared, and selectedModel itself keeps pointing at it.
        selectedModel?.isSelect = false
        notifyDataSetChanged()
    }
}
