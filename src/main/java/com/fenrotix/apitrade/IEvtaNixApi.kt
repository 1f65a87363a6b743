/*
 * Declares the trade-board HTTP endpoints as an interface whose methods each map one server path
 * to a CallRequest, with every argument sent as a named String parameter. Queries that return many
 * items come back wrapped in BaseListResponse, while single results and write confirmations come
 * back in BaseObjectResponse. Most calls carry the caller's accessToken, but the home news, filter
 * category and running announcement calls take none. A supply id names the record in the detail,
 * delete and republish calls, while the edit call takes it as id.
 */
package com.fenrotix.apitrade

import com.fenrotix.apitrade.model.AnnouncementInfoData
import com.fenrotix.apitrade.model.CollectCompanyItemData
import com.fenrotix.apitrade.model.EvtaNixCollectProductModel
import com.fenrotix.apitrade.model.EvtaNixNewsData
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.fenrotix.apitrade.model.EvtaNixProductWithCountModel
import com.fenrotix.apitrade.model.TradeClassificationData
import com.fenrotix.apitrade.model.TradeStatusData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.GET
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * The annotation sits on the interface, so OilServerNetCrypto is the crypto class for every
 * endpoint declared below; the agreement API names DefaultCrypto instead.
 */
@CRYPTO(OilServerNetCrypto::class)
interface IEvtaNixApi {

    // 获取交易互助网顶部动态新闻信息
    @POST("trade/queryTradeHomeList")
    fun queryTradeHomeList(): CallRequest<BaseListResponse<EvtaNixNewsData>>

    // 交易互助网-筛选分类
    @GET("tradeType/filtrate")
    fun getTradeFiltrate(): CallRequest<BaseListResponse<TradeClassificationData>>

    // 获取供求商品列表
    @POST("trade/querySupplyInfoPageList")
    fun getTradeProductList(
        @Param("accessToken") accessToken: String,
        @Param("supplyArea") supplyArea: String,
        @Param("supplyLevel") supplyLevel: String,
        @Param("supplyType") supplyType: String,
        @Param("page") page: String,
        @Param("status") status: String,
    ): CallRequest<BaseListResponse<EvtaNixProductModel>>

    // 查询供求信息详情
    @POST("trade/querySupplyInfoDetail")
    fun querySupplyInfoDetail(
        @Param("accessToken") accessToken: String,
        @Param("supplyId") supplyId: String,
    ): CallRequest<BaseObjectResponse<EvtaNixProductModel>>

    // 查询用户交易状态
    @POST("trade/queryUserTradeStatus")
    fun queryUserTradeStatus(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<TradeStatusData>>

    // 查询用户交易是否过期
    @POST("trade/queryUserTradeExpired")
    fun queryUserTradeExpired(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<Boolean>>

    /**
     * Searches supply posts by the text in content. Like the other paging arguments, page is
     * passed as a String, and results use the same EvtaNixProductModel element as the filtered
     * list query.
     */
    @POST("trade/searchSupplyInfoPageList")
    fun searchInfo(
        @Param("accessToken") accessToken: String,
        @Param("content") content: String,
        @Param("page") page: String,
        @Param("supplyType") supplyType: String
    ): CallRequest<BaseListResponse<EvtaNixProductModel>>

    // 获取收藏页
    @POST("collect/queryUserSupplyCollectList")
    fun getCollectList(
        @Param("accessToken") accessToken: String,
        @Param("page") page: String,
        @Param("type") type: String
    ): CallRequest<BaseListResponse<EvtaNixCollectProductModel>>

    // 获取收藏页
    @POST("collect/queryUserSupplyCollectList")
    fun getCollectListCompany(
        @Param("accessToken") accessToken: String,
        @Param("page") page: String,
        @Param("type") type: String
    ): CallRequest<BaseListResponse<CollectCompanyItemData>>

    /**
     * Unlike the neighbouring calls, supplyId comes before accessToken here, so positional callers
     * must pass the id first; the response payload is a String.
     */
    @POST("trade/deleteSupplyInfo")
    fun deleteProductInfo(
        @Param("supplyId") supplyId: String,
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<String>>

    /**
     * Posts the record named by supplyId to trade/rePublish; the arguments run accessToken then
     * supplyId, the reverse of deleteProductInfo.
     */
    @POST("trade/rePublish")
    fun updateInfo(
        @Param("accessToken") accessToken: String,
        @Param("supplyId") supplyId: String
    ): CallRequest<BaseObjectResponse<String>>

    /**
     * Pages the personal supply list by preTimestamp rather than a page number, and filters by uid
     * plus the same area, level, type and status fields as getTradeProductList. The result is a
     * single EvtaNixProductWithCountModel object, not a list response.
     */
    @POST("trade/queryPersonalSupplyList")
    fun getPersonProduct(
        @Param("accessToken") accessToken: String,
        @Param("supplyArea") supplyArea: String,
        @Param("supplyLevel") supplyLevel: String,
        @Param("supplyType") supplyType: String,
        @Param("preTimestamp") preTimestamp: String,
        @Param("uid") uid: String,
        @Param("status") status: String
    ): CallRequest<BaseObjectResponse<EvtaNixProductWithCountModel>>

    // 添加收藏
    @POST("collect/addCollect")
    fun addCollect(
        @Param("accessToken") accessToken: String,
        @Param("businessId") businessId: String,
        @Param("type") type: String,
    ): CallRequest<BaseObjectResponse<Any>>

    // 取消收藏
    @POST("collect/cancelCollect")
    fun cancelCollect(
        @Param("accessToken") accessToken: String,
        @Param("businessId") businessId: String,
        @Param("type") type: String,
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 获取进行中的动态接口
     */
    @POST("manageRefinery/getRunningAnnouncementInfo")
    fun getRunningAnnouncementInfo(): CallRequest<BaseObjectResponse<AnnouncementInfoData>>

    /**
     * Creates a supply post from seventeen String fields; price and weight each travel with a
     * separate unit string, and images is a single String. It shares its first sixteen parameters
     * with editSupplyInfo and ends with source, where the edit call ends with id.
     */
    @POST("trade/addSupplyInfo")
    fun addSupplyInfo(
        @Param("accessToken") accessToken: String,
        @Param("avatar") avatar: String,
        @Param("nickName") nickName: String,
        @Param("type") type: String,
        @Param("supplyTitle") supplyTitle: String,
        @Param("supplyLevel") supplyLevel: String,
        @Param("supplyArea") supplyArea: String,
        @Param("indicator") indicator: String,
        @Param("deadline") deadline: String,
        @Param("introduction") introduction: String,
        @Param("phone") phone: String,
        @Param("price") price: String,
        @Param("priceUnit") priceUnit: String,
        @Param("weight") weight: String,
        @Param("weightUnit") weightUnit: String,
        @Param("images") images: String,
        @Param("source") source: String,
    ): CallRequest<BaseObjectResponse<String>>

    /**
     * Edits an existing post: the parameter list matches addSupplyInfo except that the trailing
     * source is replaced by id, which names the record to change.
     */
    @POST("trade/editSupplyInfo")
    fun editSupplyInfo(
        @Param("accessToken") accessToken: String,
        @Param("avatar") avatar: String,
        @Param("nickName") nickName: String,
        @Param("type") type: String,
        @Param("supplyTitle") supplyTitle: String,
        @Param("supplyLevel") supplyLevel: String,
        @Param("supplyArea") supplyArea: String,
        @Param("indicator") indicator: String,
        @Param("deadline") deadline: String,
        @Param("introduction") introduction: String,
        @Param("phone") phone: String,
        @Param("price") price: String,
        @Param("priceUnit") priceUnit: String,
        @Param("weight") weight: String,
        @Param("weightUnit") weightUnit: String,
        @Param("images") images: String,
        @Param("id") id: String,
    ): CallRequest<BaseObjectResponse<String>>
}
