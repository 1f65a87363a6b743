/*
 * Binds wholesale and retail price rows for a chart's detail list. Every second row is striped
 * with a shaped background, and each item is wrapped in a PriceChartLabel for the binding. Text
 * sizes are computed once per adapter, in pixels, from ToastUtil.toPixels: 14f for titles and
 * prices and 11f for dates. They are reapplied on every bind.
 */
package com.landalix.wholesale.adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import wholesaleres.BindingVariables
import res.DrawableRes
import res.LayoutIds
import com.landalix.wholesale.databinding.ItemLayoutWholesaleRetailUnitPriceBinding
import com.fenrotix.apiwholesale.model.LineChartWholesaleRetailPrices
import com.veltarel.mvvm.BaseMvvmAdapter
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import app.pricedisplay.PriceChartLabel
import xt.ColorUtil

class WholesaleRetailDetailPriceAdapter(context: Context) :
    BaseMvvmAdapter<LineChartWholesaleRetailPrices, WholesaleRetailDetailPriceAdapter.UnitPriceViewHolder>(
        context
    ) {
    private val titleSize = ToastUtil.toPixels(
        AppContextHolder.get(),
        14f
    ).toFloat()

    private val subtitleSize = ToastUtil.toPixels(
        AppContextHolder.get(),
        11f
    ).toFloat()

    inner class UnitPriceViewHolder(val binding: ItemLayoutWholesaleRetailUnitPriceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: UnitPriceViewHolder, position: Int) {
        val binding = holder.binding
        // Even positions clear the background and odd ones set it, so a recycled row always
        // matches its new position; e.g. row 0 is plain and row 1 is striped.
        if (position % 2 == 0) {
            binding.root.background = null
        } else {
            binding.root.background = ColorUtil.getDrawable(
                context,
                DrawableRes.bg_shape_price_item
            )
        }
        // COMPLEX_UNIT_PX takes the stored sizes as raw pixels, since they were already converted.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        binding.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize)
        binding.literPriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        binding.tonPriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        binding.wholesalePriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        // The binding receives a PriceChartLabel built from the raw item rather than the item
        // itself.
        binding.setVariable(BindingVariables.priceModel, PriceChartLabel(items[position]))
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UnitPriceViewHolder {
        val binding =
            inflateBinding<ItemLayoutWholesaleRetailUnitPriceBinding>(parent, LayoutIds.item_layout_wholesale_retail_unit_price)
        return UnitPriceViewHolder(binding)
    }


}
