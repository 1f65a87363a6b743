/*
 * Declares the oil price map's two POST endpoints, handled through OilServerNetCrypto rather than
 * the community crypto. One lists the available oil types, and the other fetches price data for a
 * chosen type and specification.
 */
package com.daldario.marketmap.api

import com.daldario.marketmap.model.MapOilType
import com.daldario.marketmap.model.MapPriceData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * 地图价格数据接口
 */
@CRYPTO(OilServerNetCrypto::class)
interface IOilMarketMapApi {

    @POST("refinery/queryOilType")
    fun queryOilType(): CallRequest<BaseListResponse<MapOilType>>

    /**
     * The type and specification arguments are required, while date and place are nullable. The
     * result is one MapPriceData object, not a list.
     */
    @POST("refinery/queryPriceMap")
    fun queryPriceMap(@Param("type") type: String,
                      @Param("specification") specification: String,
                      @Param("date") date: String?,
                      @Param("place") place: String?): CallRequest<BaseObjectResponse<MapPriceData>>
}
