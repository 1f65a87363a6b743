package api

import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import com.fenrotix.apitrade.IEvtaNixApi
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** The trade board's listing calls (pages, search, a user's own listings, a listing's detail, delete, republish), sent to the trade platform. */
object TradeApi {
    private val api: IEvtaNixApi by lazy { GRequest.getInstance().createService(IEvtaNixApi::class.java) }
    private val oilApi: app.trade.api.TradeApi by lazy { GRequest.getInstance().createService(app.trade.api.TradeApi::class.java) }

    private fun <T> send(request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> =
        sendTo(ServerUrls.evtaNixPlatformUrl, request, callback)

    /** A page of listings of one side (supplyType "0" demand, "1" supply) in an area and category; status "1" all, "0" only valid ones. */
    fun loadProductPage(
        accessToken: String, area: String, category: String, supplyType: String, page: String, status: String,
        callback: ResultCallback<*>
    ): CallRequest<*> = send(api.getTradeProductList(accessToken, area, category, supplyType, page, status), callback)

    /** A page of one side's listings whose text holds the keyword. */
    fun loadProductList(accessToken: String, keyword: String?, page: String, supplyType: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.searchInfo(accessToken, keyword ?: "", page, supplyType), callback)

    /** A user's own listings of one side after preTimestamp, with their count. */
    fun loadProductsWithCount(
        accessToken: String, area: String, category: String, supplyType: String, preTimestamp: String, uid: String?,
        status: String, callback: ResultCallback<*>
    ): CallRequest<*> = send(api.getPersonProduct(accessToken, area, category, supplyType, preTimestamp, uid ?: "", status), callback)

    fun deleteSupply(supplyId: String, accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.deleteProductInfo(supplyId, accessToken), callback)

    fun refreshSupply(accessToken: String, supplyId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.updateInfo(accessToken, supplyId), callback)

    /** A listing's detail. */
    fun getProductDetail(accessToken: String, supplyId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.querySupplyInfoDetail(accessToken, supplyId), callback)

    /** A report of a listing (`trade/report` on the oil server, as `TradeServices.reportSupply` sends it). */
    fun reportInfo(accessToken: String, nick: String?, reason: String, infoId: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, oilApi.reportSupply(accessToken, nick ?: "", reason, infoId), callback)
}
