/*
 * Wraps the bank-depository calls of BankService in static helpers that each build a CallRequest,
 * send it and return it to the caller. Every public call method follows the same path: it passes
 * its arguments to the matching BankService method, hands the resulting request to execute, then
 * returns that same request object. execute is the single point that adds the platform header and
 * points the request at the bank-depository URL before calling ApiRequest.sendRequest, so callers
 * never set the URL themselves. The only shared state is the BankService instance held by the
 * companion.
 */
package app.bank

import com.api.apishoppingmall.model.BankAccountUserInfoModel
import com.api.apishoppingmall.model.BankCardValidateData
import com.api.apishoppingmall.model.BankData
import com.api.apishoppingmall.model.BankOrderMarginPaymentData
import com.api.apishoppingmall.model.BindCardData
import com.api.apishoppingmall.model.OrderMarginPayData
import com.api.apishoppingmall.model.ShopMarginData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import api.shoppingmall.BankService

import headers.ApiCallback
import headers.ApiRequest
import headers.RequestHeaders
import app.urls.ServerUrls
import app.util.AppContext

import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest

class BankAccountApi {

    companion object {

        /**
         * Created once in the companion and reused by every method below; whatever URL a request
         * built from it carries is overwritten in execute.
         */
        private val bankService: BankService = GRequest.getInstance().createService(BankService::class.java)

        /**
         * 绑定结算账户
         */
        fun bindBankCard(
            accessToken: String,
            id: String,
            bankAcctType: String,
            bankAcctNo: String,
            openBank: String,
            branchBank: String,
            acctName: String,
            listener: ApiCallback<BaseObjectResponse<BindCardData>>
        ): CallRequest<BaseObjectResponse<BindCardData>> {
            // Arguments go through in declared order, and all seven are Strings, so a swap against
            // the service method's parameter order would not be caught by the compiler.
            val r = bankService.bindBankCard(
                accessToken,
                id,
                bankAcctType,
                bankAcctNo,
                openBank,
                branchBank,
                acctName
            )
            // Every method below follows this pattern: execute runs before the request is
            // returned, so the caller gets a request already passed to ApiRequest.sendRequest and
            // receives the result through listener.
            execute(r, listener)
            return r
        }

        /**
         * 解绑结算账户
         */
        fun unbindSettleAccount(
            accessToken: String,
            settleAcctId: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            val r = bankService.unbindSettleAccount(
                accessToken,
                settleAcctId
            )
            execute(r, listener)
            return r
        }

        /**
         * 校验银行卡
         */
        fun validateBankCard(
            accessToken: String,
            settleAcctId: String,
            payAmount: String,
            listener: ApiCallback<BaseObjectResponse<BankCardValidateData>>
        ): CallRequest<BaseObjectResponse<BankCardValidateData>> {
            // payAmount is forwarded as the caller's string with no parsing or formatting, so the
            // caller controls its format.
            val r = bankService.validateBankCard(
                accessToken,
                settleAcctId,
                payAmount
            )
            execute(r, listener)
            return r
        }

        /**
         * 修改支付密码
         */
        fun changePassword(
            accessToken: String,
            oriPassword: String,
            newPassword: String,
            code: String,
            phone: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // The old password, new password, SMS code and phone are forwarded in this order;
            // resetPassword below uses the same order without oriPassword.
            val r = bankService.changePassword(
                accessToken,
                oriPassword,
                newPassword,
                code,
                phone
            )
            execute(r, listener)
            return r
        }


        /**
         * 重置支付密码
         */
        fun resetPassword(
            accessToken: String,
            newPassword: String,
            code: String,
            phone: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            val r = bankService.resetPassword(
                accessToken,
                newPassword,
                code,
                phone
            )
            execute(r, listener)
            return r
        }

        /**
         * 订单保证金支付
         */
        fun payOrderMargin(
            accessToken: String,
            orderId: String,
            payBalanceAcctId: String,
            tradePassword: String,
            listener: ApiCallback<BaseObjectResponse<OrderMarginPayData>>
        ): CallRequest<BaseObjectResponse<OrderMarginPayData>> {
            // The third argument is a fixed literal on every call, not a parameter, so callers of
            // payOrderMargin cannot vary it; payBalanceMargin below sends no such value.
            val r = bankService.payOrderMargin(
                accessToken,
                orderId,
                "8",
                payBalanceAcctId,
                tradePassword
            )
            execute(r, listener)
            return r
        }


        /**
         * 获取订单保证金订单
         */
        fun getMarginPayment(
            accessToken: String,
            paymentId: String,
            listener: ApiCallback<BaseObjectResponse<BankOrderMarginPaymentData>>
        ): CallRequest<BaseObjectResponse<BankOrderMarginPaymentData>> {
            val r = bankService.getMarginPayment(
                accessToken,
                paymentId
            )
            execute(r, listener)
            return r
        }


        /**
         * 银行存管的用户账户信息
         */
        fun getBankAccountUserInfo(
            accessToken: String,
            listener: ApiCallback<BaseObjectResponse<BankAccountUserInfoModel>>
        ): CallRequest<BaseObjectResponse<BankAccountUserInfoModel>> {
            val r = bankService.getBankAccountUserInfo(accessToken)
            execute(r, listener)
            return r
        }

        /**
         * 获取单位下的结算银行账户列表
         */
        fun listBanks(
            accessToken: String,
            mchId: String,
            verifyStatus: String,
            listener: ApiCallback<BaseListResponse<BankData>>
        ): CallRequest<BaseListResponse<BankData>> {
            // Only listBanks yields a BaseListResponse; every other method here wraps a single
            // object in BaseObjectResponse.
            val r = bankService.listBanks(
                accessToken,
                mchId,
                verifyStatus
            )
            execute(r, listener)
            return r
        }


        /**
         * 查询交易单位待支付保证金
         */
        fun getShopMargin(
            accessToken: String,
            listener: ApiCallback<BaseObjectResponse<ShopMarginData>>
        ): CallRequest<BaseObjectResponse<ShopMarginData>> {
            val r = bankService.getShopMargin(
                accessToken
            )
            execute(r, listener)
            return r
        }

        /**
         * 发送短信验证码
         */
        fun sendVerifyCode(
            type: String,
            phone: String,
            accessToken: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // Unlike every other method here, accessToken comes last in both this signature and
            // the service call, after type and phone.
            val r = bankService.sendVerifyCode(
                type,
                phone,
                accessToken
            )
            execute(r, listener)
            return r
        }


        /**
         * 余额支付保证金
         */
        fun payBalanceMargin(
            accessToken: String,
            payBalanceAcctId: String,
            tradePassword: String,
            listener: ApiCallback<BaseObjectResponse<OrderMarginPayData>>
        ): CallRequest<BaseObjectResponse<OrderMarginPayData>> {
            val r = bankService.payBalanceMargin(
                accessToken,
                payBalanceAcctId,
                tradePassword
            )
            execute(r, listener)
            return r
        }

        /**
         * 提现
         */
        fun withdraw(
            accessToken: String,
            amount: String,
            balanceAcctId: String,
            businessType: String,
            bankAcctNo: String,
            bankAcctType: String,
            openBank: String?,
            memo: String,
            remark: String,
            tradePassword: String,
            listener: ApiCallback<BaseObjectResponse<Any>>
        ): CallRequest<BaseObjectResponse<Any>> {
            // openBank is the only nullable argument in this file and is forwarded as is, null
            // included.
            val r = bankService.withdraw(
                accessToken,
                amount,
                balanceAcctId,
                businessType,
                bankAcctNo,
                bankAcctType,
                openBank,
                memo,
                remark,
                tradePassword
            )
            execute(r, listener)
            return r
        }


        /**
         * 发起请求
         */
        fun <T> execute(
            r: CallRequest<T>,
            callback: ApiCallback<T>
        ) {
            // Header and URL changes are made on the request's own config object, so they apply to
            // the same r that the caller gets back.
            val c = r.requestConfig
            // The header map comes from RequestHeaders for the app context, keyed by the config's
            // rtp value; bank_platform is then added or overwritten on it, so this value wins over
            // anything getHeaders supplied.
            val header = RequestHeaders.getInstance(AppContext.getContext())
                .getHeaders(c.rtp)
            header["bank_platform"] = "ONE_BANK"
            // Assigning the map replaces whatever headers the config held before.
            c.headers = header

            // This overrides the URL for every request sent through execute, and it is set before
            // sendRequest so the request already carries it when handed over.
            c.url = ServerUrls.bankDepositoryUrl
            ApiRequest.sendRequest(r, callback)
        }
    }
}
