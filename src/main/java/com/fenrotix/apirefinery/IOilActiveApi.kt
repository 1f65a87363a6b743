/*
 * Declares the advertisement endpoint in two overloads that post to the same path: one sends no
 * parameters, and the other adds a position code.
 */
package com.fenrotix.apirefinery

import com.fenrotix.apirefinery.model.OilAdvertiseData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * Both overloads share one path and one response type. Only the code parameter tells them apart,
 * and it may be null.
 */
@CRYPTO(OilServerNetCrypto::class)
interface IOilActiveApi {

    //获取广告
    @POST("banner/advertise/getAdvertise")
    fun getAdvertise(): CallRequest<BaseListResponse<OilAdvertiseData>>

    //按位置获取广告
    @POST("banner/advertise/getAdvertise")
    fun getAdvertise(@Param("code") code: String?): CallRequest<BaseListResponse<OilAdvertiseData>>

}
