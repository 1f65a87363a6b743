/*
 * Binds specification rows, showing each item's name with its selection state from isItemSelected.
 * Expand rows get no content.
 */
package com.landalix.refinery.adapter

import com.fenrotix.apirefinery.model.OilFiltrateSpecificationItem

/**
 * 说明：油品筛选 -> 规格
 */
class OilFiltrateSpecificationAdapter protected constructor() : OilFiltrateCommonAdapter<OilFiltrateSpecificationItem>(null, null) {
    override fun onBindExpandViewHolder(holder: FiltrateExpandViewHolder, position: Int) {}

    override fun onBindSubViewHolder(holder: FiltrateViewHolder, position: Int) {
        val binding = holder.binding
        binding.text = items[position].name
        binding.isSelected = isItemSelected(items[position])
        binding.executePendingBindings()
    }

    /**
     * The name is returned with !!, so an item without a name throws.
     */
    override fun getItemName(filtrateItem: OilFiltrateSpecificationItem): String {
        return filtrateItem.name!!
    }
}
