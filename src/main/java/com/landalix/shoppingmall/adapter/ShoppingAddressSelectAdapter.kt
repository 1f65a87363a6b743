/*
 * Lists shipping addresses so the user can pick one. A row gets the check mark when its id equals
 * selectAddressId, or, when that id is empty, when it is the default address. Binding also stores
 * the marked model in selectedModel, so callers read the current choice from the adapter after its
 * rows have been bound. A separate badge shows which address is the default, and the modify icon
 * opens the editor for that row's model.
 */
package com.landalix.shoppingmall.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShoppingAddressModel
import com.landalix.shoppingmall.databinding.LayoutItemShippingAddressSelectBinding
import com.landalix.shoppingmall.ui.address.ShippingAddressEditActivity
import com.veltarel.mvvm.BaseMvvmAdapter
import address.formatAddress
import resources.DrawableResources
import res.LayoutIds
import xt.ColorUtil

class ShoppingAddressSelectAdapter(
    context: Context,
    val selectAddressId: String
) : BaseMvvmAdapter<ShoppingAddressModel, ShoppingAddressSelectAdapter.ShoppingAddressSelectViewHolder>(
    context
) {

    /**
     * Never cleared here. If several bound rows match, it holds the last one bound, and it stays
     * null until a matching row binds.
     */
    var selectedModel: ShoppingAddressModel? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ShoppingAddressSelectViewHolder, position: Int) {
        val binding = holder.binding
        binding.root.background =
            ColorUtil.getDrawable(context, DrawableResources.mall_bg_address_touchback_card)
        binding.root.background =
            ColorUtil.getDrawable(context, DrawableResources.mall_bg_address_touchback_card)
        val model = items[position]
        binding.nameText.text = model.consigneeName
        binding.phoneText.text = model.consigneePhone
        binding.addressText.text = formatAddress(model.consigneeArea) + model.consigneeAddress

        // Without a preselected id the default address is marked as selected
        if (TextUtils.isEmpty(selectAddressId)) {
            // Example: with isDefault values 0, 1, 0, only the second row shows the check.
            if (model.isDefault == 1) {
                selectedModel = model
                binding.selectCheckBox.visibility = View.VISIBLE
            } else {
                binding.selectCheckBox.visibility = View.GONE
            }
        } else {
            // TextUtils.equals tolerates null, so a model with a null id simply fails to match.
            if (TextUtils.equals(selectAddressId, model.id)) {
                selectedModel = model
                binding.selectCheckBox.visibility = View.VISIBLE
            } else binding.selectCheckBox.visibility = View.GONE
        }

        // The default badge is independent of selection, so a chosen non-default address and the
        // default one can both be decorated at once.
        if (model.isDefault == 1) binding.defaultButton.visibility = View.VISIBLE else binding.defaultButton.visibility = View.GONE

        binding.modifyIcon.setOnClickListener { v: View? ->
            ShippingAddressEditActivity.Companion.start(
                context, model
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShoppingAddressSelectViewHolder {
        return ShoppingAddressSelectViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.layout_item_shipping_address_select,
                true,
                true
            )
        )
    }

    inner class ShoppingAddressSelectViewHolder(val binding: LayoutItemShippingAddressSelectBinding) :
        RecyclerView.ViewHolder(binding.root)
}
