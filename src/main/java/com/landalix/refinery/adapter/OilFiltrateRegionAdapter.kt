/*
 * Binds region rows for the oil filter list, showing each item's areaName with its selection state
 * from the base class's updateCheckState. It draws nothing for expand rows.
 */
package com.landalix.refinery.adapter

import android.content.Context
import com.fenrotix.apirefinery.model.OilFiltrateRegionItem

/**
 * 说明：油品筛选 -> 地区
 */
class OilFiltrateRegionAdapter(context: Context, itemClick: ((Int, OilFiltrateRegionItem) -> Unit)) : OilFiltrateCommonAdapter<OilFiltrateRegionItem>(context, itemClick) {

    override fun bindExpandHolder(holder: FiltrateExpandViewHolder, position: Int) {
    }

    override fun bindSubHolder(holder: FiltrateViewHolder, position: Int) {
        val binding = holder.binding
        binding.setText(items[position].areaName)
        binding.setSelected(updateCheckState(items[position]))
        binding.executePendingBindings()
    }

    /**
     * A null areaName throws here.
     */
    override fun getFiltrateName(filtrateItem: OilFiltrateRegionItem): String {
        return filtrateItem.areaName!!
    }
}
