/*
 * Shows a timeline of AdjustPriceItem entries, one row each with time, description, price and
 * change. Colours for rises, falls and no change are resolved once when the adapter is built. On
 * each bind the change amount is parsed to an Int, and its sign picks the wording, the arrow icon
 * and, through SettingData.isRedUp, whether a rise is shown in red or green.
 */
package com.landalix.refinery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alnobex.daldario.middleware.common.preference.SettingData
import com.landalix.refinery.databinding.ItemLayoutRefineryTrajectoryBinding
import com.fenrotix.apirefinery.model.AdjustPriceItem
import com.veltarel.mvvm.BaseMvvmAdapter
import kotlin.math.abs
import app.resources22.ColorIds
import app.res3.DrawableIds
import res.LayoutIds
import app.res8.StringIds
import xt.ColorUtil
import fr.MoneyFormatter

class RefineryTrajectoryAdapter(context: Context) : BaseMvvmAdapter<AdjustPriceItem, RefineryTrajectoryAdapter.TrajectoryViewHolder>(context) {

    /**
     * These are looked up once here and reused on every bind instead of being resolved per row.
     */
    val redColor = ContextCompat.getColor(context, ColorIds.public_red_color)
    val greenColor = ContextCompat.getColor(context, ColorIds.public_green_color)
    val mainTextColor = ColorUtil.getColor(context, ColorIds.sk_main_text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrajectoryViewHolder {
        val binding = inflateBindingWithListeners<ItemLayoutRefineryTrajectoryBinding>(
            parent,
            LayoutIds.item_layout_refinery_trajectory,
            attachToParent = false,
            handler = false
        )
        return TrajectoryViewHolder(binding)
    }

    class TrajectoryViewHolder(val binding: ItemLayoutRefineryTrajectoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int { return items.size }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TrajectoryViewHolder, position: Int) {
        val binding = holder.binding
        binding.contentLayout.visibility = View.VISIBLE

        // An out-of-range position skips the text binding, so the row keeps whatever its recycled
        // views already held.
        if (position in items.indices) {
            items[position].let {
                // Keeps the first five characters after the first space, so "day 14:05:00" shows
                // as "14:05". A value that is empty or has no space gives an empty time.
                val time = if (it.updateTime?.isNotEmpty() == true && it.updateTime!!.contains(" ")) {
                    it.updateTime!!.split(" ")[1].substring(0, 5)
                } else {
                    ""
                }
                binding.timeView.text = time
                binding.descView.text = " ${it.adjustDesc}："
                binding.priceView.text = "${it.price}元/吨"

                // A positive value shows the raw text after "上涨". A negative value shows its
                // absolute value, so "-50" becomes "下跌50元/吨". With isRedUp on, a rise is red and a
                // fall green; with it off the colours swap.
                val pair = MoneyFormatter.parseInt(it.upDownAmount)
                when {
                    pair > 0 -> {
                        binding.changeView.text = "上涨${it.upDownAmount}元/吨"
                        if (SettingData.getInstance(context).isRedUp()) {
                            binding.changeView.setTextColor(redColor)
                            binding.iconView.setTextColor(redColor)
                        } else {
                            binding.changeView.setTextColor(greenColor)
                            binding.iconView.setTextColor(greenColor)
                        }
                        binding.iconView.text = context.getString(StringIds.icon_ic_public_up)
                        binding.iconView.visibility = View.VISIBLE
                    }
                    pair < 0 -> {
                        binding.changeView.text = "下跌${abs(pair)}元/吨"
                        if (SettingData.getInstance(context).isRedUp()) {
                            binding.changeView.setTextColor(greenColor)
                            binding.iconView.setTextColor(greenColor)
                        } else {
                            binding.changeView.setTextColor(redColor)
                            binding.iconView.setTextColor(redColor)
                        }
                        binding.iconView.text = context.getString(StringIds.icon_ic_public_down)
                        binding.iconView.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.changeView.text = ""
                        binding.changeView.setTextColor(mainTextColor)
                        binding.iconView.setTextColor(mainTextColor)
                        binding.iconView.text = ""
                        binding.iconView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        // The dot background is set on every bind, including out-of-range positions.
        binding.dotView.setBackgroundResource(DrawableIds.bg_refinery_dot)
    }


}
