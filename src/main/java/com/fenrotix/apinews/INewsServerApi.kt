/*
 * Declares the news endpoints for fuel-oil market articles and the latest morning post. Each
 * method returns a CallRequest: single records come wrapped in an object response, and the paged
 * article list comes wrapped in a list response.
 */
package com.fenrotix.apinews

import com.fenrotix.apinews.model.MorningNewsData
import com.fenrotix.apinews.model.NewsFuelOilData
import com.fenrotix.apinews.model.NewsFuelOilDetailData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(OilServerNetCrypto::class)
interface INewsServerApi {

    @POST("consultOilMarket/selectById")
    fun getFuelOilDetail(@Param("id") id: String): CallRequest<BaseObjectResponse<NewsFuelOilDetailData>>

    /**
     * Page number and page size are sent as strings, so callers must format numeric paging values
     * before calling.
     */
    @POST("consultOilMarket/list")
    fun getFuelOilList(@Param("pageNum") pageNum: String, @Param("pageSize") pageSize: String): CallRequest<BaseListResponse<NewsFuelOilData>>

    @POST("oilMorningPost/getLastMorningPost")
    fun queryNewestPageByTypeId(): CallRequest<BaseObjectResponse<MorningNewsData>>

}
