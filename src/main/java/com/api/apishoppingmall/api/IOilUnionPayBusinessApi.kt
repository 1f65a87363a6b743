/*
 * Describes the pay-order and withdrawal endpoints as annotated methods: each call only builds a
 * CallRequest from the path and the @Param-named arguments, and the caller decides when to run it.
 * Single results are wrapped in BaseObjectResponse and lists in BaseListResponse, so callers
 * unwrap by that type.
 */
package com.api.apishoppingmall.api

import com.api.apishoppingmall.model.BankCapitalItemData
import com.api.apishoppingmall.model.BankTransferData
import com.api.apishoppingmall.model.ShopTradeTypeData
import com.api.apishoppingmall.model.UnionPayWithdrawalData
import com.daldario.oilnet.crypto.impl.OilUnionServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.GET
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * Set once on the interface, so every endpoint below shares OilUnionServerNetCrypto, including any
 * method added here later.
 */
@CRYPTO(OilUnionServerNetCrypto::class)
interface IOilUnionPayBusinessApi {

    /**
     * 付款信息
     * @param orderId
     */
    @GET("unionpayOrder/queryInfo")
    fun queryPayInfo(@Param("orderId") orderId: String): CallRequest<BaseObjectResponse<BankTransferData>>

    /**
     * 获取支付结果
     * @param orderId
     */
    @GET("unionpayOrder/getBankOrderResult")
    fun getBankOrderResult(@Param("orderId") orderId: String): CallRequest<BaseObjectResponse<String>>

    /**
     * The only method without parameters; its result is a list of trade types, unlike the
     * single-object responses of the other methods.
     */
    @POST("withdrawal/queryTradeTypes")
    fun queryTradeTypes(): CallRequest<BaseListResponse<ShopTradeTypeData>>

    /**
     * 查询名下转账单信息
     * @param accessToken
     * @param size 页面大小
     * @param businessType
     * @param preId
     */
    @POST("withdrawal/queryWithdrawal")
    fun queryWithdrawal(
        @Param("accessToken") accessToken: String,
        @Param("size") size: Int,
        @Param("businessType") businessType: Int?,
        @Param("preId") preId: String?): CallRequest<BaseObjectResponse<UnionPayWithdrawalData>>

    /**
     * 查询提现详情
     * @param tradeId
     * @param businessType
     */
    @POST("withdrawal/queryWithdrawalDetails")
    fun queryWithdrawalDetails(
        @Param("tradeId") tradeId: String,
        @Param("businessType") businessType: String): CallRequest<BaseObjectResponse<BankCapitalItemData>>

}
