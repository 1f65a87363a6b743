/*
 * Shows QuoteModule items in a RecyclerView, binding each row's layout to its quote, and lets
 * single quotes be replaced in place as they change.
 */
package com.veltarel.martketquotation.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnobex.daldario.middleware.modules.QuoteModule
import com.veltarel.martketquotation.databinding.LayoutItemRecommendQuoteBinding
import com.veltarel.mvvm.BaseMvvmAdapter
import uk.BR
import res.LayoutIds

class RecommendQuoteAdapter(
    context: Context
) : BaseMvvmAdapter<QuoteModule, RecommendQuoteAdapter.LayoutItemRecommendVh>(context) {
    override fun onBindViewHolder(holder: LayoutItemRecommendVh, position: Int) {
        val binding = holder.binding
        binding.setVariable(BR.quote, items[position])
        // Applies the binding now so a recycled row does not keep showing its old quote.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutItemRecommendVh {
        return LayoutItemRecommendVh(
            inflateBindingWithListeners(
                parent,
                LayoutIds.layout_item_recommend_quote,
                true,
                false
            )
        )
    }

    fun updateQuote(quote: QuoteModule) {
        // Matches by id. The first match is replaced and only that row is redrawn, and the return
        // leaves updateQuote itself because forEachIndexed is inline. A quote whose id is not in
        // the list is dropped, not added.
        items.forEachIndexed { index, module ->
            if (module.id == quote.id){
                items[index] = quote
                notifyItemChanged(index)
                return
            }
        }
    }

    inner class LayoutItemRecommendVh(val binding: LayoutItemRecommendQuoteBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
