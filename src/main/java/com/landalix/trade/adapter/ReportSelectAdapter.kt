/*
 * Lets the user pick report reasons from a string list, with at most two selected. toggleSelection
 * adds or removes a position and redraws every row. onBindViewHolder colors rows by whether they
 * are in selectedPositions, and getSelectedText and hasSelection read the result.
 */
package com.landalix.trade.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.trade.databinding.LayoutItemReportReasonBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import xt.ColorUtil
import res.BR
import app.resources22.ColorIds
import res.LayoutIds
import com.android.sdk.util.ToastUtil

class ReportSelectAdapter(context: Context) :BaseMvvmAdapter<String, ReportSelectAdapter.ReasonViewHolder>(context) {

    /**
     * Holds positions in tap order, not sorted. It is a public var, so callers can replace the
     * whole list.
     */
    var selectedPositions: MutableList<Int> = ArrayList()

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val binding = holder.binding
        // Selected rows get the faded yellow background and yellow text. Other rows revert to the
        // card and main text colors, which recycled rows need.
        if (selectedPositions.contains(position)) {
            binding.root.setBackgroundColor(ColorUtil.getColor(context, ColorIds.yellow_color_15))
            binding.reasonText.setTextColor(ColorUtil.getColor(context,ColorIds.yellow_color))
        } else {
            binding.root.setBackgroundColor(ColorUtil.getColor(context, ColorIds.sk_card_infor))
            binding.reasonText.setTextColor(ColorUtil.getColor(context,ColorIds.sk_main_text))
        }
        binding.setVariable(BR.reason, items[position])

        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val vh = inflateBindingWithListeners<LayoutItemReportReasonBinding>(
            parent,
            LayoutIds.layout_item_report_reason, true, false
        )
        return ReasonViewHolder(vh)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelection(position: Int) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            // Deselecting is always allowed. A third add shows a toast and returns, leaving the
            // list and the UI unchanged.
            if (selectedPositions.size >= 2) {
                ToastUtil.showToast(context, "最多选两项")
                return
            }
            selectedPositions.add(position)
        }
        notifyDataSetChanged() // 刷新UI
    }

    /**
     * Only empties the list. Rows keep their colors until the adapter is next notified.
     */
    fun clearSelection() {
        selectedPositions.clear()
    }

    fun getSelectedText(): String {
        if (selectedPositions.isEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        // For taps on 3 then 1 over items A, B, C, D this builds "D,B," with a comma after every
        // entry, including the last.
        selectedPositions.forEach { position ->
            sb.append(items[position]).append(",")
        }
        return sb.toString()
    }

    fun hasSelection() = selectedPositions.isNotEmpty()


    inner class ReasonViewHolder(val binding: LayoutItemReportReasonBinding) : RecyclerView.ViewHolder(binding.root)
}
