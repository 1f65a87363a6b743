/*
 * Declares the shopping mall's HTTP endpoints as an annotated interface. Each method names a path
 * and a GET or POST verb, binds its arguments to request fields through @Param, and returns a
 * CallRequest wrapping a BaseObjectResponse for a single value or a BaseListResponse for a list.
 * The methods cover orders (creation, acceptance, cancellation, receipt, countdowns, attachments
 * and invoices), shop entry and editing, commodities, and consignee addresses. The interface holds
 * no state, so callers pass accessToken to each call that takes one. Paging differs by endpoint:
 * the seller and buyer order lists take a lastId cursor, while the shop, commodity and comment
 * lists take pageNum and pageSize, which listCommodityComments sends as String.
 */
package api.shoppingmall

import com.api.apishoppingmall.model.BuyerInfoData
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

@CRYPTO(OilShoppingMallServerNetCrypto::class)
interface ShopMallService {

    /**
     * 申请注销店铺
     */
    @POST("shop/logoutApply")
    fun applyShopLogout(@Param("accessToken") accessToken: String, @Param("id") id: String): CallRequest<BaseObjectResponse<Any>>

    /**
     * 发起求助
     */
    @POST("order/orderHelp")
    fun applyOrderHelp(@Param("accessToken") accessToken: String, @Param("commodityId") id: String): CallRequest<BaseObjectResponse<Any>>

    /**
     * 查询商品详情
     */
    @GET("commodity/queryDetail")
    fun queryCommodityDetail(@Param("id") id: String): CallRequest<BaseObjectResponse<ShopCommodityDetailData>>

    /**
     * 根据用户的定单状态查找定单列表
     */
    @GET("order/sellerList")
    fun listSellerOrders(
        @Param("accessToken") accessToken: String,
        @Param("orderStatus") orderStatus: String?,
        @Param("lastId") lastId: String?,
    ): CallRequest<BaseListResponse<ShopSellerOrderModel>>

    /**
     * 根据用户的定单状态查找定单列表
     */
    @GET("order/buyerList")
    fun listBuyerOrders(
        @Param("accessToken") accessToken: String,
        @Param("orderStatus") orderStatus: String?,
        @Param("lastId") lastId: String?,
    ): CallRequest<BaseListResponse<ShopBuyerOrderModel>>

    /**
     * 根据用户查询购买方信息
     */
    @GET("user/queryBuyInfo")
    fun queryBuyerInfo(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<BuyerInfoData>>

    /**
     * 创建定单
     */
    @POST("order/createOrder")
    fun createOrder(
        @Param(
            "accessToken"
        ) accessToken: String,
        @Param("commodityId") id: String,
        @Param("price") price: Int,
        @Param("buyQuantity") buyQuantity: Int,
        @Param("sellerServiceCharge") serviceCharge: Double,
        @Param("sellerServiceChargeDiscount") serviceChargeDiscount: Double,
        @Param("distributionType") deliveryType: Int,
        // 服务方式			1：自提  2：快递
        @Param("consigneeName") consignee: String,
        // 注意：快递必填。收货人
        @Param("consigneePhone") consigneePhone: String,
        // 注意：快递必填。收货人手机号
        @Param("consigneeArea") consigneeArea: String,
        // 注意：快递必填。收货地区
        @Param("consigneeAddress") consigneeAddress: String,
        // 注意：快递必填。收货详细地址
        @Param("enterpriseName") enterpriseName: String,
        // 注意：电票必填。企业名称
        @Param("usci") usci: String,
        // 注意：电票必填。统一社会信用代码
        @Param(
            "telephoneNumber"
        ) contactNumber: String,
        // 注意：电票必填。企业电话			11位手机号码
        @Param(
            "enterpriseAddress"
        ) companyAddress: String,
        // 注意：电票必填。企业地址
        @Param("bank") bank: String,
        // 注意：电票必填。企业开户行
        @Param("bankAccount") bankAccount: String,
        // 注意：电票必填。企业开户账号
        @Param("remark") tip: String
        // 注意：在服务方式为快递的时候，如果没有填写收货信息时候，此字段的内容需要在发票标识为纸质的下用于备注。
    ): CallRequest<BaseObjectResponse<Int>>

    /**
     * 根据用户的定单状态查找定单快照详情
     */
    @GET("order/queryOrderSnapshot")
    fun queryOrderSnapshot(@Param("id") orderId: String?): CallRequest<BaseObjectResponse<ShopCommodityDetailData>>

    /**
     * 根据用户的定单状态查找定单详情
     */
    @GET("order/queryOrderDetail")
    fun queryOrderDetail(@Param("id") orderId: String?): CallRequest<BaseObjectResponse<OrderDetailData>>

    /**
     * 查询服务费
     */
    @GET("serviceCharge/query")
    fun queryServiceCharge(): CallRequest<BaseObjectResponse<ServiceChargeData>>

    /**
     * 同意订单
     */
    @POST("order/acceptOrder")
    fun acceptOrder(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 根据定单 id取消订单
     */
    @POST("order/cancelOrder")
    fun cancelOrder(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 获取订单待支付倒计时
     */
    @GET("order/queryWaitPaymentCountdown")
    fun queryWaitPaymentCountdown(@Param("orderId") orderId: String?): CallRequest<BaseObjectResponse<Long>>


    /**
     * 确认收货
     */
    @POST("order/confirmReceive")
    fun confirmReceipt(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<Any>>


    /**
     * (卖家)获取订单分配后等待接单倒计时
     */
    @GET("order/queryWaitReceiveCountdown")
    fun queryWaitReceiveCountdown(@Param("orderId") orderId: String?): CallRequest<BaseObjectResponse<Long>>


    /**
     * 查询商家动账信息
     */
    @GET("order/queryLatestOrderInfo")
    fun queryLatestOrderInfo(): CallRequest<BaseListResponse<String>>

    /**H5 话术接口
     * 加保证金明细
     */
    @GET("order/queryPaymentMarginInfo")
    fun queryPaymentMarginInfo(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<PaymentMarginInfoData>>

    /**H5 保证金明细
     * 加保证金明细
     */
    @GET("shop/queryPaymentMarginInfo")
    fun queryShopPaymentMarginInfo(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<PaymentMarginInfoData>>

    /**
     * 查询店铺保证金信息
     */
    @GET("shop/queryMarginInfo")
    fun queryShopMarginInfo(
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<ShopDepositData>>


    /**
     * 查询确认支付详情
     */
    @GET("order/queryConfirmPaymentInfo")
    fun queryConfirmPaymentInfo(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String
    ): CallRequest<BaseObjectResponse<ConfirmOrderInfoData>>

    /**
     * 上传出库单
     */
    @POST("orderAttachment/uploadOutboundForm")
    fun uploadOutboundForm(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String,
        @Param("outboundFormUrl") urls: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 上传回执单
     */
    @POST("orderAttachment/uploadSignatureForm")
    fun uploadSignatureForm(
        @Param("accessToken") accessToken: String,
        @Param("orderId") orderId: String,
        @Param("signatureFormUrl") urls: String
    ): CallRequest<BaseObjectResponse<Any>>

    /* --------------------- 分割线 --------------------*/
    // 店铺相关
    /**
     * 店铺信息编辑
     */
    @POST("shop/editShopInfo")
    fun editShopInfo(
        @Param("id") shopId: String,
        @Param("accessToken") accessToken: String,
        @Param("directorName") managerName: String,
        @Param("directorPhone") managerPhoneNumber: String,
        @Param("shopLogo") shopLogo: String,
        @Param("mainBusiness") regCap: String,
        @Param("shopArea") area: String,
        @Param("shopAddress") address: String,
        @Param("shopIntroduction") shopIntroduction: String,
        @Param("shopName") shopName: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 查询店铺信息修改审核结果
     */
    @GET("shop/queryEditAuditResult")
    fun queryEditAuditResult(
        @Param("id") shopId: String
    ): CallRequest<BaseObjectResponse<ShopModifyModel>>

    /**
     * 店铺修改次数
     */
    @GET("shop/queryShopModifyNumber")
    fun queryShopModifyNumber(
        @Param("id") shopId: String
    ): CallRequest<BaseObjectResponse<ShopModifyNumberData>>

    /**
     * 取消修改店铺信息
     */
    @POST("shop/cancelEditShopInfo")
    fun cancelEditShopInfo(
        @Param("accessToken") accessToken: String,
        @Param("id") id: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 取消申请店铺
     */
    @POST("shop/cancelEnterApply")
    fun cancelEnterApply(
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 查询店铺信息
     */
    @GET("shop/queryShopInfo")
    fun queryShopInfo(
        @Param("id") shopId: String
    ): CallRequest<BaseObjectResponse<ShopInfoData>>

    /**
     * H5 店铺列表
     */
    @POST("shop/shopListH5")
    fun listShopsH5(
        @Param("pageNum") pageNum: Int,
        @Param("pageSize") pageSize: Int
    ): CallRequest<BaseObjectResponse<ShopMallData>>

    /**
     * 查询商品规格信息
     */
    @GET("commodity/specificationList")
    fun listCommoditySpecifications(): CallRequest<BaseListResponse<ShopMallFiltrateModel>>

    /**
     * 根据用户查询店铺类型
     */
    @GET("shop/queryShopType")
    fun queryShopType(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<Int>>

    /**
     * 查询用户信息
     */
    @GET("user/queryInfo")
    fun queryUserInfo(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<ShopUserInfoData>>

    /**
     * 店铺查询卖家的待结算记录数
     */
    @GET("user/querySellerWaitSettlement")
    fun querySellerWaitSettlement(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<String>>


    /**
     * 店铺入驻报名
     */
    @POST("shop/enterApply")
    fun applyEnterShop(
        @Param(
            "accessToken"
        ) accessToken: String,
        @Param("directorName") managerName: String,
        @Param("directorPhone") managerPhoneNumber: String,
        @Param("shopLogo") shopLogo: String,
        @Param("mainBusiness") regCap: String,
        @Param("shopArea") area: String,
        @Param("shopAddress") address: String,
        @Param("shopIntroduction") shopIntroduction: String,
        @Param("shopName") shopName: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 查询店铺入驻审核进度
     */
    @GET("shop/queryApplySchedule")
    fun queryShopApplySchedule(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<ShopApplyModel>>

    /* --------------------- 分割线 --------------------*/
    // 商品相关
    /**
     * 查询商品列表
     */
    @GET("commodity/list")
    fun listCommodities(
        @Param("shopId") shopId: String,
        @Param("commodityType") commodityType: Int?,
        @Param("specification") specification: Int?,
        @Param("sortRule") sortRule: Int?,
        @Param("commodityStatus") commodityStatus: Int?,
        @Param("pageNum") pageNum: Int?,
        @Param("pageSize") pageSize: Int?
    ): CallRequest<BaseObjectResponse<ShoppingMallData>>

    /**
     * 查询商品评论列表
     */
    @POST("commodityComment/list")
    fun listCommodityComments(
        @Param("commodityId") shopId: String,
        @Param("pageNum") pageNum: String,
        @Param("pageSize") pageSize: String
    ): CallRequest<BaseListResponse<ShopCommodityCommentData>>

    /**
     * 添加商品
     */
    @POST("commodity/add")
    fun addCommodity(
        @Param(
            "accessToken"
        ) accessToken: String,
        @Param("shopId") id: String,
        @Param("specification") specification: String,
        @Param("price") price: String,
        @Param("inventory") inventory: String,
        @Param("minBuyQuantity") minBuyQuantity: String,
        @Param("commodityArea") area: String,
        @Param("isSupportDelivery") deliver: String,
        @Param("testReportUrl") testPdf: String,
        @Param("introductionUrl") introductionUrls: String,
        @Param("propagatePictureUrls") propagateUrls: String,
        @Param("commodityType") commodityType: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 编辑商品
     */
    @POST("commodity/edit")
    fun editCommodity(
        @Param(
            "accessToken"
        ) accessToken: String,
        @Param("id") id: String,
        @Param("commodityType") commodityType: String,
        @Param("specification") specification: String,
        @Param("price") price: String,
        @Param("inventory") inventory: String,
        @Param("minBuyQuantity") minBuyQuantity: String,
        @Param("commodityArea") area: String,
        @Param("isSupportDelivery") deliver: String,
        @Param("testReportUrl") testPdf: String,
        @Param("propagatePictureUrls") propagateUrls: String,
        @Param("introductionUrl") introductionUrls: String,
        @Param("commodityStatus") status: Int?
    ): CallRequest<BaseObjectResponse<Any>>

    /* --------------------- 分割线 --------------------*/
    // 收货地址相关
    /**
     * 查询收获地址列表
     */
    @GET("consigneeAddress/list")
    fun listConsigneeAddresses(@Param("accessToken") accessToken: String): CallRequest<BaseListResponse<ShoppingAddressModel>>

    /**
     * 添加收获地址
     */
    @POST("consigneeAddress/add")
    fun addConsigneeAddress(
        @Param(
            "accessToken"
        ) accessToken: String,
        @Param("consigneeName") name: String,
        @Param("consigneePhone") phone: String,
        @Param("consigneeArea") area: String,
        @Param("consigneeAddress") address: String,
        @Param("isDefault") default: Int
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 编辑收获地址
     */
    @POST("consigneeAddress/edit")
    fun editConsigneeAddress(
        @Param("id") id: String,
        @Param(
            "accessToken"
        ) accessToken: String,
        @Param("consigneeName") name: String,
        @Param("consigneePhone") phone: String,
        @Param("consigneeArea") area: String,
        @Param("consigneeAddress") address: String,
        @Param("isDefault") default: Int
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 删除收获地址
     */
    @POST("consigneeAddress/delete")
    fun deleteConsigneeAddress(
        @Param("accessToken") accessToken: String,
        @Param("id") id: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 获取IP
     */
    @GET("common/getInfoByIp")
    fun queryIpInfo(): CallRequest<BaseObjectResponse<IPInfoData>>

    /**
     * 查询验证码
     */
    @GET("common/verifyCode")
    fun verifyCode(@Param("code") code: String?): CallRequest<BaseObjectResponse<ShopSmsInfoData>>


    /*
     * 查询发票抬头列表
     */
    @GET("invoiceTitle/list")
    fun listInvoiceTitles(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseListResponse<InvoiceTitle>>

    /*
     * 删除发票抬头
     */
    @POST("invoiceTitle/delete")
    fun deleteInvoiceTitle(
        @Param("id") id: String,
    ): CallRequest<BaseObjectResponse<Any>>

    /*
     * 上传发票
     */
    @POST("invoice/uploadInvoice")
    fun uploadInvoice(
        @Param("accessToken") accessToken: String,
        @Param("orderId") id: String,
        @Param("invoiceType") type: Int,
        // 2：纸质  3：电子
        @Param("invoiceUrl") urls: String
    ): CallRequest<BaseObjectResponse<Any>>

}
