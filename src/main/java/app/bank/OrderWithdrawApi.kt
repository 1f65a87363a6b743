/*
 * Wraps UnionWithdrawalService calls for trade types, order transfers, capital-flow details,
 * UnionPay withdrawal and order lookup. Each public method forwards its arguments to the matching
 * service method, passes the request to send and returns that same request object. send only
 * redirects the URL to ServerUrls.unionPayUrl before ApiRequest.sendRequest; unlike
 * BankAccountApi.execute, it adds no headers.
 */
package app.bank

import com.api.apishoppingmall.model.BankCapitalItemData
import com.api.apishoppingmall.model.BankTransferData
import com.api.apishoppingmall.model.ShopTradeTypeData
import com.api.apishoppingmall.model.UnionPayWithdrawalData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import api.shoppingmall.UnionWithdrawalService

import headers.ApiCallback
import headers.ApiRequest
import app.urls.ServerUrls

import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest

class OrderWithdrawApi {

    companion object {
        /**
         * Built once in the companion and shared by all five methods.
         */
        private val orderService: UnionWithdrawalService =
            GRequest.getInstance().createService(UnionWithdrawalService::class.java)

        /**
         * 查询所有交易类型
         */
        fun listTradeTypes(
            listener: ApiCallback<BaseListResponse<ShopTradeTypeData>>
        ): CallRequest<BaseListResponse<ShopTradeTypeData>> {
            // Takes no token or arguments; only withdrawUnionPay in this class passes an
            // accessToken.
            val r = orderService.listTradeTypes()
            send(r, listener)
            return r
        }

        /**
         * 获取订单银行流水信息
         */
        fun getOrderTransfer(
            orderId: String,
            listener: ApiCallback<BaseObjectResponse<BankTransferData>>
        ): CallRequest<BaseObjectResponse<BankTransferData>> {
            val r = orderService.getOrderTransfer(orderId)
            send(r, listener)
            return r
        }

        /**
         * 查询流水详情
         */
        fun getCapitalItem(
            tradeId: String,
            businessType: String,
            listener: ApiCallback<BaseObjectResponse<BankCapitalItemData>>
        ): CallRequest<BaseObjectResponse<BankCapitalItemData>> {
            val r = orderService.getCapitalItem(
                tradeId,
                businessType
            )
            send(r, listener)
            return r
        }

        /**
         * 支持银联的资金划转提现
         */
        fun withdrawUnionPay(
            accessToken: String,
            withdrawType: Int,
            withdrawSubType: Int?,
            remark: String?,
            listener: ApiCallback<BaseObjectResponse<UnionPayWithdrawalData>>
        ): CallRequest<BaseObjectResponse<UnionPayWithdrawalData>> {
            // withdrawSubType and remark may be null and are forwarded as is; withdrawType is an
            // Int here, not a String as in BankAccountApi.
            val r = orderService.withdrawUnionPay(
                accessToken,
                withdrawType,
                withdrawSubType,
                remark
            )
            send(r, listener)
            return r
        }

        /**
         * 根据订单号查询订单信息
         */
        fun getOrderInfo(
            orderId: String,
            listener: ApiCallback<BaseObjectResponse<String>>
        ): CallRequest<BaseObjectResponse<String>> {
            // The response is typed BaseObjectResponse<String>, so the order info reaches the
            // listener as a String rather than a model class.
            val r = orderService.getOrderInfo(orderId)
            send(r, listener)
            return r
        }

        fun <T> send(
            r: CallRequest<T>,
            callback: ApiCallback<T>
        ) {
            // The URL is overwritten before sending, so whatever the service built is replaced for
            // every call routed here.
            r.requestConfig.url = ServerUrls.unionPayUrl
            ApiRequest.sendRequest(r, callback)
        }
    }
}
