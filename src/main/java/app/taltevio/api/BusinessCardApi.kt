/*
 * Declares the business-card endpoints as a client interface. Each method only builds a
 * CallRequest for its POST or GET path, sends every argument as a named string parameter, and
 * leaves running the request to the caller. The @CRYPTO mark names OilServerNetCrypto for the
 * whole interface. Single results come wrapped in BaseObjectResponse and lists in
 * BaseListResponse.
 */
package app.taltevio.api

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

@CRYPTO(OilServerNetCrypto::class)
interface BusinessCardApi {
    @POST("businessCard/getUserCard")
    fun getUserCard(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<String>>

    @POST("businessCard/applyPos")
    fun applyForPosition(
        @Param("name") name: String,
        @Param("phone") phone: String,
        @Param("companyName") companyName: String,
        @Param("describe") describe: String,
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * Paging values go as strings, pageNum and pageSize, not as Int.
     */
    @POST("businessCard/cardList")
    fun listBusinessCards(
        @Param("province") province: String,
        @Param("city") city: String,
        @Param("type") type: String,
        @Param("pageNum") pageNum: String,
        @Param("pageSize") pageSize: String
    ): CallRequest<BaseListResponse<BusinessCardData>>

    /**
     * This is the only GET in this interface, and it takes no parameters.
     */
    @GET("businessCard/getSelectEnum")
    fun getSelectEnum(): CallRequest<BaseListResponse<CompanyKindData>>

    @POST("businessCard/checkUserCard")
    fun checkUserCard(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<Boolean>>
}
