/*
 * Lists ShopCommodityFiltrateModel options as labels and highlights the chosen one in bold yellow.
 * A row counts as chosen when its isSelect flag is set, or when nothing is chosen yet and it is
 * the first row. Binding records that row in selectedModel, so the selection state is built up
 * while rows bind. clearSelection unflags the current model and redraws.
 */
package com.landalix.shopmanagement.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landalix.shopmanagement.databinding.LayoutItemShopFiltrateSelectBinding
import com.landalix.shopmanagement.model.ShopCommodityFiltrateModel
import com.veltarel.mvvm.BaseMvvmAdapter

import shopresources.BindingVariables as DataBindingVariables
import app.resource.ColorResources as ShopManagementColors
import shopres.ShopManagementLayoutIds

import xt.ColorUtil

class ShopCommodityFiltrateSelectAdapter(context: Context) :
    BaseMvvmAdapter<ShopCommodityFiltrateModel, ShopCommodityFiltrateSelectAdapter.ItemViewHolder>(
        context
    ) {
    inner class ItemViewHolder(val binding: LayoutItemShopFiltrateSelectBinding) :
        RecyclerView.ViewHolder(binding.root)


    var selectedModel: ShopCommodityFiltrateModel? = null

    /**
     * The row chosen by default, kept so it stays highlighted on later binds while no item has
     * isSelect set.
     */
    private var fallbackModel: ShopCommodityFiltrateModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            inflateBindingWithListeners(
                parent,
                ShopManagementLayoutIds.layout_item_shop_filtrate_select,
                true,
                false
            ) as LayoutItemShopFiltrateSelectBinding
        )
    }

    override fun onBindViewHolder(vh: ItemViewHolder, pos: Int) {
        // The last row hides its divider; every other row shows one.
        if (pos == items.size - 1) {
            vh.binding.divider.visibility = View.GONE
        } else {
            vh.binding.divider.visibility = View.VISIBLE
        }
        val model = items[pos]
        // Example with no flagged items: the first bind of row 0 finds selectedModel null, so it
        // sets both fallbackModel and selectedModel to that row. A later rebind of row 0 then
        // passes the third check, since that row is still both the fallback and the selected
        // model.
        if (model.isSelect || (selectedModel == null && pos == 0) ||
            (model === fallbackModel && selectedModel === model &&
                items.none { it.isSelect })) {
            if (selectedModel == null) fallbackModel = model
            selectedModel = model
            vh.binding.labelView.typeface = Typeface.DEFAULT_BOLD
            vh.binding.labelView.setTextColor(ColorUtil.getColor(context, ShopManagementColors.yellow_color))
        } else {
            vh.binding.labelView.typeface = Typeface.DEFAULT
            vh.binding.labelView.setTextColor(ColorUtil.getColor(context, ShopManagementColors.sk_main_text))
        }
        vh.binding.setVariable(DataBindingVariables.label, model.name)
        vh.binding.executePendingBindings()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // Only the flag and the fallback mark are cleared; selectedModel keeps its reference, so
        // the first-row fallback does not fire on redraw.
        selectedModel?.isSelect = false
        fallbackModel = null
        notifyDataSetChanged()
    }
}
