/*
 * Wraps refinery, price, delayed quote, common and business card service interfaces behind static
 * helpers that each start one HTTP request and hand it a caller's callback. Each helper gets a
 * CallRequest from one of five lazily built service proxies, then either passes it to execute or
 * repeats execute's steps inline. Those steps set headers chosen by the request's own rtp value,
 * point it at ServerUrls.oilServerUrl, and give it with the callback to ApiRequest.sendRequest.
 * Because apply returns its receiver, every helper returns the same request object it has just
 * passed to sendRequest. The only state kept here is the five lazy proxies, shared by all callers.
 */
package app.taltevio.api

import app.urls.ServerUrls
import app.util.AppContext
import com.fenrotix.apirefinery.model.BusinessCardData
import com.fenrotix.apirefinery.model.CompanyKindData
import com.fenrotix.apirefinery.model.DemandDynamicsData
import com.fenrotix.apirefinery.model.DynamicDetailData
import com.fenrotix.apirefinery.model.EfficientRefineryInfoData
import com.fenrotix.apirefinery.model.GuessLastResultData
import com.fenrotix.apirefinery.model.LastPricePredictPersonData
import com.fenrotix.apirefinery.model.LocalRefineryRatio
import com.fenrotix.apirefinery.model.OilClosingData
import com.fenrotix.apirefinery.model.OilClosingDetailData
import com.fenrotix.apirefinery.model.OilFiltrateData
import com.fenrotix.apirefinery.model.OilPricePredictData
import com.fenrotix.apirefinery.model.TalteVioAttentionData
import com.fenrotix.apirefinery.model.TalteVioPriceData
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import com.fenrotix.apirefinery.model.OilSpecificationDetailData
import com.fenrotix.apirefinery.model.OperationButtonData
import com.fenrotix.apirefinery.model.RefineryAdjustPriceInfoData
import com.fenrotix.apirefinery.model.RefineryAveragePred
import com.fenrotix.apirefinery.model.RefineryDiscountInfoData
import com.fenrotix.apirefinery.model.RefineryDynamicData
import com.fenrotix.apirefinery.model.RefineryRegionData
import com.fenrotix.apirefinery.model.SearchRefineryOilInfoData
import com.fenrotix.apirefinery.model.TodayAveragePriceData
import com.fenrotix.apirefinery.model.TodayPMRatioData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import headers.ApiCallback
import headers.ApiRequest
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest

/**
 * The class has no instance members. Every entry point is in the companion object, so callers use
 * TalteVioApi.methodName(...) without creating an instance.
 */
class TalteVioApi {
    companion object {
        /**
         * Kotlin's lazy with no mode argument is synchronized. createService therefore runs only
         * on the first access, and later getOilRefinerApi calls return that same proxy, even when
         * several threads race on the first call. The next four fields follow the same pattern,
         * each for its own service interface.
         */
        private val oilRefinerApi: Lazy<RefineryApi> = lazy { GRequest.getInstance().createService(RefineryApi::class.java) }

        private val oilDetailsRefinerApi: Lazy<RefineryDetailsApi> = lazy { GRequest.getInstance().createService(RefineryDetailsApi::class.java) }

        private val oilDelayQuotesApi: Lazy<DelayQuotesApi> = lazy { GRequest.getInstance().createService(DelayQuotesApi::class.java) }

        private val oilCommonApi: Lazy<CommonApi> = lazy { GRequest.getInstance().createService(CommonApi::class.java) }

        private val oilBusinessCardApi: Lazy<BusinessCardApi> = lazy { GRequest.getInstance().createService(BusinessCardApi::class.java) }

        /**
         * The public accessors expose the proxies so other code can build its own CallRequest.
         * Such a request only gets the headers and server URL assigned in this file if it is then
         * passed to execute.
         */
        fun getOilRefinerApi(): RefineryApi = oilRefinerApi.value

        fun getOilDetailsRefinerApi(): RefineryDetailsApi = oilDetailsRefinerApi.value

        fun getOilDelayQuotesApi():DelayQuotesApi = oilDelayQuotesApi.value

        fun getOilBusinessCardApi(): BusinessCardApi = oilBusinessCardApi.value

        fun getOilCommonApi(): CommonApi= oilCommonApi.value

        /**
         * 操盘手
         * 获取按钮列表
         */
        fun getOperationButtons(callback: ApiCallback<BaseObjectResponse<OperationButtonData>>): CallRequest<BaseObjectResponse<OperationButtonData>>{
            // apply runs execute with the new request as this and then yields that request. The
            // caller therefore receives the object already handed to sendRequest. Most wrappers
            // below use this same shape.
            return getOilCommonApi().getOperationButtons().apply {
                execute(this, callback)
            }
        }

        /**
         * 油价
         * 获取指定企业指定地区的当月平均开工率及产销比
         */
        fun getLocalRefineryRatio(
            id: Int,
            callback: ApiCallback<BaseObjectResponse<LocalRefineryRatio>>
        ): CallRequest<BaseObjectResponse<LocalRefineryRatio>> {
            // The id is forwarded unchanged as an Int to getPmRatio. Nothing here checks its
            // range, so zero or negative values reach the request as given.
            return getOilRefinerApi().getPmRatio(id).apply {
                execute(this, callback)
            }
        }

        /**
         * 验证码列表
         */
        fun getTokenStringList(
            accessToken: String,
            callback: ApiCallback<BaseListResponse<String>>
        ): CallRequest<BaseListResponse<String>> {
            // Sends getPushTypeByUid on the refinery service with the access token. The response
            // is a list of Strings.
            return getOilRefinerApi().getPushTypeByUid(accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * 通用请求
         * 随机用户名
         */
        fun getCommonTokenList(
            accessToken: String,
            callback: ApiCallback<BaseListResponse<String>>
        ): CallRequest<BaseListResponse<String>> {
            // Uses the common service rather than the refinery service. It calls getRandomNickName
            // with the access token and gets back a list of Strings.
            return getOilCommonApi().getRandomNickName(accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * 通用请求
         */
        fun getCommonString(
            callback: ApiCallback<BaseObjectResponse<String>>
        ): CallRequest<BaseObjectResponse<String>> {
            // Takes no parameters. getRefineryPhone on the common service returns a single String
            // in the response object.
            return getOilCommonApi().getRefineryPhone().apply {
                execute(this, callback)
            }
        }

        /**
         * 名片请求
         * 获取名片企业类型
         */
        fun getCompanyKinds(callback: ApiCallback<BaseListResponse<CompanyKindData>>): CallRequest<BaseListResponse<CompanyKindData>> {
            // Calls getSelectEnum on the business card service with no arguments and returns a
            // list of CompanyKindData.
            return getOilBusinessCardApi().getSelectEnum().apply {
                execute(this, callback)
            }
        }

        /**
         * 获取炼厂详情
         */
        fun getSpecificationByIndexId(
            indexId: String,
            type: String,
            callback: ApiCallback<BaseObjectResponse<OilSpecificationDetailData>>
        ): CallRequest<BaseObjectResponse<OilSpecificationDetailData>> {
            // indexId and type go unchanged to querySpecificationByIndexId. This is the one
            // details-service wrapper here that goes through execute instead of repeating its
            // steps inline.
            return getOilDetailsRefinerApi().querySpecificationByIndexId(indexId, type).apply {
                execute(this, callback)
            }
        }

        /**
         * 名片请求
         * 获取名片状态
         */
        fun getBusinessCardString(accessToken: String, callback: ApiCallback<BaseObjectResponse<String>>): CallRequest<BaseObjectResponse<String>> {
            // Calls getUserCard on the business card service with the access token. The status
            // comes back as a String in the response object.
            return getOilBusinessCardApi().getUserCard(accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * This is the shared send path for most wrappers. It is generic over the response type, so
         * one method serves list and object responses alike. Several wrappers copy its three steps
         * inline instead of calling it, so a change made here has to be repeated in those copies
         * to keep every request built the same way.
         */
        fun <T> execute(
            request: CallRequest<T>,
            callback: ApiCallback<T>
        ) {
           // apply is used here only to make the request the this scope. Its return value is
           // discarded, and execute itself returns Unit.
           request.apply {
               // The header set is looked up by the request's own requestConfig.rtp, so endpoints
               // with different rtp values get different headers through the same helper. Headers
               // and the base URL are both assigned before sendRequest is called, so the request
               // goes out with them.
               this.requestConfig.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(requestConfig.rtp)
               this.requestConfig.setUrl(ServerUrls.oilServerUrl)
               ApiRequest.sendRequest(this,callback)
           }
        }

        /**
         * Sends checkDelay for the quote id through the delayed quotes service. The result is a
         * Boolean inside the response object.
         */
        fun checkQuote(
            quoteId: String,
            callback: ApiCallback<BaseObjectResponse<Boolean>>
        ): CallRequest<BaseObjectResponse<Boolean>>{
            return getOilDelayQuotesApi().checkDelay(quoteId).apply {
                execute(this, callback)
            }
        }

        /**
         * Sends saveRefineryOptional on the details service with all six arguments in the same
         * order. compatName, rid and specFid may be null and are passed on as null. The header,
         * URL and send steps are written inline and do the same work as execute.
         */
        fun checkDetailsPermission(
            accessToken: String,
            compatName: String?,
            type: String,
            refineryFavorite: Boolean,
            rid: String?,
            specFid: String?,
            callback: ApiCallback<BaseObjectResponse<Boolean>>
        ): CallRequest<BaseObjectResponse<Boolean>>{
            return getOilDetailsRefinerApi().saveRefineryOptional(accessToken, compatName, type, refineryFavorite, rid, specFid).apply {
                this.requestConfig.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(requestConfig.rtp)
                this.requestConfig.setUrl(ServerUrls.oilServerUrl)
                ApiRequest.sendRequest(this,callback)
            }
        }

        /**
         * 预测价格
         */
        fun getRefineryAveragePrediction(callback: ApiCallback<BaseObjectResponse<RefineryAveragePred>>): CallRequest<BaseObjectResponse<RefineryAveragePred>> {
            // Calls queryAveragePrediction with no arguments and returns a single
            // RefineryAveragePred response.
            return getOilRefinerApi().queryAveragePrediction().apply {
                execute(this, callback)
            }
        }

        /**
         * 炼厂收盘/
         */
        fun getOilClosing(callback: ApiCallback<BaseObjectResponse<OilClosingData>>): CallRequest<BaseObjectResponse<OilClosingData>> {
            // Calls queryCloseNews with no arguments and returns OilClosingData.
            return getOilRefinerApi().queryCloseNews().apply {
                execute(this, callback)
            }
        }

        /**
         * 详情 炼厂涨跌幅：  searchType 2 折后  searchType 1  非折后
         */
        fun getRefineryPriceDetails(
            cId: String?,
            delay: String?,
            endTime: String?,
            rid: String?,
            searchType: String?,
            specFid: String?,
            callback: ApiCallback<BaseObjectResponse<TalteVioPriceDetailsModule>>
        ): CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> {
            // All six filters are nullable and pass through in order to queryRefineryDetailByPage.
            // The inline header, URL and send steps match execute, but they are not affected by
            // edits to execute.
            return getOilDetailsRefinerApi().queryRefineryDetailByPage(cId, delay, endTime, rid, searchType, specFid).apply {
                this.requestConfig.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(requestConfig.rtp)
                this.requestConfig.setUrl(ServerUrls.oilServerUrl)
                ApiRequest.sendRequest(this, callback)
            }
        }


        /**
         * 曲线详情 炼厂涨跌幅：  searchType 2 折后  searchType 1  非折后
         */
        fun getRefineryPriceDetailsWithType(
            cId: String?,
            delay: String?,
            endTime: String?,
            rid: String?,
            searchType: String?,
            specFid: String?,
            type: String?,
            callback: ApiCallback<BaseObjectResponse<TalteVioPriceDetailsModule>>
        ): CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> {
            // Takes the same inputs as getRefineryPriceDetails plus type. It sends them to
            // queryRefineryDetail instead of the paged call and gets back the same
            // TalteVioPriceDetailsModule response.
            return getOilDetailsRefinerApi().queryRefineryDetail(cId, delay, endTime, rid, searchType, specFid, type).apply {
                this.requestConfig.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(requestConfig.rtp)
                this.requestConfig.setUrl(ServerUrls.oilServerUrl)
                ApiRequest.sendRequest(this, callback)
            }
        }

        /**
         * 获取详情页面实时动态数据
         */
        fun getDynamicDetail(
            tId: String,
            callback: ApiCallback<BaseObjectResponse<DynamicDetailData>>
        )
        : CallRequest<BaseObjectResponse<DynamicDetailData>> {
            // tId is a non-null String here, while getRefineryDynamics accepts a nullable tId for
            // its list call.
            return getOilRefinerApi().queryDeviceDynamicDetail(tId).apply {
                execute(this, callback)
            }
        }


        /**
         * 获取详情页面实时动态列表
         */
        fun getRefineryDynamics(
            page: String,
            tId: String?,
            callback: ApiCallback<BaseListResponse<RefineryDynamicData>>
        ): CallRequest<BaseListResponse<RefineryDynamicData>> {
            // page is sent as a String, so callers turn a page number into text themselves. tId
            // may be null and is forwarded as is.
            return getOilRefinerApi().queryDeviceDynamicList(page, tId).apply {
                execute(this, callback)
            }
        }

        /**
         * 详情 炼厂涨跌幅：  searchType 2 折后  searchType 1  非折后
         */
        fun getRefineryPriceDetailsByPage(
            cId: String?,
            delay: String?,
            endTime: String?,
            rid: String?,
            searchType: String?,
            specFid: String?,
            callback: ApiCallback<BaseObjectResponse<TalteVioPriceDetailsModule>>
        ): CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> {
            // Has the same six inputs and response type as getRefineryPriceDetails, but sends
            // queryDiscountedDetailByPage on the details service.
            return getOilDetailsRefinerApi().queryDiscountedDetailByPage(cId, delay, endTime, rid, searchType, specFid).apply {
                this.requestConfig.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(requestConfig.rtp)
                this.requestConfig.setUrl(ServerUrls.oilServerUrl)
                ApiRequest.sendRequest(this, callback)
            }
        }
        /**
         * 曲线详情 炼厂涨跌幅：  searchType 2 折后  searchType 1  非折后
         */
        fun getRefineryPriceDetailsExtended(
            cId: String?,
            delay: String?,
            endTime: String?,
            rid: String?,
            searchType: String?,
            specFid: String?,
            type: String?,
            callback: ApiCallback<BaseObjectResponse<TalteVioPriceDetailsModule>>
        ): CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> {
            // Adds type to the inputs of getRefineryPriceDetailsByPage and calls
            // queryDiscountedDetail. Like the other price-detail wrappers, it repeats execute's
            // steps inline.
            return getOilDetailsRefinerApi().queryDiscountedDetail(cId, delay, endTime, rid, searchType, specFid, type).apply {
                this.requestConfig.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(requestConfig.rtp)
                this.requestConfig.setUrl(ServerUrls.oilServerUrl)
                ApiRequest.sendRequest(this, callback)
            }
        }


        /**
         * 详情 炼厂涨跌幅：  searchType 2 折后  searchType 1  非折后
         */
        fun getRefineryPriceDetailsShort(
            cId: String?,
            delay: String?,
            rid: String?,
            searchType: String?,
            specFid: String?,
            callback: ApiCallback<BaseObjectResponse<TalteVioPriceDetailsModule>>
        ): CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> {
            // Unlike the other price-detail wrappers, it takes no endTime. It sends the five
            // remaining filters to queryDiscountedPriceHistory.
            return getOilDetailsRefinerApi().queryDiscountedPriceHistory(cId, delay, rid, searchType, specFid).apply {
                this.requestConfig.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(requestConfig.rtp)
                this.requestConfig.setUrl(ServerUrls.oilServerUrl)
                ApiRequest.sendRequest(this, callback)
            }
        }


        /**
         * 详情 根据单位ID 获取收盘
         */
        fun getOilClosingDetail(
            cid: Int,
            callback: ApiCallback<BaseObjectResponse<OilClosingDetailData>>
        ): CallRequest<BaseObjectResponse<OilClosingDetailData>>{
            // cid is an Int here, while the detail wrappers above take a nullable String cId.
            return getOilRefinerApi().queryOilCloseDetail(cid).apply {
                execute(this, callback)
            }
        }

        /**
         * 列表界面 炼厂用户是否关注炼厂
         */
        fun getOilRefinerString(
            accessToken: String?,
            callback: ApiCallback<BaseObjectResponse<String>>
        ): CallRequest<BaseObjectResponse<String>>{
            // accessToken is nullable and is forwarded unchanged to queryOptionalRefinery.
            return getOilRefinerApi().queryOptionalRefinery(accessToken).apply {
                execute(this, callback)
            }
        }
        /**
         * 今日均价
         */
        fun getTodayAveragePrices(
            callback: ApiCallback<BaseListResponse<TodayAveragePriceData>>
        ): CallRequest<BaseListResponse<TodayAveragePriceData>> {
            // Takes no arguments. The refinery service returns a list of TodayAveragePriceData.
            return getOilRefinerApi().queryTodayAveragePrice().apply {
                execute(this, callback)
            }
        }

        /**
         * 今日产销比
         */
        fun getTodayPmRatios(
            callback: ApiCallback<BaseListResponse<TodayPMRatioData>>
        ): CallRequest<BaseListResponse<TodayPMRatioData>> {
            // Takes no arguments, like getTodayAveragePrices. It returns a list of
            // TodayPMRatioData from queryTodayPmRatio.
            return getOilRefinerApi().queryTodayPmRatio().apply {
                execute(this, callback)
            }
        }

        /**
         * 更新名片状态 - 无效
         */
        fun updateOilStatusCancel(
            accessToken: String,
            callback: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // The four status wrappers differ only in the two fixed strings passed to operatePush
            // ahead of the token. This one sends "0" then "3". The others send "0","1", then
            // "1","3", then "1","1".
            return getOilRefinerApi().operatePush("0", "3", accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * 更新名片状态 - 有效
         */
        fun updateOilStatusConfirm(
            accessToken: String,
            callback: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // Uses the same first string as the cancel wrapper. Only the second one changes, from
            // "3" to "1".
            return getOilRefinerApi().operatePush("0", "1", accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * 更新名片状态 - 暂无
         */
        fun updateOilStatusPending(
            accessToken: String,
            callback: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // Sends "1" then "3", which pairs the first string of the active wrapper with the
            // second string of the cancel wrapper.
            return getOilRefinerApi().operatePush("1", "3", accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * 检测验证码
         */
        fun sendVerificationCode(
            code: String,
            platform: String,
            type: String,
            callback: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // Sends scanQrCode on the common service with code, platform and type in that order.
            // The response is typed as Any, so no payload type is fixed here.
            return getOilCommonApi().scanQrCode(code,platform,type).apply {
                execute(this, callback)
            }
        }

        /**
         * 更新名片状态 - 激活
         */
        fun updateOilStatusActive(
            accessToken: String,
            callback: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // This is the fourth operatePush pair: "1" and "1".
            return getOilRefinerApi().operatePush("1", "1", accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * 搜索炼厂油品
         */
        fun searchRefineryOil(
            condition: String,
            type: String,
            edit: String?,
            pageNum: String,
            pageSize: String,
            callback: ApiCallback<BaseObjectResponse<SearchRefineryOilInfoData>>
        ): CallRequest<BaseObjectResponse<SearchRefineryOilInfoData>> {
            // pageNum and pageSize are Strings passed through without parsing. edit is the only
            // nullable filter and goes to searchRefineryOilInfo as null when absent.
            return getOilRefinerApi().searchRefineryOilInfo(condition,type,edit,pageNum,pageSize).apply {
                execute(this, callback)
            }
        }

        /**
         * 提交油价预测
         */
        fun submitPricePrediction(
            accessToken: String,
            predictTrends: String,
            callback: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // predictTrends is a single String sent unchanged with the token through
            // addOilPricePredict. The wrapper does not build or check its format.
            return getOilRefinerApi().addOilPricePredict(accessToken,predictTrends).apply {
                execute(this, callback)
            }
        }

        /**
         * 重点炼厂
         */
        fun getRefinerNameList(
            callback: ApiCallback<BaseListResponse<String>>
        ): CallRequest<BaseListResponse<String>> {
            // Calls selectOilRecommendQuotes with no arguments and returns a list of Strings.
            return getOilRefinerApi().selectOilRecommendQuotes().apply {
                execute(this, callback)
            }
        }

        /**
         * 油价预测
         *
         */
        fun getDemandDynamics(
            callback: ApiCallback<BaseListResponse<DemandDynamicsData>>
        ): CallRequest<BaseListResponse<DemandDynamicsData>> {
            // Calls getLastDemandDynamics with no arguments and returns a list of
            // DemandDynamicsData.
            return getOilRefinerApi().getLastDemandDynamics().apply {
                execute(this, callback)
            }
        }

        /**
         * 修改名片
         */
        fun submitBusinessCard(
            name: String,
            phone: String,
            companyName: String,
            describe: String,
            accessToken: String,
            callback: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // The five Strings go to applyForPosition in the order name, phone, companyName,
            // describe, accessToken. The parameter order here and in the interface must stay
            // matched, or values land in the wrong fields.
            return getOilBusinessCardApi().applyForPosition(name,phone,companyName,describe,accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * 删除名片
         */
        fun deleteBusinessCard(
            accessToken: String,
            callback: ApiCallback<BaseObjectResponse<Boolean>>
        ): CallRequest<BaseObjectResponse<Boolean>>{
            // Sends checkUserCard on the business card service with the access token. The result
            // is a Boolean inside the response object.
            return getOilBusinessCardApi().checkUserCard(accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * 移除自选炼厂
         */
        fun removeTalteVioItems(
            accessToken: String,
            type: String,
            ids: String,
            callback: ApiCallback<BaseObjectResponse<Boolean>>
        ): CallRequest<BaseObjectResponse<Boolean>> {
            // ids is one String sent to editSort together with the token and type. Several ids
            // have to be combined into that one String by the caller.
            return getOilRefinerApi().editSort(accessToken,type,ids).apply {
                execute(this, callback)
            }
        }

        /**
         * 名片中心
         */
        fun getBusinessCards(
            province: String,
            city: String,
            type: String,
            pageNum: String,
            pageSize: String,
            callback: ApiCallback<BaseListResponse<BusinessCardData>>
        ): CallRequest<BaseListResponse<BusinessCardData>> {
            // province, city and type filter the card list. Paging is sent as String pageNum and
            // pageSize to listBusinessCards.
            return getOilBusinessCardApi().listBusinessCards(province,city,type,pageNum,pageSize).apply {
                execute(this, callback)
            }
        }

        /**
         * 炼厂优惠信息
         */
        fun getRefineryDiscountInfo(
            cId: String?,
            delay: String?,
            endTime: String?,
            rid: String?,
            searchType: String?,
            specFid: String?,
            callback: ApiCallback<BaseObjectResponse<RefineryDiscountInfoData>>
        ): CallRequest<BaseObjectResponse<RefineryDiscountInfoData>> {
            // Takes the same six nullable filters as the price-detail wrappers and sends them to
            // queryRefineryDiscountInfo, using the same inline copy of execute's steps.
            return getOilDetailsRefinerApi().queryRefineryDiscountInfo(cId, delay, endTime, rid, searchType, specFid).apply {
                this.requestConfig.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(requestConfig.rtp)
                this.requestConfig.setUrl(ServerUrls.oilServerUrl)
                ApiRequest.sendRequest(this, callback)
            }
        }

        /**
         * 最新竞猜
         */
        fun getGuessLastResult(
            accessToken: String,
            callback: ApiCallback<BaseObjectResponse<GuessLastResultData>>
        ): CallRequest<BaseObjectResponse<GuessLastResultData>> {
            // Calls getLastPredictResult with the access token and returns a single
            // GuessLastResultData response.
            return getOilRefinerApi().getLastPredictResult(accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * 竞猜参与人数
         */
        fun getLastPricePredictPersons(
            callback: ApiCallback<BaseListResponse<LastPricePredictPersonData>>
        ): CallRequest<BaseListResponse<LastPricePredictPersonData>> {
            // Takes no token. getLastPricePredictPersons returns a list of
            // LastPricePredictPersonData.
            return getOilRefinerApi().getLastPricePredictPersons().apply {
                execute(this, callback)
            }
        }

        /**
         * 达标产能、目前产能、理想检修损失
         */
        fun getEfficientRefineryInfo(
            type: String,
            startTime: String,
            endTime: String,
            pageNum: String?,
            pageSize: String?,
            status: String,
            callback: ApiCallback<BaseObjectResponse<EfficientRefineryInfoData>>
        ): CallRequest<BaseObjectResponse<EfficientRefineryInfoData>>{
            // pageNum and pageSize are nullable here, unlike in searchRefineryOil, so a call may
            // leave paging out. type, both times and status are required and pass through in
            // declaration order.
            return getOilRefinerApi().getEfficientRefineryInfo(type,startTime,endTime,pageNum,pageSize,status). apply {
                execute(this, callback)
            }
        }


        /**
         * 调价空间
         */
        fun getRefineryAdjustPriceInfo(
            startTime: String,
            indexId: String,
            callback: ApiCallback<BaseObjectResponse<RefineryAdjustPriceInfoData>>
        ): CallRequest<BaseObjectResponse<RefineryAdjustPriceInfoData>> {
            // startTime comes before indexId both in this wrapper and in getOilAdjustInfo, so the
            // order carries over directly.
            return getOilRefinerApi().getOilAdjustInfo(startTime, indexId). apply {
                execute(this, callback)
            }
        }


        /**
         * 获取折后或者非折后的自选炼厂列表
         */
        fun getTalteVioAttentions(
            type: String,
            accessToken: String,
            startTime: String,
            sort: String,
            callback: ApiCallback<BaseListResponse<TalteVioAttentionData>>
        ): CallRequest<BaseListResponse<TalteVioAttentionData>> {
            return getOilRefinerApi().queryOptionalRefineries(type, accessToken, startTime, startTime, sort). apply {
                execute(this, callback)
            }
        }

        /**
         * 历日折后查询列表
         */
        fun getOilFiltrate(callback: ApiCallback<BaseObjectResponse<OilFiltrateData>>): CallRequest<BaseObjectResponse<OilFiltrateData>> {
            // Neither list call takes parameters, and both return OilFiltrateData. This one uses
            // queryDiscountedSelectList, while getOilFiltrateDetail uses querySelectList.
            return getOilRefinerApi().queryDiscountedSelectList().apply {
                execute(this, callback)
            }
        }

        /**
         * 历日查询列表
         */
        fun getOilFiltrateDetail(callback: ApiCallback<BaseObjectResponse<OilFiltrateData>>): CallRequest<BaseObjectResponse<OilFiltrateData>> {
            return getOilRefinerApi().querySelectList().apply {
                execute(this, callback)
            }
        }


         /**
         * 区域列表
         */
        fun getRefineryRegions(
            callback: ApiCallback<BaseListResponse<RefineryRegionData>>
        ): CallRequest<BaseListResponse<RefineryRegionData>> {
            // The region list comes from getOilFreightAddress on the refinery service and returns
            // a list of RefineryRegionData.
            return getOilRefinerApi().getOilFreightAddress().apply {
                execute(this, callback)
            }
        }

        /**
         * 油价预测反馈
         */
        fun getOilPricePredict(
            accessToken: String,
            callback: ApiCallback<BaseObjectResponse<OilPricePredictData>>
        ): CallRequest<BaseObjectResponse<OilPricePredictData>> {
            // Calls getOilPricePredict with the access token and returns a single
            // OilPricePredictData response.
            return getOilRefinerApi().getOilPricePredict(accessToken).apply {
                execute(this, callback)
            }
        }

        /**
         * 历日
         */
        fun getTalteVioPrices(
            address: String,
            specification: String,
            type: String,
            startTime: String,
            endTime: String,
            page: String,
            quoteId: String?,
            startDate: String?,
            callback: ApiCallback<BaseListResponse<TalteVioPriceData>>
        ): CallRequest<BaseListResponse<TalteVioPriceData>> {
            // The eight filters pass to queryDiscountedPriceList in declaration order. quoteId and
            // startDate are nullable and are forwarded as null when absent.
            return getOilRefinerApi().queryDiscountedPriceList(address,specification,type,startTime,endTime,page,quoteId,startDate). apply {
                execute(this, callback)
            }
        }

        /**
         * 历日折后
         */
        fun getTalteVioPricesByToken(
            accessToken: String,
            address: String,
            specification: String,
            type: String,
            startTime: String,
            endTime: String,
            page: String,
            quoteId: String?,
            startDate: String?,
            callback: ApiCallback<BaseListResponse<TalteVioPriceData>>
        ): CallRequest<BaseListResponse<TalteVioPriceData>> {
            // Same filters as getTalteVioPrices, with the access token added in front, and sent
            // to queryRegionList instead.
            return getOilRefinerApi().queryRegionList(accessToken,address,specification,type,startTime,endTime,page,quoteId,startDate). apply {
                execute(this, callback)
            }
        }


        /**
         * Sends queryRefineryList through execute with the token, type, time range, page, and the
         * nullable startDate and terminalName, in declaration order. Unlike the two price-list
         * wrappers above, it takes no address, specification or quoteId.
         */
        fun getTalteVioPricesByType(
            accessToken: String,
            type: String,
            startTime: String,
            endTime: String,
            page: String,
            startDate: String?,
            terminalName: String?,
            callback: ApiCallback<BaseListResponse<TalteVioPriceData>>
        ): CallRequest<BaseListResponse<TalteVioPriceData>> {
            return getOilRefinerApi().queryRefineryList(accessToken,type,startTime,endTime,page,startDate,terminalName). apply {
                execute(this, callback)
            }
        }

    }
}
