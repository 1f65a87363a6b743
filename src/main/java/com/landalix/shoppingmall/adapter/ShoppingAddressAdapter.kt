/*
 * Lists shipping addresses with the contact name and phone, the formatted area plus street, and a
 * default checkbox. A checkbox click never edits the bound model. Instead it passes a flipped
 * clone to onDefaultChanged, so the owner decides whether to save it and must refresh the items
 * before the row reflects the stored value. The edit button opens ShippingAddressEditActivity for
 * the row's model.
 */
package com.landalix.shoppingmall.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShoppingAddressModel
import com.landalix.shoppingmall.databinding.LayoutItemShippingAddressBinding
import com.landalix.shoppingmall.ui.address.ShippingAddressEditActivity
import com.veltarel.mvvm.BaseMvvmAdapter
import address.AddressUtil
import resources.DrawableResources
import res.LayoutIds
import xt.ColorUtil

class ShoppingAddressAdapter protected constructor() :
    BaseMvvmAdapter<ShoppingAddressModel, ShoppingAddressAdapter.ShoppingAddressViewHolder>(
        null
    ) {

    /**
     * Must be assigned before any checkbox is clicked, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onDefaultChanged: (ShoppingAddressModel) -> Unit

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ShoppingAddressViewHolder, position: Int) {
        val binding = holder.binding
        binding.root.background =
            ColorUtil.getDrawable(context, DrawableResources.mall_bg_address_touchback_card)
        val model = items[position] as ShoppingAddressModel
        binding.tvName.text = model.consigneeName
        binding.tvPhone.text = model.consigneePhone
        // The street text is appended directly after the formatted area, with no separator.
        binding.tvAddress.text = AddressUtil.formatArea(model.consigneeArea) + model.consigneeAddress
        // Only the value 1 counts as default, so 0 or any other number shows the box unchecked.
        binding.cbDefault.isChecked = model.isDefault == 1
        binding.cbDefault.setOnClickListener { v: View ->
            // Toggle the default flag on a copy and hand it to the listener
            val modelClone = model.clone() as ShoppingAddressModel
            // Any value other than 1 becomes 1, so 0 becomes 1 and 1 becomes 0.
            if (modelClone.isDefault == 1) {
                modelClone.isDefault = 0
            } else {
                modelClone.isDefault = 1
            }
            onDefaultChanged.invoke(modelClone)
        }
        binding.btnEdit.setOnClickListener { v: View? ->
            ShippingAddressEditActivity.Companion.start(
                context, model
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingAddressViewHolder {
        return ShoppingAddressViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.layout_item_shipping_address,
                false,
                true
            )
        )
    }

    inner class ShoppingAddressViewHolder(val binding: LayoutItemShippingAddressBinding) :
        RecyclerView.ViewHolder(binding.root)
}
