/*
 * Declares one POST endpoint that returns a string state for an accessToken. The interface names
 * OilServerNetCrypto in its CRYPTO annotation.
 */
package com.alnobex.daldario.api;

import com.daldario.oilnet.crypto.impl.OilServerNetCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

@CRYPTO(OilServerNetCrypto.class)
public interface IMainApi {



    /**
     * 炼厂 展开状态
     * accessToken 用户唯一标识
     */
    @POST("remind/queryRefineryOptional")
    CallRequest<BaseObjectResponse<String>> queryRefineryOptional(@Param("accessToken") String accessToken);


}
