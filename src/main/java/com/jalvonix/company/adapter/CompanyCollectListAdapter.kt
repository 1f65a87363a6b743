/*
 * Shows saved companies as data-binding rows, each wrapped in a CollectCompanyItemHandler, and
 * adds the "no more data" footer that BaseNoMoreDataMvvmAdapter expects. Row spacing is done with
 * top padding set on each bind.
 */
package com.jalvonix.company.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnobex.daldario.BR
import res.LayoutResources
import com.fenrotix.apitrade.model.CollectCompanyItemData
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBinding
import com.jalvonix.company.databinding.LayoutItemCollectCompanyBinding
import com.veltarel.mvvm.BaseNoMoreDataMvvmAdapter
import handlers.CollectCompanyItemHandler
import com.android.sdk.util.ToastUtil

class CompanyCollectListAdapter(context: Context) : BaseNoMoreDataMvvmAdapter<CollectCompanyItemData>(context) {
    /**
     * Converted to pixels once at construction, so it is not recalculated on every bind.
     */
    private val firstItemPadding = ToastUtil.dp2px(context, 12f)
    private val itemPadding = ToastUtil.dp2px(context, 8f)

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CompanyViewHolder).binding
        val item = items[position]
        // The first item gets a larger top gap than the rest
        if (position == 0) {
            binding.frameLayout.setPadding(0, firstItemPadding, 0, 0)
        } else {
            binding.frameLayout.setPadding(0, itemPadding, 0, 0)
        }
        binding.setVariable(
            BR.collectItem,
            CollectCompanyItemHandler(item)
        )
        // Applies the new variable right away, so a recycled row does not show the previous item's
        // data for a frame.
        binding.executePendingBindings()
    }

    override fun createFooterViewHolder(parent: ViewGroup): CompanyNoMoreDataViewHolder {
        // The footer is inflated with both listener flags false, unlike item rows, which pass true
        // for both.
        return CompanyNoMoreDataViewHolder(inflateBindingWithListeners(
            parent,
            LayoutResources.layout_common_no_more_data, false, false
        ) as LayoutCommonNoMoreDataBinding)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        return CompanyViewHolder(inflateBindingWithListeners(
            parent,
            LayoutResources.layout_item_collect_company, true, true
        ) as LayoutItemCollectCompanyBinding)
    }

    inner class CompanyViewHolder(val binding: LayoutItemCollectCompanyBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CompanyNoMoreDataViewHolder(val binding: LayoutCommonNoMoreDataBinding) : RecyclerView.ViewHolder(binding.root)
}
