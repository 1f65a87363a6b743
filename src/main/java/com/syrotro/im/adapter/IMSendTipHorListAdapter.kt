/*
 * Shows each IMSendTipData as a row holding only its message text, using BaseMvvmAdapter's item
 * list and inflation helper. onCreateViewHolder wraps a newly inflated row binding in
 * SendTipViewHolder, and onBindViewHolder later fills it for one position.
 */
package com.syrotro.im.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrotix.apiim.model.IMSendTipData
import com.syrotro.im.databinding.LayoutItemImSendHorTipBinding
import com.veltarel.mvvm.BaseMvvmAdapter

import resources.BR
import res.LayoutResources

class IMSendTipHorListAdapter(context: Context) :
    BaseMvvmAdapter<IMSendTipData, IMSendTipHorListAdapter.SendTipViewHolder>(context) {

    override fun onBindViewHolder(holder: SendTipViewHolder, position: Int) {
        holder.binding.setVariable(BR.tip, items[position].message)
        // Applies the tip value now instead of on the next frame, so a recycled row does not
        // briefly show the previous item's message.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendTipViewHolder =
        SendTipViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutResources.layout_item_im_send_hor_tip,
                true,
                false
            ) as LayoutItemImSendHorTipBinding
        )

    inner class SendTipViewHolder(val binding: LayoutItemImSendHorTipBinding) :
        RecyclerView.ViewHolder(binding.root)
}
