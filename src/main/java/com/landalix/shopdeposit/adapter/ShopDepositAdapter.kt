/*
 * Displays shop deposit records in a RecyclerView and ends the list with a "no more data" footer.
 * The base adapter holds the data list and the inflation helper. Each item row loads its
 * change-type logo, sets its divider, and passes a DepositRecordItem wrapping the record to the
 * layout binding.
 */
package com.landalix.shopdeposit.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.constants.Constants
import res.LayoutResources
import app.deposit.DepositRecordItem
import com.api.apishoppingmall.model.ShopDepositRecord
import com.welnolin.finance.mvvm.CommonNoMoreDataViewHolder
import com.landalix.shopdeposit.databinding.LayoutSdItemShopDepositBinding
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBinding
import com.veltarel.mvvm.BaseNoMoreDataMvvmAdapter
import image.ImageLoader

class ShopDepositAdapter(context: Context) : BaseNoMoreDataMvvmAdapter<ShopDepositRecord>(context) {

    /**
     * Only ItemDepositViewHolder rows are bound here, and any other holder is left as it is.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemDepositViewHolder) {
            ImageLoader.load(context, data[position].changeTypeLogoUrl, holder.binding.ivOrderType, null, null, false)
            // The last item hides its divider
            if (position == data.size - 1) {
                // INVISIBLE still takes up the divider's space, so the last row stays the same
                // height as the others. With 3 records, only position 2 hides its line.
                holder.binding.lineDeposit.visibility = View.INVISIBLE
            } else {
                holder.binding.lineDeposit.visibility = View.VISIBLE
            }
            holder.binding.setVariable(Constants.THIRD_VALUE, DepositRecordItem(data[position]))
            // This applies the new record at once rather than on the next frame, so a recycled row
            // doesn't briefly show the previous record.
            holder.binding.executePendingBindings()
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast throws ClassCastException unless this layout produces a
        // LayoutSdItemShopDepositBinding.
        return ItemDepositViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutResources.layout_sd_item_shop_deposit,
                true,
                false
            ) as LayoutSdItemShopDepositBinding
        )
    }

    override fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CommonNoMoreDataViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutResources.layout_common_no_more_data,
                false,
                false
            ) as LayoutCommonNoMoreDataBinding
        )

    inner class ItemDepositViewHolder(val binding: LayoutSdItemShopDepositBinding) :
        RecyclerView.ViewHolder(binding.root)
}
