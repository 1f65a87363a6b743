/*
 * Adapter that can append one footer row after its items to mark the end of a list. While
 * noMoreData is set, the count grows by one and the last position gets footerViewType.
 * onCreateViewHolder turns that type into a footer holder, and onBindViewHolder leaves it unbound.
 */
package com.veltarel.mvvm

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseNoMoreDataMvvmAdapter<M>(context: Context) : BaseMvvmAdapter<M, RecyclerView.ViewHolder>(context) {
    var noMoreData = false
    val defaultViewType = 1023
    val footerViewType = 1024

    override fun getItemCount(): Int {
        return if (noMoreData) super.getItemCount() + 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items and noMoreData set, the count is 4 and position 3 is the footer; positions
        // 0 to 2 use getItemType.
        return if (!noMoreData || position != itemCount - 1) {
            getItemType(position)
        } else {
            footerViewType
        }
    }

    /**
     * Subclass types must differ from footerViewType, or onCreateViewHolder builds footer holders
     * for them.
     */
    open fun getItemType(position: Int): Int {
        return defaultViewType
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showNoMoreData() {
        this.noMoreData = true
        notifyDataSetChanged()
    }

    /**
     * Only clears the flag; the footer row goes away at the next notify call.
     */
    fun hideNoMoreData() {
        this.noMoreData = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == itemCount - 1) {
            if (!this.noMoreData) {
                bindItemViewHolder(holder, position)
            }
        } else {
            bindItemViewHolder(holder, position)
        }
    }

    abstract fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerViewType) {
            createFooterViewHolder(parent)
        } else {
            createItemViewHolder(parent, viewType)
        }
    }

    abstract fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
}
