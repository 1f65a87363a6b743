/*
 * Lists an order's contracts by name. Tapping either the name or the download button opens the
 * contract's URL. Padding is set again on every bind, so recycled rows do not keep the last row's
 * extra bottom space.
 */
package com.landalix.shoppingmall.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.OrderContract
import com.landalix.shoppingmall.databinding.LayoutItemContactBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import com.android.sdk.util.ToastUtil
import nj.AccountOpener
import res.LayoutIds

/**
 *
 * 合同Adapter
 *
 *
 */
class OrderContactAdapter(context: Context) : BaseMvvmAdapter<OrderContract, OrderContactAdapter.ContractViewHolder>(context) {

    /**
     * Converted to pixels once, using the constructor's context, and reused for every row.
     */
    private val topPadding = ToastUtil.dpToPx(context, 6f)
    private val bottomPadding = ToastUtil.dpToPx(context, 14f)

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        val itemBinding = holder.binding
        // Only the last row gets the 14dp bottom gap. Other rows have their bottom padding
        // cleared, which undoes it if a recycled last-row view is reused.
        if (items.size - 1 == position) {
            itemBinding.rootLayout.setPadding(0, topPadding, 0, bottomPadding)
        } else {
            itemBinding.rootLayout.setPadding(0, topPadding, 0, 0)
        }
        val orderContract = items[position]
        // Both listeners end in openContractUrl with the same URL, so the two taps behave alike.
        itemBinding.contractText.setOnClickListener {
            onViewContract(this@OrderContactAdapter, orderContract, it)
        }
        itemBinding.downloadButton.setOnClickListener {
            onOpenContract(this@OrderContactAdapter, orderContract, it)
        }

        itemBinding.contractText.text = orderContract.contractName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
        @Suppress("UNCHECKED_CAST")
        val itemBinding = inflateBindingWithListeners(parent, LayoutIds.layout_item_contact, false, false) as LayoutItemContactBinding
        return ContractViewHolder(itemBinding)
    }

    inner class ContractViewHolder(val binding: LayoutItemContactBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 根据url打开合同
     */
    fun openContractUrl(contractUrl: String?) {
        /**
         * Does nothing when the context is not an Activity, so taps are silently ignored then.
         */
        if (context is Activity) {
            AccountOpener.openUrl(context, contractUrl)
        }
    }

    private fun onViewContract(adapter: OrderContactAdapter, it: OrderContract, view: View) {
        adapter.openContractUrl(it.contractUrl)
    }

    private fun onOpenContract(adapter: OrderContactAdapter, it: OrderContract, view: View) {
        adapter.openContractUrl(it.contractUrl)
    }
}
