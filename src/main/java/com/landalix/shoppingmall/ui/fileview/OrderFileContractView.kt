/*
 * Lists an order's contract entries in a vertical RecyclerView backed by an OrderContactAdapter.
 * Each constructor creates the adapter and attaches it with a LinearLayoutManager. After that,
 * setOrderDetailData feeds the adapter the order's contract list.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.adapter.OrderContactAdapter
import com.landalix.shoppingmall.databinding.LayoutOrderDetailOrderContractBinding
import res.LayoutIds

class OrderFileContractView: FrameLayout {
    /**
     * This initializer runs after the super constructor call and before each constructor body. So
     * context is already set here, and binding exists by the time the bodies wire up the list.
     */
    val binding: LayoutOrderDetailOrderContractBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        LayoutIds.layout_order_detail_order_contract, this, true)
    val adapter: OrderContactAdapter
    constructor(context: Context) : super(context) {
        adapter = OrderContactAdapter(context)

        binding.contactList.layoutManager = LinearLayoutManager(binding.contactList.context)
        binding.contactList.adapter = adapter
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adapter = OrderContactAdapter(context)

        binding.contactList.layoutManager = LinearLayoutManager(binding.contactList.context)
        binding.contactList.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        adapter = OrderContactAdapter(context)

        binding.contactList.layoutManager = LinearLayoutManager(binding.contactList.context)
        binding.contactList.adapter = adapter
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        // A null contract list skips setData entirely, so the adapter keeps whatever rows it was
        // given before.
        orderDetail.contractList?.apply {
            adapter.setData(this)
        }
    }
}
