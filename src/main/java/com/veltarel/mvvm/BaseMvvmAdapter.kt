/*
 * Base RecyclerView adapter that holds its items in one mutable list and inflates data-binding
 * rows for subclasses. Clicks are resolved through the RecyclerView recorded in
 * onAttachedToRecyclerView. The row's layout position indexes the list, and the matching item goes
 * to the registered listener. Each method that changes the list notifies the adapter afterwards.
 */
package com.veltarel.mvvm

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseMvvmAdapter<M, VH : RecyclerView.ViewHolder>(val context: Context) :
    RecyclerView.Adapter<VH>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    open val data = mutableListOf<M>()
    fun getItems() = data
    /**
     * JvmName keeps the Java getter for items from clashing with getItems.
     */
    @get:JvmName("itemList")
    val items: MutableList<M> get() = data
    /**
     * Set only once the adapter is attached; until then clicks do nothing and long clicks report
     * unhandled.
     */
    var recyclerView: RecyclerView? = null
        private set

    @SuppressLint("NotifyDataSetChanged")
    open fun addAll2(data: List<M>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    open fun addItem(it: M) {
        data.add(it)
        kotlin.run {
            // The new item is always at the end, so its index is the new size minus one.
            notifyItemInserted(data.size - 1)
        }
    }

    fun <DB : ViewDataBinding> inflateBinding(parent: ViewGroup, layoutId: Int): DB {
        // attachToParent is false because RecyclerView adds row views itself.
        return DataBindingUtil.inflate(inflater, layoutId, parent, false)
    }

    interface OnItemClickListener<M> {
        fun onItemClick(position: Int, item: M)
    }

    interface OnItemLongClickListener<M> {
        fun onItemLongClick(position: Int, item: M)
    }

    private var onItemClickListener: OnItemClickListener<M>? = null
    private var onItemLongClickListener: OnItemLongClickListener<M>? = null
    fun <DB : ViewDataBinding> inflateBindingWithListeners(
        parent: ViewGroup,
        layoutId: Int,
        isClick: Boolean,
        isLongClick: Boolean
    ): DB {
        val binding: DB = DataBindingUtil.inflate(inflater, layoutId, parent, false)
        if (isClick) {
            binding.root.setOnClickListener(View.OnClickListener {
                // The position is looked up at click time, not bind time, so a row that has moved
                // still maps to its current item.
                val p = recyclerView?.getChildLayoutPosition(it) ?: return@OnClickListener
                // The layout position can be -1 or past the end while the list is changing, so
                // only indexes 0 to size-1 reach the listener.
                if (p >= 0 && data.size - 1 >= p) {
                    onItemClickListener?.onItemClick(p, data[p])
                }
            })
        }
        if (isLongClick) {
            binding.root.setOnLongClickListener(View.OnLongClickListener {
                val p = recyclerView?.getChildLayoutPosition(it) ?: return@OnLongClickListener false
                if (p >= 0 && data.size - 1 >= p) {
                    onItemLongClickListener?.onItemLongClick(p, data[p])
                }
                // The long click is consumed whenever the adapter is attached, even if no listener
                // is set or the position is out of range.
                return@OnLongClickListener true
            })
        }
        return binding
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun setData(data: List<M>) {
        // Replaces the contents rather than the list object, so references taken from getItems or
        // items stay current.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener<M>) {
        this.onItemClickListener = mOnItemClickListener
    }

    fun setOnItemLongClickListener(mOnItemLongClickListener: OnItemLongClickListener<M>) {
        this.onItemLongClickListener = mOnItemLongClickListener
    }
}
