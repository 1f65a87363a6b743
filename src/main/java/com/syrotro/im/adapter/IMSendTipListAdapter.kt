/*
 * Binds each IMSendTipData message into the tip variable of a LayoutItemImSendTipBinding row.
 * onCreateViewHolder gets rows from BaseMvvmAdapter's inflation helper. onBindViewHolder looks
 * items up by adapter position, so each position must fall inside the base class's current list.
 */
package com.syrotro.im.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrotix.apiim.model.IMSendTipData
import com.syrotro.im.databinding.LayoutItemImSendTipBinding
import com.veltarel.mvvm.BaseMvvmAdapter

import resources.BR
import res.LayoutResources

class IMSendTipListAdapter(context: Context) :
    BaseMvvmAdapter<IMSendTipData, IMSendTipListAdapter.SendTipViewHolder>(context) {

    override fun onBindViewHolder(holder: SendTipViewHolder, position: Int) {
        holder.binding.setVariable(BR.tip, items[position].message)
        holder.binding.executePendingBindings()
    }

    /**
     * The cast works only while layout_item_im_send_tip is a data-binding layout that generates
     * LayoutItemImSendTipBinding. If it is not, a ClassCastException is thrown here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendTipViewHolder =
        SendTipViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutResources.layout_item_im_send_tip,
                true,
                false
            ) as LayoutItemImSendTipBinding
        )

    inner class SendTipViewHolder(val binding: LayoutItemImSendTipBinding) :
        RecyclerView.ViewHolder(binding.root)
}
