/*
 * Shows a price-adjustment history in a RecyclerView with one extra row in front of the records.
 * Row 0 is built from priceLabel alone and gets blue styling with a fixed tag. Every later row
 * reads the record one index back and gets yellow styling. Its change amount is red when it parses
 * above zero, green when below, and the main text colour otherwise. setPriceLabel only stores the
 * label, so it has to run before row 0 is bound, or be followed by a refresh, for the label to
 * appear.
 */
package com.landalix.refinery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landalix.refinery.databinding.ItemLayoutRefineryAdjustPriceBinding
import com.fenrotix.apirefinery.model.AdjustPriceRecord
import com.veltarel.mvvm.BaseMvvmAdapter
import fr.MoneyFormatter
import app.resources22.ColorIds
import res.LayoutIds
import xt.ColorUtil

class RefineryAdjustPriceListAdapter(context: Context) :
    BaseMvvmAdapter<AdjustPriceRecord, RefineryAdjustPriceListAdapter.AdjustPriceViewHolder>(
        context
    ) {

    /**
     * Text for row 0. It stays empty until setPriceLabel receives a non-empty value.
     */
    private var priceLabel = ""


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AdjustPriceViewHolder, position: Int) {
        val itemBinding = holder.getBinding()
        // Row 0 has no record behind it, so this branch never touches items.
        if (position == 0) {
            itemBinding.adjustFlagButton.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.sk_blue_color_sub_1_10
                )
            )
            itemBinding.adjustFlagButton.setBorderColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.sk_blue_color_sub_1
                )
            )
            itemBinding.adjustFlagButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.sk_blue_color_sub_1
                )
            )
            itemBinding.adjustFlagButton.text = "首价"
            itemBinding.adjustValueView.text = priceLabel
            // Cleared explicitly because a recycled view may still hold a record's change text
            // from an earlier bind.
            itemBinding.adjustValueChangeView.text = ""
            itemBinding.adjustValueChangeView.setTextColor(
                ColorUtil.resolveColor(
                    context,
                    ColorIds.sk_main_text
                )
            )
        } else {
            itemBinding.adjustFlagButton.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.yellow_color_10
                )
            )
            itemBinding.adjustFlagButton.setBorderColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.yellow_color
                )
            )
            itemBinding.adjustFlagButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.yellow_color
                )
            )
            // Positions are shifted by one to make room for row 0. For example, position 3 shows
            // items[2], and the last position equals items.size.
            val data = items[position - 1]
            itemBinding.adjustFlagButton.text = data.adjustDesc
            itemBinding.adjustValueView.text = data.price
            // These two placeholder values count as zero and are never passed to the parser. They
            // fall to the neutral branch below and are shown unchanged.
            val upDownAmount = if (TextUtils.equals(
                    "稳价",
                    data.upDownAmount
                ) || TextUtils.equals("--", data.upDownAmount)
            ) {
                0.0
            } else {
                MoneyFormatter.parseDouble(data.upDownAmount)
            }

            // A "+" is put in front of the raw text, so "50" appears as "+50" in red.
            if (upDownAmount > 0.0) {
                itemBinding.adjustValueChangeView.text = "+" + data.upDownAmount
                itemBinding.adjustValueChangeView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorIds.public_red_color
                    )
                )
            } else if (upDownAmount < 0.0) {
                // The raw text is shown as it is, so "-30" appears as "-30" in green.
                itemBinding.adjustValueChangeView.text = data.upDownAmount
                itemBinding.adjustValueChangeView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorIds.public_green_color
                    )
                )
            } else {
                itemBinding.adjustValueChangeView.text = data.upDownAmount
                itemBinding.adjustValueChangeView.setTextColor(
                    ColorUtil.resolveColor(
                        context,
                        ColorIds.sk_main_text
                    )
                )
            }
        }
    }

    /**
     * A null or empty label is ignored and the previous one is kept. Nothing is notified, so a row
     * 0 that is already bound keeps its old text until it is bound again.
     */
    fun setPriceLabel(label: String?) {
        if (!TextUtils.isEmpty(label)) {
            priceLabel = label!!
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdjustPriceViewHolder {
        return AdjustPriceViewHolder(
            inflateBindingWithListeners(
                parent,
                LayoutIds.item_layout_refinery_adjust_price,
                false,
                false
            ) as ItemLayoutRefineryAdjustPriceBinding
        )
    }

    override fun getItemCount(): Int {
        // The first row shows the initial price before the adjustment records
        return super.getItemCount() + 1
    }

    /**
     * An inner class, so the holder keeps a reference to the adapter.
     */
    inner class AdjustPriceViewHolder(private val binding: ItemLayoutRefineryAdjustPriceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemLayoutRefineryAdjustPriceBinding {
            return binding
        }
    }
}
