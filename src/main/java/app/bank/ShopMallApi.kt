/*
 * Wraps each shop-mall server endpoint in a static helper. The helper builds a call from one
 * shared service proxy, writes headers and the platform URL onto it, dispatches it with a
 * caller-supplied callback, and returns the call. Every request method follows the same three
 * steps: fetch the proxy through getApi, call one endpoint method to get a CallRequest, then pass
 * that request and the listener to send. The only state kept is the proxy itself, and results
 * reach callers only through the ApiCallback. Several commodity helpers share the one
 * editCommodity endpoint and differ only in which of its optional slots they fill.
 */
package app.bank

import api.shoppingmall.ShopMallService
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
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import headers.ApiCallback
import headers.ApiRequest
import headers.RequestHeaders
import app.urls.ServerUrls
import app.util.AppContext
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import org.veltarel.net.GRequestConfig

/**
 * Has no instance members: the proxy, the dispatch step and every request helper live in the
 * companion object.
 */
class ShopMallApi {
    companion object Requests{

        /**
         * Built once, when the companion is initialized, and shared by every helper below. The
         * GRequest singleton produces it from the ShopMallService interface, and each endpoint
         * method on it returns a CallRequest that the helpers then pass to send.
         */
        private val api : ShopMallService = GRequest.getInstance().createService(ShopMallService::class.java)

        /**
         * Common dispatch path for every helper. The generic T ties the listener's type to the
         * request's type, so a callback for one response model cannot be paired with a call
         * returning another. It is public, so a request built directly from getApi gets the same
         * headers and URL when passed through here.
         */
        fun <T> send(request: CallRequest<T>, listener: ApiCallback<T>) {
            val config: GRequestConfig = request.requestConfig
            // The header set depends on the rtp value carried by the request's config, and
            // RequestHeaders builds it for the application context. rtp is read through
            // request.requestConfig rather than through the local config.
            config.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(request.requestConfig.rtp)
            // Every request dispatched here is pointed at ServerUrls.evtaNixPlatformUrl, replacing
            // whatever url the config held before.
            config.url = ServerUrls.evtaNixPlatformUrl
            // Called only after headers and url are assigned, because sendRequest receives just
            // the request and the listener. Both values must already sit on the request's config
            // when it leaves this method.
            ApiRequest.sendRequest(request, listener)
        }

        /**
         * Returns the single instance created at initialization and never builds a new one, so
         * every helper shares one proxy.
         */
        fun getApi(): ShopMallService {
            return api
        }
        /**
         * 支付商品货款
         * accessToken	String	令牌
         * orderId	String	订单ID
         */
        @JvmStatic
        fun requestAcceptOrder(accessToken: String,orderId: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>> {
            // accessToken comes first and orderId second, in the same order as this method's
            // parameters.
            val request = getApi().acceptOrder(accessToken, orderId);
            send(request, listener)
            // The returned object is the same CallRequest that was passed to send, with headers
            // and url already assigned, so the caller keeps a handle on the dispatched call.
            return request
        }

        /**
         * 提交商城商品
         * accessToken	String	令牌
         * shopId	String	店铺ID */
        /**
         * specification	String	规格
         * price	String	商品价格
         * inventory	String	商品库存
         */
        /**
         * minBuyQuantity	String	商品起订量
         */
        /**
         * commodityArea	String	商品地区
         * isSupportDelivery	String	是否支持物流
         * testReportUrl	String	检测报告图片
         */
        /**
         * commodityType	String	商品类型
         *
         */
        @JvmStatic
        fun requestAddCommodity(accessToken: String,shopId: String,specification: String,price: String,inventory: String,minBuyQuantity: String,
                    commodityArea: String,isSupportDelivery: String,testReportUrl: String,introductionUrl: String,
                    propagatePictureUrls: String,commodityType: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>> {
            // The twelve values are forwarded by position in the order addCommodity declares them.
            // All of them are Strings, so two swapped values would still compile, and their order
            // must stay aligned with the service signature.
            val request = getApi().addCommodity(accessToken,shopId,specification,price,inventory,minBuyQuantity,
                commodityArea,isSupportDelivery,testReportUrl,introductionUrl,propagatePictureUrls,commodityType)
            send(request, listener)
            return request
        }

        /**
         * 新增收货地址
         */
        /**
         * accessToken	String	令牌
         * consigneeName	String	收货人姓名
         * consigneePhone	String	收货人联系方式
         */
        /**
         * consigneeArea	String	收货地区
         * consigneeAddress	String	收货地址
         */
        /**
         * isDefault
         * Int	是否默认地址
         */
        @JvmStatic
        fun requestAddConsigneeAddress(accessToken: String,consigneeName: String,consigneePhone: String,consigneeArea: String,
                    consigneeAddress: String,isDefault: Int, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>>  {
            // Forwarded by position. isDefault is the only Int, and the five strings before it
            // must keep the order of the service signature.
            val request = getApi().addConsigneeAddress(accessToken,consigneeName,consigneePhone,consigneeArea,
                    consigneeAddress,isDefault)
            send(request, listener)
            return request
        }

        /**
         *撤销编辑商户信息
         */
        /**
         * shopId	String	店铺ID
         */
        @JvmStatic
        fun requestCancelEditShopInfo(accessToken: String,shopId: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>>  {
            // Needs both the token and the shop id. Compare requestCancelEnterApply, which sends
            // the token alone.
            val request = getApi().cancelEditShopInfo(accessToken, shopId)
            send(request, listener)
            return request
        }

        /**
         * 撤销入驻申请
         */
        @JvmStatic
        fun requestCancelEnterApply(accessToken: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>>  {
            // The token is the only argument.
            val request = getApi().cancelEnterApply(accessToken)
            send(request, listener)
            return request
        }

        /**
         * 取消订单
         */
        /**
         * accessToken	String	令牌
         * orderId	String	订单ID
         */
        @JvmStatic
        fun requestCancelOrder(orderId: String,accessToken: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>>  {
            // This helper's parameters put orderId before accessToken, but the service call
            // receives accessToken first. The two are reordered here, so callers must still pass
            // orderId first; since both are Strings, a mix-up would not fail to compile.
            val request = getApi().cancelOrder(accessToken,orderId)
            send(request, listener)
            return request
        }

        /**
         * 确认收货
         */
        /**
         * accessToken	String	令牌
         * orderId	String	订单ID
         */
        @JvmStatic
        fun requestConfirmReceipt(accessToken: String,orderId: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>> {
            // Same token-then-order shape as requestAcceptOrder, against a different endpoint.
            val request = getApi().confirmReceipt(accessToken,orderId)
            send(request, listener)
            return request
        }

        /**
         * 提交企业发票
         */
        /**
         * accessToken	String	令牌
         * commodityId	String	商品ID
         * invoiceType	Int	发票类型
         *
         */
        /**
         * invoiceKind	Int	发票种类
         * amount	Double	发票金额
         * taxRate	Double	税率
         *
         */
        /**
         * consigneeName	String	收件人
         * consigneePhone	String 	收件人电话
         * consigneeArea	String	收件人地区
         */
        /**
         * consigneeAddress 	收件人地址
         *
         */
        /**
         * enterpriseName	String	企业名称
         * usci	String	统一社会信用代码
         *
         */
        /**
         * telephoneNumber	String	电话
         * enterpriseAddress	String	企业地址
         *
         */
        /**
         * bank	String	开户银行
         * bankAccount	String	开户账号
         */
        /**
         * remark	String	备注
         */
        @JvmStatic
        fun requestSubmitEnterpriseInvoice(accessToken: String,commodityId: String, invoiceType: Int, invoiceKind: Int, amount: Double, taxRate: Double,
                deliveryType: Int, consigneeName: String, consigneePhone: String, consigneeArea: String, consigneeAddress: String,
                enterpriseName: String, usci: String, telephoneNumber: String, enterpriseAddress : String, bank: String,
                bankAccount: String,remark: String, listener: ApiCallback<BaseObjectResponse<Int>>):CallRequest<BaseObjectResponse<Int>> {
            // Eighteen values are forwarded by position, with deliveryType between taxRate and
            // consigneeName. Unlike most write helpers here, whose response is typed Any, this
            // one's response carries an Int.
            val request = getApi().submitEnterpriseInvoice(accessToken,commodityId,invoiceType,invoiceKind,amount,taxRate,
                    deliveryType,consigneeName,consigneePhone,consigneeArea,consigneeAddress,enterpriseName,usci,
                    telephoneNumber,enterpriseAddress,bank,bankAccount,remark)
            send(request, listener)
            return request
        }

        /**
         * 强制下架
         */
        /**
         * accessToken	String	令牌
         * commodityId	String	商品ID
         */
        @JvmStatic
        fun requestForceOffShelf(accessToken: String,commodityId: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>> {
            // Reuses the editCommodity endpoint: shopId through propagatePictureUrls are all null
            // and the last slot, quantity, is set to -1. requestEditCommodity,
            // requestEditInventory, requestEditPrice and requestSellAgain use the same endpoint
            // and differ only in which slots are non-null.
            val request = getApi().editCommodity(accessToken,commodityId, null, null, null, null, null,
                    null, null, null, null, null, -1)
            send(request, listener)
            return request
        }

        /**
         * 删除收货地址
         */
        /**
         * accessToken	String	令牌
         * id	                    String	   地址ID
         *
         */
        @JvmStatic
        fun requestDeleteConsigneeAddress(accessToken: String,id: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>> {
            // id is the address id, sent together with the token that owns the list.
            val request = getApi().deleteConsigneeAddress(accessToken,id)
            send(request, listener)
            return request
        }

        /**
         * 编辑商品
         */
        /**
         * accessToken	String	令牌
         * commodityId	String	商品ID
         */
        /**
         * specification	String	规格
         * price	String	商品价格
         * inventory	String	商品库存
         * isSupportDelivery	String	是否支持物流
         * testReportUrl	String	检测报告图片
         */
        /**
         * quantity	Int	数量类型
         */
        @JvmStatic
        fun requestEditCommodity(
            accessToken: String,
            commodityId: String,
            shopId: String?,
            specification: String?,
            price: String?,
            inventory: String?,
            minBuyQuantity: String?,
            commodityArea: String?,
            isSupportDelivery: String?,
            testReportUrl: String?,
            introductionUrl: String?,
            propagatePictureUrls: String?,
            quantity: Int?,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // The most general form of the editCommodity call. Each nullable parameter is passed
            // through unchanged, so a null here reaches the service as null. Each value's
            // position, not its name, decides which field it fills, and the narrower helpers below
            // rely on the same positions.
            val request = getApi().editCommodity(accessToken,commodityId,  shopId, specification, price, inventory, minBuyQuantity,
                commodityArea, isSupportDelivery, testReportUrl, introductionUrl, propagatePictureUrls, quantity)
            send(request, listener)
            return request
        }

        /**
         * 变更库存
         */
        /**
         * accessToken	String	令牌
         * commodityId	String	商品ID
         * inventory	String	商品库存
         */
        @JvmStatic
        fun requestEditInventory(
            accessToken: String,
            commodityId: String,
            inventory: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // Only the sixth argument, inventory, is non-null, and quantity is null too. For
            // example, requestEditInventory(t, "c1", "50") becomes editCommodity(t, "c1", null,
            // null, null, "50", null, null, null, null, null, null, null).
            val request = getApi().editCommodity(accessToken,commodityId,  null, null, null, inventory, null,
                null, null, null, null, null, null)
            send(request, listener)
            return request
        }

        /**
         * 变更价格
         */
        /**
         * accessToken	String	令牌
         * commodityId	String	商品ID
         * price	String	商品价格
         */
        @JvmStatic
        fun requestEditPrice(
            accessToken: String,
            commodityId: String,
            price: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // price takes the fifth position: the third slot after commodityId, following shopId
            // and specification. Every other optional slot, quantity included, is null.
            val request = getApi().editCommodity(accessToken,commodityId,  null, null, price, null, null,
                null, null, null, null, null, null)
            send(request, listener)
            return request
        }

        /**
         * 再次出售
         */
        /**
         * accessToken	String	令牌
         * commodityId	String	商品ID
         * quantity	        Int	数量类型
         */
        @JvmStatic
        fun requestSellAgain(
            accessToken: String,
            commodityId: String,
            quantity: Int,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // Only the final quantity slot is filled. requestForceOffShelf fills that same slot
            // with -1.
            val request = getApi().editCommodity(accessToken,commodityId,  null, null, null, null, null,
                null, null, null, null, null, quantity)
            send(request, listener)
            return request
        }

        /**
         * 更新收货地址
         */
        /**
         *id	                    String	   地址ID
         * accessToken	String	令牌
         * consigneeName	String	收货人姓名
         * consigneePhone	String	收货人联系方式
         */
        /**
         *consigneeArea	String	收货地区
         * consigneeAddress	String	收货地址
         */
        /**
         *isDefault
         * Int	是否默认地址
         */
        @JvmStatic
        fun requestEditConsigneeAddress(id: String,
            accessToken: String,
            consigneeName: String,
            consigneePhone: String,
            consigneeArea: String,
            consigneeAddress: String,
            isDefault: Int,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // The address id leads and comes before the token, following this method's parameter
            // order. The add endpoint takes the same fields without the id.
            val request = getApi().editConsigneeAddress(id,accessToken,consigneeName,consigneePhone,consigneeArea,
                    consigneeAddress,isDefault)
            send(request, listener)
            return request
        }

        /**
         *编辑商户信息
         */
        /**
         * shopId	String	店铺ID
         * accessToken	String	令牌
         */
        /**
         * directorName	String	负责人姓名
         * directorPhone	String	负责人联系方式
         * shopLogo	String 	商户Logo
         */
        /**
         * mainBusiness	                店铺主营
         * shopArea	String	店铺所在地区
         */
        /**
         * shopAddress	                店铺地址
         * shopIntroduction	String    	店铺简介
         */
        /**
         * shopName
         * String	店铺名称
         */
        @JvmStatic
        fun requestEditShopInfo(shopId: String,
            accessToken: String,
            directorName: String,
            directorPhone: String,
            shopLogo: String,
            mainBusiness: String,
            shopArea: String,
            shopAddress: String,
            shopIntroduction: String,
            shopName: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // shopId comes first and the token second, then nine shop fields by position.
            // requestApplyEnterShop sends the same nine fields with no shopId.
            val request = getApi().editShopInfo(shopId,accessToken,directorName,directorPhone,shopLogo,mainBusiness,shopArea,
                    shopAddress,shopIntroduction,shopName)
            send(request, listener)
            return request
        }

        /**
         * 客户订单列表
         */
        /**
         * accessToken	String	令牌
         * orderStatus	String	订单状态
         * lastId	        String	上次返回的ID
         */
        @JvmStatic
        fun requestBuyerOrders(accessToken: String,orderStatus: String,lastId: String, listener: ApiCallback<BaseListResponse<ShopBuyerOrderModel>>): CallRequest<BaseListResponse<ShopBuyerOrderModel>> {
            // Order lists page by a lastId cursor, in both this buyer list and the seller list
            // below. Comments, the mall home page and commodity search page by number and size
            // instead.
            val request = getApi().listBuyerOrders(accessToken,orderStatus,lastId)
            send(request, listener)
            return request
        }

        /**
         * 商品评论列表*  */
        /**
         * commodityId	String	商品ID
         * pageNum	        String	请求第几页
         * pageSize	        String	请求每页的个数
         */
        @JvmStatic
        fun requestCommodityComments(commodityId: String,pageNum: String,pageSize: String, listener: ApiCallback<BaseListResponse<ShopCommodityCommentData>>): CallRequest<BaseListResponse<ShopCommodityCommentData>> {
            // Page number and size are Strings here, whereas requestMall and requestCommodities
            // take Ints. No token is sent.
            val request = getApi().listCommodityComments(commodityId, pageNum, pageSize)
            send(request, listener)
            return request
        }

        /**
         * 获取规格列表
         */
        @JvmStatic
        fun requestCommoditySpecifications(listener: ApiCallback<BaseListResponse<ShopMallFiltrateModel>>): CallRequest<BaseListResponse<ShopMallFiltrateModel>> {
            // Takes no arguments, so the only request-specific input is the header set chosen in
            // send.
            val request = getApi().listCommoditySpecifications()
            send(request, listener)
            return request
        }

        /**
         * 获取商城首页数据
         */
        @JvmStatic
        fun requestMall(pageNum: Int,pageSize: Int, listener: ApiCallback<BaseObjectResponse<ShopMallData>>): CallRequest<BaseObjectResponse<ShopMallData>> {
            // Paged by Int page number and page size, and the response is a single object rather
            // than a list.
            val request = getApi().fetchMall(pageNum, pageSize)
            send(request, listener)
            return request
        }

        /**
         * 获取商品订单快照
         */
        @JvmStatic
        fun requestOrderSnapshot(id: String, listener: ApiCallback<BaseObjectResponse<ShopCommodityDetailData>>): CallRequest<BaseObjectResponse<ShopCommodityDetailData>> {
            // Returns the same ShopCommodityDetailData type as requestCommodityDetail, but from a
            // separate endpoint keyed by the id given here.
            val request = getApi().queryOrderSnapshot(id)
            send(request, listener)
            return request
        }


        /**
         * 获取商品详情
         */
        @JvmStatic
        fun requestCommodityDetail(id: String, listener: ApiCallback<BaseObjectResponse<ShopCommodityDetailData>>): CallRequest<BaseObjectResponse<ShopCommodityDetailData>> {
            // Keyed by id only, with no token.
            val request = getApi().queryCommodityDetail(id)
            send(request, listener)
            return request
        }
        
        /**
         * 申请入驻
         */
        @JvmStatic
        fun requestApplyEnterShop(
            accessToken: String,
            directorName: String,
            directorPhone: String,
            shopLogo: String,
            mainBusiness: String,
            shopArea: String,
            shopAddress: String,
            shopIntroduction: String,
            shopName: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // The nine values follow the order of applyEnterShop's declaration, and most are
            // Strings, so the order matters.
            val request = getApi().applyEnterShop(
                accessToken,
                directorName,
                directorPhone,
                shopLogo,
                mainBusiness,
                shopArea,
                shopAddress,
                shopIntroduction,
                shopName
            )
            send(request, listener)
            return request
        }

        /**
         * 校验手机验证码
         */
        @JvmStatic
        fun requestVerifyCode(
            code: String,
            listener: ApiCallback<BaseObjectResponse<ShopSmsInfoData>>
        ): CallRequest<BaseObjectResponse<ShopSmsInfoData>> {
            // Sends only the code: no token or phone number goes with it.
            val request = getApi().verifyCode(code)
            send(request, listener)
            return request
        }

        /**
         * 获取商城商品列表
         */
        /**
         * pageNum	        Int	页码
         * pageSize	        Int	每页条数*  */
        @JvmStatic
        fun requestCommodities(
            keyword: String?,
            category: Int?,
            sortType: Int?,
            priceMin: Int?,
            priceMax: Int?,
            pageNum: Int?,
            pageSize: Int?,
            listener: ApiCallback<BaseObjectResponse<ShoppingMallData>>
        ): CallRequest<BaseObjectResponse<ShoppingMallData>> {
            // Every filter and paging argument is nullable and forwarded as is. No defaults are
            // applied here, so a null pageNum or pageSize reaches the service as null.
            val request = getApi().listCommodities(keyword,category,sortType,priceMin,priceMax,pageNum,pageSize)
            send(request, listener)
            return request
        }

        /**
         * 获取IP信息 */
        @JvmStatic
        fun requestIpInfo( listener: ApiCallback<BaseObjectResponse<IPInfoData>>): CallRequest<BaseObjectResponse<IPInfoData>> {
            // Takes no arguments.
            val request = getApi().queryIpInfo()
            send(request, listener)
            return request
        }

        /**
         * 获取支付商品货款详情
         */
        /**
         * accessToken	String	令牌
         * orderId	String	订单ID
         */
        @JvmStatic
        fun requestConfirmPaymentInfo(
            accessToken: String,
            orderId: String,
            listener: ApiCallback<BaseObjectResponse<ConfirmOrderInfoData>>
        ): CallRequest<BaseObjectResponse<ConfirmOrderInfoData>> {
            // Same token-then-orderId order as the parameters.
            val request = getApi().queryConfirmPaymentInfo(accessToken, orderId)
            send(request, listener)
            return request
        }

        /**
         * 获取最近交易记录*  */
        @JvmStatic
        fun requestLatestOrderInfo( listener: ApiCallback<BaseListResponse<String>>): CallRequest<BaseListResponse<String>> {
            // The result is a list of plain Strings rather than a model type.
            val request = getApi().queryLatestOrderInfo()
            send(request, listener)
            return request
        }

        /**
         * 获取商户保证金数目
         */
        /**
         *accessToken	String	令牌
         */
        @JvmStatic
        fun requestShopMarginInfo(accessToken: String, listener: ApiCallback<BaseObjectResponse<ShopDepositData>>): CallRequest<BaseObjectResponse<ShopDepositData>> {
            // The token is the only input, and the response carries ShopDepositData.
            val request = getApi().queryShopMarginInfo(accessToken)
            send(request, listener)
            return request
        }

        /**
         * 获取商户状态数目
         */
        /**
         *shopId	String	店铺ID
         */
        @JvmStatic
        fun requestShopModifyNumber(
            shopId: String,
            listener: ApiCallback<BaseObjectResponse<ShopModifyNumberData>>
        ): CallRequest<BaseObjectResponse<ShopModifyNumberData>> {
            // Keyed by shopId rather than by a token.
            val request = getApi().queryShopModifyNumber(shopId)
            send(request, listener)
            return request
        }

        /**
         * 商户货款转移记录
         */
        /**
         * accessToken	String	令牌
         */
        @JvmStatic
        fun requestShopPaymentMarginInfo(
            accessToken: String,
            listener: ApiCallback<BaseObjectResponse<PaymentMarginInfoData>>
        ): CallRequest<BaseObjectResponse<PaymentMarginInfoData>> {
            // Token-keyed, shop-wide form. requestPaymentMarginInfo returns the same
            // PaymentMarginInfoData type for a single order.
            val request = getApi().queryShopPaymentMarginInfo(accessToken)
            send(request, listener)
            return request
        }

        /**
         * 获取买家信息
         */
        /**
         * accessToken:String
         */
        @JvmStatic
        fun requestBuyerInfo(
            accessToken: String,
            listener: ApiCallback<BaseObjectResponse<BuyerInfoData>>
        ): CallRequest<BaseObjectResponse<BuyerInfoData>> {
            // The token is the only input.
            val request = getApi().queryBuyerInfo(accessToken)
            send(request, listener)
            return request
        }

        /**
         * 获取服务费信息
         */
        @JvmStatic
        fun requestServiceCharge( listener: ApiCallback<BaseObjectResponse<ServiceChargeData>>): CallRequest<BaseObjectResponse<ServiceChargeData>> {
            // Takes no arguments.
            val request = getApi().queryServiceCharge()
            send(request, listener)
            return request
        }

        /**
         * 获取店铺信息
         */
        /**
         * shopId	String	店铺ID
         */
        @JvmStatic
        fun requestShopInfo(
            shopId: String,
            listener: ApiCallback<BaseObjectResponse<ShopInfoData>>
        ): CallRequest<BaseObjectResponse<ShopInfoData>> {
            // Keyed by shopId only, with no token.
            val request = getApi().queryShopInfo(shopId)
            send(request, listener)
            return request
        }

        /**
         * 获取入驻信息
         */
        /**
         *accessToken	String	令牌
         */
        @JvmStatic
        fun requestShopApplySchedule(
            accessToken: String,
            listener: ApiCallback<BaseObjectResponse<ShopApplyModel>>
        ): CallRequest<BaseObjectResponse<ShopApplyModel>> {
            // Token-keyed, and the response carries ShopApplyModel.
            val request = getApi().queryShopApplySchedule(accessToken)
            send(request, listener)
            return request
        }

        /**
         * 获取商户等待结算货款数目
         */
        /**
         *accessToken	String	令牌
         */
        @JvmStatic
        fun requestSellerWaitSettlement(accessToken: String, listener: ApiCallback<BaseObjectResponse<String>>): CallRequest<BaseObjectResponse<String>> {
            // The response value is typed String rather than a number.
            val request = getApi().querySellerWaitSettlement(accessToken)
            send(request, listener)
            return request
        }

        /**
         * 客户端获取商户信息
         */
        /**
         *accessToken	String	令牌
         */
        @JvmStatic
        fun requestUserInfo(
            accessToken: String,
            listener: ApiCallback<BaseObjectResponse<ShopUserInfoData>>
        ): CallRequest<BaseObjectResponse<ShopUserInfoData>> {
            // The token is the only input, and the response carries ShopUserInfoData.
            val request = getApi().queryUserInfo(accessToken)
            send(request, listener)
            return request
        }

        /**
         * 获取等待付款时间倒数
         */
        /**
         *orderId	String	订单ID
         */
        @JvmStatic
        fun requestWaitPaymentCountdown(orderId: String, listener: ApiCallback<BaseObjectResponse<Long>>): CallRequest<BaseObjectResponse<Long>> {
            // The countdown arrives as a Long and is keyed by orderId alone.
            val request = getApi().queryWaitPaymentCountdown(orderId)
            send(request, listener)
            return request
        }

        /**
         * 获取自动确认时间倒数
         */
        /**
         *orderId	String	订单ID
         */
        @JvmStatic
        fun requestWaitReceiveCountdown(orderId: String, listener: ApiCallback<BaseObjectResponse<Long>>): CallRequest<BaseObjectResponse<Long>> {
            // Same shape as requestWaitPaymentCountdown, but against the receive-side endpoint.
            val request = getApi().queryWaitReceiveCountdown(orderId)
            send(request, listener)
            return request
        }

        /**
         * 获取编辑信息审核结果
         */
        /**
         *shopId	String	店铺ID
         */
        @JvmStatic
        fun requestEditAuditResult(
            shopId: String,
            listener: ApiCallback<BaseObjectResponse<ShopModifyModel>>
        ): CallRequest<BaseObjectResponse<ShopModifyModel>> {
            // Keyed by shopId, and the response carries ShopModifyModel.
            val request = getApi().queryEditAuditResult(shopId)
            send(request, listener)
            return request
        }

        /**
         * 获取订单详情
         */
        /**
         * id	        String	订单ID
         */
        @JvmStatic
        fun requestOrderDetail(id: String, listener: ApiCallback<BaseObjectResponse<OrderDetailData>>): CallRequest<BaseObjectResponse<OrderDetailData>> {
            // Keyed by id only, with no token.
            val request = getApi().queryOrderDetail(id)
            send(request, listener)
            return request
        }

        /**
         * 获取订单货款转移记录
         */
        /**
         * accessToken	String	令牌
         * orderId	                String	订单ID
         */
        @JvmStatic
        fun requestPaymentMarginInfo(
            accessToken: String,
            orderId: String,
            listener: ApiCallback<BaseObjectResponse<PaymentMarginInfoData>>
        ): CallRequest<BaseObjectResponse<PaymentMarginInfoData>> {
            // Token plus orderId, in the order of this method's parameters.
            val request = getApi().queryPaymentMarginInfo(accessToken, orderId)
            send(request, listener)
            return request
        }

        /**
         * 获取商户状态
         */
        /**
         *accessToken	String	令牌
         */
        @JvmStatic
        fun requestShopType(accessToken: String, listener: ApiCallback<BaseObjectResponse<Int>>): CallRequest<BaseObjectResponse<Int>> {
            // The response value is an Int.
            val request = getApi().queryShopType(accessToken)
            send(request, listener)
            return request
        }

        /**
         * 删除发票抬头 */
        /**
         * id	        String	   发票抬头ID
         */
        @JvmStatic
        fun requestDeleteInvoiceTitle(id: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>> {
            // Sends only the title id, with no token.
            val request = getApi().deleteInvoiceTitle(id)
            send(request, listener)
            return request
        }

        /**
         * accessToken	String	令牌
         * shopId	String	店铺ID
         */
        @JvmStatic
        fun requestShopAction(accessToken: String, shopId: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>> {
            // Sends the token and shopId in that order. The response is typed Any, so no payload
            // is read from it.
            val request = getApi().postShopAction(accessToken, shopId)
            send(request, listener)
            return request
        }

        /**
         * accessToken	String	令牌
         * commodityId	String	商品ID
         */
        @JvmStatic
        fun requestCommodityAction(accessToken: String, commodityId: String, listener: ApiCallback<BaseObjectResponse<Any>>): CallRequest<BaseObjectResponse<Any>> {
            // Same shape as requestShopAction, keyed by commodityId instead of shopId.
            val request = getApi().postCommodityAction(accessToken, commodityId)
            send(request, listener)
            return request
        }

        /**
         * 查看收货地址列表
         */
        /**
         * accessToken	String	令牌
         *
         */
        @JvmStatic
        fun requestConsigneeAddresses(accessToken: String, listener: ApiCallback<BaseListResponse<ShoppingAddressModel>>): CallRequest<BaseListResponse<ShoppingAddressModel>> {
            // The token is the only input, and the result is a list of ShoppingAddressModel.
            val request = getApi().listConsigneeAddresses(accessToken)
            send(request, listener)
            return request
        }

        /**
         * 卖家订单列表
         */
        /**
         *accessToken	String	令牌
         * orderStatus	String	订单状态
         * lastId	        String	上次返回的ID
         */
        @JvmStatic
        fun requestSellerOrders(
            accessToken: String,
            orderStatus: String,
            lastId: String,
            listener: ApiCallback<BaseListResponse<ShopSellerOrderModel>>
        ): CallRequest<BaseListResponse<ShopSellerOrderModel>> {
            // Cursor-paged like requestBuyerOrders, but the results are ShopSellerOrderModel
            // items.
            val request = getApi().listSellerOrders(accessToken,orderStatus,  lastId)
            send(request, listener)
            return request
        }

        /**
         * 查看发票抬头 */
        @JvmStatic
        fun requestInvoiceTitles(accessToken: String, listener: ApiCallback<BaseListResponse<InvoiceTitle>>): CallRequest<BaseListResponse<InvoiceTitle>> {
            // The token is the only input, and the result is a list of InvoiceTitle.
            val request = getApi().listInvoiceTitles(accessToken)
            send(request, listener)
            return request
        }

        /**
         * 上传出库单
         */
        /**
         *accessToken	String	令牌
         * orderId	        String	订单ID
         * outboundFormUrl	 String	出库单地址
         */
        @JvmStatic
        fun requestUploadOutboundForm(
            accessToken: String,
            orderId: String,
            outboundFormUrl: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // Sends the token, orderId and form url in that order, all as Strings.
            val request = getApi().uploadOutboundForm(accessToken, orderId, outboundFormUrl)
            send(request, listener)
            return request
        }

        /**
         * 　上传签收单
         */
        /**
         *accessToken	String	令牌
         * orderId	        String	订单ID
         * signatureFormUrl	 String	签收单地址
         */
        @JvmStatic
        fun requestUploadSignatureForm(
            accessToken: String,
            orderId: String,
            signatureFormUrl: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // Same three-String shape as requestUploadOutboundForm, against the signature-form
            // endpoint.
            val request = getApi().uploadSignatureForm(accessToken, orderId, signatureFormUrl)
            send(request, listener)
            return request
        }

        /**
         * 上传发票
         */
        /**
         * accessToken	String	令牌
         * orderId	                String	订单ID
         */
        /**
         * invoiceType	Int	发票类型
         * invoiceUrl	String	发票地址
         *
         */
        @JvmStatic
        fun requestUploadInvoice(
            accessToken: String,
            orderId: String,
            invoiceType: Int,
            invoiceUrl: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // invoiceType is the only Int, placed between orderId and invoiceUrl.
            val request = getApi().uploadInvoice(accessToken, orderId, invoiceType, invoiceUrl)
            send(request, listener)
            return request
        }


    }
}
