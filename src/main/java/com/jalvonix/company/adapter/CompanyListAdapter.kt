/*
 * Binds CompanyItemData entries into layout_item_company rows by wrapping each entry in a
 * CompanyItemHandler. The view holders keep the typed binding so it can be reused when rows are
 * recycled.
 */
package com.jalvonix.company.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alnobex.daldario.BR
import res.LayoutResources
import com.fenrotix.companyquotation.model.CompanyItemData
import com.jalvonix.company.databinding.LayoutItemCompanyBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import handlers.CompanyItemHandler

class CompanyListAdapter(context: Context) : BaseMvvmAdapter<CompanyItemData, CompanyListAdapter.CompanyViewHolder>(context) {
    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        val binding: ViewDataBinding = holder.binding
        // The item is looked up in the base adapter's items list, so position has to stay within
        // that list's size.
        val item = items[position]
        binding.setVariable(BR.companyItem, CompanyItemHandler(item))
        // Runs the binding at once instead of on the next frame, so recycled rows show the new
        // item right away.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        return CompanyViewHolder(inflateBindingWithListeners(
            parent,
            LayoutResources.layout_item_company, true, false
        ) as LayoutItemCompanyBinding)
    }

    inner class CompanyViewHolder(val binding: LayoutItemCompanyBinding) : RecyclerView.ViewHolder(binding.root)
}
