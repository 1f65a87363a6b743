package com.api.apishoppingmall.api

import com.api.apishoppingmall.model.BankAccountUserInfoModel
import com.api.apishoppingmall.model.BankCapitalAccountEbookData
import com.api.apishoppingmall.model.BankCapitalItemData
import com.api.apishoppingmall.model.BankCardValidateData
import com.api.apishoppingmall.model.BankData
import com.api.apishoppingmall.model.BankGuaranteePaymentData
import com.api.apishoppingmall.model.BankOrderMarginPaymentData
import com.api.apishoppingmall.model.BankPayOrderData
import com.api.apishoppingmall.model.BankTradeTypeData
import com.api.apishoppingmall.model.BindCardData
import com.api.apishoppingmall.model.OrderMarginPayData
import com.api.apishoppingmall.model.ShopMarginData
import com.daldario.oilnet.crypto.impl.OilBankServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 *  大宗交易银行接口
 */
@CRYPTO(OilBankServerNetCrypto::class)
interface IOilBankApi {

    /**
     *  公网发送短信
     * @type 短信类型：1:绑定 2:修改交易密码 3:忘记交易密码 4:交易
     * @phone 11位手机号
     */
    @POST("account/sendMsg")
    fun sendMsg(
        @Param("type") type: String,
        @Param("phone") phone: String,
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<Any?>>

    /**
     *  新增银行卡
     * @accessToken 账号标识
     * @id 银行类型id
     * @bankAcctType 银行账号类型：01：对公账户；02：对私账户，仅支持私对公；
     * @bankAcctNo 银行贷记账号（银行账号）
     * @openBank 银行名称
     * @branchBank 银行支行名称
     * @acctName 银行贷记账户名
     */
    @POST("card/bind")
    fun bindBankCard(
        @Param("accessToken") accessToken: String,
        @Param("id") id: String,
        @Param("bankAcctType") bankAcctType: String,
        @Param("bankAcctNo") bankAcctNo: String,
        @Param("openBank") openBank: String,
        @Param("branchBank") branchBank: String,
        @Param("acctName") acctName: String,
    ): CallRequest<BaseObjectResponse<BindCardData?>>

    /**
     *  修改交易密码
     * @accessToken 账号标识
     * @newPassword 新交易密码
     * @oriPassword 旧交易密码
     * @code 短信验证码（公网短信）
     */
    @POST("account/updateTradePassword")
    fun updateTradePassword(
        @Param("accessToken") accessToken: String,
        @Param("oriPassword") oriPassword: String,
        @Param("newPassword") newPassword: String,
        @Param("code") code: String,
        @Param("phone") phone: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /**
     * 到额验证
     * @accessToken 账号标识
     * @payAmount 验证金额
     * @settleAcctId 结算账户id
     *
     */
    @POST("card/validate")
    fun cardValidate(
        @Param("accessToken") accessToken: String,
        @Param("settleAcctId") settleAcctId: String,
        @Param("payAmount") payAmount: String
    ): CallRequest<BaseObjectResponse<BankCardValidateData?>>

    /**
     * 银行账号列表
     * @accessToken 账号标识
     * @mchId 商户ID
     * @verifyStatus 认证状态(0-待认证,1-小额到账待验证,2-大额到账待验证,3-已认证,4-认证失败)
     *
     */
    @POST("card/queryList")
    fun queryBankList(
        @Param("accessToken") accessToken: String,
        @Param("mchId") mchId: String,
        @Param("verifyStatus") verifyStatus: String
    ): CallRequest<BaseListResponse<BankData>>

    /**
     * 可提现金额(通过银行结算账户)
     * @accessToken 账号标识
     * @balanceAcctId 账户id
     * @amount 交易金额
     * @businessType 业务类型
     * @bankAcctNo 银行卡号
     * @bankAcctType 银行账户性质
     * @memo 转账摘要
     * @remark 转账备注
     * @tradePassword 交易密码
     *
     */
    @POST("deposit/withdraw")
    fun withDraw(
        @Param("accessToken") accessToken: String,
        @Param("amount") amount: String,
        @Param("balanceAcctId") balanceAcctId: String,
        @Param("businessType") businessType: String,
        @Param("bankAcctNo") bankAcctNo: String,
        @Param("bankAcctType") bankAcctType: String,
        @Param("bankBranchCode") bankBranchCode: String?,
        @Param("memo") memo: String,
        @Param("remark") remark: String,
        @Param("tradePassword") tradePassword: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /**
     * 交易明细列表
     * @accessToken 账号标识
     * @balanceAcctId 账户id
     * @cursor 上次请求最后一笔交易的标识id
     * @size 每页条目数（默认10）
     * @tradeType 交易类型（默认0：全部、1：资金流入、2：资金流出；根据交易类型查询类型如下：1/2/3/12/15/16/21：资金流入；4/5/6/7/8/9/10/11/13/14/17/18/19/20/22：资金流出）
     *
     */
    @POST("ebook/queryDeal")
    fun queryDeal(
        @Param("accessToken") accessToken: String,
        @Param("balanceAcctId") balanceAcctId: String,
        @Param("cursor") cursor: String,
        @Param("size") size: String,
        @Param("tradeType") tradeType: String
    ): CallRequest<BaseObjectResponse<BankCapitalAccountEbookData?>>

    /**
     *
     * 交易明细详情
     * @accessToken 账号标识
     * @balanceAcctId 账户id
     * @businessType 1 充保订单保证金，3 支付到期货款，4 提取可用资金，5 发起融保下单，6 信保系统生成账单  12 收款，只能传递这6种业务类型，否则返回空，不能正常显示交易明细
     * @tradeId 交易流水号
     *
     */
    @POST("ebook/queryDealDetail")
    fun queryDealDetail(
        @Param("accessToken") accessToken: String,
        @Param("balanceAcctId") balanceAcctId: String,
        @Param("tradeId") tradeId: String,
        @Param("businessType") businessType: String
    ): CallRequest<BaseObjectResponse<BankCapitalItemData?>>

    /**
     * 入驻商户保证金支付
     * @accessToken 账号标识
     * @payBalanceAcctId 结算账户
     * @tradePassword 交易密码
     *
     */
    @POST("margin/pay")
    fun shopMarginPay(
        @Param("accessToken") accessToken: String,
        @Param("payBalanceAcctId") payBalanceAcctId: String,
        @Param("tradePassword") tradePassword: String
    ): CallRequest<BaseObjectResponse<OrderMarginPayData?>>

    /**
     * 支付订单保证金(不录银行账号时支付订单保证金)
     * @accessToken 账号标识
     * @orderId 订单ID
     * @businessType 业务类型
     * @payBalanceAcctId 结算账户
     * @tradePassword 交易密码
     *
     */
    @POST("margin/orderPay")
    fun orderMarginPay(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String,
        @Param("businessType") businessType: String,
        @Param("payBalanceAcctId") payBalanceAcctId: String,
        @Param("tradePassword") tradePassword: String
    ): CallRequest<BaseObjectResponse<OrderMarginPayData?>>

    /**
     * 支付订单货款(不录银行账号时支付订单货款)
     * @accessToken 账号标识
     * @orderId 订单ID
     * @businessType 业务类型
     * @payBalanceAcctId 结算账户
     * @tradePassword 交易密码
     *
     */
    @POST("deposit/payOrder")
    fun payOrder(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String,
        @Param("businessType") businessType: String,
        @Param("payBalanceAcctId") payBalanceAcctId: String,
        @Param("tradePassword") tradePassword: String
    ): CallRequest<BaseObjectResponse<BankPayOrderData?>>

    /**
     * 买家保证金支付查询
     * @accessToken 账号标识
     * @paymentId 流水号
     *
     */
    @POST("deposit/paymentsQuery")
    fun guaranteePaymentsQuery(
        @Param("accessToken") accessToken: String,
        @Param("paymentId") paymentId: String
    ): CallRequest<BaseObjectResponse<BankGuaranteePaymentData?>>

    /**
     * 用户详情
     * @accessToken 账号标识
     *
     */
    @POST("account/queryAccountUserDetail")
    fun queryAccountUserDetail(
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<BankAccountUserInfoModel?>>

    /**
     * 线下转账支付进度查询
     * @accessToken 账号标识
     * @paymentId 流水号
     *
     */
    @POST("deposit/paymentsQuery")
    fun paymentsQuery(
        @Param("accessToken") accessToken: String,
        @Param("paymentId") paymentId: String
    ): CallRequest<BaseObjectResponse<BankOrderMarginPaymentData?>>

    /**
     * 查询商户保证金信息
     * @accessToken 账号标识
     *
     */
    @POST("margin/queryEnterMargin")
    fun queryEnterMargin(
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<ShopMarginData?>>

    /**
     * 查询交易类型
     *
     */
    @POST("deposit/queryTradeTypes")
    fun queryTradeTypes(): CallRequest<BaseObjectResponse<BankTradeTypeData?>>

    /**
     * 银行卡解绑
     * @accessToken 账号标识
     * @settleAcctId 结算账户id
     *
     */
    @POST("card/delete")
    fun cardDelete(
        @Param("accessToken") accessToken: String,
        @Param("settleAcctId") settleAcctId: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /**
     * 忘记密码
     * @accessToken 账号标识
     * @newPassword 新交易密码
     * @code 短信验证码（公网短信）
     *
     */
    @POST("account/forgetTradePassword")
    fun forgetTradePassword(
        @Param("accessToken") accessToken: String,
        @Param("newPassword") newPassword: String,
        @Param("code") code: String,
        @Param("phone") phone: String
    ): CallRequest<BaseObjectResponse<Any?>>
}
