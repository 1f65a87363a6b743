/*
 * Declares the oil wholesale and retail price endpoints as a GRequest service interface. Each
 * method maps to a relative path, and each @Param names a request field. Calling a method only
 * builds a CallRequest; OilWholesaleRequests sends it after adding headers and the base URL.
 */
package app.wholesale

import com.fenrotix.apiwholesale.model.AdjustPriceDiffData
import com.fenrotix.apiwholesale.model.AdjustPriceList
import com.fenrotix.apiwholesale.model.OilPriceRateData
import com.fenrotix.apiwholesale.model.ProvinceData
import com.fenrotix.apiwholesale.model.WholesaleRetailDetailModel
import com.fenrotix.apiwholesale.model.WholesaleRetailLineChartModel
import com.fenrotix.apiwholesale.model.WholesaleRetailProvinceData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.GET
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * The CRYPTO annotation attaches OilServerNetCrypto to every call of this interface.
 */
@CRYPTO(OilServerNetCrypto::class)
interface OilWholesaleApi {
    /**
     * List endpoints return BaseListResponse, while single-result endpoints return
     * BaseObjectResponse.
     */
    @POST("wholesaleRetailPrice/provinceList")
    fun listProvinces(@Param("accessToken") token: String): CallRequest<BaseListResponse<ProvinceData>>

    @POST("wholesaleRetailPrice/list")
    fun listWholesaleRetailPrices(
        @Param("type") type: String,
        @Param("accessToken") token: String,
        @Param("date") date: String
    ): CallRequest<BaseListResponse<WholesaleRetailProvinceData>>

    /**
     * The sort order goes as one string field; the response carries only a Boolean.
     */
    @POST("wholesaleRetailPrice/provinceSort")
    fun sortProvinces(
        @Param("accessToken") token: String,
        @Param("sort") sort: String
    ): CallRequest<BaseObjectResponse<Boolean>>

    @POST("wholesaleRetailPrice/queryDetail")
    fun queryDetail(
        @Param("accessToken") token: String,
        @Param("province") province: String,
        @Param("specification") specification: String,
        @Param("date") date: String,
        @Param("type") type: String,
    ): CallRequest<BaseObjectResponse<WholesaleRetailDetailModel>>

    /**
     * startTime and endTime are nullable, so the range may be left open. Paging uses a string page
     * number.
     */
    @POST("wholesaleRetailPrice/queryDetailLineChart")
    fun queryDetailLineChart(
        @Param("accessToken") token: String,
        @Param("type") type: String,
        @Param("startTime") startTime: String?,
        @Param("endTime") endTime: String?,
        @Param("priceType") priceType: String,
        @Param("province") province: String,
        @Param("specification") specification: String,
        @Param("page") page: String,
    ): CallRequest<BaseObjectResponse<WholesaleRetailLineChartModel>>

    /**
     * This is the only GET endpoint, and its token may be null.
     */
    @GET("quotes/queryOilRate")
    fun queryOilRate(
        @Param("accessToken") token: String?,
    ): CallRequest<BaseObjectResponse<OilPriceRateData>>

    @POST("wholesaleRetailPrice/queryPriceAdjustDiffer")
    fun queryPriceAdjustDiffer(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<AdjustPriceDiffData>>

    /**
     * accessToken is nullable here, but OilWholesaleRequests passes a non-null String.
     */
    @POST("wholesaleRetailPrice/queryPriceAdjustList")
    fun queryPriceAdjustList(
        @Param("accessToken") accessToken: String?,
        @Param("page") page: String,
        @Param("type") type: String
    ): CallRequest<BaseObjectResponse<AdjustPriceList>>

}
