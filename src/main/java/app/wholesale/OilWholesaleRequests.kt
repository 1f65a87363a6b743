/*
 * Sends oil wholesale API calls from static helpers. Each helper builds a CallRequest from a
 * lazily created OilWholesaleApi service and passes it to sendRequest. sendRequest fills in the
 * headers for the call's rtp and the oil server base URL, then hands it to ApiRequest. Each helper
 * returns the same CallRequest it sent, so callers can keep a handle to it.
 */
package app.wholesale

import app.util.AppContext

import com.fenrotix.apiwholesale.model.AdjustPriceDiffData
import com.fenrotix.apiwholesale.model.AdjustPriceList
import com.fenrotix.apiwholesale.model.OilPriceRateData
import com.fenrotix.apiwholesale.model.ProvinceData
import com.fenrotix.apiwholesale.model.WholesaleRetailDetailModel
import com.fenrotix.apiwholesale.model.WholesaleRetailLineChartModel
import com.fenrotix.apiwholesale.model.WholesaleRetailProvinceData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import headers.ApiCallback
import headers.ApiRequest
import headers.RequestHeaders

import app.urls.ServerUrls

import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest

class OilWholesaleRequests {
    companion object {

        /**
         * Created by GRequest on first use and reused for every later call.
         */
        private val oilWholesaleApi by lazy {
            GRequest.getInstance().createService(OilWholesaleApi::class.java)
        }

        // 按请求的 rtp 设置公共请求头和服务地址后发送
        fun <T> sendRequest(call: CallRequest<T>, callback: ApiCallback<T>) {
            val ctx = AppContext.getContext()
            // Headers are chosen by the call's rtp and replace any headers already set on the
            // request config.
            val callHeaders = RequestHeaders.getInstance(ctx).getHeaders(call.requestConfig.rtp)
            call.requestConfig.headers = callHeaders
            call.requestConfig.apply {
                // Overrides the base URL so every call in this class targets
                // ServerUrls.oilServerUrl.
                url = ServerUrls.oilServerUrl
                // Runs only after headers and URL are set, so the request goes out fully
                // configured.
                ApiRequest.sendRequest(call, callback)
            }

        }

        /**
         * Because of apply, the helper returns the CallRequest itself rather than a result; the
         * response arrives through listener.
         */
        fun requestProvinceList(accessToken: String, listener: ApiCallback<BaseListResponse<ProvinceData>>) =
            oilWholesaleApi.listProvinces(accessToken).apply { sendRequest(this, listener) }

        /**
         * Argument order differs from the interface: type, accessToken and date are passed
         * straight through to listWholesaleRetailPrices.
         */
        fun requestWholesaleProvinceList(
            type: String,
            accessToken: String,
            date: String,
            listener: ApiCallback<BaseListResponse<WholesaleRetailProvinceData>>
        ) = oilWholesaleApi.listWholesaleRetailPrices(type, accessToken, date)
            .apply {
                sendRequest(this, listener)
            }

        /**
         * provinceSort is sent unchanged as the sort field.
         */
        fun requestProvinceSort(
            accessToken: String,
            provinceSort: String,
            listener: ApiCallback<BaseObjectResponse<Boolean>>
        ) = oilWholesaleApi.sortProvinces(accessToken, provinceSort).apply {
            sendRequest(this, listener)
        }

        /**
         * Parameters are forwarded in the same order the interface declares.
         */
        fun requestDetail(
            accessToken: String,
            province: String,
            specification: String,
            date: String,
            type: String,
            listener: ApiCallback<BaseObjectResponse<WholesaleRetailDetailModel>>
        ) = oilWholesaleApi.queryDetail(accessToken, province, specification, date, type).apply {
            sendRequest(this,listener)
        }

        /**
         * Null startTime or endTime is forwarded as is.
         */
        fun requestLineChart(
            accessToken: String,
            type: String,
            startTime: String?,
            endTime: String?,
            priceType: String,
            province: String,
            specification: String,
            page: String,
            listener: ApiCallback<BaseObjectResponse<WholesaleRetailLineChartModel>>
        ) = oilWholesaleApi.queryDetailLineChart(accessToken, type, startTime,  endTime, priceType, province, specification, page).apply {
            sendRequest(this,listener)
        }

        /**
         * A non-null token is passed into an endpoint that also accepts null.
         */
        fun requestOilRate(
            accessToken: String,
            listener: ApiCallback<BaseObjectResponse<OilPriceRateData>>
        ) = oilWholesaleApi.queryOilRate(accessToken).apply {
            sendRequest(this,listener)
        }

        /**
         * Needs only the token.
         */
        fun requestPriceAdjustDiffer(
            accessToken: String,
            listener: ApiCallback<BaseObjectResponse<AdjustPriceDiffData>>
        ) = oilWholesaleApi.queryPriceAdjustDiffer(accessToken).apply {
            sendRequest(this,listener)
        }

        /**
         * The order is accessToken, page, type, matching queryPriceAdjustList.
         */
        fun requestPriceAdjustList(accessToken: String, page: String, type: String,listener: ApiCallback<BaseObjectResponse<AdjustPriceList>>) = oilWholesaleApi.queryPriceAdjustList(accessToken,page,type).apply {
            sendRequest(this,listener)
        }
    }
}
