/*
 * Declares a single POST endpoint, delayQuotes/ifDelay, under @CRYPTO with OilServerNetCrypto. It
 * takes a quotesId string and yields a Boolean wrapped in BaseObjectResponse.
 */
package app.taltevio.api

import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(OilServerNetCrypto::class)
interface DelayQuotesApi {
    @POST("delayQuotes/ifDelay")
    fun checkDelay(@Param("quotesId") quotesId: String): CallRequest<BaseObjectResponse<Boolean>>
}
