/*
 * Row for the consumer's own product list. It shares item_trade_consumer_mine with
 * ConsumerMineVipHolder and differs only in which controls initView leaves visible: here
 * publishLayout is shown and the refresh and update controls are hidden.
 */
package trade.home

import android.content.Context
import android.view.View
import com.fenrotix.apitrade.model.EvtaNixProductModel
import app.resources22.ResLayout

/**
 * 消费者-交易中心-我的页面
 *
 */
class ConsumerMineHolder(context: Context, listener: TradeProductViewHolder.ItemEventListener?) :
    RefreshHolder(context, listener) {

    override fun getLayoutResId(): Int {
        return ResLayout.item_trade_consumer_mine
    }

    override fun initView(view: View?) {
        super.initView(view)
        publishLayout?.visibility = View.VISIBLE
        // RefreshHolder.bind sets refreshLayout back to VISIBLE whenever vipLevel is "1", so this
        // GONE holds only for rows that fail that check.
        refreshLayout?.visibility = View.GONE
        updateLayout?.visibility = View.GONE
    }

    override fun bind(data: Any?, module: EvtaNixProductModel, position: Int) {
        super.bind(data, module, position)
    }

}
