/*
 * Shows CloseDetailBean rows from the base adapter's items list, drawing rows that carry a date as
 * date headers and rows with an empty date as closing-value rows. Layouts are inflated through
 * BaseMvvmAdapter helpers by layout id and cast to the generated binding classes, so each id must
 * match its binding type or the cast fails. onBindViewHolder dispatches on the holder class, which
 * stays consistent with getItemViewType because type 1 always creates a DateViewHolder.
 */
package com.peldelor.localrefinery.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrotix.apirefinery.model.CloseDetailBean
import com.peldelor.localrefinery.databinding.LayoutItemHisClosingDateBinding
import com.peldelor.localrefinery.databinding.LayoutItemHisClosingValueBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import localrefinery.BR
import res.LayoutIds
import app.price.model.CloseDetailWrapper

/**
 * 历史收盘
 */
class HisClosingAdapter(context: Context) : BaseMvvmAdapter<CloseDetailBean, RecyclerView.ViewHolder>(context) {

  override fun getItemViewType(position: Int): Int {
    return when {
      items.size == 0 -> {
        1
      }
      TextUtils.isEmpty(items[position].date) -> {
        2
      }
      else -> 1
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Type 2, an empty date, is the only case that reaches the value layout; every other type
    // becomes a date row.
    return if (viewType == 1) DateViewHolder(
      inflateBinding(
        parent,
        LayoutIds.layout_item_his_closing_date
      ) as LayoutItemHisClosingDateBinding
    ) else ValueViewHolder(
      inflateBindingWithListeners(parent, LayoutIds.layout_item_his_closing_value, true, false) as LayoutItemHisClosingValueBinding
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is DateViewHolder -> {
        holder.binding.setVariable(BR.date, items[position].date)
        holder.binding.executePendingBindings()
      }
      is ValueViewHolder -> {
        // A new wrapper is built on every bind, so nothing from the previously bound item carries
        // over to a recycled row.
        holder.binding.setVariable(BR.item, CloseDetailWrapper(items[position]))
        holder.binding.executePendingBindings()
      }
    }
  }

  inner class ValueViewHolder(val binding: LayoutItemHisClosingValueBinding) : RecyclerView.ViewHolder(binding.root)
  inner class DateViewHolder(val binding: LayoutItemHisClosingDateBinding) : RecyclerView.ViewHolder(binding.root)
}
