/*
 * Binds a product row on a supply personal page, using item_trade_producer_person. After the base
 * binding, the status sets the expired overlay and the colors of count, price and yuanView. All
 * three are muted when expired; otherwise the count takes the main text color and price and yuan
 * turn red. Clicks are tracked with trackSelfTradeClick and no position.
 */
package trade.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.oil.tracking.EvtaNixTracker
import app.resources22.ColorIds
import app.resources22.ResLayout
import com.fenrotix.apitrade.model.EvtaNixProductModel
import chart2.ColorUtils2

/**
 * 交易中心-供应-个人主页
 *
 */
class ProducerPersonHolder(context: Context, listener: TradeProductViewHolder.ItemEventListener?) :
    TradeProductViewHolder(context, listener) {

    override fun getLayoutResId(): Int {
        return ResLayout.item_trade_producer_person
    }

    override fun initView(view: View?) {
        super.initView(view)
    }

    override fun bind(data: Any?, module: EvtaNixProductModel, position: Int) {
        super.bind(data, module, position)
        // Each branch sets all three text colors and both overlay views, so rebinding a reused row
        // replaces whatever the previous product left.
        if (TextUtils.equals(module.status, "2")) {
            expiredView?.visibility = View.VISIBLE
            expiredLogoView?.visibility = View.VISIBLE
            countView?.setTextColor(
                ColorUtils2.getColor(
                    context,
                    ColorIds.sk_main_sub_text
                )
            )
            priceView?.setTextColor(
                ColorUtils2.getColor(
                    context,
                    ColorIds.sk_main_sub_text
                )
            )
            yuanView?.setTextColor(
                ColorUtils2.getColor(
                    context,
                    ColorIds.sk_main_sub_text
                )
            )
        } else {
            expiredView?.visibility = View.GONE
            expiredLogoView?.visibility = View.GONE
            // Unlike ConsumerPersonHolder, the normal count color here is sk_main_text rather than
            // yellow.
            countView?.setTextColor(
                ColorUtils2.getColor(
                    context,
                    ColorIds.sk_main_text
                )
            )

            priceView?.setTextColor(
                ContextCompat.getColor(context, ColorIds.public_red_color))
            yuanView?.setTextColor(
               ContextCompat.getColor(context, ColorIds.public_red_color))
        }
    }

    override fun onProductClick(module: EvtaNixProductModel, position: Int) {
        EvtaNixTracker.trackSelfTradeClick(module)
    }

}
