/*
 * Shows seller orders as data-bound rows. Each row's status may be rewritten in place before its
 * view model is built. Title text size is forced on every bind.
 */
package com.landalix.shoppingmall.adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShopSellerOrderModel
import com.landalix.shoppingmall.databinding.LayoutItemSellerOrderBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import app.order.SellerOrderViewModel as SellerOrderItemViewModel
import resources.BindingVariables
import res.LayoutIds

class SellerOrderListAdapter(context: Context) : BaseMvvmAdapter<ShopSellerOrderModel, SellerOrderListAdapter.OrderViewHolder>(context) {

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val itemBinding: LayoutItemSellerOrderBinding = holder.binding
        // Mutates the stored model. Status 5 becomes 1000 if a signature form is uploaded, or if
        // distributionType is 2 and an outbound form is uploaded. The buyer adapter needs only
        // distributionType 2.
        items[position].apply {
            if (orderStatus == 5) {
                if (isUploadSignatureForm) {
                    orderStatus = 1000
                }
                if (distributionType == 2
                    && isUploadOutboundForm) {
                    orderStatus = 1000
                }
            }
        }


        itemBinding.orderTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        // Unlike the buyer list, the view model gets only the order, with no context or status
        // label.
        itemBinding.setVariable(BindingVariables.orderItem, SellerOrderItemViewModel(items[position]))
        itemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        @Suppress("UNCHECKED_CAST")
        val itemBinding: LayoutItemSellerOrderBinding = inflateBindingWithListeners(parent, LayoutIds.layout_item_seller_order, true, false) as LayoutItemSellerOrderBinding
        return OrderViewHolder(itemBinding)
    }

    inner class OrderViewHolder(val binding: LayoutItemSellerOrderBinding) : RecyclerView.ViewHolder(binding.root)

}
