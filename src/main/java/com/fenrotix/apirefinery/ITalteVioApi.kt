/*
 * Declares the refined-oil quote, refinery, device-dynamic, price-prediction and push-tag
 * endpoints under one crypto annotation. Each method only maps Kotlin arguments to named request
 * parameters and chooses an object or list response wrapper. Paging differs across calls: some
 * take page as an Int, others take it as a String, and the search call uses pageNum and pageSize
 * instead. Several calls pass a Kotlin argument named indexId under the parameter name indexIds,
 * so the name sent follows the annotation, not the argument.
 */
package com.fenrotix.apirefinery

import com.fenrotix.apirefinery.model.DemandDynamicsData
import com.fenrotix.apirefinery.model.DeviceDynamicCarouselData
import com.fenrotix.apirefinery.model.DynamicDetailData
import com.fenrotix.apirefinery.model.EfficientRefineryInfoData
import com.fenrotix.apirefinery.model.GuessLastResultData
import com.fenrotix.apirefinery.model.LastPricePredictPersonData
import com.fenrotix.apirefinery.model.LocalRefineryRatio
import com.fenrotix.apirefinery.model.OilClosingData
import com.fenrotix.apirefinery.model.OilClosingDetailData
import com.fenrotix.apirefinery.model.OilExclusiveData
import com.fenrotix.apirefinery.model.OilFiltrateData
import com.fenrotix.apirefinery.model.OilPricePredictData
import com.fenrotix.apirefinery.model.TalteVioAttentionData
import com.fenrotix.apirefinery.model.TalteVioPriceData
import com.fenrotix.apirefinery.model.TalteVioPriceTodayUpdateData
import com.fenrotix.apirefinery.model.RefineryAdjustPriceByIndexIdData
import com.fenrotix.apirefinery.model.RefineryAveragePred
import com.fenrotix.apirefinery.model.RefineryContactData
import com.fenrotix.apirefinery.model.RefineryDynamicData
import com.fenrotix.apirefinery.model.RefineryRegionData
import com.fenrotix.apirefinery.model.RefinerySaleManagerModel
import com.fenrotix.apirefinery.model.RegionAveragePriceData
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

/**
 * Every method here is POST except getLastPricePredictPerson, which uses GET. Some token
 * parameters are nullable, while those for prediction and push tags are not.
 */
@CRYPTO(OilServerNetCrypto::class)
interface ITalteVioApi {

    //校验验证码
    @POST("common/verifyCode")
    fun verifyCode(@Param("code") code: String): CallRequest<BaseObjectResponse<String>>

    //精炼油行情指数自选查询
    @POST("remind/queryRefineryOptional")
    fun queryRefineryOptional(@Param("accessToken") accessToken: String?): CallRequest<BaseObjectResponse<String>>

    //收盘行情详情
    @POST("quotes/queryOilCloseDetail")
    fun queryOilCloseDetail(@Param("page") page: Int): CallRequest<BaseObjectResponse<OilClosingDetailData>>

    /**
     * Unlike the neighbouring page-based calls, this one takes no arguments and returns a single
     * RefineryAveragePred object.
     */
    @POST("refinery/queryAveragePred")
    fun queryAveragePred(): CallRequest<BaseObjectResponse<RefineryAveragePred>>

    //地区均价
    @POST("refinery/regionAveragePrice")
    fun regionAveragePrice(@Param("page") page: Int): CallRequest<BaseObjectResponse<RegionAveragePriceData>>

    //精炼油行情指数地区
    @POST("refinery/getOilFreightAddress")
    fun getOilFreightAddress(): CallRequest<BaseListResponse<RefineryRegionData>>

    /**
     * All five strings are required, including sort. By contrast, getOilQueryListData accepts a
     * null sort and null indexIds.
     */
    @POST("refinery/queryOptional")
    fun getOilAttentionData(@Param("type") type: String,
                            @Param("accessToken") accessToken: String,
                            @Param("startTime") startTime: String,
                            @Param("endTime") endTime: String,
                            @Param("sort") sort: String): CallRequest<BaseListResponse<TalteVioAttentionData>>

    //精炼油行情指数编辑自选排序
    @POST("refinery/editSort")
    fun editAttentionSort(@Param("accessToken") accessToken: String, @Param("type") type: String, @Param("ids") ids: String): CallRequest<BaseObjectResponse<Boolean>>

    //折扣出厂价筛选条件
    @POST("refinery/queryDiscountedSelectList")
    fun getOilDiscountedFiltrateData(): CallRequest<BaseObjectResponse<OilFiltrateData>>

    /**
     * Returns the same OilFiltrateData type as the discounted filter call above, so the two filter
     * sets are told apart only by their endpoint.
     */
    @POST("refinery/querySelectList")
    fun getOilFiltrateData(): CallRequest<BaseObjectResponse<OilFiltrateData>>

    /**
     * 精炼油指数的内容
     * startTime endTime sort
     */
    @POST("refinery/queryList")
    fun getOilQueryListData(@Param("type") type: String,
                            @Param("startTime") startTime: String,
                            @Param("endTime") endTime: String,
                            @Param("page") page: String, @Param("indexIds") indexId: String?, @Param("sort") sort: String?): CallRequest<BaseListResponse<TalteVioPriceData>>

    /**
     * Page is an Int here, while the refinery list calls below take it as a String.
     */
    @POST("refinery/pmRatio")
    fun getPmRatio(@Param("page") page: Int): CallRequest<BaseObjectResponse<LocalRefineryRatio>>

    /**
     * Takes the same parameters as getOilQueryListData plus address and specification placed ahead
     * of them. indexIds and sort may still be null.
     */
    @POST("refinery/queryListRegion")
    fun getOilQueryListRegionData(@Param("address") address: String,
                                  @Param("specification") specification: String,
                                  @Param("type") type: String,
                                  @Param("startTime") startTime: String,
                                  @Param("endTime") endTime: String,
                                  @Param("page") page: String, @Param("indexIds") indexId: String?, @Param("sort") sort: String?): CallRequest<BaseListResponse<TalteVioPriceData>>

    /**
     * Has exactly the parameter list and TalteVioPriceData result of getOilQueryListRegionData;
     * only the path differs. A call site can therefore switch between the two by changing which
     * method it calls.
     */
    @POST("refinery/queryListDiscountedPrice")
    fun getOilQueryListDiscountedPrice(@Param("address") address: String,
                                       @Param("specification") specification: String,
                                       @Param("type") type: String,
                                       @Param("startTime") startTime: String,
                                       @Param("endTime") endTime: String,
                                       @Param("page") page: String, @Param("indexIds") indexId: String?, @Param("sort") sort: String?): CallRequest<BaseListResponse<TalteVioPriceData>>

    /**
     * Takes no arguments and returns a list, as queryTodayPMRatio below also does. getPmRatio, by
     * contrast, is paged and returns one object.
     */
    @POST("refinery/queryTodayAveragePrice")
    fun queryTodayAveragePrice(): CallRequest<BaseListResponse<TodayAveragePriceData>>

    @POST("refinery/queryTodayPMRatio")
    fun queryTodayPMRatio(): CallRequest<BaseListResponse<TodayPMRatioData>>

    /**
     * Both arguments are required, and the result is a list of plain strings rather than model
     * objects.
     */
    @POST("refinery/querySpecificationByIndexId")
    fun querySpecificationByIndexId(@Param("indexId") indexId: String, @Param("type") type: String): CallRequest<BaseListResponse<String>>

    /**
     * Page is a required String, while type may be null. searchDeviceDynamic returns the same
     * RefineryDynamicData list but filters by name and has no paging.
     */
    @POST("deviceDynamic/queryDeviceDynamicList")
    fun queryDeviceDynamicList(
            @Param("page") page: String,
            @Param("type") type: String?
    ): CallRequest<BaseListResponse<RefineryDynamicData>>

    /**
     * 详情
     */
    @POST("deviceDynamic/queryDeviceDynamicDetail")
    fun queryDeviceDynamicDetail(@Param("tId") tId: String): CallRequest<BaseObjectResponse<DynamicDetailData>>

    //装置动态轮播
    @POST("deviceDynamic/queryCarousel")
    fun queryCarousel(): CallRequest<BaseListResponse<DeviceDynamicCarouselData>>

    //搜索装置动态
    @POST("deviceDynamic/searchDeviceDynamic")
    fun searchDeviceDynamic(@Param("name") name: String?): CallRequest<BaseListResponse<RefineryDynamicData>>

    //精炼油行情指数综合
    @POST("refinery/efficientRefineryInfo")
    fun efficientRefineryInfo(@Param("type") type: String,
                              @Param("startTime") startTime: String,
                              @Param("endTime") endTime: String,
                              @Param("indexIds") indexId: String?,
                              @Param("sort") sort: String?,
                              @Param("status") status: String?): CallRequest<BaseObjectResponse<EfficientRefineryInfoData>>

    //今日更新炼厂
    @POST("refinery/queryTodayRefinery")
    fun queryTodayRefinery(): CallRequest<BaseListResponse<TalteVioPriceTodayUpdateData>>

    //炼厂涨跌分布
    @POST("refinery/queryEfficientRefinery")
    fun queryEfficientRefinery(): CallRequest<BaseListResponse<EfficientRefineryInfoData>>

    //独家报道
    @POST("refinery/queryExclusiveReport")
    fun queryExclusiveReport(): CallRequest<BaseListResponse<OilExclusiveData>>

    //炼厂详情：调价、排名
    @POST("refinery/queryPriceHeader")
    fun queryPriceHeader(@Param("indexId") indexId: String?, @Param("type") type: String?, @Param("city") city: String?): CallRequest<BaseObjectResponse<RefineryAdjustPriceByIndexIdData>>

    //炼厂详情：资料卡片
    @POST("refinery/queryContactList")
    fun queryContactList(@Param("name") name: String?, @Param("specification") specification: String?): CallRequest<BaseListResponse<RefineryContactData>>

    //炼厂销售
    @POST("refinery/querySalesList")
    fun querySalesList(@Param("name") name: String?): CallRequest<BaseListResponse<RefinerySaleManagerModel>>

    /**
     * Five nullable strings describe the contact to add. The reply data is typed Any, so no
     * particular shape is declared for it.
     */
    @POST("refinery/addContact")
    fun addContact(@Param("accessToken") accessToken: String?, @Param("name") name: String?, @Param("contactType") contactType: String?,
                   @Param("contactName") contactName: String?, @Param("contactNum") contactNum: String?): CallRequest<BaseObjectResponse<Any>>

    /**
     * Sends token, phone and name, all nullable. As with addContact, the reply data is typed Any.
     */
    @POST("refinery/updateContact")
    fun updateContact(@Param("accessToken") accessToken: String?, @Param("phone") phone: String?, @Param("name") name: String?): CallRequest<BaseObjectResponse<Any>>

    //搜索精炼油信息
    @POST("refinery/searchRefineryOilInfo")
    fun searchRefineryOilInfo(@Param("condition") condition: String, @Param("type") type: String, @Param("accessToken") accessToken: String?, @Param("pageNum") pageNum: String, @Param("pageSize") pageSize: String): CallRequest<BaseObjectResponse<SearchRefineryOilInfoData>>

    /**未来预测上部分*/
    @POST("supplyDemandDynamics/lastList")
    fun getDemandDynamics(): CallRequest<BaseListResponse<DemandDynamicsData>>

    /**
     * predictTrends is sent as a string, so the caller encodes the chosen trend. This call and
     * every other prediction call except getLastPricePredictPerson require a non-null token.
     */
    @POST("oilPricePredict/addOilPricePredict")
    fun addOilPricePredict(@Param("accessToken") accessToken: String, @Param("predictTrends") predictTrends: String): CallRequest<BaseObjectResponse<Any>>

    /**
     * Returns one GuessLastResultData object for the given token.
     */
    @POST("oilPricePredict/getLastPredictResult")
    fun getLastPredictResult(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<GuessLastResultData>>

    /**
     * This is the only GET in the interface and the only prediction call without a token; it
     * returns a list rather than one object.
     */
    @GET("oilPricePredict/getLastPricePredictPerson")
    fun getLastPricePredictPerson(): CallRequest<BaseListResponse<LastPricePredictPersonData>>

    /**
     * Requires a non-null token and returns a single OilPricePredictData object.
     */
    @POST("oilPricePredict/getOilPricePredict")
    fun getOilPricePredict(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<OilPricePredictData>>
    /**未来预测上部分结束*/

    /**push标签*/
    @POST("push/operate")
    fun operatePushTag(@Param("operate") operate: String, @Param("type") type: String, @Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<Any>>

    /**
     * Returns push tag types as a list of strings. operatePushTag, by contrast, sends one type
     * together with an operate value, both as strings.
     */
    @POST("push/getTypeByUid")
    fun getPushTag(@Param("accessToken") accessToken: String): CallRequest<BaseListResponse<String>>

    //收盘行情
    @POST("oilRealTimeNews/queryCloseNewsV1")
    fun queryCloseNews(): CallRequest<BaseObjectResponse<OilClosingData>>

    /**
     * 推荐行情
     */
    @POST("oilRealTimeNews/selectOilRecommendQuotes")
    fun selectOilRecommendQuotes(): CallRequest<BaseListResponse<String>>
}
