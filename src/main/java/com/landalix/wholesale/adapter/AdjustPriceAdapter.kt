/*
 * Binds price adjustment records into RecyclerView rows through data binding. Each row shows the
 * adjust date and detail, and adjustType picks the icon, its visibility and the primary text
 * colour. Codes 0 and 1 get an icon, a visible icon slot and their own colours. Code 3 gets its
 * own colour with the icon hidden. Code 2, null and any other value fall back to the light text
 * colour, a 0 resource and a hidden icon.
 */
package com.landalix.wholesale.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import wholesaleres.BindingVariables
import res.ColorRes
import res.DrawableRes
import res.LayoutIds
import com.landalix.wholesale.databinding.LayoutWholesaleAdjustPriceBinding
import com.fenrotix.apiwholesale.model.AdjustPriceModel
import com.veltarel.mvvm.BaseMvvmAdapter

class AdjustPriceAdapter(context: Context) :
    BaseMvvmAdapter<AdjustPriceModel, AdjustPriceAdapter.PriceViewHolder>(context) {

    inner class PriceViewHolder(val binding: LayoutWholesaleAdjustPriceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val binding = holder.binding
        val model = items[position]
        binding.setVariable(BindingVariables.primaryPrice, model.adjustDate)
        binding.setVariable(BindingVariables.secondaryPrice, model.adjustDetail)
        /**
         * The icon is set directly on the view, while the other values go through binding
         * variables.
         */
        binding.icon.setImageResource(getAdjustIcon(model.adjustType))
        binding.setVariable(BindingVariables.iconVisibility, getAdjustVisibility(model.adjustType))
        binding.setVariable(BindingVariables.primaryColor, getAdjustColor(model.adjustType))
        /**
         * Forces the bindings to apply now instead of on the next frame, so a recycled row shows
         * the new item at once.
         */
        binding.executePendingBindings()
    }

    /**
     * Returns 0 for codes without an icon; getAdjustVisibility hides the icon for those same
     * codes.
     */
    fun getAdjustIcon(adjustType: Int?) = when (adjustType) {
        0 -> DrawableRes.wholesale_ic_adjust_price_up
        1 -> DrawableRes.oil_ic_adjust_price_down
        else -> 0
    }

    fun getAdjustColor(adjustType: Int?) = when (adjustType) {
        0 -> ContextCompat.getColor(context, ColorRes.adjust_up)
        1 -> ContextCompat.getColor(context, ColorRes.adjust_down)
        2 -> ContextCompat.getColor(context, ColorRes.sk_light_text)
        3 -> ContextCompat.getColor(context, ColorRes.adjust_will)
        else -> ContextCompat.getColor(context, ColorRes.sk_light_text)
    }

    fun getAdjustVisibility(adjustType: Int?) = when (adjustType) {
        0 -> View.VISIBLE
        1 -> View.VISIBLE
        else -> View.GONE
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriceViewHolder {
        val binding = inflateBinding<LayoutWholesaleAdjustPriceBinding>(parent, LayoutIds.layout_wholesale_adjust_price)
        return PriceViewHolder(binding)
    }


}
