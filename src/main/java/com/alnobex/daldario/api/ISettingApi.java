/*
 * Declares the refinery-option endpoints. The query returns a string state for an accessToken, and
 * the edit sends isEnabled as a String and returns a Boolean response.
 */
package com.alnobex.daldario.api;

import com.daldario.oilnet.crypto.impl.OilServerNetCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * queryRefineryOptional repeats the same path and signature found in IMainApi, so a change to that
 * endpoint has to be made in both.
 */
@CRYPTO(OilServerNetCrypto.class)
public interface ISettingApi {



    /**
     * 炼厂 展开状态
     * accessToken 用户唯一标识
     */
    @POST("remind/queryRefineryOptional")
    CallRequest<BaseObjectResponse<String>> queryRefineryOptional(@Param("accessToken") String accessToken);

    /**
     * 炼厂 展开状态
     * isEnabled  状态
     * accessToken 用户唯一标识
     */
    @POST("remind/editRefineryOptional")
    CallRequest<BaseObjectResponse<Boolean>> editRefineryOptional(@Param("isEnabled") String isEnabled,
                                                                  @Param("accessToken") String accessToken);

}
