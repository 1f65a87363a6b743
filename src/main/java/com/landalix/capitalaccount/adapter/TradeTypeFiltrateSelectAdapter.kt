/*
 * Lists trade-type filter options, showing the selected one bold and yellow and hiding the divider
 * under the last row. Selection is kept in each item's isSelect flag plus selectedData. selectItem
 * moves the flag and refreshes every row, and onBindViewHolder records the highlighted item into
 * selectedData.
 */
package com.landalix.capitalaccount.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.api.apishoppingmall.model.ShopTradeTypeData
import com.landalix.capitalaccount.databinding.LayoutItemEvtaNixTypeSelectBinding
import com.veltarel.mvvm.BaseMvvmAdapter

import res.BindingVariableIds

import app.ids.ColorRes2

import res.LayoutIds

import xt.ColorUtil

/**
 * 筛选类型选择
 */
class TradeTypeFiltrateSelectAdapter(context: Context) :
    BaseMvvmAdapter<ShopTradeTypeData, TradeTypeFiltrateSelectAdapter.ItemViewHolder>(context) {

    inner class ItemViewHolder(
        private val binding: LayoutItemEvtaNixTypeSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): LayoutItemEvtaNixTypeSelectBinding {
            return binding
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (position == items.size - 1) {
            holder.getBinding().line.visibility = View.GONE
        } else {
            holder.getBinding().line.visibility = View.VISIBLE
        }

        val data = items[position]

        // 没有选中项时默认选中第一项
        if (!data.isSelect && (selectedData != null || position != 0)) {
            holder.getBinding().label.typeface = Typeface.DEFAULT
            holder.getBinding().label.setTextColor(ColorUtil.getColor(context, ColorRes2.sk_main_text))
        } else {
            // This is where selectedData changes; selectItem only flips the isSelect flags.
            selectedData = data
            holder.getBinding().label.typeface = Typeface.DEFAULT_BOLD
            holder.getBinding().label.setTextColor(ColorUtil.getColor(context, ColorRes2.yellow_color))
        }

        holder.getBinding().setVariable(
            BindingVariableIds.tradeTypeName,
            data.description
        )

        holder.getBinding().executePendingBindings()

    }

    /**
     * Read by the bind condition above; null until a highlighted row has been bound.
     */
    var selectedData: ShopTradeTypeData? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            inflateBindingWithListeners(
                parent, LayoutIds.layout_item_oil_trade_type_select,
                isClick = true, isLongClick = false
            ) as LayoutItemEvtaNixTypeSelectBinding
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(data: ShopTradeTypeData) {
        // Reselecting the current item skips the clearing step; if row 0 was defaulted and stored,
        // selectItem on row 2 clears row 0's flag and sets row 2's, and the refresh binds row 0
        // plain and stores row 2.
        if (selectedData != data) {
            if (selectedData != null) {
                selectedData !! .isSelect = false
            }
        }

        // After the flag is set, the full refresh rebinds every row so both the old and the new
        // choice are repainted.
        data.isSelect = true

        // 直接暴力刷新！
        notifyDataSetChanged()
    }

}
