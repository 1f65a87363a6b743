/*
 * Groups endpoints from several server path prefixes (common, QRCode, wholesaleRetailPrice) under
 * one interface marked with @CRYPTO naming OilServerNetCrypto. Each method returns a CallRequest
 * that has not been run yet.
 */
package app.taltevio.api

import com.fenrotix.apirefinery.model.OperationButtonData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(OilServerNetCrypto::class)
interface CommonApi {
    /**
     * The result is a BaseListResponse of strings, not a single string.
     */
    @POST("common/randomNikeName")
    fun getRandomNickName(@Param("accessToken") accessToken: String): CallRequest<BaseListResponse<String>>

    /**
     * It takes no access token, unlike getRandomNickName.
     */
    @POST("QRCode/scanQRCode")
    fun scanQrCode(
        @Param("code") code: String,
        @Param("platform") platform: String,
        @Param("type") type: String
    ): CallRequest<BaseObjectResponse<Any>>

    @POST("common/getRefineryPhone")
    fun getRefineryPhone(): CallRequest<BaseObjectResponse<String>>

    @POST("wholesaleRetailPrice/getOperationButton")
    fun getOperationButtons(): CallRequest<BaseObjectResponse<OperationButtonData>>
}
