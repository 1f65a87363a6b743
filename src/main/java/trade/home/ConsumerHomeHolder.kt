/*
 * Binds a product row for the consumer trade-center home list, using the item_trade_comsumer_home
 * layout. The base binding runs first, then the row's status toggles the expired overlay. Clicks
 * are reported to EvtaNixTracker with the row position.
 */
package trade.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.oil.tracking.EvtaNixTracker
import app.resources22.ResLayout
import com.fenrotix.apitrade.model.EvtaNixProductModel

/**
 * 消费者-交易中心-首页
 *
 */
class ConsumerHomeHolder(context: Context, listener: TradeProductViewHolder.ItemEventListener?) :
    TradeProductViewHolder(context, listener) {

    override fun getLayoutResId(): Int {
        return ResLayout.item_trade_comsumer_home
    }


    override fun bind(data: Any?, module: EvtaNixProductModel, position: Int) {
        super.bind(data, module, position)
        // Only the exact string "2" shows both expired views; null or any other status hides them,
        // so a rebound row never keeps the overlay from an earlier product.
        if (TextUtils.equals(module.status, "2")) {
            expiredView?.visibility = View.VISIBLE
            expiredLogoView?.visibility = View.VISIBLE
        } else {
            expiredView?.visibility = View.GONE
            expiredLogoView?.visibility = View.GONE
        }
    }


    /**
     * 内容的点击埋点
     */
    override fun onProductClick(module: EvtaNixProductModel, position: Int) {
        EvtaNixTracker.trackTradeContentClick(module, position)
    }

}
