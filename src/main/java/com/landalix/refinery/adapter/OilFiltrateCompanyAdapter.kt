/*
 * Company filter adapter that keeps its expand and collapse controls as marker items inside items:
 * a "更多" entry when collapsed and a trailing "收起" entry when expanded, both with itemItemType 1.
 * getItemViewType reads itemItemType, so markers get the expand row and companies get the sub row.
 * setData and setExpanded insert or remove the markers, and getItemsWithoutMarkers strips them out
 * again. The expand row's icon is chosen by comparing its text to "更多".
 */
package com.landalix.refinery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.resources10.ResourceIds
import com.fenrotix.apirefinery.model.OilFiltrateCheckData
import com.fenrotix.apirefinery.model.OilFiltrateCompanyItem

class OilFiltrateCompanyAdapter(
    context: Context,
    itemClick: (Int, OilFiltrateCheckData) -> Unit,
) : OilFiltrateCommonAdapter<OilFiltrateCheckData>(context, itemClick) {

    override fun getItemViewType(position: Int): Int {
        return (items[position] as OilFiltrateCompanyItem).itemItemType
    }

    override fun getFiltrateName(data: OilFiltrateCheckData): String {
        return getFiltrateName(data as OilFiltrateCompanyItem)
    }

    fun getFiltrateName(filtrateItem: OilFiltrateCompanyItem): String {
        // Throws if a company has no name, since the name is the selection key.
        return filtrateItem.name!!
    }

    override fun bindSubHolder(
        holder: FiltrateViewHolder,
        position: Int,
    ) {
        val binding = holder.binding
        val item = items[position] as OilFiltrateCompanyItem
        binding.setText(item.name)
        binding.setSelected(
            updateCheckState(items[position])
        )
        binding.executePendingBindings()
    }

    override fun bindExpandHolder(
        holder: FiltrateExpandViewHolder,
        position: Int,
    ) {
        val binding = holder.binding
        val item = items[position] as OilFiltrateCompanyItem
        binding.text = item.name
        if (TextUtils.equals(binding.text, "更多")) {
            binding.iconView.text = context.getString(ResourceIds.oil_ic_zhankai)
        } else {
            binding.iconView.text = context.getString(ResourceIds.oil_ic_shouqi)
        }
        binding.executePendingBindings()
    }

    // 收起时在可见区域末尾插入“更多”，展开时在列表末尾追加“收起”
    @SuppressLint("NotifyDataSetChanged")
    override fun setData(dataList: List<OilFiltrateCheckData>) {
        items.clear()
        items.addAll(dataList)
        if (!isExpanded) {
            if (dataList.size > visibleLimit) {
                // The marker takes slot visibleLimit - 1. With limit 8 and 12 companies, the
                // eighth row is "更多" and the collapsed count of 8 ends on it, while the eighth
                // company moves to index 8.
                items.add(visibleLimit - 1, OilFiltrateCompanyItem("更多", itemItemType = 1))
            }
        } else {
            if (dataList.size > visibleLimit) {
                items.add(items.size, OilFiltrateCompanyItem("收起", itemItemType = 1))
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setExpanded(value: Boolean) {
        if (items.size < limit) return
        if (isExpanded == value) return

        // Expanding removes "更多" from its slot and appends "收起" unless the last item already is
        // one.
        if (value) {
            val item = items[visibleLimit - 1] as OilFiltrateCompanyItem
            if (TextUtils.equals(item.name, "更多")) {
                items.remove(item)
            }
            if (TextUtils.equals(
                    (items[items.size - 1] as OilFiltrateCompanyItem).name,
                    "收起"
                ).not()
            ) {
                items.add(items.size, OilFiltrateCompanyItem("收起", itemItemType = 1))
            }
        } else {
            // Collapsing puts "更多" back at slot visibleLimit - 1, the last row the capped count
            // shows.
            items.add(visibleLimit - 1, OilFiltrateCompanyItem("更多", itemItemType = 1))
        }
        setExpandedSilently(value)
        notifyDataSetChanged()
    }


    fun getItemsWithoutMarkers(): MutableList<OilFiltrateCompanyItem> {
        // Markers are only looked for when the list is longer than visibleLimit. The returned list
        // is the adapter's own items after removal, not a copy.
        if (items.size > visibleLimit) {
            val item = items[visibleLimit - 1] as OilFiltrateCompanyItem
            if (TextUtils.equals(item.name, "更多")) {
                items.remove(item)
            }
            val lastItem = items[items.size - 1] as OilFiltrateCompanyItem
            if (TextUtils.equals(lastItem.name, "收起")) {
                items.remove(lastItem)
            }
        }
        return items as MutableList<OilFiltrateCompanyItem>
    }

}
