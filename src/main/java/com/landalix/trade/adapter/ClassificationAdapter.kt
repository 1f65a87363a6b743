/*
 * Shows a list of plain strings as selectable classification rows. CommonSelectAdapter supplies
 * selectedPosition, selectedView and the highlight and reset helpers. Each bind styles the row
 * against selectedPosition and then pushes the string into the layout through the
 * classificationName variable.
 */
package com.landalix.trade.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.trade.databinding.LayoutItemTradeClassificationTextBinding
import com.syrotro.regionview.CommonSelectAdapter
import res.BR
import res.LayoutIds

class ClassificationAdapter(context: Context) :
    CommonSelectAdapter<String, ClassificationAdapter.ClassificationViewHolder>(context) {
    /**
     * Starting at -1 means no row matches during the first binds, since positions begin at 0.
     */
    init {
        selectedPosition = -1
    }

    inner class ClassificationViewHolder(
        binding: LayoutItemTradeClassificationTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    override fun onBindViewHolder(holder: ClassificationViewHolder, position: Int) {
        if (selectedPosition == position) {
            selectedView = holder.binding.tvName
            highlightItem(holder.binding.tvName)
        } else {
            // A recycled holder may still show an earlier highlight, so every row that is not
            // selected is reset on each bind.
            resetItem(holder.binding.tvName)
        }
        holder.binding.setVariable(BR.classificationName, items[position])
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassificationViewHolder {

        val vh = inflateBindingWithListeners<LayoutItemTradeClassificationTextBinding>(
            parent,
            LayoutIds.layout_item_trade_classification_text, true, false
        )
        return ClassificationViewHolder(vh)
    }

}
