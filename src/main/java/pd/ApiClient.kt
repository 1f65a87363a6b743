package pd

import api.shoppingmall.ShopMallService
import app.taltevio.api.BusinessCardApi
import app.taltevio.api.CommonApi
import app.taltevio.api.RefineryApi
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse
import com.fenrotix.apirefinery.IOilActiveApi
import com.fenrotix.apirefinery.IOilBusinessCardApi
import com.fenrotix.apirefinery.IOilCommonApi
import com.fenrotix.apirefinery.model.UserProtocolAgreementData
import com.fenrotix.apirefinery.ITalteVioApi
import com.fenrotix.apirefinery.ITalteVioDetailsApi
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import z6.DebugFlags
import app.remind.RemindRequests

/**
 * 炼厂、商城、名片接口：each call builds its request on the service interfaces, sends it to its
 * server and hands the outcome to the ResultCallback as SuccessResult (status 1000) or ErrorResult
 * (any other status, or a failed request). Every call returns its CallRequest so it can be cancelled.
 */
object ApiClient {
    private val refinery: ITalteVioApi by lazy { GRequest.getInstance().createService(ITalteVioApi::class.java) }
    private val details: ITalteVioDetailsApi by lazy { GRequest.getInstance().createService(ITalteVioDetailsApi::class.java) }
    private val refineryList: RefineryApi by lazy { GRequest.getInstance().createService(RefineryApi::class.java) }
    private val common: CommonApi by lazy { GRequest.getInstance().createService(CommonApi::class.java) }
    private val card: IOilBusinessCardApi by lazy { GRequest.getInstance().createService(IOilBusinessCardApi::class.java) }
    private val userCard: BusinessCardApi by lazy { GRequest.getInstance().createService(BusinessCardApi::class.java) }
    private val oilCommon: IOilCommonApi by lazy { GRequest.getInstance().createService(IOilCommonApi::class.java) }
    private val active: IOilActiveApi by lazy { GRequest.getInstance().createService(IOilActiveApi::class.java) }
    private val shop: ShopMallService by lazy { GRequest.getInstance().createService(ShopMallService::class.java) }

    /** The same client, as the callers name it. */
    val instance: ApiClient get() = this
    val service: ApiClient get() = this
    val api: ApiClient get() = this

    /* --------------------- 炼厂 --------------------*/

    fun getAttentionList(type: String, accessToken: String, startTime: String, sort: String, callback: ResultCallback<*>) =
        send(refinery.getOilAttentionData(type, accessToken, startTime, startTime, sort), callback)

    fun editAttention(accessToken: String, type: String, ids: String, callback: ResultCallback<*>) =
        send(refinery.editAttentionSort(accessToken, type, ids), callback)

    fun getPriceList(accessToken: String?, type: String?, startTime: String?, endTime: String?, page: String?,
                     indexIds: String?, sort: String?, callback: ResultCallback<*>) =
        send(refineryList.queryRefineryList(accessToken.orEmpty(), type.orEmpty(), startTime.orEmpty(), endTime.orEmpty(),
            page.orEmpty(), indexIds.orEmpty(), sort.orEmpty()), callback)

    fun getRefineryPrices(accessToken: String?, type: String?, startTime: String?, endTime: String?, page: String?,
                          indexIds: String?, sort: String?, callback: ResultCallback<*>) =
        getPriceList(accessToken, type, startTime, endTime, page, indexIds, sort, callback)

    fun getRegionPriceList(accessToken: String?, address: String?, specification: String?, type: String?, startTime: String?,
                           endTime: String?, page: String?, indexIds: String?, sort: String?, callback: ResultCallback<*>) =
        send(refineryList.queryRegionList(accessToken.orEmpty(), address.orEmpty(), specification.orEmpty(), type.orEmpty(),
            startTime.orEmpty(), endTime.orEmpty(), page.orEmpty(), indexIds.orEmpty(), sort.orEmpty()), callback)

    fun getPreferentialPrices(address: String?, specification: String?, type: String?, startTime: String?, endTime: String?,
                              page: String?, indexIds: String?, sort: String?, callback: ResultCallback<*>) =
        send(refinery.getOilQueryListDiscountedPrice(address.orEmpty(), specification.orEmpty(), type.orEmpty(),
            startTime.orEmpty(), endTime.orEmpty(), page.orEmpty(), indexIds, sort), callback)

    fun getEfficientInfo(type: String?, startTime: String?, endTime: String?, indexIds: String?, sort: String?, status: String?,
                         callback: ResultCallback<*>) =
        send(refinery.efficientRefineryInfo(type.orEmpty(), startTime.orEmpty(), endTime.orEmpty(), indexIds, sort, status), callback)

    fun getDemandDynamics(callback: ResultCallback<*>) = send(refinery.getDemandDynamics(), callback)

    fun getRegions(callback: ResultCallback<*>) = send(refinery.getOilFreightAddress(), callback)

    fun getRefineryRegions(callback: ResultCallback<*>?) = send(refinery.getOilFreightAddress(), callback)

    fun getOilFiltrateData(callback: ResultCallback<*>) = send(refinery.getOilFiltrateData(), callback)

    /** 折扣出厂价筛选条件 */
    fun requestFiltrateData(callback: ResultCallback<*>) = send(refinery.getOilDiscountedFiltrateData(), callback)

    fun fetchExclusiveReport(callback: ResultCallback<*>) = send(refinery.queryExclusiveReport(), callback)

    /** 独家报道 */
    fun request(callback: ResultCallback<*>) = fetchExclusiveReport(callback)

    /** 规格详情：code is the period type, type the index id. */
    fun request(code: String?, type: String?, callback: ResultCallback<*>) =
        send(details.getSpecificationByIndexId(type, code), callback)

    fun fetchTodayRefinery(callback: ResultCallback<*>) = send(refinery.queryTodayRefinery(), callback)

    fun fetchEfficientRefinery(callback: ResultCallback<*>) = send(refinery.queryEfficientRefinery(), callback)

    /** 自选页头部推荐行情的 id */
    fun requestHeaderQuoteIds(callback: headers.ApiCallback<com.daldario.oilnet.model.BaseListResponse<String>>): CallRequest<com.daldario.oilnet.model.BaseListResponse<String>> =
        oilCommon.requestHeaderQuoteIds().apply {
            requestConfig.url = ServerUrls.oilServerUrl
            requestConfig.headers = headers.RequestHeaders.getInstance(app.util.AppContext.getContext()).getHeaders(requestConfig.rtp)
            headers.ApiRequest.sendRequest(this, callback)
        }

    fun getChartHistory(accessToken: String?, indexId: String?, type: String?, startTime: String?, endTime: String?,
                        name: String?, specification: String?, callback: ResultCallback<*>) =
        send(details.queryDetailChart(accessToken, indexId, type, startTime, endTime, name, specification), callback)

    fun getChartQuote(accessToken: String?, indexId: String?, type: String?, startTime: String?, endTime: String?,
                      name: String?, specification: String?, callback: ResultCallback<*>) =
        send(details.queryDiscountedDetailChart(accessToken, indexId, type, startTime, endTime, name, specification), callback)

    /** 优惠价明细：the price detail's preferential page (its view model's useNewApi). */
    fun requestDetailsNewApi(accessToken: String?, indexId: String?, type: String?, page: String?, name: String?,
                             specification: String?, callback: ResultCallback<*>) =
        send(details.queryDiscountedDetail(accessToken, indexId, type, page, name, specification), callback)

    fun requestDetailsLegacy(accessToken: String?, indexId: String?, type: String?, page: String?, name: String?,
                             specification: String?, callback: ResultCallback<*>) =
        send(details.queryDetail(accessToken, indexId, type, page, name, specification), callback)

    fun getPriceDetails(accessToken: String?, indexId: String?, type: String?, startTime: String?, endTime: String?,
                        callback: ResultCallback<*>) =
        send(details.queryDiscountedPriceHistoryDetail(accessToken, indexId, type, startTime, endTime), callback)

    fun getDiscount(indexIds: String?, type: String?, startTime: String?, endTime: String?, sort: String?, status: String?,
                    callback: ResultCallback<*>) =
        send(details.getEfficientRefineryDiscountedInfo(indexIds, type, startTime, endTime, sort, status), callback)

    /** 自选：flag true follows, false unfollows. */
    fun followOrUnfollow(accessToken: String?, indexId: String?, type: String?, flag: Boolean, name: String?,
                         specification: String?, callback: ResultCallback<*>) =
        send(details.optional(accessToken, indexId, type, flag, name, specification), callback)

    fun requestFocus(accessToken: String?, indexId: String?, type: String?, flag: Boolean, name: String?,
                     specification: String?, callback: ResultCallback<*>) =
        followOrUnfollow(accessToken, indexId, type, flag, name, specification, callback)

    fun refineryFocus(accessToken: String?, indexId: String?, type: String?, flag: Boolean, name: String?,
                      specification: String?, callback: ResultCallback<*>) =
        followOrUnfollow(accessToken, indexId, type, flag, name, specification, callback)

    fun setFocus(accessToken: String?, indexId: String?, type: String?, flag: Boolean, name: String?,
                 specification: String?, callback: ResultCallback<*>) =
        followOrUnfollow(accessToken, indexId, type, flag, name, specification, callback)

    fun getRefineryAdjustPriceInfo(startTime: String, indexId: String, callback: ResultCallback<*>) =
        send(refineryList.getOilAdjustInfo(startTime, indexId), callback)

    fun getPriceHeader(indexId: String?, type: String?, city: String?, callback: ResultCallback<*>) =
        send(refinery.queryPriceHeader(indexId, type, city), callback)

    fun getContactList(name: String?, specification: String?, callback: ResultCallback<*>) =
        send(refinery.queryContactList(name, specification), callback)

    fun getSalesList(name: String?, callback: ResultCallback<*>) = send(refinery.querySalesList(name), callback)

    fun addContact(accessToken: String?, name: String?, contactType: String?, contactName: String?, contactNum: String?,
                   callback: ResultCallback<*>) =
        send(refinery.addContact(accessToken, name, contactType, contactName, contactNum), callback)

    fun updateContact(accessToken: String?, phone: String?, name: String?, callback: ResultCallback<*>) =
        send(refinery.updateContact(accessToken, phone, name), callback)

    fun getPhone(callback: ResultCallback<*>) = send(common.getRefineryPhone(), callback)

    /** 炼厂提醒是否开启 */
    fun getOpenStatus(accessToken: String?, callback: ResultCallback<*>) = send(refinery.queryRefineryOptional(accessToken), callback)

    fun requestCarousel(callback: ResultCallback<*>) = send(refinery.queryCarousel(), callback)

    fun requestPage(page: String, type: String?, callback: ResultCallback<*>) = send(refinery.queryDeviceDynamicList(page, type), callback)

    fun searchDynamics(name: String?, callback: ResultCallback<*>) = send(refinery.searchDeviceDynamic(name), callback)

    fun requestDynamicDetail(tId: String, callback: ResultCallback<*>) = send(refinery.queryDeviceDynamicDetail(tId), callback)

    fun searchRefinery(condition: String, type: String, accessToken: String?, pageNum: String, pageSize: String, callback: ResultCallback<*>) =
        send(refinery.searchRefineryOilInfo(condition, type, accessToken, pageNum, pageSize), callback)

    fun queryRefineryOilInfo(condition: String, type: String, accessToken: String?, pageNum: String, pageSize: String, callback: ResultCallback<*>) =
        searchRefinery(condition, type, accessToken, pageNum, pageSize, callback)

    /* --------------------- 山东地炼、收盘 --------------------*/

    fun getTodayAveragePrice(callback: ResultCallback<*>) = send(refinery.queryTodayAveragePrice(), callback)

    /** 炼厂指数：the refinery price index's score. */
    fun getRefineryAveragePred(callback: ResultCallback<*>) = send(refinery.queryAveragePred(), callback)

    fun getTodayPmRatio(callback: ResultCallback<*>) = send(refinery.queryTodayPMRatio(), callback)

    fun getRefineryRatio(page: Int, callback: ResultCallback<*>) = send(refinery.getPmRatio(page), callback)

    fun getOilClosing(callback: ResultCallback<*>) = send(refinery.queryCloseNews(), callback)

    fun loadClosingDetail(page: Int, callback: ResultCallback<*>) = send(refinery.queryOilCloseDetail(page), callback)

    /** 收盘提醒：the push tag is the closing reminder's key, which the home tab reads among the user's tags. */
    fun addFavorite(accessToken: String, callback: ResultCallback<*>) =
        send(refinery.operatePushTag("1", DebugFlags.secondKey, accessToken), callback)

    fun removeFavorite(accessToken: String, callback: ResultCallback<*>) =
        send(refinery.operatePushTag("0", DebugFlags.secondKey, accessToken), callback)

    fun fetchFavorites(accessToken: String, callback: ResultCallback<*>) = send(refinery.getPushTag(accessToken), callback)

    fun getRemindSettings(accessToken: String, callback: ResultCallback<*>) = fetchFavorites(accessToken, callback)

    /* --------------------- 油价预测 --------------------*/

    fun submitPredictTrend(accessToken: String, predictTrends: String, callback: ResultCallback<*>) =
        send(refinery.addOilPricePredict(accessToken, predictTrends), callback)

    fun fetchPredictData(accessToken: String, callback: ResultCallback<*>) = send(refinery.getOilPricePredict(accessToken), callback)

    fun fetchPersonList(callback: ResultCallback<*>) = send(refinery.getLastPricePredictPerson(), callback)

    fun getGuessLastResult(accessToken: String, callback: ResultCallback<*>) = send(refinery.getLastPredictResult(accessToken), callback)

    /* --------------------- 名片 --------------------*/

    fun applyBusinessCard(name: String, phone: String, companyName: String, describe: String, accessToken: String,
                          callback: ResultCallback<*>) =
        send(card.applyFeiShu(name, phone, companyName, describe, accessToken), callback)

    fun checkCollected(accessToken: String, callback: ResultCallback<*>) = send(card.checkUserBusinessCard(accessToken), callback)

    fun getBusinessCardList(province: String, city: String, type: String, pageNum: String, pageSize: String,
                            callback: ResultCallback<*>) =
        send(card.getBusinessCardList(province, city, type, pageNum, pageSize), callback)

    fun getCompanyKinds(callback: ResultCallback<*>) = send(card.getSelectEnum(), callback)

    /** 名片绑定的手机号 */
    fun requestToken(accessToken: String, callback: ResultCallback<*>) = send(userCard.getUserCard(accessToken), callback)

    /* --------------------- 通用 --------------------*/

    fun getOperationButtons(callback: ResultCallback<*>) = send(oilCommon.getOperationButton(), callback)

    fun getAdvertise(code: String?, callback: ResultCallback<*>) = send(active.getAdvertise(code), callback)

    fun getUserProtocolAgreements(accessToken: String?, callback: ResultCallback<BaseObjectResponse<UserProtocolAgreementData>>) =
        send(oilCommon.getUserProtocolAgreements(accessToken), callback)

    fun agreeUserProtocol(accessToken: String?, code: String?, callback: ResultCallback<BaseObjectResponse<Any>>) =
        send(oilCommon.agreeUserProtocol(accessToken, code), callback)

    fun submitPersonalInfoDownload(userId: String?, content: String?, callback: ResultCallback<BaseObjectResponse<Any>>) =
        send(oilCommon.submitPersonalInfoDownload(userId, content), callback)

    /* --------------------- 商城 --------------------*/

    fun getShoppingAddresses(accessToken: String, callback: ResultCallback<*>) =
        send(shop.listConsigneeAddresses(accessToken), callback, ServerUrls.evtaNixPlatformUrl)

    fun deleteShoppingAddress(accessToken: String, id: String, callback: ResultCallback<*>) =
        send(shop.deleteConsigneeAddress(accessToken, id), callback, ServerUrls.evtaNixPlatformUrl)

    fun uploadInvoice(accessToken: String, orderId: String, invoiceType: Int, invoiceUrl: String, callback: ResultCallback<*>) =
        send(shop.uploadInvoice(accessToken, orderId, invoiceType, invoiceUrl), callback, ServerUrls.evtaNixPlatformUrl)

    /** A shop's commodities: the shop page hands its specification filter, sort option and commodity type (1, oil) in this order. */
    fun getCommodities(shopId: String, commodityStatus: Int?, specification: Int?, sortRule: Int?, commodityType: Int?,
                       pageNum: Int?, pageSize: Int?, callback: ResultCallback<*>) =
        send(shop.listCommodities(shopId, commodityType, specification, sortRule, commodityStatus, pageNum, pageSize),
            callback, ServerUrls.evtaNixPlatformUrl)

    fun getFiltrates(callback: ResultCallback<*>) = send(shop.listCommoditySpecifications(), callback, ServerUrls.evtaNixPlatformUrl)

    fun getTags(callback: ResultCallback<*>) = send(shop.queryLatestOrderInfo(), callback, ServerUrls.evtaNixPlatformUrl)

    @Suppress("UNCHECKED_CAST")
    private fun <T> send(request: CallRequest<T>, callback: ResultCallback<*>?, url: String = ServerUrls.oilServerUrl): CallRequest<T> {
        val config = request.requestConfig
        config.url = url
        RemindRequests.invokeRequest(config, request, callback as ResultCallback<T>?)
        return request
    }
}
