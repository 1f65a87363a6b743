package com.api.apishoppingmall.api

import com.api.apishoppingmall.model.BuyerInfoData
import com.api.apishoppingmall.model.CapitalAccountData
import com.api.apishoppingmall.model.CompanyBusinessInfoData
import com.api.apishoppingmall.model.ConfirmOrderInfoData
import com.api.apishoppingmall.model.IPInfoData
import com.api.apishoppingmall.model.InvoiceTitle
import com.api.apishoppingmall.model.OrderDetailData
import com.api.apishoppingmall.model.PaymentMarginInfoData
import com.api.apishoppingmall.model.ServiceChargeData
import com.api.apishoppingmall.model.ShopApplyModel
import com.api.apishoppingmall.model.ShopBuyerOrderModel
import com.api.apishoppingmall.model.ShopCommodityCommentData
import com.api.apishoppingmall.model.ShopCommodityDetailData
import com.api.apishoppingmall.model.ShopDepositData
import com.api.apishoppingmall.model.ShopInfoData
import com.api.apishoppingmall.model.ShopMallData
import com.api.apishoppingmall.model.ShopMallFiltrateModel
import com.api.apishoppingmall.model.ShopModifyModel
import com.api.apishoppingmall.model.ShopModifyNumberData
import com.api.apishoppingmall.model.ShopSellerOrderModel
import com.api.apishoppingmall.model.ShopSmsInfoData
import com.api.apishoppingmall.model.ShopUserInfoData
import com.api.apishoppingmall.model.ShoppingAddressModel
import com.api.apishoppingmall.model.ShoppingMallData
import com.daldario.oilnet.crypto.impl.OilShoppingMallServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.GET
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 *  大宗交易载体接口
 */
@CRYPTO(OilShoppingMallServerNetCrypto::class)
interface IOilShoppingMallApi {
    /**
     * 申请入驻
     * @accessToken 授权token
     * @directorName 负责人姓名
     * @directorPhone 负责人电话
     * @shopLogo 店铺LOGO
     * @mainBusiness 主营产品
     * @shopArea 经营地区
     * @shopAddress 经营地址
     * @shopIntroduction 店铺简介
     * @shopName 店铺名称
     *
     */
    @POST("shop/enterApply")
    fun shopEnterApply(
        @Param("accessToken") accessToken: String,
        @Param("directorName") directorName: String,
        @Param("directorPhone") directorPhone: String,
        @Param("shopLogo") shopLogo: String,
        @Param("mainBusiness") mainBusiness: String,
        @Param("shopArea") shopArea: String,
        @Param("shopAddress") shopAddress: String,
        @Param("shopIntroduction") shopIntroduction: String,
        @Param("shopName") shopName: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /**
     * 店铺重新申请
     * @accessToken 授权token
     *
     */
    @POST("shop/cancelEnterApply")
    fun cancelEnterApply(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<Any?>>

    /**
     * 经营方注销或卖方注销
     * @accessToken 授权token
     * @id 店铺ID
     *
     */
    @POST("shop/logoutApply")
    fun logoutShop(
        @Param("accessToken") accessToken: String,
        @Param("id") shopId: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /**
     * 添加商品
     * @accessToken 授权token
     * @shopId 店铺ID
     * @specification 规格
     * @price 商品定价
     * @inventory 商品库存
     * @minBuyQuantity 最小购买数量
     * @commodityArea 货源地
     * @isSupportDelivery 是否支持送货
     * @testReportUrl 质检报告
     * @introductionUrl 商品简介
     * @propagatePictureUrls 宣传图
     * @commodityType 商品类型：0-普货商品，1-油品商品
     *
     */
    @POST("commodity/add")
    fun addCommodity(
        @Param("accessToken") accessToken: String,
        @Param("shopId") shopId: String,
        @Param("specification") specification: String,
        @Param("price") price: String,
        @Param("inventory") inventory: String,
        @Param("minBuyQuantity") minBuyQuantity: String,
        @Param("commodityArea") commodityArea: String,
        @Param("isSupportDelivery") isSupportDelivery: String,
        @Param("testReportUrl") testReportUrl: String,
        @Param("introductionUrl") introductionUrl: String,
        @Param("propagatePictureUrls") propagatePictureUrls: String,
        @Param("commodityType") commodityType: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /**
     * 查询商品列表
     * @shopId 店铺ID
     * @specification 规格
     * @sortRule 排序规则
     * @commodityStatus 商品状态：1-下架；3-上架
     * @pageNum 页数
     * @pageSize 条目数
     * @commodityType 商品类型：0-普货商品，1-油品商品
     *
     */
    @GET("commodity/list")
    fun getCommodityList(
        @Param("shopId") shopId: String?,
        @Param("commodityType") commodityType: Int?,
        @Param("specification") specification: Int?,
        @Param("sortRule") sortRule: Int?,
        @Param("commodityStatus") commodityStatus: Int?,
        @Param("pageNum") pageNum: Int?,
        @Param("pageSize") pageSize: Int?
    ): CallRequest<BaseObjectResponse<ShoppingMallData?>>

    /**
     * 查询商品详情
     * @id 商品ID
     *
     */
    @GET("commodity/queryDetail")
    fun getCommodityDetail(
        @Param("id") id: String?
    ): CallRequest<BaseObjectResponse<ShopCommodityDetailData?>>

    /**
     * 商品编辑
     * @id 修改商品id
     * @accessToken 授权token
     * @specification 规格
     * @price 商品定价
     * @inventory 商品库存
     * @minBuyQuantity 最小购买数量
     * @commodityArea 货源地
     * @isSupportDelivery 是否支持送货
     * @testReportUrl 质检报告
     * @commodityStatus 1:下架，3:上架(修改的字段都不传，只用于上下架商品时使用)
     * @introductionUrl 商品简介
     * @propagatePictureUrls 宣传图
     * @commodityType 商品类型：0-普货商品，1-油品商品
     */
    @POST("commodity/edit")
    fun editCommodity(
        @Param("accessToken") accessToken: String,
        @Param("id") shopId: String,
        @Param("commodityType") commodityType: String?,
        @Param("specification") specification: String?,
        @Param("price") price: String?,
        @Param("inventory") inventory: String?,
        @Param("minBuyQuantity") minBuyQuantity: String?,
        @Param("commodityArea") commodityArea: String?,
        @Param("isSupportDelivery") isSupportDelivery: String?,
        @Param("testReportUrl") testReportUrl: String?,
        @Param("propagatePictureUrls") propagatePictureUrls: String?,
        @Param("introductionUrl") introductionUrl: String?,
        @Param("commodityStatus") commodityStatus: Int?,
    ): CallRequest<BaseObjectResponse<Any?>>

    /**
     * 规格列表
     *
     */
    @GET("commodity/specificationList")
    fun getSpecificationList(
    ): CallRequest<BaseListResponse<ShopMallFiltrateModel?>>

    /**
     * 商品评论列表
     * @commodityId 商品ID
     * @pageNum 页数
     * @pageSize 条目数
     *
     */
    @POST("commodityComment/list")
    fun getCommodityComment(
        @Param("commodityId") commodityId: String,
        @Param("pageNum") pageNum: String,
        @Param("pageSize") pageSize: String,
    ): CallRequest<BaseListResponse<ShopCommodityCommentData?>>

    /*
    * 查询用户信息
    * @accessToken 授权token
    */
    @GET("user/queryInfo")
    fun queryShopUserInfo(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<ShopUserInfoData?>>

    /*
    * 买方账户信息
    * @accessToken 授权token
    */
    @GET("user/queryBuyInfo")
    fun queryBuyInfo(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<BuyerInfoData?>>

    /*
    * 卖方账户信息
    * @accessToken 授权token
    */

    @GET("user/queryCapitalAccount")
    fun queryCapitalAccount(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<CapitalAccountData?>>

    /*
    * 获取卖方待结算
    * @accessToken 授权token
    */
    @GET("user/querySellerWaitSettlement")
    fun querySellerWaitSettlement(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<String?>>

    /*
* 查询店铺信息
* @id 店铺ID
*/
    @GET("shop/queryShopInfo")
    fun queryShopInfo(
        @Param("id") shopId: String,
    ): CallRequest<BaseObjectResponse<ShopInfoData?>>

    /*
    * 查询店铺保证金信息
    * @accessToken 授权token
    */
    @GET("shop/queryMarginInfo")
    fun queryMarginInfo(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<ShopDepositData?>>

    /*
    * 查询店铺保证金需要支付信息
    * @accessToken 授权token
    */
    @GET("shop/queryPaymentMarginInfo")
    fun queryPaymentMarginInfo(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<PaymentMarginInfoData?>>

    /*
* 查询进度
* @accessToken 授权token
*/
    @GET("shop/queryApplySchedule")
    fun queryApplySchedule(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<ShopApplyModel?>>

    /*
    * 查询修改进度
    * @accessToken 授权token
    */
    @GET("shop/queryEditAuditResult")
    fun queryModifySchedule(
        @Param("id") accessToken: String,
    ): CallRequest<BaseObjectResponse<ShopModifyModel?>>

    /*
    * 获取用户店铺类型
    * @accessToken 授权token
    */
    @GET("shop/queryShopType")
    fun queryShopType(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<Int?>>

    /*
    * 获取商城列表H5
    * @pageNum 页数
    * @pageSize 条目数
    */
    @POST("shop/shopListH5")
    fun getShopListH5(
        @Param("pageNum") pageNum: Int,
        @Param("pageSize") pageSize: Int,
    ): CallRequest<BaseObjectResponse<ShopMallData?>>


    /*
   * 查询合作商户修改时间
   * @id 店铺ID
   */
    @GET("shop/queryShopModifyNumber")
    fun queryShopModifyNumber(
        @Param("id") shopId: String,
    ): CallRequest<BaseObjectResponse<ShopModifyNumberData?>>

    /*
   * 取消编辑店铺资料
   * @accessToken 授权token
   * @id 店铺ID
  */
    @POST("shop/cancelEditShopInfo")
    fun cancelEditShopInfo(
        @Param("accessToken") accessToken: String,
        @Param("id") shopId: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
 * 编辑店铺资料
 * @id 店铺ID
 * @accessToken 授权token
 * @directorName 负责人姓名
 * @directorPhone 负责人电话
 * @shopLogo 店铺LOGO
 * @mainBusiness 主营产品
 * @shopArea 经营地区
 * @shopAddress 经营地址
 * @shopIntroduction 店铺简介
 * @shopName 店铺名称
 */
    @POST("shop/editShopInfo")
    fun editShopInfo(
        @Param("id") shopId: String,
        @Param("accessToken") accessToken: String,
        @Param("directorName") directorName: String,
        @Param("directorPhone") directorPhone: String,
        @Param("shopLogo") shopLogo: String,
        @Param("mainBusiness") mainBusiness: String,
        @Param("shopArea") shopArea: String,
        @Param("shopAddress") shopAddress: String,
        @Param("shopIntroduction") shopIntroduction: String,
        @Param("shopName") shopName: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
     * 获取ip
     */
    @GET("common/getInfoByIp")
    fun getInfoByIp(
    ): CallRequest<BaseObjectResponse<IPInfoData?>>

    /*
    * 获取授信公示信息
    * @code 秘钥
    */
    @GET("common/verifyCode")
    fun verifyCode(
        @Param("code") code: String,
    ): CallRequest<BaseObjectResponse<ShopSmsInfoData?>>

    /*
    * 商品添加预留信息查询
    */
    @GET("consigneeAddress/list")
    fun getConsigneeAddressList(
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseListResponse<ShoppingAddressModel?>>

    /*
    * 添加预留信息
    * @consigneeName 收货人名称
    * @consigneePhone 收货人电话
    * @consigneeArea 区域（json）
    * @consigneeAddress 具体地域
    * @isDefault 默认地址(0：否；1：是)
    */
    @POST("consigneeAddress/add")
    fun addConsigneeAddress(
        @Param("accessToken") accessToken: String,
        @Param("consigneeName") consigneeName: String,
        @Param("consigneePhone") consigneePhone: String,
        @Param("consigneeArea") consigneeArea: String,
        @Param("consigneeAddress") consigneeAddress: String,
        @Param("isDefault") isDefault: Int
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
    * 预留信息编辑
    * @accessToken 授权token
    * @consigneeName 收货人名称
    * @consigneePhone 收货人电话
    * @consigneeArea 区域（json）
    * @consigneeAddress 具体地域
    * @isDefault 默认地址(0：否；1：是)
    */
    @POST("consigneeAddress/edit")
    fun editConsigneeAddress(
        @Param("id") id: String,
        @Param("accessToken") accessToken: String,
        @Param("consigneeName") consigneeName: String,
        @Param("consigneePhone") consigneePhone: String,
        @Param("consigneeArea") consigneeArea: String,
        @Param("consigneeAddress") consigneeAddress: String,
        @Param("isDefault") isDefault: Int
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
    * 预留信息删除
    * @accessToken 授权token
    */
    @POST("consigneeAddress/delete")
    fun deleteConsigneeAddress(
        @Param("accessToken") accessToken: String,
        @Param("id") id: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
    * 获取发票抬头数据列表
    * @accessToken 授权token
    */
    @GET("invoiceTitle/list")
    fun getInvoiceList(
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseListResponse<InvoiceTitle?>>

    /*
    * 删除发票抬头
    * @id 发票id
    */
    @POST("invoiceTitle/delete")
    fun invoiceTitleDelete(
        @Param("id") id: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
    * 订单身份辨识查询
    */
    @GET("order/queryLatestOrderInfo")
    fun queryLatestOrderInfo(
    ): CallRequest<BaseListResponse<String?>>

    /*
    * 创建订单
    * @commodityId 商品Id
    * @price 商品单价
    * @buyQuantity 采购数量
    * @sellerServiceCharge 单位服务费 - > 卖方
    * @sellerServiceChargeDiscount 折扣
    * @distributionType 交付方式：1->自提，2->送货
    * @consigneeName 收货人名称
    * @consigneePhone 收货人电话
    * @consigneeArea 区域（json）
    * @consigneeAddress 具体地域
    * @enterpriseName 单位名称
    * @usci 统一社会信用代码
    * @telephoneNumber 联系电话
    * @enterpriseAddress 单位地址
    * @bank 开户银行
    * @bankAccount 银行账户
    * @remark 采购说明
    */
    @POST("order/createOrder")
    fun createOrder(
        @Param("accessToken") accessToken: String,
        @Param("commodityId") commodityId: String,
        @Param("price") price: Int,
        @Param("buyQuantity") buyQuantity: Int,
        @Param("sellerServiceCharge") sellerServiceCharge: Double,
        @Param("sellerServiceChargeDiscount") sellerServiceChargeDiscount: Double,
        @Param("distributionType") distributionType: Int,
        @Param("consigneeName") consigneeName: String,
        @Param("consigneePhone") consigneePhone: String,
        @Param("consigneeArea") consigneeArea: String,
        @Param("consigneeAddress") consigneeAddress: String,
        @Param("enterpriseName") enterpriseName: String,
        @Param("usci") usci: String,
        @Param("telephoneNumber") telephoneNumber: String,
        @Param("enterpriseAddress") enterpriseAddress: String,
        @Param("bank") bank: String,
        @Param("bankAccount") bankAccount: String,
        @Param("remark") remark: String,
    ): CallRequest<BaseObjectResponse<Int?>>

    /*
    * 查询数据详情
    * @id 订单ID
    */
    @GET("order/queryOrderDetail")
    fun queryOrderDetail(
        @Param("id") id: String,
    ): CallRequest<BaseObjectResponse<OrderDetailData?>>

    /*
   * 查询给待支付倒计时
   * @orderId 采购Id
   */
    @GET("order/queryWaitPaymentCountdown")
    fun queryWaitPaymentCountdown(
        @Param("orderId") orderId: String,
    ): CallRequest<BaseObjectResponse<Long?>>

    /*
  * 查询待收货倒计时
  * @orderId 采购Id
  */
    @GET("order/queryWaitReceiveCountdown")
    fun queryWaitReceiveCountdown(
        @Param("orderId") orderId: String,
    ): CallRequest<BaseObjectResponse<Long?>>


    /*
     * 查询订单快照
     * @id 采购Id
     */
    @GET("order/queryOrderSnapshot")
    fun queryOrderSnapshot(
        @Param("id") id: String,
    ): CallRequest<BaseObjectResponse<ShopCommodityDetailData?>>

    /*
    * 订单服务费信息
    */
    @GET("serviceCharge/query")
    fun queryServiceCharge(
    ): CallRequest<BaseObjectResponse<ServiceChargeData?>>

    /*
    * 卖方订单列表
    * @accessToken 授权token
    * @orderStatus 订单状态：1-待支付；3-待收货；5-待评价；6-已完成
    * @lastId ID
    */
    @GET("order/sellerList")
    fun sellerList(
        @Param("accessToken") accessToken: String,
        @Param("orderStatus") orderStatus: String,
        @Param("lastId") lastId: String
    ): CallRequest<BaseListResponse<ShopSellerOrderModel?>>

    /*
    * 买方订单列表
    * @accessToken 授权token
    * @orderStatus 订单状态：1-待支付；3-待收货；5-待评价；6-已完成
    * @lastId ID
    */

    @GET("order/buyerList")
    fun buyerList(
        @Param("accessToken") accessToken: String,
        @Param("orderStatus") orderStatus: String,
        @Param("lastId") lastId: String
    ): CallRequest<BaseListResponse<ShopBuyerOrderModel?>>

    /*
    * 自助接单接口
    * @accessToken 授权token
    * @orderId 订单ID
    */

    @POST("order/acceptOrder")
    fun acceptOrder(
        @Param("accessToken") accessToken: String,
        @Param("orderId") id: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
  * 取消订单
  * @accessToken 授权token
  * @orderId 订单ID
  */

    @POST("order/cancelOrder")
    fun cancelOrder(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
* 确认收货
* @accessToken 授权token
* @orderId 订单ID
*/
    @POST("order/confirmReceive")
    fun confirmReceive(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
    * 取消交易订单
    * @accessToken 授权token
    * @commodityId 商品ID
    */
    @POST("order/orderHelp")
    fun orderHelp(
        @Param("accessToken") accessToken: String,
        @Param("commodityId") commodityId: String
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
    * 获取确认支付信息
    *@accessToken 授权token
    *@orderId 订单ID
    */
    @GET("order/queryConfirmPaymentInfo")
    fun queryConfirmPaymentInfo(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<ConfirmOrderInfoData?>>

    /*
    * 查询支付保证金需要支付信息
    *@accessToken 授权token
    *@orderId 订单ID
    */
    @GET("order/queryPaymentMarginInfo")
    fun queryOrderPaymentMarginInfo(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<PaymentMarginInfoData?>>

    /*
    * 上传发票
    * @accessToken 授权token
    * @orderId 订单ID
    */
    @POST("invoice/uploadInvoice")
    fun uploadInvoice(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String,
        @Param("invoiceType") invoiceType: Int,
        @Param("invoiceUrl") invoiceUrl: String,
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
 * 上传签收单
 * @accessToken 授权token
 * @orderId 订单ID
 */
    @POST("orderAttachment/uploadSignatureForm")
    fun uploadSignatureForm(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String,
        @Param("signatureFormUrl") signatureFormUrl: String,
    ): CallRequest<BaseObjectResponse<Any?>>

    /*
* 上传出库单
* @accessToken 授权token
* @orderId 订单ID
*/
    @POST("orderAttachment/uploadOutboundForm")
    fun uploadOutboundForm(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String,
        @Param("outboundFormUrl") outboundFormUrl: String,
    ): CallRequest<BaseObjectResponse<Any?>>


}
