/*
 * Consumer variant of the trade product row. It supplies the consumer home item layout and reuses
 * the base binding. It also toggles the expired marks by status and sends each row click to the
 * tracker.
 */
package trade.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.fenrotix.apitrade.model.EvtaNixProductModel
import app.resources22.ResLayout
import app.oil.tracking.EvtaNixTracker

class ConsumerTradeProductViewHolder(
    context: Context,
    listener: TradeProductViewHolder.ItemEventListener?
) :
    TradeProductViewHolder(context, listener) {


    override fun getLayoutResId(): Int {
        return ResLayout.item_trade_comsumer_home
    }

    override fun bind(data: Any?, module: EvtaNixProductModel, position: Int) {
        super.bind(data, module, position)
        // Status "2" shows both expired views; any other value, null included, hides them so
        // recycled rows do not keep stale marks.
        if (TextUtils.equals(module.status, "2")) {
            expiredView?.visibility = View.VISIBLE
            expiredLogoView?.visibility = View.VISIBLE
        } else {
            expiredView?.visibility = View.GONE
            expiredLogoView?.visibility = View.GONE
        }
    }

    override fun onProductClick(module: EvtaNixProductModel, position: Int) {
        EvtaNixTracker.trackTradeContentSearchClick(module, position)
    }


}
