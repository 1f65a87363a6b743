package api

import app.urls.ServerUrls
import app.util.AppContext
import com.api.apishoppingmall.api.IOilShoppingMallApi
import com.daldario.oilnet.ResultCallback
import com.api.apishoppingmall.model.ShopInfoData
import com.api.apishoppingmall.model.ShopModifyModel
import com.api.apishoppingmall.model.ShopSmsInfoData
import com.daldario.oilnet.model.BaseObjectResponse
import headers.ApiCallback
import headers.ApiRequest
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/**
 * 商城接口：each call is sent to the mall server and its outcome handed to the ResultCallback as
 * SuccessResult (status 1000) or ErrorResult (any other status, or a failed request).
 */
object ShopApi {
    private val api: IOilShoppingMallApi by lazy {
        GRequest.getInstance().createService(IOilShoppingMallApi::class.java)
    }

    fun commodityDetail(id: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommodityDetail(id), callback)

    fun commodityDetailByOrder(orderId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryOrderSnapshot(orderId), callback)

    fun commodityComments(commodityId: String, pageNum: String, pageSize: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommodityComment(commodityId, pageNum, pageSize), callback)

    /** 入驻申请进度 */
    fun getShopApply(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryApplySchedule(accessToken), callback)

    /** 店铺资料 */
    fun getShopInfo(shopId: String, callback: ResultCallback<BaseObjectResponse<ShopInfoData>>): CallRequest<*> =
        send(api.queryShopInfo(shopId), callback)

    /** 店铺资料修改的审核结果: asked for under the same name with a ShopModifyModel callback. */
    @JvmName("getShopModify")
    fun getShopInfo(shopId: String, callback: ResultCallback<BaseObjectResponse<ShopModifyModel>>): CallRequest<*> =
        send(api.queryModifySchedule(shopId), callback)

    /** 取消修改店铺资料 */
    fun checkModifyAuditing(accessToken: String, shopId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.cancelEditShopInfo(accessToken, shopId), callback)

    /** 注销店铺 */
    fun applyCancelShop(accessToken: String, shopId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.logoutShop(accessToken, shopId), callback)

    fun getShopModifyNumber(shopId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryShopModifyNumber(shopId), callback)

    fun getInvoiceTitles(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getInvoiceList(accessToken), callback)

    fun deleteInvoiceTitle(id: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.invoiceTitleDelete(id), callback)

    fun getCommodityDetail(id: String?, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommodityDetail(id), callback)

    /** 买家信息 */
    fun getBuyerInfo(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryBuyInfo(accessToken), callback)

    /** 下单前求助（能否购买） */
    fun checkPurchase(accessToken: String, commodityId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.orderHelp(accessToken, commodityId), callback)

    fun getServiceCharge(callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryServiceCharge(), callback)

    fun createOrder(
        accessToken: String, commodityId: String, price: Int, buyQuantity: Int, sellerServiceCharge: Double,
        sellerServiceChargeDiscount: Double, distributionType: Int, consigneeName: String, consigneePhone: String,
        consigneeArea: String, consigneeAddress: String, enterpriseName: String, usci: String, telephoneNumber: String,
        enterpriseAddress: String, bank: String, bankAccount: String, remark: String, callback: ResultCallback<*>
    ): CallRequest<*> =
        send(api.createOrder(accessToken, commodityId, price, buyQuantity, sellerServiceCharge, sellerServiceChargeDiscount,
            distributionType, consigneeName, consigneePhone, consigneeArea, consigneeAddress, enterpriseName, usci,
            telephoneNumber, enterpriseAddress, bank, bankAccount, remark), callback)

    fun sellerOrderList(accessToken: String, orderStatus: String, lastId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.sellerList(accessToken, orderStatus, lastId), callback)

    fun queryBuyerOrders(accessToken: String, orderStatus: String, lastId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.buyerList(accessToken, orderStatus, lastId), callback)

    fun fetchOrderDetail(id: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryOrderDetail(id), callback)

    /** 待付款倒计时 */
    fun fetchOrderIdLong(orderId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryWaitPaymentCountdown(orderId), callback)

    /** 待收货倒计时 */
    fun fetchOrderTimestamp(orderId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryWaitReceiveCountdown(orderId), callback)

    /** 确认收货 */
    fun submitOrderReceipt(orderId: String, accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.confirmReceive(accessToken, orderId), callback)

    fun submitOrderCancel(accessToken: String, orderId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.cancelOrder(accessToken, orderId), callback)

    /** 接单 */
    fun confirmOrder(accessToken: String, orderId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.acceptOrder(accessToken, orderId), callback)

    fun getConfirmOrderInfo(accessToken: String, orderId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryConfirmPaymentInfo(accessToken, orderId), callback)

    /** 订单保证金 */
    fun getPaymentMarginInfo(accessToken: String, orderId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryOrderPaymentMarginInfo(accessToken, orderId), callback)

    /** 入驻保证金 */
    fun getPaymentMarginInfo(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryPaymentMarginInfo(accessToken), callback)

    fun getShopMallList(pageNum: Int, pageSize: Int, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getShopListH5(pageNum, pageSize), callback)

    fun getShopUserInfo(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryShopUserInfo(accessToken), callback)

    /** 店铺保证金 */
    fun getDeposit(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryMarginInfo(accessToken), callback)

    fun getShopDeposit(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = getDeposit(accessToken, callback)

    fun addAddress(accessToken: String, name: String, phone: String, area: String, address: String, isDefault: Int,
                   callback: ResultCallback<*>): CallRequest<*> =
        send(api.addConsigneeAddress(accessToken, name, phone, area, address, isDefault), callback)

    fun editAddress(id: String, accessToken: String, name: String, phone: String, area: String, address: String, isDefault: Int,
                    callback: ResultCallback<*>): CallRequest<*> =
        send(api.editConsigneeAddress(id, accessToken, name, phone, area, address, isDefault), callback)

    fun addShopCommodity(
        accessToken: String, shopId: String, specification: String, price: String, inventory: String, minBuyQuantity: String,
        commodityArea: String, isSupportDelivery: String, testReportUrl: String, introductionUrl: String,
        propagatePictureUrls: String, commodityType: String, callback: ResultCallback<*>
    ): CallRequest<*> =
        send(api.addCommodity(accessToken, shopId, specification, price, inventory, minBuyQuantity, commodityArea,
            isSupportDelivery, testReportUrl, introductionUrl, propagatePictureUrls, commodityType), callback)

    fun updateShopCommodity(
        accessToken: String, id: String, commodityType: String?, specification: String?, price: String?, inventory: String?,
        minBuyQuantity: String?, commodityArea: String?, isSupportDelivery: String?, testReportUrl: String?,
        propagatePictureUrls: String?, introductionUrl: String?, commodityStatus: Int?, callback: ResultCallback<*>
    ): CallRequest<*> =
        send(api.editCommodity(accessToken, id, commodityType, specification, price, inventory, minBuyQuantity, commodityArea,
            isSupportDelivery, testReportUrl, propagatePictureUrls, introductionUrl, commodityStatus), callback)

    /** 店铺商品管理：the shop's commodities of a status, specification and fuel type (commodity type), a page of them. */
    fun getCommodityList(shopId: String?, commodityStatus: Int?, specification: Int?, sortRule: Int?, commodityType: Int?,
                         pageNum: Int?, pageSize: Int?, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommodityList(shopId, commodityType, specification, sortRule, commodityStatus, pageNum, pageSize), callback)

    /** 上下架 (0 下架, 1 上架): commodity/edit with the status alone. */
    fun updateStatus(accessToken: String, id: String, status: Int, callback: ResultCallback<*>): CallRequest<*> =
        updateShopCommodity(accessToken, id, null, null, null, null, null, null, null, null, null, null, status, callback)

    /** 调价: commodity/edit with the price alone. */
    fun updatePrice(accessToken: String, id: String, price: String, callback: ResultCallback<*>): CallRequest<*> =
        updateShopCommodity(accessToken, id, null, null, price, null, null, null, null, null, null, null, null, callback)

    /** 库存调整: commodity/edit with the inventory alone. */
    fun updateInventory(accessToken: String, id: String, inventory: String, callback: ResultCallback<*>): CallRequest<*> =
        updateShopCommodity(accessToken, id, null, null, null, inventory, null, null, null, null, null, null, null, callback)

    /** 删除商品: commodity/edit to the deleted status (-1, "已删除" in the shop's list). */
    fun deleteCommodity(accessToken: String, id: String, callback: ResultCallback<*>): CallRequest<*> =
        updateStatus(accessToken, id, -1, callback)

    fun uploadOutboundForm(accessToken: String, orderId: String, outboundFormUrl: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.uploadOutboundForm(accessToken, orderId, outboundFormUrl), callback)

    fun uploadSignatureForm(accessToken: String, orderId: String, signatureFormUrl: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.uploadSignatureForm(accessToken, orderId, signatureFormUrl), callback)

    /** 入驻申请 */
    fun submitApply(accessToken: String, directorName: String, directorPhone: String, shopLogo: String, mainBusiness: String,
                    shopArea: String, shopAddress: String, shopIntroduction: String, shopName: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.shopEnterApply(accessToken, directorName, directorPhone, shopLogo, mainBusiness, shopArea, shopAddress,
            shopIntroduction, shopName), callback)

    /** 修改店铺资料后重新提交 */
    fun resubmitApply(shopId: String, accessToken: String, directorName: String, directorPhone: String, shopLogo: String,
                      mainBusiness: String, shopArea: String, shopAddress: String, shopIntroduction: String, shopName: String,
                      callback: ResultCallback<*>): CallRequest<*> =
        send(api.editShopInfo(shopId, accessToken, directorName, directorPhone, shopLogo, mainBusiness, shopArea, shopAddress,
            shopIntroduction, shopName), callback)

    fun loadShopInfo(shopId: String, callback: ResultCallback<*>): CallRequest<*> = send(api.queryShopInfo(shopId), callback)

    /** 审核中取消入驻申请 */
    fun submitAudit(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = send(api.cancelEnterApply(accessToken), callback)

    /** The order screens' calls, answered through headers' ApiCallback (ApiSuccessResponse, ApiFailedResponse ...). */
    fun fetchOrderDetail(id: String, callback: ApiCallback<*>): CallRequest<*> = sendApi(api.queryOrderDetail(id), callback)

    fun fetchOrderIdLong(orderId: String, callback: ApiCallback<*>): CallRequest<*> =
        sendApi(api.queryWaitPaymentCountdown(orderId), callback)

    fun fetchOrderTimestamp(orderId: String, callback: ApiCallback<*>): CallRequest<*> =
        sendApi(api.queryWaitReceiveCountdown(orderId), callback)

    fun submitOrderReceipt(orderId: String, accessToken: String, callback: ApiCallback<*>): CallRequest<*> =
        sendApi(api.confirmReceive(accessToken, orderId), callback)

    fun submitOrderCancel(accessToken: String, orderId: String, callback: ApiCallback<*>): CallRequest<*> =
        sendApi(api.cancelOrder(accessToken, orderId), callback)

    fun confirmOrder(accessToken: String, orderId: String, callback: ApiCallback<*>): CallRequest<*> =
        sendApi(api.acceptOrder(accessToken, orderId), callback)

    /** What a shop link's code opens (common/verifyCode). */
    fun getShopSmsInfo(code: String, callback: ApiCallback<BaseObjectResponse<ShopSmsInfoData>>) =
        sendApi(api.verifyCode(code), callback)

    /** Points the request at the mall server with the app's headers. */
    private fun <T> toMall(request: CallRequest<T>): CallRequest<T> = request.apply {
        requestConfig.url = ServerUrls.evtaNixPlatformUrl
        requestConfig.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(requestConfig.rtp)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> sendApi(request: CallRequest<T>, callback: ApiCallback<*>): CallRequest<T> =
        toMall(request).also { ApiRequest.sendRequest(it, callback as ApiCallback<T>) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> send(request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> =
        sendTo(ServerUrls.evtaNixPlatformUrl, request, callback)
}
