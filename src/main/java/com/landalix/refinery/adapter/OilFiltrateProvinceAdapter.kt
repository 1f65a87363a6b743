package com.landalix.refinery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.fenrotix.apirefinery.model.OilFiltrateCheckData
import com.fenrotix.apirefinery.model.OilFiltrateProvinceItem
import app.res4.StringRes

/**
 * 说明：油品筛选 -> 省份
 */
class OilFiltrateProvinceAdapter(context: Context, itemClick: ((Int, OilFiltrateCheckData) -> Unit)) : OilFiltrateCommonAdapter<OilFiltrateCheckData>(context, itemClick) {

    /**
     * Rows of the expand view type carry the "更多" or "收起" marker in province, so the marker text
     * picks which icon is shown.
     */
    override fun bindExpandHolder(holder: FiltrateExpandViewHolder, position: Int) {
        val binding = holder.binding
        binding.setText((items[position] as OilFiltrateProvinceItem).province)
        if (TextUtils.equals(binding.text, "更多")) {
            binding.iconView.text = context.getString(StringRes.oil_ic_zhankai)
        } else {
            binding.iconView.text = context.getString(StringRes.oil_ic_shouqi)
        }
        binding.executePendingBindings()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setExpanded(expanded: Boolean) {
        // Lists shorter than limit never get a marker row, so toggling is ignored for them.
        if (items.size < limit) return
        if (isExpanded == expanded) return
        if (expanded) {
            // While collapsed, the "更多" row sits at visibleLimit - 1. It is taken out before "收起"
            // is appended at the end, so only one marker is ever present.
            val item = items[visibleLimit - 1] as OilFiltrateProvinceItem
            if (TextUtils.equals(item.province, "更多")) items.remove(item)
            // The last-row check keeps a repeated expand from appending a second "收起".
            if (!TextUtils.equals((items[items.size - 1] as OilFiltrateProvinceItem).province, "收起"))
                items.add(items.size, OilFiltrateProvinceItem("收起", itemItemType = 1))
        } else {
            // Collapsing inserts "更多" back at visibleLimit - 1. The "收起" row is not removed here.
            items.add(visibleLimit - 1, OilFiltrateProvinceItem("更多", itemItemType = 1))
        }
        setExpandedSilently(expanded)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setData(dataList: List<OilFiltrateCheckData>) {
        items.clear()
        items.addAll(dataList)
        // The marker depends on the current isExpanded. For example, with visibleLimit 6 and 10
        // provinces collapsed, "更多" lands at index 5, which gives 11 rows.
        if (isExpanded.not()) {
            if (dataList.size > visibleLimit) {
                items.add(visibleLimit - 1, OilFiltrateProvinceItem("更多", itemItemType = 1))
            }
        } else {
            if (dataList.size > visibleLimit) {
                items.add(items.size, OilFiltrateProvinceItem("收起", itemItemType = 1))
            }
        }
        notifyDataSetChanged()
    }

    override fun bindSubHolder(holder: FiltrateViewHolder, position: Int) {
        val binding = holder.binding
        binding.setText((items[position] as OilFiltrateProvinceItem).province)
        binding.setSelected(updateCheckState(items[position]))
        binding.executePendingBindings()
    }

    /**
     * Marker rows are built with itemItemType 1. Every item must be an OilFiltrateProvinceItem, or
     * this cast throws.
     */
    override fun getItemViewType(position: Int): Int {
        return (items[position] as OilFiltrateProvinceItem).itemItemType
    }

    override fun getFiltrateName(checkData: OilFiltrateCheckData): String {
        return getProvinceName(checkData as OilFiltrateProvinceItem)
    }

    fun getProvinceName(filtrateItem: OilFiltrateProvinceItem): String {
        // This throws if province is null. Callers must pass items with a name.
        return filtrateItem.province!!
    }
}
