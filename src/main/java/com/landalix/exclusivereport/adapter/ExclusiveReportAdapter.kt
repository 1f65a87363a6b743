/*
 * Binds OilExclusiveData rows into layout_item_kind_report cells. Each bind wraps the row and its
 * position in an ExclusiveReportItem. The item supplies the background drawable, the flag drawable
 * and the flag text colour, which are set directly, and it is also handed to the layout as the
 * item binding variable.
 */
package com.landalix.exclusivereport.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landalix.exclusivereport.BR
import com.landalix.exclusivereport.R
import com.landalix.exclusivereport.databinding.LayoutItemKindReportBinding
import com.fenrotix.apirefinery.model.OilExclusiveData
import com.veltarel.mvvm.BaseMvvmAdapter

import model.ExclusiveReportItem
import xt.ColorUtil

class ExclusiveReportAdapter(context: Context): BaseMvvmAdapter<OilExclusiveData, ExclusiveReportAdapter.ExclusiveReportViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusiveReportViewHolder {
        return ExclusiveReportViewHolder(
            inflateBindingWithListeners(
                parent,
                R.layout.layout_item_kind_report,
                true,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ExclusiveReportViewHolder, position: Int) {
        holder.binding.run {
            // A fresh wrapper is built on every bind, and the adapter position is passed along
            // with the data.
            val item = ExclusiveReportItem(items[position], position)
            ivExclusiveReportBg.setImageDrawable(item.bgDrawable())
            ivExclusiveReportFlag.setImageDrawable(item.flagDrawable())
            tvExclusiveReportFlag.setTextColor(ColorUtil.resolveColor(context, item.textColorRes()))
            this.setVariable(BR.item, item)
            // Applies the binding at once, so a recycled cell is measured with the current item
            // rather than the one from its previous bind.
            executePendingBindings()

        }
    }

    inner class ExclusiveReportViewHolder(val binding: LayoutItemKindReportBinding): RecyclerView.ViewHolder(binding.root)
}
