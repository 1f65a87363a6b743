/*
 * Lists followed companies in edit mode, where a row can be pinned to the top or picked. The
 * RecyclerView reference saved in onAttachedToRecyclerView lets both click handlers turn a row
 * view into its layout position, so clicks do nothing before attachment. Pinning reorders the
 * backing list in place and redraws it. A pick is reported through the AttentionCallBack given to
 * setCallBack.
 */
package com.landalix.refinery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalix.refinery.databinding.ItemLayoutOilFineryAttentionEditBinding
import com.fenrotix.apirefinery.model.TalteVioAttentionData
import refinery2.AttentionItemModel as AttentionItem
import com.android.sdk.util.ToastUtil

/**
 * 说明：我的关注 - 编辑 - adapter
 */

class TalteVioAttentionEditAdapter(val context: Context) : RecyclerView.Adapter<TalteVioAttentionEditAdapter.AttentionEditViewHolder>() {

    private val mLayoutInflater = LayoutInflater.from(context)

    /**
     * This is set only in onAttachedToRecyclerView and stays null until then.
     */
    private var recyclerView: RecyclerView? = null

    private val attentionData = mutableListOf<TalteVioAttentionData>()

    private var callBack:AttentionCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttentionEditViewHolder {
        val binding = ItemLayoutOilFineryAttentionEditBinding.inflate(mLayoutInflater, parent, false)
        return AttentionEditViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: AttentionEditViewHolder, position: Int) {
        holder.binding.setAttentionItem(AttentionItem(attentionData[position]))
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return attentionData.size
    }

    /**
     * Returns the backing list itself, so changes made by the caller alter what the adapter shows
     * without any notify call.
     */
    fun getData(): MutableList<TalteVioAttentionData> {
        return attentionData
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(attentionList: MutableList<TalteVioAttentionData>) {
        attentionData.clear()
        attentionData.addAll(attentionList)
        notifyDataSetChanged()
    }

    fun setCallBack(callBack: AttentionCallBack){
        this.callBack = callBack
    }

    inner class AttentionEditViewHolder(val binding: ItemLayoutOilFineryAttentionEditBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // 置顶点击
            binding.closeIcon.setOnClickListener {
                // This is the layout position of this row's view inside the attached RecyclerView.
                // It is null while no RecyclerView has been attached.
                val itemPosition = recyclerView?.getChildLayoutPosition(binding.root)
                itemPosition?.let{
                    moveToTop(it)
                }
            }
            // 点击事件：回调选中的企业
            binding.imageView.setOnClickListener {
                val itemPosition = recyclerView?.getChildLayoutPosition(binding.root)
                itemPosition?.let {
                    // If no callback has been set, the tap is dropped.
                    callBack?.onSelected(attentionData[it])
                }
            }
        }

        /**
         * Moves the item to index 0 and shifts the earlier items down by one. For example, [A, B,
         * C, D] with position 2 becomes [C, A, B, D]. The whole list is redrawn because every row
         * above the old position changed index.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun moveToTop(position: Int) {
            //滚动到顶部
            recyclerView?.scrollToPosition(0)
            // 置顶：数据处理
            val data = attentionData.removeAt(position)
            attentionData.add(0, data)
            notifyDataSetChanged()
            // 提示
            ToastUtil.showToast(context, "置顶成功")
        }
    }

    /**
     * 我的关注 - 点击事件回调接口
     */
    interface AttentionCallBack {
        // 点击位置的信息
        fun onSelected(attentionData: TalteVioAttentionData)
    }
}
