/*
 * Holds its own mutable list of RatioItem rows and renders it as date headers, for a non-empty
 * date, mixed with value rows, for an empty date. setData replaces the whole list and appendData
 * adds to its end. Both methods call notifyDataSetChanged, so every visible row is rebound.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read the same data list, so any
 * other change to it must be followed by a notify call.
 */
package com.peldelor.localrefinery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrotix.apirefinery.model.RatioItem
import com.peldelor.localrefinery.databinding.LayoutItemHisPmDateBinding
import com.peldelor.localrefinery.databinding.LayoutItemHisPmValueBinding
import localrefinery.BR
import app.price.model.RatioItemWrapper

class HisPmAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Created once from the constructor context and reused for every row inflation.
   */
  val inflater: LayoutInflater = LayoutInflater.from(context)

  val data: MutableList<RatioItem> = mutableListOf()

  @SuppressLint("NotifyDataSetChanged")
  fun appendData(prcieData: List<RatioItem>) {
    // Example: after setData with 3 items, appendData with 2 leaves 5 rows, and the earlier items
    // are kept.
    data.addAll(prcieData)
    notifyDataSetChanged()
  }

  override fun getItemViewType(position: Int): Int {
    return when {
      data.size == 0 -> {
        1
      }
      // A blank date marks a value row (type 2); any other item is a date header (type 1).
      TextUtils.isEmpty(data[position].date) -> {
        2
      }
      else -> 1
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == 1) {
      DateViewHolder(LayoutItemHisPmDateBinding.inflate(inflater, parent, false))
    } else {
      ValueViewHolder(LayoutItemHisPmValueBinding.inflate(inflater, parent, false))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is DateViewHolder -> {
        holder.binding.setVariable(BR.date, data[position].date)
        holder.binding.executePendingBindings()
      }
      is ValueViewHolder -> {
        // Value rows bind under hisPmItem rather than item, and setVariable has no effect unless
        // the layout declares a variable of that name.
        holder.binding.setVariable(BR.hisPmItem, RatioItemWrapper(data[position]))
        holder.binding.executePendingBindings()
      }
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setData(prcieData: List<RatioItem>) {
    // Clearing first makes this a full replacement, and passing an empty list empties the adapter.
    data.clear()
    data.addAll(prcieData)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return data.size
  }

  inner class ValueViewHolder(val binding: LayoutItemHisPmValueBinding) : RecyclerView.ViewHolder(binding.root)

  inner class DateViewHolder(val binding: LayoutItemHisPmDateBinding) : RecyclerView.ViewHolder(binding.root)

}
