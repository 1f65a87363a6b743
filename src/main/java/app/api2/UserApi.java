package app.api2;

import com.fenrotix.apiuser.model.PhoneVailCodeModel;
import com.daldario.oilnet.crypto.impl.NormalNetCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.account.LoginModule;
import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * Every call declared here goes through NormalNetCrypto. Methods are bound to server paths
 * by the POST annotations.
 */
@CRYPTO(NormalNetCrypto.class)
public interface UserApi {

    /**
     * 一键登录
     * @param accessToken
     * @return CallRequest<BaseObjectResponse<LoginModule>>
     */
    @POST("user/oneClickLogin")
    CallRequest<BaseObjectResponse<LoginModule>> oneClickLogin(@Param("accessToken") String accessToken);

    /**
     * 验证码登陆/注册
     * @param phone
     * @param verificationCode
     * @param type
     * @return CallRequest<BaseObjectResponse<LoginModule>>
     */
    @POST("user/verificationCodeRegisterLogin")
    CallRequest<BaseObjectResponse<LoginModule>> verificationCodeRegisterLogin(@Param("phone") String phone, @Param("verificationCode") String verificationCode, @Param("type") String type);

    /**
     * 修改用户名
     * @param accessToken
     * @param type
     * @param nickName
     * @return CallRequest<BaseObjectResponse<Object>>
     */
    @POST("userInfo/edit")
    CallRequest<BaseObjectResponse<Object>> editUserInfo(@Param("accessToken") String accessToken, @Param("type") String type, @Param("nickName") String nickName);

    /**
     * 获取用户完整手机号
     * @param accessToken
     * @return CallRequest<BaseObjectResponse<String>>
     */
    @POST("user/getUserCompletePhone")
    CallRequest<BaseObjectResponse<String>> getUserCompletePhone(@Param("accessToken") String accessToken);


    /**
     *  发送手机验证码
     * @return CallRequest<BaseObjectResponse<PhoneVailCodeModel>>
     */
    @POST("sms/sendPhoneCode")
    CallRequest<BaseObjectResponse<PhoneVailCodeModel>> sendPhoneCode(@Param("phone") String phone, @Param("type") String type, @Param("captcha") String captcha);

    /**
     * 二维码 免密登陆
     * @param accessToken
     * @param code
     * @param platform
     * @return CallRequest<BaseObjectResponse<Object>>
     */
    @POST("user/loginQRCode")
    CallRequest<BaseObjectResponse<Object>> loginQRCode(@Param("accessToken") String accessToken, @Param("code") String code, @Param("platform") String platform);

    /**
     * 更新用户访问我的盘圈权限
     *
     * @param accessToken 密钥
     * @param status      状态
     * @return {@link CallRequest<BaseObjectResponse<Boolean>>}
     */
    @POST("userInfo/updateUserShowStatus")
    CallRequest<BaseObjectResponse<Boolean>> updateUserShowStatus(@Param("accessToken") String accessToken, @Param("status") int status);

    /**
     * 更新用户访问油价预测排行榜权限
     *
     * @param accessToken 密钥
     * @param status      状态
     * @return {@link CallRequest<BaseObjectResponse<Boolean>>}
     */
    @POST("userInfo/updateUserOilPredictRankShowStatus")
    CallRequest<BaseObjectResponse<Boolean>> updateUserOilPredictRankShowStatus(@Param("accessToken") String accessToken, @Param("status") int status);

    /**
     * 密码登陆
     * @param username
     * @param password
     * @param uuid
     * @param device
     * @return CallRequest<BaseObjectResponse<LoginModule>>
     */
    @POST("user/Login")
    CallRequest<BaseObjectResponse<LoginModule>> login(@Param("username") String username, @Param("password") String password, @Param("uuid") String uuid, @Param("device") String device);

    /**
     * 我的主页隐私
     *
     * @param accessToken 密钥
     * @param shown       状态
     * @return {@link CallRequest}
     */
    @POST("userInfo/updateShownStatus")
    CallRequest<BaseObjectResponse<Boolean>> updateShownStatus(@Param("accessToken") String accessToken, @Param("shown") int shown);

}
