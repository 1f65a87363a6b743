/*
 * Lists invoice titles, marking one row as chosen and flagging the default title. Which row is
 * chosen depends only on selectId, which is fixed at construction, or on the default flag when
 * selectId is empty. Each row's modify icon builds a detail URL from the title id and opens it
 * through AccountOpener. The adapter's context must be an Activity for that to work.
 */
package com.landalix.shoppingmall.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.InvoiceTitle
import com.landalix.shoppingmall.databinding.LayoutItemShippingFapiaoSelectBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import nj.AccountOpener
import resources.DrawableResources
import res.LayoutIds
import config.Constants
import xt.ColorUtil

/**
 *
 * 发票抬头列表适配器
 *
 *
 */
class FapiaoSelectAdapter(context: Context, val selectId: String) : BaseMvvmAdapter<InvoiceTitle, FapiaoSelectAdapter.ShoppingFapiaoSelectViewHolder>(context) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ShoppingFapiaoSelectViewHolder, position: Int) {
        val itemBinding: LayoutItemShippingFapiaoSelectBinding = (holder.binding)
        // Reapplied on each bind so a recycled row always gets the card background.
        itemBinding.root.background = ColorUtil.getDrawable(context, DrawableResources.mall_bg_address_touchback_card)
        val shoppingFapiaoModel = items[position]
        itemBinding.nameText.text = shoppingFapiaoModel.enterpriseName
        itemBinding.usciText.text = shoppingFapiaoModel.usci
        //是否选中
        if (TextUtils.isEmpty(selectId)) {
            // With no selectId, the check mark follows the default flag, so more than one row can
            // show it if several titles have isDefault == 1.
            if (shoppingFapiaoModel.isDefault == 1) {
                itemBinding.selectCheckBox.visibility = View.VISIBLE
            } else {
                itemBinding.selectCheckBox.visibility = View.GONE
            }
        } else {
            // The id is compared as text. For example, id 42 matches a selectId of "42", and at
            // most rows with that id are checked.
            if (TextUtils.equals(selectId, shoppingFapiaoModel.id.toString())) {
                itemBinding.selectCheckBox.visibility = View.VISIBLE
            } else {
                itemBinding.selectCheckBox.visibility = View.GONE
            }
        }

        // The default badge is independent of the check mark, so a row can show both.
        if (shoppingFapiaoModel.isDefault == 1) {
            itemBinding.defaultButton.visibility = View.VISIBLE
        } else {
            itemBinding.defaultButton.visibility = View.GONE
        }

        // The modify icon opens the title's detail page; a tap elsewhere on the row selects it.
        itemBinding.modifyIcon.setOnClickListener {
            openInvoiceDetail(this@FapiaoSelectAdapter, shoppingFapiaoModel, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingFapiaoSelectViewHolder {
        @Suppress("UNCHECKED_CAST")
        val itemBinding: LayoutItemShippingFapiaoSelectBinding = inflateBindingWithListeners(parent, LayoutIds.layout_item_shipping_fapiao_select, true, true) as LayoutItemShippingFapiaoSelectBinding
        return ShoppingFapiaoSelectViewHolder(itemBinding)
    }

    private fun openInvoiceDetail(adapter: FapiaoSelectAdapter, shoppingFapiaoModel: InvoiceTitle, view: View) {
        // Appends the id as the only query parameter. For example, id 7 gives INVOICE_DETAIL_URL +
        // "?id=7".
        val invoiceUrl = Constants.INVOICE_DETAIL_URL + "?id=" + shoppingFapiaoModel.id
        // Casting context to Activity throws if the adapter was built with any other Context.
        AccountOpener.openUrl(adapter.context as Activity, invoiceUrl, "")
    }

    inner class ShoppingFapiaoSelectViewHolder(val binding: LayoutItemShippingFapiaoSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
