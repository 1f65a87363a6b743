/*
 * Shows refinery search results with the current keyword and lets users toggle focus on each
 * result behind a login check. Rows come from BaseMvvmAdapter's items. A tap on a row's top area
 * reports the desired new focus state through focusCallBack, and updateFocus later applies the
 * confirmed state by indexId and redraws that row.
 */
package com.veltarel.search.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import item.RefineryItem
import com.fenrotix.apirefinery.model.SearchRefineryResult
import com.veltarel.mvvm.BaseMvvmAdapter
import com.veltarel.search.databinding.SearchItemRefineryBinding
import com.veltarel.search.model.SearchRefineryFocusData
import login.LoginChecker
import resources.BindingVariables
import res.LayoutIds

class SearchRefineryAdapter constructor(
    context: Context,
    val focusCallBack: (Boolean, SearchRefineryResult) -> Unit
) : BaseMvvmAdapter<SearchRefineryResult, SearchRefineryAdapter.RefineryViewHolder>(context) {

    private var keyword: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefineryViewHolder =
        RefineryViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.search_item_refinery,
                true,
                false
            )
        )

    override fun onBindViewHolder(holder: RefineryViewHolder, position: Int) {
        val binding = holder.binding
        // The listener is attached again on every bind and captures the position of that bind.
        binding.llTop.setOnClickListener { onFocusClick(position, it) }
        binding.setVariable(BindingVariables.refinery, RefineryItem(items[position], keyword))
        binding.executePendingBindings()
    }

    inner class RefineryViewHolder(val binding: SearchItemRefineryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only the first item with a matching indexId is updated. An unknown indexId changes nothing.
     */
    fun updateFocus(focusData: SearchRefineryFocusData) {
        val index = items.indexOfFirst { it.indexId == focusData.indexId }
        if (index != -1) {
            items[index].subscribe = focusData.resultFocus
            notifyItemChanged(index)
        }
    }

    private fun onFocusClick(position: Int, view: View) {
        // After login, passes the opposite of the item's subscribe flag: true to follow and false
        // to unfollow. The item itself changes only when updateFocus runs.
        LoginChecker.instance.checkLogin(context, "", -1) {
            if (items[position].subscribe) {
                focusCallBack(false, items[position])
            } else {
                focusCallBack(true, items[position])
            }
        }
    }

    fun setKeyword(key: String) {
        keyword = key
    }
}
