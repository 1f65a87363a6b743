/*
 * Declares one call that asks, for a given quotes id, whether the quotes are delayed or real time;
 * the answer is a Boolean inside an object response.
 */
package com.fenrotix.apirefinery

import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(OilServerNetCrypto::class)
interface IOilDelayQuotesApi {

    //检查是延时还是实时行情
    @POST("delayQuotes/ifDelay")
    fun delayQuotes(@Param("quotesId") quotesId: String): CallRequest<BaseObjectResponse<Boolean>>

}
