/*
 * Lists fund records as Withdrawal items, with a no-more-data footer slot supplied by the base
 * adapter. createItemViewHolder and createFooterViewHolder inflate the two row kinds.
 * bindItemViewHolder fills only record rows, reading them from items by position.
 */
package com.landalix.capitalaccount.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.api.apishoppingmall.model.Withdrawal
import com.welnolin.finance.mvvm.CommonNoMoreDataViewHolder
import com.landalix.capitalaccount.databinding.ListitemOrderDetailBinding
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBinding
import com.veltarel.mvvm.BaseNoMoreDataMvvmAdapter

import fr.MoneyFormatter

import res.LayoutIds

import imageloader.ImageLoaderHolder

class CapitalListAdapter constructor(context: Context) :
    BaseNoMoreDataMvvmAdapter<Withdrawal>(context) {

    override fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CommonNoMoreDataViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.layout_common_no_more_data,
                isClick = false,
                isLongClick = false
            ) as LayoutCommonNoMoreDataBinding
        )
    }

    /**
     * Record rows are inflated with the click flag on, unlike the footer.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CapitalAccountViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.listitem_order_detail,
                isClick = true,
                isLongClick = false
            ) as ListitemOrderDetailBinding
        )
    }

    /**
     * Holders of any other type fall through the check and are left untouched.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CapitalAccountViewHolder) {
            val binding: ListitemOrderDetailBinding = holder.getBinding()
            val mWithdrawOrders = items[position]

            binding.tvOrderDetailTitle.text = mWithdrawOrders.tradeDesc

            // A null or empty counterparty hides its view, and the other branch sets VISIBLE
            // again, which restores it on recycled rows that were hidden before.
            if (!TextUtils.isEmpty(mWithdrawOrders.fromOrTo)) {
                binding.tvOrderCompany.visibility = View.VISIBLE
                binding.tvOrderCompany.text = mWithdrawOrders.fromOrTo
            } else {
                // 如果明细来源为空，就隐藏明细来源
                binding.tvOrderCompany.visibility = View.GONE
            }
            binding.tvOrderTime.text = mWithdrawOrders.recordAt

            // Only values above zero get a leading plus, so 12.5 is formatted with the "#,##0.00"
            // pattern and then prefixed with +, while zero and negative values are shown exactly
            // as the formatter returns them.
            val strAmount = MoneyFormatter.parseDouble(mWithdrawOrders.amount)
            var amount = MoneyFormatter.format(strAmount, "#,##0.00", "0.00")
            if (strAmount > 0) {
                amount = "+$amount"
            }
            binding.tvMoneyNumber.text = amount

            ImageLoaderHolder.loadImage(context, mWithdrawOrders.tradeIcon, binding.ivOrderType)

            // The last row's divider is INVISIBLE rather than GONE, so it keeps its space; other
            // rows set it back to VISIBLE because holders are reused.
            if (position == items.size - 1) {
                binding.lineCapitalItem.visibility = View.INVISIBLE
            } else {
                binding.lineCapitalItem.visibility = View.VISIBLE
            }
        }

    }

    inner class CapitalAccountViewHolder(private val binding: ListitemOrderDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): ListitemOrderDetailBinding {
            return binding
        }
    }

}
