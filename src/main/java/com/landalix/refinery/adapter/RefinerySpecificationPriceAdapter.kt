/*
 * Binds each TodayPriceOil entry from the base adapter's items into a price card showing
 * specification, price and change amount. The price and change texts share one colour from
 * getChangeColor, which depends on the sign of the change and the user's red-up setting. Tapping a
 * card posts a RefineryDetailJumpEvent on the default EventBus. Tapping the adjustment button,
 * which appears only when adjustDesc is non-empty, posts a RefineryAdjustDescEvent, so screens
 * that subscribe to these events handle what comes next.
 */
package com.landalix.refinery.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.greenrobot.event.EventBus
import com.alnobex.daldario.middleware.common.preference.SettingData
import com.landalix.refinery.databinding.ItemLayoutRefineryPriceCardOilSpecialBinding
import com.landalix.refinery.router.RefineryDetailJumpEvent
import com.fenrotix.apirefinery.model.TodayPriceOil
import com.veltarel.mvvm.BaseMvvmAdapter
import events.RefineryAdjustDescEvent
import app.resources22.ColorIds
import res.LayoutIds
import xt.ColorUtil
import app.net2.AppContextHolder
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil

class RefinerySpecificationPriceAdapter(context: Context)
    : BaseMvvmAdapter<TodayPriceOil, RefinerySpecificationPriceAdapter.SpecificationPriceVh>(context) {

    inner class SpecificationPriceVh(val binding: ItemLayoutRefineryPriceCardOilSpecialBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: SpecificationPriceVh, position: Int) {
        val binding = holder.binding
        // Positions 0 and 1 get no top padding and every later row gets 4dp; both branches set
        // padding because a recycled view keeps whatever padding it was last given.
        if (position > 1) {
            binding.root.setPadding(0, ToastUtil.dp2px(context, 4F), 0, 0)
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }
        val data = items[position]
        binding.root.setOnClickListener {
            jumpToRefineryDetail(data, it)
        }

        if (position == 0 || position % 2 == 0 ) {
            binding.rootLayout.gravity = Gravity.NO_GRAVITY
        } else {
            binding.rootLayout.gravity = Gravity.NO_GRAVITY
        }

        binding.specialNameButton.text = data.specification
        binding.specificationPriceView.text = data.price
        binding.specificationPriceMarginView.text = data.upAndDownAmount
        //设置涨跌幅的颜色
        val changeTextColor = getChangeColor(data.upAndDownAmount)
        binding.specificationPriceView.setTextColor(changeTextColor)
        binding.specificationPriceMarginView.setTextColor(changeTextColor)
        // The GONE branch is needed because a recycled holder may still show the button from an
        // earlier item.
        if (!TextUtils.isEmpty(data.adjustDesc)) {
            binding.adjustDescButton.text = data.adjustDesc
            binding.adjustDescButton.visibility = View.VISIBLE
            binding.adjustDescButton.setOnClickListener {
                postAdjustDescEvent(data, it)
            }
        } else {
            binding.adjustDescButton.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecificationPriceVh {
        val binding = inflateBindingWithListeners<ItemLayoutRefineryPriceCardOilSpecialBinding>(
            parent,
            LayoutIds.item_layout_refinery_price_card_oil_special,
            isClick = false,
            isLongClick = false
        )
        return SpecificationPriceVh(binding)
    }

    /**
     * Empty or null input, "--" and "稳价" all end in the main text colour, the last two by being
     * treated as 0.0. Any other text goes through MoneyFormatter.parseDouble. For example, "30"
     * parses to 30.0, which is red when isSettingRedup is on and green when it is off; "-30" gives
     * the opposite colours. The setting and the red and green colours are read through
     * AppContextHolder's context, while the neutral colour uses the adapter's context.
     */
    fun getChangeColor(priceChange: String?): Int {
        if (TextUtils.isEmpty(priceChange)) return ColorUtil.getColor(context, ColorIds.sk_main_text)

        val changeNumDouble = if (TextUtils.equals("--", priceChange) || TextUtils.equals("稳价", priceChange)) {
            0.0
        } else {
            MoneyFormatter.parseDouble(priceChange)
        }
        return when {
            changeNumDouble > 0 -> if (SettingData.getInstance(AppContextHolder.getContext()).isSettingRedup()) ContextCompat.getColor(AppContextHolder.getContext(), ColorIds.public_red_color) else ContextCompat.getColor(AppContextHolder.getContext(), ColorIds.public_green_color)
            changeNumDouble < 0 -> if (SettingData.getInstance(AppContextHolder.getContext()).isSettingRedup()) ContextCompat.getColor(AppContextHolder.getContext(), ColorIds.public_green_color) else ContextCompat.getColor(AppContextHolder.getContext(), ColorIds.public_red_color)
            else -> ColorUtil.getColor(context, ColorIds.sk_main_text)
        }
    }
    /**
     * These helpers read only their arguments and no adapter state, so they can be called outside
     * a bound holder.
     */
    companion object {

        /**
         * Copies the entry's identifying fields into the event and passes a fixed false as its
         * sixth argument.
         */
        fun jumpToRefineryDetail(it: TodayPriceOil, view: View) {
            val jumpEvent = RefineryDetailJumpEvent(
                it.indexId,
                it.date,
                it.specification,
                it.oilType,
                it.area,
                false,
                it.company
            )
            EventBus.getDefault().post(jumpEvent)
        }

        fun postAdjustDescEvent(it: TodayPriceOil, view: View) {
            EventBus.getDefault().post(RefineryAdjustDescEvent(
                it.indexId,
                it.company,
                it.date
            ))
        }

    }
}
