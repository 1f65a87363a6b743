/*
 * Shows TradeClassificationData entries as selectable rows labeled by their name. It uses the same
 * row layout and CommonSelectAdapter highlight helpers as the string-based classification list.
 */
package com.landalix.trade.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.trade.databinding.LayoutItemTradeClassificationTextBinding
import com.fenrotix.apitrade.model.TradeClassificationData
import com.syrotro.regionview.CommonSelectAdapter
import res.BR
import res.LayoutIds

/**
 * Unlike the string version, it does not set selectedPosition, so it starts from whatever value
 * CommonSelectAdapter assigns.
 */
class TradeClassificationAdapter(context: Context) : CommonSelectAdapter<TradeClassificationData, TradeClassificationAdapter.ClassificationViewHolder>(context) {


    override fun onBindViewHolder(holder: ClassificationViewHolder, position: Int) {
        // The selected row's TextView is stored in selectedView and highlighted. Every other row
        // is reset so recycled views drop stale highlights.
        if (selectedPosition == position) {
            selectedView = holder.binding.tvName
            highlightItem(holder.binding.tvName)
        } else {
            resetItem(holder.binding.tvName)
        }
        holder.binding.setVariable(BR.classificationName, items[position].name)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassificationViewHolder {

        val vh = inflateBindingWithListeners<LayoutItemTradeClassificationTextBinding>(
            parent,
            LayoutIds.layout_item_trade_classification_text, true, false
        )
        return ClassificationViewHolder(vh)
    }

    inner class ClassificationViewHolder(
        binding: LayoutItemTradeClassificationTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }
}
