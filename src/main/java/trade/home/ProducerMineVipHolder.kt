/*
 * VIP variant of the producer's own product row. It hides publishLayout and shows the refresh and
 * update controls. RefreshHolder.bind still hides refreshLayout for any vipLevel other than "1".
 */
package trade.home

import android.content.Context
import android.view.View
import com.fenrotix.apitrade.model.EvtaNixProductModel
import app.resources22.ResLayout

/**
 * 交易中心-生产者-我的页面
 *
 */
class ProducerMineVipHolder(context: Context, listener: TradeProductViewHolder.ItemEventListener?) :
    RefreshHolder(context, listener) {

    override fun getLayoutResId(): Int {
        return ResLayout.item_trade_producer_mine
    }


    override fun initView(view: View?) {
        super.initView(view)
        publishLayout?.visibility = View.GONE
        refreshLayout?.visibility = View.VISIBLE
        updateLayout?.visibility = View.VISIBLE
    }

    override fun bind(data: Any?, module: EvtaNixProductModel, position: Int) {
        super.bind(data, module, position)
    }

}
