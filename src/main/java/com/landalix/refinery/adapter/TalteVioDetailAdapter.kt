/*
 * Maps each price-details module to a row view by its type code, through CommonRcvAdapter's
 * getItemType and createItem pair. The top row gets topCallBack so its position events reach the
 * caller. Every row type that takes isCompact gets the same value. Contexts come from
 * detailsFragment, so items must be created while it is attached, since requireContext and
 * requireActivity throw otherwise.
 */
package com.landalix.refinery.adapter

import com.component.refreshlayout.recyclerview.AdapterItem
import com.component.refreshlayout.recyclerview.CommonRcvAdapter
import com.landalix.refinery.ui.TalteVioPriceDetailsFragment
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import app.refinery2.BottomEmptyPriceItem
import app.refinery2.BottomPriceItem
import app.refinery2.RefineryPriceDetailTop
import app.refinery2.TimeTitleItem
import app.refinery2.VipTipItem
import java.util.ArrayList

class TalteVioDetailAdapter(private val detailsFragment: TalteVioPriceDetailsFragment,
                               private val isCompact: Boolean,
                               dataList: ArrayList<TalteVioPriceDetailsModule>,
                               private val topCallBack: RefineryPriceDetailTop.PositionCallBack) : CommonRcvAdapter<TalteVioPriceDetailsModule>(dataList) {
    override fun createItem(type: Any?): AdapterItem<*> {
        // Type codes are 0 top, 1 price row, 2 time title, 1024 empty price row and 1025 VIP tip.
        // Any other value builds a top row without the position callback.
        val item: AdapterItem<*> = when (type) {
            0 -> {
                RefineryPriceDetailTop(detailsFragment.requireContext(), isCompact).apply {
                    this.setPositionCallBack(topCallBack)
                }
            }
            1 -> {
                BottomPriceItem(detailsFragment.requireActivity(), isCompact)
            }
            2 -> {
                TimeTitleItem(isCompact)
            }
            1024 -> {
                BottomEmptyPriceItem()
            }
            1025 -> {
                VipTipItem()
            }
            else -> {
                RefineryPriceDetailTop(detailsFragment.requireContext(), isCompact)
            }
        }
        return item
    }

    override fun getItemType(module: TalteVioPriceDetailsModule?): Any {
        // A null module counts as type 1, so it is drawn as a price row.
        return module?.type ?: 1
    }
}
