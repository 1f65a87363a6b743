package qd

import app.trade.api.TradeApi
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import com.fenrotix.apitrade.IEvtaNixApi
import com.fenrotix.apitrade.IOilAgreementApi
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** The trade board's calls, sent to the trade platform with their ResultCallback. */
object TradeApiHolder {
    private val trade: IEvtaNixApi by lazy { GRequest.getInstance().createService(IEvtaNixApi::class.java) }
    private val supply: TradeApi by lazy { GRequest.getInstance().createService(TradeApi::class.java) }
    private val agreement: IOilAgreementApi by lazy {
        GRequest.getInstance().createService(IOilAgreementApi::class.java)
    }

    private fun <T> send(request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> =
        sendTo(ServerUrls.evtaNixPlatformUrl, request, callback)

    /** Status, expiry, announcement and collect calls. */
    object api {
        fun fetchTradeStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
            send(trade.queryUserTradeStatus(accessToken), callback)

        fun checkExpired(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
            send(trade.queryUserTradeExpired(accessToken), callback)

        fun fetchAnnouncement(callback: ResultCallback<*>): CallRequest<*> =
            send(trade.getRunningAnnouncementInfo(), callback)

        fun collect(accessToken: String, businessId: String, type: String, callback: ResultCallback<*>): CallRequest<*> =
            send(trade.addCollect(accessToken, businessId, type), callback)

        fun uncollect(accessToken: String, businessId: String, type: String, callback: ResultCallback<*>): CallRequest<*> =
            send(trade.cancelCollect(accessToken, businessId, type), callback)
    }

    /** The first page of the agreement with this title. */
    fun getAgreement(title: String, callback: ResultCallback<*>): CallRequest<*> =
        send(agreement.queryProtocolPlus(title, "1", "10"), callback)

    fun getCollectList(accessToken: String, page: String, type: String, callback: ResultCallback<*>): CallRequest<*> =
        send(trade.getCollectList(accessToken, page, type), callback)

    /** The collected companies' page, read as company rows. */
    fun getCollectListCompany(accessToken: String, page: String, type: String, callback: ResultCallback<*>): CallRequest<*> =
        send(trade.getCollectListCompany(accessToken, page, type), callback)

    /** Publishes a listing through the oil server's V1 call, its source "0" as TradeServices sends it. */
    fun createPublish(
        accessToken: String?, avatar: String?, nickName: String?, type: String?, supplyTitle: String?,
        supplyLevel: String?, supplyAreas: String?, indicator: String?, deadline: String?, introduction: String?,
        phone: String?, price: String?, priceUnit: String?, weight: String?, weightUnit: String?, images: String?,
        deliveryType: Int?, syncCommunityStatus: Int, callback: ResultCallback<*>
    ): CallRequest<*> = sendTo(ServerUrls.oilServerUrl, supply.addSupplyInfo(accessToken, avatar, nickName, type,
        supplyTitle, supplyLevel, supplyAreas, indicator, deadline, introduction, phone, price, priceUnit, weight,
        weightUnit, images, "0", deliveryType, syncCommunityStatus), callback)

    /** Saves the changes to the listing with this id through the oil server's V1 call. */
    fun editPublish(
        accessToken: String?, avatar: String?, nickName: String?, type: String?, supplyTitle: String?,
        supplyLevel: String?, supplyAreas: String?, indicator: String?, deadline: String?, introduction: String?,
        phone: String?, price: String?, priceUnit: String?, weight: String?, weightUnit: String?, images: String?,
        id: String?, deliveryType: Int?, syncCommunityStatus: Int, callback: ResultCallback<*>
    ): CallRequest<*> = sendTo(ServerUrls.oilServerUrl, supply.editSupplyInfo(accessToken, avatar, nickName, type,
        supplyTitle, supplyLevel, supplyAreas, indicator, deadline, introduction, phone, price, priceUnit, weight,
        weightUnit, images, id, deliveryType, syncCommunityStatus), callback)
}
