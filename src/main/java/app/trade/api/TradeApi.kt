/*
 * Declares the trade, favourites and announcement calls as annotated methods. Each method maps its
 * named parameters onto a server path and returns a CallRequest typed with the expected response
 * model. List-style results come back in BaseListResponse, and single results come back in
 * BaseObjectResponse. TradeServices builds the implementation once. For each call it wraps, it
 * sets the base URL and headers and sends the call with a listener. Paging values are passed as
 * strings. The add and edit calls share every field, except that add carries source and edit
 * carries id.
 */
package app.trade.api

import com.fenrotix.apitrade.model.AnnouncementInfoData
import com.fenrotix.apitrade.model.BusinessCardCollectData
import com.fenrotix.apitrade.model.CollectCompanyItemData
import com.fenrotix.apitrade.model.EvtaNixCollectProductModel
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
 * The crypto class is set once for the whole interface, so every method here uses
 * OilServerNetCrypto. getTradeClassifications is the only GET, and the rest are POST.
 * queryCompanyCollects and queryProductCollects post to the same path with the same three
 * parameters. They differ only in the element type the response is parsed into, so the type value
 * sent decides which shape is expected back. The nullable parameters let callers pass null, and
 * how a null is written into the request is left to the request library.
 */
@CRYPTO(OilServerNetCrypto::class)
interface TradeApi {


    //兑油宝 交易部分接口
    @POST("trade/searchSupplyInfoPageList")
    fun searchSupplyInfoPage(
            @Param("accessToken") accessToken: String?,
            @Param("content") content: String?,
            @Param("page") page: String,
            @Param("supplyType") supplyType: String,
    ): CallRequest<BaseListResponse<EvtaNixProductModel>>

    //兑油保 取消收藏
    @POST("collect/cancelCollect")
    fun cancelCollect(
            @Param("accessToken") accessToken: String,
            @Param("businessId") businessId: String,
            @Param("type") type: String,
    ): CallRequest<BaseObjectResponse<Any>>

    //兑油宝 交易状态
    @POST("trade/queryUserTradeStatus")
    fun queryTradeStatus(
            @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<TradeStatusData>>

    //兑油宝 交易准则过期状态
    @POST("trade/queryUserTradeExpired")
    fun queryTradeExpired(
            @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<Boolean>>

    //兑油保 编辑发布
    @POST("trade/editSupplyInfoV1")
    fun editSupplyInfo(
            @Param("accessToken") accessToken: String?,
            @Param("avatar") avatar: String?,
            @Param("nickName") nickName: String?,
            @Param("type") type: String?,
            @Param("supplyTitle") supplyTitle: String?,
            @Param("supplyLevel") supplyLevel: String?,
            @Param("supplyAreas") supplyAreas: String?,
            @Param("indicator") indicator: String?,
            @Param("deadline") deadline: String?,
            @Param("introduction") introduction: String?,
            @Param("phone") phone: String?,
            @Param("price") price: String?,
            @Param("priceUnit") priceUnit: String?,
            @Param("weight") weight: String?,
            @Param("weightUnit") weightUnit: String?,
            @Param("images") images: String?,
            @Param("id") id: String?,
            @Param("deliveryType") deliveryType: Int?,
            @Param("syncCommunityStatus") syncCommunityStatus: Int,
    ): CallRequest<BaseObjectResponse<String>>


    //兑油保 我的发布列表
    @POST("trade/queryPersonalSupplyList")
    fun queryPersonalSupplies(
            @Param("accessToken") accessToken: String,
            @Param("supplyArea") supplyArea: String?,
            @Param("supplyLevel") supplyLevel: String?,
            @Param("supplyType") supplyType: String?,
            @Param("preTimestamp") preTimestamp: String?,
            @Param("uid") uid: String?,
            @Param("status") status: String?,
    ): CallRequest<BaseObjectResponse<EvtaNixProductWithCountModel>>

    //兑油保 添加收藏
    @POST("collect/addCollect")
    fun addCollect(
            @Param("accessToken") accessToken: String,
            @Param("businessId") businessId: String,
            @Param("type") type: String,
    ): CallRequest<BaseObjectResponse<Any>>


    //兑油保 发布
    @POST("trade/addSupplyInfoV1")
    fun addSupplyInfo(
            @Param("accessToken") accessToken: String?,
            @Param("avatar") avatar: String?,
            @Param("nickName") nickName: String?,
            @Param("type") type: String?,
            @Param("supplyTitle") supplyTitle: String?,
            @Param("supplyLevel") supplyLevel: String?,
            @Param("supplyAreas") supplyAreas: String?,
            @Param("indicator") indicator: String?,
            @Param("deadline") deadline: String?,
            @Param("introduction") introduction: String?,
            @Param("phone") phone: String?,
            @Param("price") price: String?,
            @Param("priceUnit") priceUnit: String?,
            @Param("weight") weight: String?,
            @Param("weightUnit") weightUnit: String?,
            @Param("images") images: String?,
            @Param("source") source: String?,
            @Param("deliveryType") deliveryType: Int?,
            @Param("syncCommunityStatus") syncCommunityStatus: Int,
    ): CallRequest<BaseObjectResponse<String>>

    //兑油保 删除发布
    @POST("trade/deleteSupplyInfo")
    fun deleteSupplyInfo(
            @Param("supplyId") supplyId: String,
            @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<String>>

    //兑油保 兑油保 首页
    @POST("trade/querySupplyInfoPageList")
    fun querySupplyInfoPage(
            @Param("accessToken") accessToken: String,
            @Param("supplyArea") supplyArea: String?,
            @Param("supplyLevel") supplyLevel: String?,
            @Param("supplyType") supplyType: String?,
            @Param("page") page: String,
            @Param("status") status: String?,
    ): CallRequest<BaseListResponse<EvtaNixProductModel>>

    //兑油保 公司名片收藏
    @POST("collect/queryUserSupplyCollectListV1")
    fun queryBusinessCardCollects(
            @Param("accessToken") accessToken: String,
            @Param("id") id: String,
            @Param("type") type: String,
    ): CallRequest<BaseListResponse<BusinessCardCollectData>>

    //兑油保 举报
    @POST("trade/report")
    fun reportSupply(
            @Param("accessToken") accessToken: String,
            @Param("nickName") nickName: String,
            @Param("reason") reason: String,
            @Param("id") id: String,
    ): CallRequest<BaseObjectResponse<Any>>

    //兑油保 重新发布
    @POST("trade/rePublish")
    fun rePublish(
            @Param("accessToken") accessToken: String,
            @Param("supplyId") supplyId: String,
    ): CallRequest<BaseObjectResponse<String>>

    //兑油保 公司收藏
    @POST("collect/queryUserSupplyCollectList")
    fun queryCompanyCollects(
            @Param("accessToken") accessToken: String,
            @Param("page") page: String,
            @Param("type") type: String,
    ): CallRequest<BaseListResponse<CollectCompanyItemData>>

    //兑油宝 筛选分类
    @GET("tradeType/filtrate")
    fun getTradeClassifications(
    ): CallRequest<BaseListResponse<TradeClassificationData>>

    //兑油保 护栏收藏
    @POST("collect/queryUserSupplyCollectList")
    fun queryProductCollects(
            @Param("accessToken") accessToken: String,
            @Param("page") page: String,
            @Param("type") type: String,
    ): CallRequest<BaseListResponse<EvtaNixCollectProductModel>>

    //系统公告
    @POST("manageRefinery/getRunningAnnouncementInfo")
    fun getRunningAnnouncement(
    ): CallRequest<BaseObjectResponse<AnnouncementInfoData>>

    //兑油保 详情
    @POST("trade/querySupplyInfoDetail")
    fun querySupplyDetail(
        @Param("accessToken") accessToken: String,
        @Param("supplyId") supplyId: String,
    ): CallRequest<BaseObjectResponse<EvtaNixProductModel>>
}
