/*
 * Holds an editable list of provinces. Rows can be dragged into a new order by the touch callback,
 * which swaps entries in the list that getData returns. Tapping a row's top control moves that
 * province to the front. The adapter keeps the RecyclerView from onAttachedToRecyclerView to find
 * the tapped row's position and to scroll to the top. Before it is attached, those taps do
 * nothing.
 */
package com.landalix.wholesale.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.wholesale.databinding.ItemLayoutOilProvinceEditBinding
import com.fenrotix.apiwholesale.model.ProvinceData
import com.android.sdk.util.ToastUtil

class ProvinceEditListAdapter(val context: Context) :
    RecyclerView.Adapter<ProvinceEditListAdapter.ProvinceViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private val dataList = mutableListOf<ProvinceData>()

    private var recyclerView: RecyclerView? = null

    inner class ProvinceViewHolder(val binding: ItemLayoutOilProvinceEditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.topProvinceView.setOnClickListener {
                val number = recyclerView?.getChildLayoutPosition(binding.root)
                number?.let {
                    moveToTop(number)
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun moveToTop(position: Int) {
            recyclerView?.scrollToPosition(0)

            // Moves the tapped province to index 0 and shifts earlier items down; e.g. tapping
            // index 3 of [A,B,C,D] gives [D,A,B,C].
            val data = dataList.removeAt(position)
            dataList.add(0, data)
            this@ProvinceEditListAdapter.notifyDataSetChanged()
            ToastUtil.showToast(context, "置顶成功")
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProvinceViewHolder {
        val binding = ItemLayoutOilProvinceEditBinding
            .inflate(inflater, parent, false)
        return ProvinceViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Held so that row clicks can look up positions and scroll the list.
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        holder.binding.setProvince(dataList[position].province)
        holder.binding.executePendingBindings()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(provinceList: List<ProvinceData>) {
        dataList.clear()
        dataList.addAll(provinceList)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, which the touch callback reorders in place.
     */
    fun getData(): List<ProvinceData> {
        return dataList
    }


    override fun getItemCount(): Int {
        return dataList.size
    }
}
