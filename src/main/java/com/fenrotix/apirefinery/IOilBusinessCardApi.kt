/*
 * Declares the business-card endpoints. They check whether a user has applied, submit an
 * application, list cards filtered by province, city and type with paging, and fetch the card
 * categories.
 */
package com.fenrotix.apirefinery

import com.fenrotix.apirefinery.model.BusinessCardData
import com.fenrotix.apirefinery.model.CompanyKindData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.GET
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * Every parameter here is a non-null String, including page number and size, so callers format
 * numbers themselves. The application call declares its data as Any, so no particular reply shape
 * is promised. The category fetch is the one call sent as GET.
 */
@CRYPTO(OilServerNetCrypto::class)
interface IOilBusinessCardApi {

    //检测用户是否提交过申请
    @POST("businessCard/checkUserCard")
    fun checkUserBusinessCard(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<Boolean>>

    //提交名片申请信息
    @POST("businessCard/applyPos")
    fun applyFeiShu(@Param("name") name: String, @Param("phone") phone: String, @Param("companyName") companyName: String,
                    @Param("describe") describe: String, @Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<Any>>

    //惠云名片
    @POST("businessCard/cardList")
    fun getBusinessCardList(
            @Param("province") province: String,
            @Param("city") city: String,
            @Param("type") type: String,
            @Param("pageNum") pageNum: String,
            @Param("pageSize") pageSize: String
    ): CallRequest<BaseListResponse<BusinessCardData>>

    //惠云名片分类
    @GET("businessCard/getSelectEnum")
    fun getSelectEnum(): CallRequest<BaseListResponse<CompanyKindData>>
}
