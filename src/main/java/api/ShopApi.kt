package api

import app.urls.ServerUrls
import app.util.AppContext
import com.api.apishoppingmall.api.IOilShoppingMallApi
import com.daldario.oilnet.ResultCallback
import com.api.apishoppingmall.model.ShopInfoData
import com.api.apishoppingmall.model.ShopModifyModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.daldario.oilnet.model.BaseResponse
import eh.ErrorResult
import eh.SuccessResult
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import org.veltarel.net.exception.ResponseThrowable
import org.veltarel.net.protocol.OnResponseHandlerListener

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

    @Suppress("UNCHECKED_CAST")
    private fun <T> send(request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> {
        val result = callback as ResultCallback<T>
        val config = request.requestConfig
        config.url = ServerUrls.evtaNixPlatformUrl
        config.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(config.rtp)
        GRequest.getInstance().invokeHttpRequest(request, object : OnResponseHandlerListener<T> {
            override fun onSuccess(response: T) {
                val base = response as BaseResponse
                if (base.status == 1000) {
                    result.onResult(SuccessResult(response))
                } else {
                    result.onResult(ErrorResult(base.status, base.desc))
                }
            }

            override fun onAsyncSuccess(response: T) {
            }

            override fun onError(throwable: ResponseThrowable) {
                result.onResult(ErrorResult(throwable.code, throwable.message))
            }
        })
        return request
    }
}
