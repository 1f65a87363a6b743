package collectapi

import app.trade.api.TradeApi
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import qd.TradeApiHolder
import sd.sendTo

/** The collected business cards: a page of them after a collect id, and taking one out. */
object CollectApi {
    private val trade: TradeApi by lazy { GRequest.getInstance().createService(TradeApi::class.java) }

    fun getCollectList(accessToken: String, collectId: String, type: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, trade.queryBusinessCardCollects(accessToken, collectId, type), callback)

    fun delete(accessToken: String, businessId: String, type: String, callback: ResultCallback<*>): CallRequest<*> =
        TradeApiHolder.api.uncollect(accessToken, businessId, type, callback)
}
