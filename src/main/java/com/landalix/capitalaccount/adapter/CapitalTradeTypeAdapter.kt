/*
 * Shows trade types as tags, highlighting the row at selectedPosition in yellow tones and giving
 * the others card colors. Each bind sets the colors first, then the description through data
 * binding.
 */
package com.landalix.capitalaccount.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.api.apishoppingmall.model.BankTradeTypeItemData
import com.landalix.capitalaccount.databinding.LayoutItemCapitalTypeBinding
import com.veltarel.mvvm.BaseMvvmAdapter

import res.BindingVariableIds

import app.ids.ColorRes2

import res.LayoutIds

import xt.ColorUtil

class CapitalTradeTypeAdapter protected constructor() :
    BaseMvvmAdapter<BankTradeTypeItemData, CapitalTradeTypeAdapter.CapitalTradeTypeViewHolder>(null) {

    /**
     * Starting at 0 marks the first tag as selected.
     */
    private var selectedPosition: Int = 0

    inner class CapitalTradeTypeViewHolder(private val binding: LayoutItemCapitalTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): LayoutItemCapitalTypeBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CapitalTradeTypeViewHolder {
        return CapitalTradeTypeViewHolder(
            inflateBindingWithListeners(
                parent, LayoutIds.layout_item_capital_type,
                true, false
            ) as LayoutItemCapitalTypeBinding
        )
    }

    override fun onBindViewHolder(holder: CapitalTradeTypeViewHolder, position: Int) {
        val itemBinding = holder.getBinding()
        // Both branches set background and text color, since a recycled holder may have shown the
        // selected row before.
        if (selectedPosition == position) {
            //选中状态
            itemBinding.flowTagLayout.setBackgroundColor(
                ColorUtil.getColor(
                    context,
                    ColorRes2.yellow_color_15
                )
            )
            itemBinding.tvItemType.setTextColor(ColorUtil.getColor(context, ColorRes2.yellow_color))
        } else {
            //非选中
            itemBinding.flowTagLayout.setBackgroundColor(
                ColorUtil.getColor(context, ColorRes2.sk_card_infor)
            )
            itemBinding.tvItemType.setTextColor(ColorUtil.getColor(context, ColorRes2.sk_main_text))
        }

        val item: BankTradeTypeItemData = items[position]

        itemBinding.setVariable(BindingVariableIds.capitalTypeDescription, item.description)
        // Applies the new description at once instead of on the next frame, so a reused row does
        // not briefly show its old text.
        itemBinding.executePendingBindings()
    }
}
