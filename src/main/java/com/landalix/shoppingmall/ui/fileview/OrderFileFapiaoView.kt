/*
 * Lists an order's invoice files as OrderContract rows in a vertical RecyclerView through an
 * OrderContactAdapter. The rows are built from the order's URL fields. Each constructor builds the
 * adapter and the binding before wiring the list, and setOrderDetailData rebuilds the whole row
 * list on every call.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.apishoppingmall.model.OrderContract
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.adapter.OrderContactAdapter
import com.landalix.shoppingmall.databinding.LayoutOrderDetailInvoiceBinding
import res.LayoutIds

class OrderFileFapiaoView: FrameLayout {
    val adapter: OrderContactAdapter
    /**
     * Each constructor assigns this after the adapter, and the list setup that follows needs both
     * to be ready.
     */
    val binding: LayoutOrderDetailInvoiceBinding
    constructor(context: Context) : super(context) {
        adapter = OrderContactAdapter(context)
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds.layout_order_detail_invoice, this, true)

        binding.contactList.layoutManager = LinearLayoutManager(binding.contactList.context)
        binding.contactList.adapter = adapter
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adapter = OrderContactAdapter(context)
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds.layout_order_detail_invoice, this, true)

        binding.contactList.layoutManager = LinearLayoutManager(binding.contactList.context)
        binding.contactList.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        adapter = OrderContactAdapter(context)
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds.layout_order_detail_invoice, this, true)

        binding.contactList.layoutManager = LinearLayoutManager(binding.contactList.context)
        binding.contactList.adapter = adapter
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        // Rows are added in a fixed order: the oilInvoiceUrl row first, then the
        // deliveryInvoiceUrl row. Each is added only when its URL is neither null nor empty. For
        // example, an oil URL of "a" with a null delivery URL yields one row, and two null URLs
        // yield an empty list.
        val contractItems = ArrayList<OrderContract>()
        orderDetail.oilInvoiceUrl?.apply {
            if (this.isNotEmpty()) {
                contractItems.add(OrderContract(contractName = "成品油发票", contractUrl = this))
            }
        }
        orderDetail.deliveryInvoiceUrl?.apply {
            if (this.isNotEmpty()) {
                contractItems.add(OrderContract(contractName = "物流发票", contractUrl = this))
            }
        }
        // setData is called even with an empty list, unlike the contract view, which skips the
        // call when its list is null.
        adapter.setData(contractItems)
    }
}
