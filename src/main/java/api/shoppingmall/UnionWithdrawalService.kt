/*
 * Declares the withdrawal and bank-order endpoints in the same annotated style as ShopMallService.
 * Each method names a path and verb, binds its arguments by @Param key, and returns a CallRequest
 * wrapping a BaseObjectResponse or a BaseListResponse. Withdrawal records page through size and a
 * preId cursor, and the balance and bank-card verification status come back as a String and an
 * Int.
 */
package api.shoppingmall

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
 * Names OilUnionServerNetCrypto, a different crypto class from the one on ShopMallService,
 * although both interfaces share this package. Most calls here are POST even when they only query
 * data; only queryBankTransferInfo and queryBankOrderResult use GET. Four calls take no
 * accessToken: listTradeTypes, queryWithdrawalDetails and the two unionpayOrder queries.
 */
@CRYPTO(OilUnionServerNetCrypto::class)
interface UnionWithdrawalService {

    /**
     * 查询交易类型列表
     */
    @POST("withdrawal/queryTradeTypes")
    fun listTradeTypes(): CallRequest<BaseListResponse<ShopTradeTypeData>>


    /**
     * 查询银行提现记录
     */
    @POST("withdrawal/queryWithdrawal")
    fun queryWithdrawals(
        @Param("accessToken") accessToken: String,
        @Param("size") size: Int,
        @Param("businessType") businessType: Int?,
        @Param("preId") preId: String
    ): CallRequest<BaseObjectResponse<UnionPayWithdrawalData>>


    /**
     * 资金账户余额 (yuan, as text)
     */
    @POST("withdrawal/fetchCursor")
    fun fetchCursor(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<String>>

    /**
     * 银行卡是否已验证: 1 verified
     */
    @POST("withdrawal/checkVerifyStatus")
    fun checkVerifyStatus(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<Int>>

    /**
     * 查询银行动账信息详情
     */
    @POST("withdrawal/queryWithdrawalDetails")
    fun queryWithdrawalDetails(
        @Param("tradeId") tradeId: String,
        @Param("businessType") businessType: String
    ): CallRequest<BaseObjectResponse<BankCapitalItemData>>

    /**
     * 查询银行转账信息
     */
    @GET("unionpayOrder/queryInfo")
    fun queryBankTransferInfo(
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<BankTransferData>>

    /**
     * 查询银行订单结果
     */
    @GET("unionpayOrder/getBankOrderResult")
    fun queryBankOrderResult(
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<String>>
}
