/*
 * Shows buyer orders as data-bound rows. Before each row is bound, the order's status may be
 * rewritten in place on the shared item. Each row gets a view model built from the item and a
 * label derived from statusFilter. The filter must be set before rows bind, or every row gets an
 * empty label.
 */
package com.landalix.shoppingmall.adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShopBuyerOrderModel
import com.landalix.shoppingmall.databinding.LayoutItemBuyerOrderBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import app.order.BuyerOrderViewModel as BuyerOrderItemViewModel
import resources.BindingVariables
import res.LayoutIds

class BuyerOrderListAdapter(context: Context) : BaseMvvmAdapter<ShopBuyerOrderModel, BuyerOrderListAdapter.OrderViewHolder>(context) {

    /**
     * Filter string the list was loaded with. It is read on every bind, so changing it only shows
     * after rows are rebound.
     */
    var statusFilter: String? = null

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val itemBinding: LayoutItemBuyerOrderBinding = holder.binding
        // The stored model is changed, not a copy. Status 5 becomes 1000 if a signature form is
        // uploaded or distributionType is 2. Once changed, the item no longer enters this branch
        // on later binds.
        items[position].apply {
            if (orderStatus == 5) {
                if (isUploadSignatureForm) {
                    orderStatus = 1000
                }
                if (distributionType == 2) {
                    orderStatus = 1000
                }
            }
        }

        // A null or unlisted filter, for example "4,5", falls to else and yields an empty label.
        val statusName = when(statusFilter) {
            "" -> "全部"
            "1,2,3" -> "待付款"
            "4" -> "待发货"
            "5" -> "待收货"
            else -> ""
        }

        // Set on every bind, since a recycled row may come back with any size.
        itemBinding.scalingMallName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        itemBinding.setVariable(BindingVariables.orderItem, BuyerOrderItemViewModel(context, items[position], statusName))
        itemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        @Suppress("UNCHECKED_CAST")
        val itemBinding: LayoutItemBuyerOrderBinding = inflateBindingWithListeners(parent, LayoutIds.layout_item_buyer_order, true, false) as LayoutItemBuyerOrderBinding
        return OrderViewHolder(itemBinding)
    }

    inner class OrderViewHolder(val binding: LayoutItemBuyerOrderBinding) : RecyclerView.ViewHolder(binding.root)

}
