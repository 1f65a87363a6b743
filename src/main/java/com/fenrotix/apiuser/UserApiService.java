/*
 * Declares remote POST endpoints for sending phone verification codes, logging in by code,
 * one-click token or password, fetching a user's full phone number and updating two display flags.
 * Each method only describes a request: the path comes from its POST annotation, each argument
 * becomes a named parameter, and the call returns a CallRequest wrapping a BaseObjectResponse
 * whose payload type differs per endpoint.
 */
package com.fenrotix.apiuser;

import com.fenrotix.apiuser.model.PhoneVailCodeModel;
import com.daldario.oilnet.crypto.impl.NormalNetCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.account.LoginModule;
import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * The crypto setting is declared once here for the whole interface; no method sets its own.
 */
@CRYPTO(NormalNetCrypto.class)
public interface UserApiService {
    //发送手机验证码
    @POST("sms/sendPhoneCode")
    CallRequest<BaseObjectResponse<PhoneVailCodeModel>> sendPhoneVailCode(
            @Param("phone") String phone,
            @Param("type") String type,
            @Param("captcha") String captcha);

    //快捷登录
    @POST("user/verificationCodeRegisterLogin")
    CallRequest<BaseObjectResponse<LoginModule>> codeLogin(
            @Param("phone") String phone,
            @Param("verificationCode") String vailCode,
            @Param("type") String loginName
    );

    //阿里云一键登录
    @POST("user/oneClickLogin")
    CallRequest<BaseObjectResponse<LoginModule>> aliYunAuthLogin(
            @Param("accessToken") String aliToken
    );

    /**
     * Password login that also sends a uuid and device string, returning the same LoginModule
     * payload as the code and one-click logins.
     */
    @POST("user/Login")
    CallRequest<BaseObjectResponse<LoginModule>> login(
            @Param("username") String username,
            @Param("password") String password,
            @Param("uuid") String uuid,
            @Param("device") String device
    );

    //获取用户的补全手机号
    @POST("user/getUserCompletePhone")
    CallRequest<BaseObjectResponse<String>> getUserCompletePhone(
            @Param("accessToken") String accessToken
    );

    /**
     * 修改用户展示状态
     */
    @POST("userInfo/updateUserShowStatus")
    CallRequest<BaseObjectResponse<Boolean>> updateUserShowStatus(
            @Param("accessToken") String accessToken,
            @Param("status") int status
    );

    /**
     * 修改是否显示
     */
    @POST("userInfo/updateShownStatus")
    CallRequest<BaseObjectResponse<Boolean>>updateShownStatus(
            @Param("accessToken") String accessToken,
            @Param("shown") int status
    );


}
