/*
 * Lists collected trade product cards in two layouts, a producer or a consumer layout, chosen by
 * each item's type string, with a no-more-data footer handled by BaseNoMoreDataMvvmAdapter.
 * getItemType picks the view type, createItemViewHolder inflates the matching binding, and
 * bindItemViewHolder fills it through one shared TradeCardBinder. Both card kinds bind logo,
 * collect type, avatar, name, certification, title, area, time and expired state the same way, but
 * they lay out price and weight differently. Only the first row gets extra top padding.
 */
package com.landalix.trade.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnolin.finance.mvvm.CommonNoMoreDataViewHolder
import com.landalix.trade.databinding.ItemTradeConsumerCollectBinding
import com.landalix.trade.databinding.ItemTradeProducerCollectBinding
import com.fenrotix.apitrade.model.EvtaNixCollectProductModel
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBinding
import com.veltarel.mvvm.BaseNoMoreDataMvvmAdapter
import binder.TradeCardBinder
import res.LayoutIds
import com.android.sdk.util.ToastUtil

class EvtaNixCollectAdapter(context: Context) :
    BaseNoMoreDataMvvmAdapter<EvtaNixCollectProductModel>(context) {
    /**
     * One binder instance serves every row, and each call receives the target views and values as
     * arguments.
     */
    private val cardBinder = TradeCardBinder()

    /**
     * Computed once per adapter from 12 by ToastUtil.dpToPx, and applied only to the row at
     * position 0.
     */
    private val topPadding = ToastUtil.dpToPx(context,12f)

    inner class ProducerViewHolder(val binding: ItemTradeProducerCollectBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ConsumerViewHolder(val binding: ItemTradeConsumerCollectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 comes from getItemType for items whose type is "0". Any other value falls
        // through to the consumer layout.
        return if (viewType == 0) {
            val vh = inflateBindingWithListeners<ItemTradeProducerCollectBinding>(
                parent, LayoutIds.item_trade_producer_collect, true, true)
            ProducerViewHolder(vh)
        } else {
            val vh = inflateBindingWithListeners<ItemTradeConsumerCollectBinding>(
                parent, LayoutIds.item_trade_consumer_collect, true, true)
            ConsumerViewHolder(vh)
        }
    }

    override fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The footer wraps the shared no-more-data layout in CommonNoMoreDataViewHolder.
        return CommonNoMoreDataViewHolder(
            inflateBindingWithListeners<LayoutCommonNoMoreDataBinding>(
                parent,
                LayoutIds.layout_common_no_more_data, false, false
            )
        )
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // mItems is indexed directly, so position must lie within mItems.
        val item = mItems[position]
        if (holder is ProducerViewHolder) {
            // Both branches set the padding because holders are recycled. Without the reset, a row
            // scrolled into position 5 could keep the first row's top gap.
            if (0 == position) {
                holder.binding.container.setPadding(0, topPadding, 0,0)
            } else {
                holder.binding.container.setPadding(0,0,0,0)
            }
            cardBinder.bindLogo(holder.binding.ivLogo, item)
            cardBinder.bindCollectType(holder.binding.ivCollectType, item.type)
            cardBinder.bindAvatar(holder.binding.ivAvatar, item.avatar)
            cardBinder.bindName(holder.binding.tvName, item.nickName)
            cardBinder.bindCertification(holder.binding.ivCertification, item.certification)
            cardBinder.bindTitle(holder.binding.tvOilTitle, item.title)

            // Producer cards show the price with its unit and a status view, then the weight as a
            // single message line.
            cardBinder.bindProducerPrice(
                holder.binding.producerPriceView.tvPrice,
                item.price,
                holder.binding.producerPriceView.tvPriceUnit, item.priceUnit,
                holder.binding.producerPriceView.priceStatus,
                item.status
            )
            cardBinder.bindProducerWeight(
                holder.binding.producerPriceView.tvCountMsg,
                item.weight, item.weightUnit
            )

            cardBinder.bindArea(holder.binding.tvOilArea, item.supplyArea)
            cardBinder.bindTime(holder.binding.tvOilTime, item.pubTimestamp)
            // The expired overlay and logo are driven by the same status value that feeds the
            // price status above.
            cardBinder.bindExpired(holder.binding.viewExpired, holder.binding.ivExpiredLogo, item.status)

        } else if (holder is ConsumerViewHolder) {
            if (0 == position) {
                holder.binding.container.setPadding(0, topPadding, 0,0)
            } else {
                holder.binding.container.setPadding(0,0,0,0)
            }
            cardBinder.bindLogo(holder.binding.ivLogo, item)
            cardBinder.bindCollectType(holder.binding.ivCollectType, item.type)
            cardBinder.bindAvatar(holder.binding.ivAvatar, item.avatar)
            cardBinder.bindName(holder.binding.tvName, item.nickName)
            cardBinder.bindCertification(holder.binding.ivCertification, item.certification)
            cardBinder.bindTitle(holder.binding.tvOilTitle, item.title)

            // Consumer cards swap the emphasis: the weight gets its own unit view and the status,
            // while the price becomes a single message line.
            cardBinder.bindConsumerWeight(
                holder.binding.consumerWeightView.tvOilCount,
                item.weight, holder.binding.consumerWeightView.tvCountUnit,
                item.weightUnit, item.status
            )
            cardBinder.bindConsumerPrice(
                holder.binding.consumerWeightView.tvPriceMsg,
                item.price, item.priceUnit
            )

            cardBinder.bindArea(holder.binding.tvOilArea, item.supplyArea)
            cardBinder.bindTime(holder.binding.tvOilTime, item.pubTimestamp)
            cardBinder.bindExpired(holder.binding.viewExpired, holder.binding.ivExpiredLogo, item.status)
        }
    }

    /**
     * For example, an item whose type is "1" or null returns 1, because TextUtils.equals treats
     * null as unequal to "0".
     */
    override fun getItemType(position: Int): Int {
        val item = mItems[position]

        // type "0" uses the producer layout, everything else the consumer layout
        if(TextUtils.equals(item.type,"0")){
            return 0
        }

        return 1
    }

}
