/*
 * Binds today's average prices into one fixed item layout and shows three placeholder rows while
 * the list is empty. Each row gets a KindAverageItem built from the item at that position and the
 * position itself. When no item exists at that position, it is built from null instead.
 */
package com.peldelor.localrefinery.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrotix.apirefinery.model.TodayAveragePriceData
import com.peldelor.localrefinery.databinding.LayoutItemKindAverageBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import localrefinery.BR
import res.LayoutIds
import refinerymodel.KindAverageItem

//山东市场今日各油品均价
class ShanDongAveragePriceAdapter(context: Context) : BaseMvvmAdapter<TodayAveragePriceData, ShanDongAveragePriceAdapter.AveragePriceViewHolder>(context) {

  override fun getItemCount(): Int {
    // Example: with no items the count is 3, so positions 0, 1 and 2 are bound with a null item;
    // once items arrive the base count is used.
    return if (items.size == 0) 3 else super.getItemCount()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AveragePriceViewHolder {
    return AveragePriceViewHolder(inflateBinding(parent, LayoutIds.layout_item_kind_average) as LayoutItemKindAverageBinding)
  }


  override fun onBindViewHolder(holder: AveragePriceViewHolder, position: Int) {
    // Guards the placeholder case, where the position can lie beyond the end of the list.
    if (items.size > position) {
      holder.binding.setVariable(BR.kindAverage, KindAverageItem(items[position], position))
    } else {
      holder.binding.setVariable(BR.kindAverage, KindAverageItem(null, position))
    }
    holder.binding.executePendingBindings()
  }


  inner class AveragePriceViewHolder(val binding: LayoutItemKindAverageBinding) : RecyclerView.ViewHolder(binding.root)
}
