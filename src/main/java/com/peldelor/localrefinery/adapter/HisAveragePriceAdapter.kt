/*
 * Feeds a RecyclerView with a flat list of DatePriceItem rows, where a row with a non-empty date
 * is drawn as a date header and a row with an empty date as a price value row. getItemViewType
 * picks the type from the date, and onCreateViewHolder maps type 1 to the date layout and any
 * other type to the value layout. onBindViewHolder then binds by holder class. Both inflater and
 * items must be assigned before the adapter is attached.
 */
package com.peldelor.localrefinery.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrotix.apirefinery.model.DatePriceItem
import com.peldelor.localrefinery.databinding.LayoutItemHisAverageDateBinding
import com.peldelor.localrefinery.databinding.LayoutItemHisAverageValueBinding
import localrefinery.BR
import app.price.model.DatePriceWrapper

//历史均价页面
class HisAveragePriceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Kotlin throws UninitializedPropertyAccessException if a row is created before this is set.
   */
  lateinit var inflater: LayoutInflater
  lateinit var items: List<DatePriceItem>

  /**
   * Example: items whose dates are a date, blank, blank give types 1, 2, 2, so one header is
   * followed by two value rows.
   */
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

  inner class ValueViewHolder(val binding: LayoutItemHisAverageValueBinding) : RecyclerView.ViewHolder(binding.root)

  inner class DateViewHolder(val binding: LayoutItemHisAverageDateBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is DateViewHolder -> {
        holder.binding.setVariable(BR.date, items[position].date)
        // executePendingBindings applies the variable at once, so a recycled row does not briefly
        // show its previous item.
        holder.binding.executePendingBindings()
      }
      is ValueViewHolder -> {
        holder.binding.setVariable(BR.item, DatePriceWrapper(items[position]))
        holder.binding.executePendingBindings()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == 1) {
      DateViewHolder(LayoutItemHisAverageDateBinding.inflate(inflater, parent, false))
    } else {
      ValueViewHolder(LayoutItemHisAverageValueBinding.inflate(inflater, parent, false))
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

}
