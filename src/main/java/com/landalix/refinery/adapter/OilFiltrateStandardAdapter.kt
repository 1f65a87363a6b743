/*
 * Binds standard rows, showing each item's standard text with its selection state from
 * isItemSelected. Expand rows are left empty.
 */
package com.landalix.refinery.adapter

import com.landalix.refinery.model.OilFiltrateStandardItem

/**
 * 说明：油品筛选 -> 标准
 */
class OilFiltrateStandardAdapter protected constructor() : OilFiltrateCommonAdapter<OilFiltrateStandardItem>(null, null) {
    override fun onBindExpandViewHolder(holder: FiltrateExpandViewHolder, position: Int) {}

    override fun onBindSubViewHolder(holder: FiltrateViewHolder, position: Int) {
        val binding = holder.binding
        binding.text = items[position].standard
        binding.isSelected = isItemSelected(items[position])
        binding.executePendingBindings()
    }

    /**
     * A null standard throws here.
     */
    override fun getItemName(filtrateItem: OilFiltrateStandardItem): String {
        return filtrateItem.standard!!
    }
}
