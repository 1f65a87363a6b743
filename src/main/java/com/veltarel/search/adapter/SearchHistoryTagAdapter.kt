/*
 * Supplies the views for a MaxLineTagGroupLayout from a list of search-history strings, plus one
 * extra view that toggles expand and collapse. Each tag is inflated through data binding and gets
 * the string at its position. Tapping a tag passes that string to the registered
 * OnTagClickListener and reports it to analytics. Tapping the toggle calls
 * notifyDataSetInvalidated, and its icon text is chosen from the expand flag the layout passes in.
 * setHistoryList swaps in a new list and calls notifyDataSetChanged.
 */
package com.veltarel.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.veltarel.search.databinding.SearchItemHistoryQuoteBinding
import com.veltarel.search.widget.MaxLineTagGroupLayout
import org.veltarel.resource.IconFontTextView
import searchres.BindingVariableIds
import app.ids.IdRes2
import res.LayoutRes
import dj.ResourceStringIds
import analytics2.Analytics

/**
 * 搜索历史纪录tag适配器
 */
class SearchHistoryTagAdapter(val context: Context) :
    MaxLineTagGroupLayout.TagAdapter<MaxLineTagGroupLayout.ViewHolder>() {

    /**
     * Stays null until setHistoryList is called; until then getItemCount returns 0 and
     * bindViewHolder does nothing.
     */
    private var historyList: ArrayList<String>? = null

    private val inflater = LayoutInflater.from(context)

    private var tagClickListener: OnTagClickListener? = null

    override fun createViewHolder(contain: ViewGroup?): MaxLineTagGroupLayout.ViewHolder {
        val binding = DataBindingUtil.inflate<SearchItemHistoryQuoteBinding>(
            inflater, LayoutRes.search_item_history_quote,
            contain, false
        )

        return QuoteViewHolder(binding)
    }

    override fun createExpandViewHolder(contain: ViewGroup?): MaxLineTagGroupLayout.ViewHolder =
        ExpandViewHolder(inflater.inflate(LayoutRes.search_item_history_expand, contain, false).apply {
            setOnClickListener {
                notifyDataSetInvalidated()
            }
        })

    override fun getItemCount() = historyList?.size ?: 0

    override fun bindViewHolder(holder: MaxLineTagGroupLayout.ViewHolder?, position: Int) {
        historyList?.apply {
            if (holder == null) return
            // createViewHolder only ever returns QuoteViewHolder, so this cast holds for holders
            // from it; any other holder type throws ClassCastException.
            holder as QuoteViewHolder
            holder.binding.setVariable(BindingVariableIds.text, get(position))
            // Applies the new text at once instead of waiting for the next frame.
            holder.binding.executePendingBindings()
        }
    }

    override fun bindExpandViewHolder(holder: MaxLineTagGroupLayout.ViewHolder?, isExpand: Boolean) {
        if (holder != null) {
            // True shows the ic_daren_up string and false shows ic_daren_down; a null holder is
            // ignored.
            if (isExpand) {
                (holder as ExpandViewHolder).expandIcon.text =
                        context.getString(ResourceStringIds.ic_daren_up)
            } else {
                (holder as ExpandViewHolder).expandIcon.text =
                        context.getString(ResourceStringIds.ic_daren_down)
            }
        }
    }

    fun setOnTagClickListener(l: OnTagClickListener) {
        this@SearchHistoryTagAdapter.tagClickListener = l
    }

    /**
     * The adapter keeps the passed list itself. Any list it held before is cleared first.
     */
    fun setHistoryList(historyList: ArrayList<String>) {
        this@SearchHistoryTagAdapter.historyList?.clear()
        this@SearchHistoryTagAdapter.historyList = historyList
        notifyDataSetChanged()
    }

    inner class QuoteViewHolder(val binding: SearchItemHistoryQuoteBinding) :
            MaxLineTagGroupLayout.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                tagClickListener?.let {
                    // The text is whatever was bound last and may be null; the listener gets it as
                    // it is.
                    it.onTagClick(binding.text)
                    val sensorTagName = binding.text
                    // Analytics is reported only when a click listener is set and the text is
                    // non-null, because this sits inside the let.
                    if (sensorTagName != null) {
                        Analytics.tracker.reportClick(1, sensorTagName)
                    }
                }
            }
        }
    }

    inner class ExpandViewHolder(rootView: View) : MaxLineTagGroupLayout.ViewHolder(rootView) {

        val expandIcon = rootView.findViewById<IconFontTextView>(IdRes2.ift_history_expand)

    }

    interface OnTagClickListener {
        fun onTagClick(tag: String?)
    }
}
