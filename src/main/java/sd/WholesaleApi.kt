package sd

import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import com.fenrotix.apiwholesale.IOilWholesaleApi
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest

/**
 * 批发零售价格接口：each call is sent to the oil server and its outcome handed to the ResultCallback
 * as SuccessResult (status 1000), FailedResponse (any other status) or ErrorResponse (a failed request).
 */
object WholesaleApi {
    private val api: IOilWholesaleApi by lazy {
        GRequest.getInstance().createService(IOilWholesaleApi::class.java)
    }

    fun getRetailPrices(type: String, accessToken: String, date: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getWholesaleRetailPriceList(type, accessToken, date), callback)

    fun getProvinces(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getProvinceList(accessToken), callback)

    fun saveProvinceSort(accessToken: String, sort: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.provinceSort(accessToken, sort), callback)

    fun getWholesaleRetailDetail(
        accessToken: String, province: String, specification: String, date: String, type: String,
        callback: ResultCallback<*>
    ): CallRequest<*> = send(api.queryDetail(accessToken, province, specification, date, type), callback)

    fun getWholesaleRetailLineChart(
        accessToken: String, type: String, startTime: String?, endTime: String?, priceType: String,
        province: String, specification: String, page: String, callback: ResultCallback<*>
    ): CallRequest<*> = send(
        api.queryDetailLineChart(accessToken, type, startTime ?: "", endTime ?: "", priceType, province, specification, page),
        callback
    )

    fun fetchOilPriceRate(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryOilRate(accessToken), callback)

    fun fetchAdjustPriceDiff(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryPriceAdjustDiffer(accessToken), callback)

    fun fetchPriceAdjustList(accessToken: String, page: String, type: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryPriceAdjustList(accessToken, page, type), callback)

    fun fetchAdjustList(accessToken: String, pageIndex: String, code: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryPriceAdjustList(accessToken, pageIndex, code), callback)

    private fun <T> send(request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> =
        sendTo(ServerUrls.oilServerUrl, request, callback)
}
