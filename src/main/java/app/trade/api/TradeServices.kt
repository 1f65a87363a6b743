/*
 * Wraps each TradeApi and ProtocolApi call so that a caller passes the call's fields plus an
 * ApiCallback. The caller gets back the CallRequest after it has been handed to
 * ApiRequest.sendRequest. Each wrapper builds the request from a shared service object. One of two
 * URL helpers then sets the base URL on the request's requestConfig and passes it on to
 * applySignedHeaders, which fills in the headers and sends it. Because the URL and headers are
 * written into the config before the send step, that order has to be kept. The only shared state
 * is the two service objects held in the companion.
 */
package app.trade.api

import com.fenrotix.apitrade.model.AgreementData
import com.fenrotix.apitrade.model.AnnouncementInfoData
import com.fenrotix.apitrade.model.BusinessCardCollectData
import com.fenrotix.apitrade.model.CollectCompanyItemData
import com.fenrotix.apitrade.model.EvtaNixCollectProductModel
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.fenrotix.apitrade.model.EvtaNixProductWithCountModel
import com.fenrotix.apitrade.model.TradeClassificationData
import com.fenrotix.apitrade.model.TradeStatusData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import headers.ApiCallback
import headers.ApiRequest
import headers.RequestHeaders

import app.util.AppContext
import app.urls.ServerUrls

import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import org.veltarel.net.GRequestConfig

/**
 * Has no instance members; all calls go through the companion, for example
 * TradeServices.queryTradeStatus(token, callback).
 */
class TradeServices {

    companion object {
        /**
         * Created once, when the companion is first initialized, and reused by every TradeApi
         * wrapper below. GRequest.getInstance() supplies the implementation of the annotated
         * interface.
         */
        private val tradeApi: TradeApi = GRequest.getInstance().createService(TradeApi::class.java)
        /**
         * Kept apart from tradeApi because ProtocolApi carries a different crypto class; it is
         * read only by queryProtocol.
         */
        private val protocolApi: ProtocolApi = GRequest.getInstance().createService(ProtocolApi::class.java)

        /**
         * This is the last step shared by both URL helpers. It takes the config that already has
         * its URL, sets its headers, then sends. listener is nullable here, though every wrapper
         * below passes a non-null one.
         */
        fun <T> applySignedHeaders(
                config: GRequestConfig,
                request: CallRequest<T>,
                listener: ApiCallback<T>?,
        ) {
            // Headers are picked by config.rtp and assigned over whatever the config held before.
            // They are set after the URL and before the request is sent.
            config.headers = RequestHeaders.getInstance(AppContext.get()).getHeaders(config.rtp)
            // sendRequest receives the same request object that the wrapper later returns, so the
            // caller's handle and the sent call are one object.
            ApiRequest.sendRequest(request, listener)
        }

        /**
         * Used by every wrapper except queryProtocol.
         */
        fun <T> applyDefaultUrl(
                request: CallRequest<T>,
                listener: ApiCallback<T>?,
        ) {
            // The config is taken from the request itself, so the changes made here travel with it
            // into sendRequest.
            val config = request.requestConfig
            // ServerUrls.oilServerUrl is read on each call rather than stored in this class.
            config.url = ServerUrls.oilServerUrl
            applySignedHeaders(config, request, listener)
        }

        //市场营销服务
        fun <T> applyMarketingUrl(
                request: CallRequest<T>,
                listener: ApiCallback<T>?,
        ) {
            // Follows the same steps as applyDefaultUrl, but with a different base URL.
            val config = request.requestConfig
            // A base URL of its own, separate from ServerUrls, on the server the setting names;
            // only queryProtocol uses it.
            config.url = app.urls.ServerHost.rebase("https://marketing.example/MarketingServer/")
            applySignedHeaders(config, request, listener)
        }

        // 兑油宝 交易部分
        fun searchSupplyInfoPage(
                accessToken: String?,
                content: String?,
                page: String,
                supplyType: String,
                listener: ApiCallback<BaseListResponse<EvtaNixProductModel>>,
        ): CallRequest<BaseListResponse<EvtaNixProductModel>> {
            // Each wrapper follows this shape: build the call from tradeApi, address and send it
            // through applyDefaultUrl, then return the same request.
            val request = tradeApi.searchSupplyInfoPage(accessToken, content, page, supplyType)
            applyDefaultUrl(request, listener)
            return request
        }

        //兑油保 取消收藏
        fun cancelCollect(
                accessToken: String,
                businessId: String,
                type: String,
                listener: ApiCallback<BaseObjectResponse<Any>>,
        ): CallRequest<BaseObjectResponse<Any>> {
            // businessId and type are passed through unchanged; addCollect takes the same pair.
            val request = tradeApi.cancelCollect(accessToken, businessId, type)
            applyDefaultUrl(request, listener)
            return request
        }

        /**
         * Returns a single EvtaNixProductModel for one supplyId, while the page queries return
         * lists of that same model.
         */
        fun querySupplyDetail(
                accessToken: String,
                supplyId: String,
                listener: ApiCallback<BaseObjectResponse<EvtaNixProductModel>>,
        ): CallRequest<BaseObjectResponse<EvtaNixProductModel>> {
            val request = tradeApi.querySupplyDetail(accessToken, supplyId)
            applyDefaultUrl(request, listener)
            return request
        }

        //兑油宝 交易状态
        fun queryTradeStatus(
                accessToken: String,
                listener: ApiCallback<BaseObjectResponse<TradeStatusData>>,
        ): CallRequest<BaseObjectResponse<TradeStatusData>> {
            val request = tradeApi.queryTradeStatus(accessToken)
            applyDefaultUrl(request, listener)
            return request
        }

        //兑油宝 交易准则过期状态
        fun queryTradeExpired(
                accessToken: String,
                listener: ApiCallback<BaseObjectResponse<Boolean>>,
        ): CallRequest<BaseObjectResponse<Boolean>> {
            // Only the token is sent, and the answer is a Boolean inside BaseObjectResponse.
            val request = tradeApi.queryTradeExpired(accessToken)
            applyDefaultUrl(request, listener)
            return request
        }

        //兑油保 编辑发布
        fun editSupplyInfo(
                accessToken: String?,
                avatar: String?,
                nickName: String?,
                type: String?,
                supplyTitle: String?,
                supplyLevel: String?,
                supplyAreas: String?,
                indicator: String?,
                deadline: String?,
                introduction: String?,
                phone: String?,
                price: String?,
                priceUnit: String?,
                weight: String?,
                weightUnit: String?,
                images: String?,
                id: String?,
                deliveryType: Int?,
                syncCommunityStatus: Int,
                listener: ApiCallback<BaseObjectResponse<String>>,
        ): CallRequest<BaseObjectResponse<String>> {
            // Arguments follow the order TradeApi declares them in. Since most are String?,
            // swapping two of them would still compile, so the order has to be kept by hand.
            val request = tradeApi.editSupplyInfo(accessToken, avatar, nickName, type, supplyTitle, supplyLevel, supplyAreas, indicator, deadline, introduction, phone, price, priceUnit, weight, weightUnit, images, id, deliveryType, syncCommunityStatus)
            applyDefaultUrl(request, listener)
            return request
        }

        //兑油保 我的发布列表
        fun queryPersonalSupplies(
                accessToken: String,
                supplyArea: String,
                supplyLevel: String,
                supplyType: String,
                preTimestamp: String?,
                uid: String?,
                status: String,
                listener: ApiCallback<BaseObjectResponse<EvtaNixProductWithCountModel>>,
        ): CallRequest<BaseObjectResponse<EvtaNixProductWithCountModel>> {
            // This wrapper takes supplyArea, supplyLevel, supplyType and status as non-null,
            // although TradeApi accepts null for them, so its callers cannot send null for those
            // four. preTimestamp and uid stay nullable.
            val request = tradeApi.queryPersonalSupplies(accessToken, supplyArea, supplyLevel, supplyType, preTimestamp, uid, status)
            applyDefaultUrl(request, listener)
            return request
        }

        //兑油保 添加收藏
        fun addCollect(
                accessToken: String,
                businessId: String,
                type: String,
                listener: ApiCallback<BaseObjectResponse<Any>>,
        ): CallRequest<BaseObjectResponse<Any>> {
            // Mirrors cancelCollect with the same parameters, posted to collect/addCollect
            // instead.
            val request = tradeApi.addCollect(accessToken, businessId, type)
            applyDefaultUrl(request, listener)
            return request
        }


        //兑油保 发布
        fun addSupplyInfo(
                accessToken: String?,
                avatar: String?,
                nickName: String?,
                type: String?,
                supplyTitle: String?,
                supplyLevel: String?,
                supplyAreas: String?,
                indicator: String?,
                deadline: String?,
                introduction: String?,
                phone: String?,
                price: String?,
                priceUnit: String?,
                weight: String?,
                weightUnit: String?,
                images: String?,
                deliveryType: Int?,
                syncCommunityStatus: Int,
                listener: ApiCallback<BaseObjectResponse<String>>,
        ): CallRequest<BaseObjectResponse<String>> {
            // source is fixed to the string "0" here, so callers cannot choose it. The other
            // fields mirror editSupplyInfo without id and keep TradeApi's order.
            val request = tradeApi.addSupplyInfo(accessToken, avatar, nickName, type, supplyTitle, supplyLevel, supplyAreas, indicator, deadline, introduction, phone, price, priceUnit, weight, weightUnit, images, "0", deliveryType, syncCommunityStatus)
            applyDefaultUrl(request, listener)
            return request
        }

        //兑油保 删除发布
        fun deleteSupplyInfo(
                supplyType: String,
                accessToken: String,
                listener: ApiCallback<BaseObjectResponse<String>>,
        ): CallRequest<BaseObjectResponse<String>> {
            // The first argument, named supplyType here, is sent as the supplyId parameter, which
            // TradeApi lists before accessToken.
            val request = tradeApi.deleteSupplyInfo(supplyType, accessToken)
            applyDefaultUrl(request, listener)
            return request
        }

        //兑油保 兑油保 首页
        fun querySupplyInfoPage(
                accessToken: String,
                supplyArea: String,
                supplyLevel: String,
                supplyType: String,
                page: String,
                status: String?,
                listener: ApiCallback<BaseListResponse<EvtaNixProductModel>>,
        ): CallRequest<BaseListResponse<EvtaNixProductModel>> {
            // Applies the same narrowing as queryPersonalSupplies: area, level and type must be
            // non-null here, while status may be null. page is passed as a string.
            val request = tradeApi.querySupplyInfoPage(accessToken, supplyArea, supplyLevel, supplyType, page, status)
            applyDefaultUrl(request, listener)
            return request
        }

        //兑油保 公司名片收藏
        fun queryBusinessCardCollects(
                accessToken: String,
                lastCollectId: String,
                type: String,
                listener: ApiCallback<BaseListResponse<BusinessCardCollectData>>,
        ): CallRequest<BaseListResponse<BusinessCardCollectData>> {
            // lastCollectId is sent under the parameter name id.
            val request = tradeApi.queryBusinessCardCollects(accessToken, lastCollectId, type)
            applyDefaultUrl(request, listener)
            return request
        }

        //兑油保 举报
        fun reportSupply(
                accessToken: String,
                nickName: String,
                reason: String,
                id: String,
                listener: ApiCallback<BaseObjectResponse<Any>>,
        ): CallRequest<BaseObjectResponse<Any>> {
            // apply runs applyDefaultUrl on the new request and then returns that same request,
            // giving the same result as the local-val form above.
            return tradeApi.reportSupply(accessToken, nickName, reason, id).apply {
                applyDefaultUrl(this, listener)
            }
        }

        //兑油保 重新发布
        fun rePublish(
                accessToken: String,
                supplyType: String,
                listener: ApiCallback<BaseObjectResponse<String>>,
        ): CallRequest<BaseObjectResponse<String>> {
            // The second argument, named supplyType here, is sent as the supplyId parameter.
            return tradeApi.rePublish(accessToken, supplyType).apply {
                applyDefaultUrl(this, listener)
            }
        }

        //兑油保 公司收藏
        fun queryCompanyCollects(
                accessToken: String,
                page: String,
                type: String,
                listener: ApiCallback<BaseListResponse<CollectCompanyItemData>>,
        ): CallRequest<BaseListResponse<CollectCompanyItemData>> {
            // Shares its endpoint with queryProductCollects, but the response is parsed as a list
            // of CollectCompanyItemData.
            return tradeApi.queryCompanyCollects(accessToken, page, type).apply {
                applyDefaultUrl(this, listener)
            }
        }

        //兑油宝 筛选分类
        fun getTradeClassifications(
                listener: ApiCallback<BaseListResponse<TradeClassificationData>>,
        ): CallRequest<BaseListResponse<TradeClassificationData>> {
            // Takes no inputs, yet the GET still goes through applyDefaultUrl for its URL and
            // headers.
            return tradeApi.getTradeClassifications().apply {
                applyDefaultUrl(this, listener)
            }
        }


        // 兑油保 护栏收藏
        fun queryProductCollects(
                accessToken: String,
                page: String,
                type: String,
                listener: ApiCallback<BaseListResponse<EvtaNixCollectProductModel>>,
        ): CallRequest<BaseListResponse<EvtaNixCollectProductModel>> {
            // This uses the same endpoint as queryCompanyCollects, so the type passed in must
            // select product favourites to match EvtaNixCollectProductModel.
            return tradeApi.queryProductCollects(accessToken, page, type).apply {
                applyDefaultUrl(this, listener)
            }
        }

        // 系统公告
        fun getRunningAnnouncement(
                listener: ApiCallback<BaseObjectResponse<AnnouncementInfoData>>,
        ): CallRequest<BaseObjectResponse<AnnouncementInfoData>> {
            // Unlike most calls here it sends no token, but it still gets the headers set in
            // applySignedHeaders.
            return tradeApi.getRunningAnnouncement().apply {
                applyDefaultUrl(this, listener)
            }
        }

        // 协议列表
        fun queryProtocol(
                title: String,
                listener: ApiCallback<BaseObjectResponse<AgreementData>>,
        ): CallRequest<BaseObjectResponse<AgreementData>> {
            // Always asks for pageNum "1" and pageSize "10", sent as strings, so callers cannot
            // request another page. For example, queryProtocol("x", cb) posts title x with pageNum
            // 1 and pageSize 10.
            return protocolApi.queryProtocol(title, "1", "10").apply {
                applyMarketingUrl(this, listener)
            }
        }

    }
}
