/*
 * Declares the refinery, prediction, push and news endpoints as one client interface marked with
 * @CRYPTO naming OilServerNetCrypto. Each method maps its arguments to named parameters and
 * returns a CallRequest that is built but not sent. The caller runs it and reads a
 * BaseObjectResponse for one result or a BaseListResponse for a list. Parameters travel as
 * strings, page numbers included, except in queryOilCloseDetail and getPmRatio, which take page as
 * Int. Several methods hit near-identical paths, so check both path and result type before
 * swapping one for another.
 */
package app.taltevio.api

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
import com.fenrotix.apirefinery.model.RefineryAdjustPriceInfoData
import com.fenrotix.apirefinery.model.RefineryAveragePred
import com.fenrotix.apirefinery.model.RefineryDynamicData
import com.fenrotix.apirefinery.model.RefineryRegionData
import com.fenrotix.apirefinery.model.SearchRefineryOilInfoData
import com.fenrotix.apirefinery.model.TodayAveragePriceData
import com.fenrotix.apirefinery.model.TodayPMRatioData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.GET
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(OilServerNetCrypto::class)
interface RefineryApi {
    /**
     * It uses the same filters as queryRefineryList but adds status and drops accessToken and
     * page. It returns one object instead of a list.
     */
    @POST("refinery/efficientRefineryInfo")
    fun getEfficientRefineryInfo(
        @Param("type") type: String,
        @Param("startTime") startTime: String,
        @Param("endTime") endTime: String,
        @Param("indexIds") indexIds: String,
        @Param("sort") sort: String,
        @Param("status") status: String
    ): CallRequest<BaseObjectResponse<EfficientRefineryInfoData>>

    /**
     * The result body is typed Any, so the payload needs a cast before any field can be read.
     */
    @POST("push/operate")
    fun operatePush(
        @Param("operate") operate: String,
        @Param("type") type: String,
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * This differs from queryOptionalRefineries: it calls remind/queryRefineryOptional, needs only
     * the token and returns a single string.
     */
    @POST("remind/queryRefineryOptional")
    fun queryOptionalRefinery(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<String>>

    /**
     * All ids go in one string parameter, so the caller builds that string; the response is a
     * Boolean.
     */
    @POST("refinery/editSort")
    fun editSort(
        @Param("accessToken") accessToken: String,
        @Param("type") type: String,
        @Param("ids") ids: String
    ): CallRequest<BaseObjectResponse<Boolean>>

    @POST("oilPricePredict/getLastPredictResult")
    fun getLastPredictResult(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<GuessLastResultData>>

    /**
     * Page is an Int here, unlike the string pages of the list queries.
     */
    @POST("quotes/queryOilCloseDetail")
    fun queryOilCloseDetail(@Param("page") page: Int): CallRequest<BaseObjectResponse<OilClosingDetailData>>

    /**
     * It has the same return type as queryDiscountedSelectList; the two differ only by path.
     */
    @POST("refinery/querySelectList")
    fun querySelectList(): CallRequest<BaseObjectResponse<OilFiltrateData>>

    /**
     * This, queryDiscountedPriceList and queryRegionList all return the same TalteVioPriceData
     * list. This variant has no address or specification filter.
     */
    @POST("refinery/queryList")
    fun queryRefineryList(
        @Param("accessToken") accessToken: String,
        @Param("type") type: String,
        @Param("startTime") startTime: String,
        @Param("endTime") endTime: String,
        @Param("page") page: String,
        @Param("indexIds") indexIds: String,
        @Param("sort") sort: String
    ): CallRequest<BaseListResponse<TalteVioPriceData>>

    /**
     * It sends no accessToken, unlike queryRefineryList and queryRegionList.
     */
    @POST("refinery/queryListDiscountedPrice")
    fun queryDiscountedPriceList(
        @Param("address") address: String,
        @Param("specification") specification: String,
        @Param("type") type: String,
        @Param("startTime") startTime: String,
        @Param("endTime") endTime: String,
        @Param("page") page: String,
        @Param("indexIds") indexIds: String,
        @Param("sort") sort: String
    ): CallRequest<BaseListResponse<TalteVioPriceData>>

    @POST("oilPricePredict/addOilPricePredict")
    fun addOilPricePredict(
        @Param("accessToken") accessToken: String,
        @Param("predictTrends") predictTrends: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * It returns a list of strings, selected only by the access token.
     */
    @POST("push/getTypeByUid")
    fun getPushTypeByUid(@Param("accessToken") accessToken: String): CallRequest<BaseListResponse<String>>

    @POST("refinery/queryAveragePred")
    fun queryAveragePrediction(): CallRequest<BaseObjectResponse<RefineryAveragePred>>

    /**
     * This is the only GET in this interface, and it takes no parameters.
     */
    @GET("oilPricePredict/getLastPricePredictPerson")
    fun getLastPricePredictPersons(): CallRequest<BaseListResponse<LastPricePredictPersonData>>

    /**
     * The parameter order puts type before accessToken, unlike the other token calls, so
     * positional calls must follow this order.
     */
    @POST("refinery/queryOptional")
    fun queryOptionalRefineries(
        @Param("type") type: String,
        @Param("accessToken") accessToken: String,
        @Param("startTime") startTime: String,
        @Param("endTime") endTime: String,
        @Param("sort") sort: String
    ): CallRequest<BaseListResponse<TalteVioAttentionData>>

    @POST("refinery/queryDiscountedSelectList")
    fun queryDiscountedSelectList(): CallRequest<BaseObjectResponse<OilFiltrateData>>

    @POST("deviceDynamic/queryDeviceDynamicDetail")
    fun queryDeviceDynamicDetail(@Param("tId") tId: String): CallRequest<BaseObjectResponse<DynamicDetailData>>

    /**
     * It returns OilPricePredictData, while getLastPredictResult on the same path prefix returns
     * GuessLastResultData.
     */
    @POST("oilPricePredict/getOilPricePredict")
    fun getOilPricePredict(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<OilPricePredictData>>

    /**
     * It takes a single indexId, where the list queries take indexIds.
     */
    @POST("refinery/getOilAdjustInfo")
    fun getOilAdjustInfo(
        @Param("startTime") startTime: String,
        @Param("indexId") indexId: String
    ): CallRequest<BaseObjectResponse<RefineryAdjustPriceInfoData>>

    @POST("oilRealTimeNews/selectOilRecommendQuotes")
    fun selectOilRecommendQuotes(): CallRequest<BaseListResponse<String>>

    @POST("refinery/queryTodayAveragePrice")
    fun queryTodayAveragePrice(): CallRequest<BaseListResponse<TodayAveragePriceData>>

    @POST("refinery/queryTodayPMRatio")
    fun queryTodayPmRatio(): CallRequest<BaseListResponse<TodayPMRatioData>>

    /**
     * It carries every filter of queryDiscountedPriceList, with accessToken added in front.
     */
    @POST("refinery/queryListRegion")
    fun queryRegionList(
        @Param("accessToken") accessToken: String,
        @Param("address") address: String,
        @Param("specification") specification: String,
        @Param("type") type: String,
        @Param("startTime") startTime: String,
        @Param("endTime") endTime: String,
        @Param("page") page: String,
        @Param("indexIds") indexIds: String,
        @Param("sort") sort: String
    ): CallRequest<BaseListResponse<TalteVioPriceData>>

    @POST("supplyDemandDynamics/lastList")
    fun getLastDemandDynamics(): CallRequest<BaseListResponse<DemandDynamicsData>>

    /**
     * Page is an Int here, as in queryOilCloseDetail.
     */
    @POST("refinery/pmRatio")
    fun getPmRatio(@Param("page") page: Int): CallRequest<BaseObjectResponse<LocalRefineryRatio>>

    @POST("deviceDynamic/queryDeviceDynamicList")
    fun queryDeviceDynamicList(
        @Param("page") page: String,
        @Param("type") type: String
    ): CallRequest<BaseListResponse<RefineryDynamicData>>

    @POST("refinery/getOilFreightAddress")
    fun getOilFreightAddress(): CallRequest<BaseListResponse<RefineryRegionData>>

    /**
     * It pages with pageNum and pageSize rather than page, yet returns one object, not a list.
     */
    @POST("refinery/searchRefineryOilInfo")
    fun searchRefineryOilInfo(
        @Param("condition") condition: String,
        @Param("type") type: String,
        @Param("accessToken") accessToken: String,
        @Param("pageNum") pageNum: String,
        @Param("pageSize") pageSize: String
    ): CallRequest<BaseObjectResponse<SearchRefineryOilInfoData>>

    /**
     * The path ends in V1, which the method name leaves out.
     */
    @POST("oilRealTimeNews/queryCloseNewsV1")
    fun queryCloseNews(): CallRequest<BaseObjectResponse<OilClosingData>>
}
