/*
 * Binds each ProductionModel in the adapter's data list to a row inflated from
 * layout_item_save_product_content. The view holder keeps the typed binding, so onBindViewHolder
 * can set the row variable and flush it directly.
 */
package com.jalvonix.companyquotation.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrotix.companyquotation.model.ProductionModel
import com.jalvonix.companyquotation.BR
import com.jalvonix.companyquotation.R
import com.jalvonix.companyquotation.databinding.LayoutItemSaveProductContentBinding
import com.veltarel.mvvm.BaseMvvmAdapter

class SaveProductListAdapter(context: Context) :
    BaseMvvmAdapter<ProductionModel, SaveProductListAdapter.ProductViewHolder>(context) {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The apply block writes the placeholder "无" into the list item itself when its
        // description is null or empty, so the change stays in data and later binds see the
        // placeholder.
        holder.binding.setVariable(BR.price_line, data[position].apply {
            if (TextUtils.isEmpty(description)) {
                description = "无"
            }
        })
        // Applies the new variable at once rather than on the next frame, so a recycled row shows
        // this item's values before layout.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            inflateBinding<LayoutItemSaveProductContentBinding>(
                parent, R.layout.layout_item_save_product_content
            ) as LayoutItemSaveProductContentBinding
        )
    }

    inner class ProductViewHolder(val binding: LayoutItemSaveProductContentBinding) :
        RecyclerView.ViewHolder(binding.root)

}
