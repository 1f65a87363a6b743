/*
 * Renders the company-kind filter list, showing the row whose name matches selectedName in bold
 * yellow and every other row in the regular main text color. When no name is selected, the first
 * row is highlighted instead. setSelectedName stores the choice and rebinds every row, so the
 * highlight moves without the caller tracking positions.
 */
package com.landalix.businesscard.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landalix.businesscard.databinding.LayoutItemCompanyKindFiltrateSelectBinding
import com.fenrotix.apirefinery.model.CompanyKindData
import com.veltarel.mvvm.BaseMvvmAdapter

import cardres.BindingVariables
import app.resources22.ColorIds
import res.LayoutIds

import xt.ColorUtil

/**
 * 公司性质筛选列表
 *
 */
class CompanyKindFiltrateSelectAdapter(context: Context) :
    BaseMvvmAdapter<CompanyKindData, CompanyKindFiltrateSelectAdapter.ItemViewHolder>(context) {

    /**
     * Empty means nothing has been chosen yet, which makes position 0 the highlighted row.
     */
    private var selectedName: String = ""

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Only the last row hides its divider. Every other row sets it visible again, because a
        // recycled view may previously have been the last row.
        if (position == getItems().size - 1) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
        val item = getItems()[position]
        // For example, with items [A, B, C] and an empty selectedName, A is highlighted; after
        // setSelectedName("B"), only B is. A name that matches no item highlights nothing, and if
        // two items share the matching name, both are highlighted.
        if ((TextUtils.isEmpty(selectedName) && position == 0) || TextUtils.equals(
                selectedName,
                item.name
            )
        ) {
            holder.binding.kindText.typeface = Typeface.DEFAULT_BOLD
            holder.binding.kindText.setTextColor(
                ColorUtil.getColor(
                    context,
                    ColorIds.yellow_color
                )
            )
        } else {
            holder.binding.kindText.typeface = Typeface.DEFAULT
            holder.binding.kindText.setTextColor(
                ColorUtil.getColor(
                    context,
                    ColorIds.sk_main_text
                )
            )
        }
        holder.binding.setVariable(BindingVariables.kind, item.name)
        // This applies the kind binding immediately, so a recycled row shows its new text during
        // this bind instead of on a later frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.layout_item_company_kind_filtrate_select,
                true,
                false
            ) as LayoutItemCompanyKindFiltrateSelectBinding
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedName(selectCompanyName: String) {
        selectedName = selectCompanyName
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: LayoutItemCompanyKindFiltrateSelectBinding) :
        RecyclerView.ViewHolder(binding.root)
}
