/*
 * Declares the client-side endpoints for wholesale and retail oil price data, one method per
 * server path, with no method bodies. Each method names its path with a GET or POST annotation,
 * sends its arguments as named parameters, and returns a CallRequest wrapping either a list
 * response or a single-object response. Every method takes an accessToken parameter, and all
 * values, including page numbers, are passed as strings.
 */
package com.fenrotix.apiwholesale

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
 * Placed on the interface rather than on each method, so OilServerNetCrypto is named once for
 * every endpoint declared below.
 */
@CRYPTO(OilServerNetCrypto::class)
interface IOilWholesaleApi {

    /**
     * 省份列表
     */
    @POST("wholesaleRetailPrice/provinceList")
    fun getProvinceList(@Param("accessToken") accessToken: String): CallRequest<BaseListResponse<ProvinceData>>

    /**
     * 批发零售价格
     */
    @POST("wholesaleRetailPrice/list")
    fun getWholesaleRetailPriceList(
        @Param("type") type: String,
        @Param("accessToken") accessToken: String,
        @Param("date") date: String
    ): CallRequest<BaseListResponse<WholesaleRetailProvinceData>>

    /**
     * 保存用户省份顺序
     */
    @POST("wholesaleRetailPrice/provinceSort")
    fun provinceSort(
        @Param("accessToken") accessToken: String,
        @Param("sort") sort: String
    ): CallRequest<BaseObjectResponse<Boolean>>

    /**
     * 批发零售价格
     */
    @POST("wholesaleRetailPrice/queryDetail")
    fun queryDetail(
        @Param("accessToken") accessToken: String,
        @Param("province") province: String,
        @Param("specification") specification: String,
        @Param("date") date: String,
        @Param("type") type: String
    ): CallRequest<BaseObjectResponse<WholesaleRetailDetailModel>>

    /**
     * 批发零售价格
     */
    @POST("wholesaleRetailPrice/queryDetailLineChart")
    fun queryDetailLineChart(
        @Param("accessToken") accessToken: String,
        @Param("type") type: String,
        @Param("startTime") startTime: String,
        @Param("endTime") endTime: String,
        @Param("priceType") priceType: String,
        @Param("province") province: String,
        @Param("specification") specification: String,
        @Param("page") page: String
    ): CallRequest<BaseObjectResponse<WholesaleRetailLineChartModel>>

    /**
     * The only GET endpoint here, and the only one outside the wholesaleRetailPrice path; it takes
     * nothing but the token and returns one rate object.
     */
    @GET("quotes/queryOilRate")
    fun queryOilRate(
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<OilPriceRateData>>

    /**
     * Takes only the token, with no date, province or page, and returns a single object rather
     * than a list.
     */
    @POST("wholesaleRetailPrice/queryPriceAdjustDiffer")
    fun queryPriceAdjustDiffer(@Param("accessToken") accessToken: String)
            : CallRequest<BaseObjectResponse<AdjustPriceDiffData>>

    /**
     * Paged through the page string, with type sent alongside it; the result is one
     * AdjustPriceList object rather than a list response.
     */
    @POST("wholesaleRetailPrice/queryPriceAdjustList")
    fun queryPriceAdjustList(
        @Param("accessToken") accessToken: String,
        @Param("page") page: String,
        @Param("type") type: String
    ): CallRequest<BaseObjectResponse<AdjustPriceList>>
}
