/*
 * Binds a product row on a purchase personal page, using item_trade_consumer_person. After the
 * base binding, the status decides both the expired overlay and the text colors of count and
 * price: muted for expired rows, and otherwise a yellow count and a red price. Clicks go to
 * trackSelfTradeClick, which receives the model but not the position.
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
 * 交易中心-采购-个人主页
 *
 */
class ConsumerPersonHolder(context: Context, listener: TradeProductViewHolder.ItemEventListener?) :
    TradeProductViewHolder(context, listener) {

    override fun getLayoutResId(): Int {
        return ResLayout.item_trade_consumer_person
    }

    override fun bind(data: Any?, module: EvtaNixProductModel, position: Int) {
        super.bind(data, module, position)
        // Status "2" is the expired case. Every view touched in one branch is reset in the other,
        // so a reused row never carries a previous item's overlay or colors.
        if (TextUtils.equals(module.status, "2")) {
            expiredView?.visibility = View.VISIBLE
            expiredLogoView?.visibility = View.VISIBLE
            // Expired colors come through ColorUtils2, while the normal colors below use
            // ContextCompat; both resolve against this holder's context.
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
        } else {
            expiredView?.visibility = View.GONE
            expiredLogoView?.visibility = View.GONE
            countView?.setTextColor(
                ContextCompat.getColor(context, ColorIds.public_yellow_color))
            priceView?.setTextColor(
                ContextCompat.getColor(context, ColorIds.public_red_color))
        }
    }

    override fun onProductClick(module: EvtaNixProductModel, position: Int) {
        EvtaNixTracker.trackSelfTradeClick(module)
    }

}
