/*
 * Binds OilExclusiveData rows into layout_item_kind_report_news cells for the news dialog. Binding
 * follows the same ExclusiveReportItem pattern as ExclusiveReportAdapter, with two additions. A
 * read marker is shown from ReportPreferences, and a look-more click is forwarded to the lookMore
 * callback with the row's data. Row taps come from the base adapter's item listener.
 */
package com.landalix.exclusivereport.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landalix.exclusivereport.BR
import com.landalix.exclusivereport.R
import com.landalix.exclusivereport.databinding.LayoutItemKindReportNewsBinding
import com.fenrotix.apirefinery.model.OilExclusiveData
import com.veltarel.mvvm.BaseMvvmAdapter

import v9.ReportPreferences
import model.ExclusiveReportItem
import xt.ColorUtil

class NewsExclusiveReportAdapter(context: Context, private val lookMore: (OilExclusiveData) -> Unit): BaseMvvmAdapter<OilExclusiveData, NewsExclusiveReportAdapter.ExclusiveReportViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusiveReportViewHolder {
        return ExclusiveReportViewHolder(
            inflateBindingWithListeners(
                parent,
                R.layout.layout_item_kind_report_news,
                true,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ExclusiveReportViewHolder, position: Int) {
        // This is captured once so the click listener below refers to this bind's row.
        val itemData = items[position]
        holder.binding.run {
            // 是否已阅标示
            if (ReportPreferences.edit().isReported(itemData.reportType)) {
                tvExclusiveReportFlag.visibility = View.VISIBLE
            } else {
                tvExclusiveReportFlag.visibility = View.GONE
            }

            // 查看更多
            llLookExclusiveReportMore.setOnClickListener {
                lookMore(itemData)
            }

            val item = ExclusiveReportItem(itemData, position)
            ivExclusiveReportBg.setImageDrawable(item.bgDrawable())
            ivExclusiveReportFlag.setImageDrawable(item.flagDrawable())
            // Unlike ExclusiveReportAdapter, this colour is applied to the title text.
            tvTitle.setTextColor(ColorUtil.resolveColor(context, item.textColorRes()))
            this.setVariable(BR.item, item)
            executePendingBindings()

        }
    }

    inner class ExclusiveReportViewHolder(val binding: LayoutItemKindReportNewsBinding): RecyclerView.ViewHolder(binding.root)
}
