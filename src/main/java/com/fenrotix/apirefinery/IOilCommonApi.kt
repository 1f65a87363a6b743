package com.fenrotix.apirefinery

import com.fenrotix.apirefinery.model.OperationButtonData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * Calls here share the OilServerNetCrypto layer with the other server interfaces.
 */
@CRYPTO(OilServerNetCrypto::class)
interface IOilCommonApi {

    //获取运营按钮
    @POST("wholesaleRetailPrice/getOperationButton")
    fun getOperationButton(): CallRequest<BaseListResponse<OperationButtonData>>

    //获取随机昵称
    @POST("common/randomNikeName")
    fun getRandomNickName(@Param("accessToken") accessToken: String): CallRequest<BaseListResponse<String>>

}
