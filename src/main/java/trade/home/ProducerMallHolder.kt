/*
 * Binds a resource row in the producer trade-center home list, using
 * item_trade_producer_home_mall. It overrides the base hooks for price and sold-count text: the
 * price goes through NumberFormatter, and the sold weight is colored yellow inside its line. The
 * expired overlay follows the status as in the other rows, and clicks are tracked as mall content
 * clicks with the position.
 */
package trade.home

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.oil.tracking.EvtaNixTracker
import app.resources22.ColorIds
import app.resources22.ResLayout
import app.util.NumberFormatter
import com.fenrotix.apitrade.model.EvtaNixProductModel

/**
 * 生产者-交易中心-首页-资源
 *
 */
class ProducerMallHolder(context: Context, listener: TradeProductViewHolder.ItemEventListener?) :
    TradeProductViewHolder(context, listener) {

    override fun getLayoutResId(): Int {
        return ResLayout.item_trade_producer_home_mall
    }

    //资源-价格格式
    @SuppressLint("SetTextI18n")
    override fun showPrice(module: EvtaNixProductModel) {
        // An empty or null price clears the text, so NumberFormatter.format only ever receives a
        // non-empty value.
        if (TextUtils.isEmpty(module.price)) {
            priceView?.text =  ""
        } else {
            priceView?.text = NumberFormatter.format(module.price)
        }
    }

    override fun bind(data: Any?, module: EvtaNixProductModel, position: Int) {
        super.bind(data, module, position)
        // Status "2" shows both expired views; every other value hides them.
        if (TextUtils.equals(module.status, "2")) {
            expiredView?.visibility = View.VISIBLE
            expiredLogoView?.visibility = View.VISIBLE
        } else {
            expiredView?.visibility = View.GONE
            expiredLogoView?.visibility = View.GONE
        }
    }


    @SuppressLint("SetTextI18n")
    override fun showCountMessage(module: EvtaNixProductModel) {
        // Without a weight, the line is the sold label followed by weightUnit, with no colored
        // span.
        if (TextUtils.isEmpty(module.weight)) {
            countMsgView?.text = "已售: " +  module.weightUnit
        } else {
            val formatContent = "已售: " + module.weight + module.weightUnit
            val spannableStringBuilder = SpannableString(formatContent)
            val timeColor: Int =
                ContextCompat.getColor(context, ColorIds.yellow_color)
            // The prefix "已售: " is four characters, so the span starts at 4 and covers exactly the
            // weight. For weight "120" and unit "吨" the text is "已售: 120吨" and the span runs from
            // 4 to 7.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(timeColor),
                4,
                4 + (module.weight?.length ?: 0),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            countMsgView?.text = spannableStringBuilder
        }
    }


    override fun onProductClick(module: EvtaNixProductModel, position: Int) {
        EvtaNixTracker.trackTradeContentFromMallClick(module, position)

    }

}
