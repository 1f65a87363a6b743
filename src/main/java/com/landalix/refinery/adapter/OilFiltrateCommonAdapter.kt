/*
 * Base RecyclerView adapter for a filter list whose rows are toggled by name and which can be
 * collapsed to a fixed number of rows. Selection lives in selectedNames, apart from the items;
 * subclasses map each item to a name and bind views, calling updateCheckState to copy the
 * selection into the item's isCheck. View type 0 builds a selectable sub row, and any other type
 * builds an expand row whose click flips the collapsed state.
 */
package com.landalix.refinery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.refinery.databinding.ItemLayoutFiltrateExpandBinding
import com.landalix.refinery.databinding.ItemLayoutFiltrateSubBinding
import com.fenrotix.apirefinery.model.OilFiltrateCheckData

abstract class OilFiltrateCommonAdapter<T : OilFiltrateCheckData>(
    val context: Context,
    private val itemClick: (position: Int, data: T) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    val items = mutableListOf<T>()

    val selectedNames = mutableListOf<String>()

    private lateinit var mRecyclerView: RecyclerView

    // 收起状态下最多显示的条目数
    var limit = 0
    val visibleLimit: Int
        get() = limit
    private var expanded: Boolean = false
    val isExpanded: Boolean
        get() = expanded


    abstract fun getFiltrateName(data: T): String

    /**
     * When collapsed, the count is capped at limit: with 12 items and limit 8, only 8 rows show;
     * with 5 items, all 5 show. Because limit starts at 0, a collapsed list shows nothing until
     * limit is set.
     */
    override fun getItemCount(): Int {
        return if (expanded) items.size else {
            if (items.size < limit) items.size else limit
        }
    }

    /**
     * Returns whether the name was selected before the call, so true means it has just been
     * removed.
     */
    fun toggleSelection(filtrateName: String): Boolean {
        val contains = selectedNames.contains(filtrateName)
        if (contains) {
            selectedNames.remove(filtrateName)
        } else {
            selectedNames.add(filtrateName)
        }
        return contains
    }

    /**
     * Selection is keyed by name, so items sharing a name are checked and unchecked together.
     */
    fun updateCheckState(checkData: T): Boolean {
        val name = getFiltrateName(checkData)
        val selected = selectedNames.contains(name)
        checkData.isCheck = selected
        return checkData.isCheck
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OilFiltrateCommonAdapter<*>.FiltrateViewHolder -> bindSubHolder(holder as OilFiltrateCommonAdapter<T>.FiltrateViewHolder, position)
            is OilFiltrateCommonAdapter<*>.FiltrateExpandViewHolder -> bindExpandHolder(holder as OilFiltrateCommonAdapter<T>.FiltrateExpandViewHolder, position)
        }
    }

    abstract fun bindSubHolder(holder: FiltrateViewHolder, position: Int)
    abstract fun bindExpandHolder(holder: FiltrateExpandViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemLayoutFiltrateSubBinding.inflate(inflater, parent, false)
                FiltrateViewHolder(binding)
            }

            else -> {
                val binding = ItemLayoutFiltrateExpandBinding.inflate(inflater, parent, false)
                FiltrateExpandViewHolder(binding)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun setData(dataList: List<T>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun setExpanded(value: Boolean) {
        // A list shorter than limit never switches state, since collapsing it would hide nothing.
        if (items.size < limit) return
        if (expanded == value) return
        expanded = value
        notifyDataSetChanged()
    }

    /**
     * Flips the state without the size check or a redraw; a subclass that reshapes items calls it
     * and then notifies on its own.
     */
    fun setExpandedSilently(value: Boolean) { expanded = value }

    fun clearSelection() {
        selectedNames.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class FiltrateViewHolder(val binding: ItemLayoutFiltrateSubBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position comes from the RecyclerView captured in onAttachedToRecyclerView,
                // so the adapter must be attached before any click. The whole list is redrawn
                // after the callback so that any selection change shows in every row.
                val position = mRecyclerView.getChildLayoutPosition(it)
                val data = items[position]
                itemClick(position, data)
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class FiltrateExpandViewHolder(val binding: ItemLayoutFiltrateExpandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                setExpanded(!isExpanded)
            }
        }
    }
}
