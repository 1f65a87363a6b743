/*
 * Declares the two VIP endpoints as POST requests that each send the access token as the
 * "accessToken" parameter. The CRYPTO annotation ties OilServerNetCrypto to this interface's
 * requests.
 */
package app.vip

import com.landalix.apivipservice.model.CompanyAuthUserServiceStatus
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(OilServerNetCrypto::class)
interface VipServiceApi {
    //提醒进会认证
    @POST("oilOrder/companyCertification/remind")
    fun remindCompanyCertification(@Param("accessToken") accessToken:String):CallRequest<BaseObjectResponse<CompanyAuthUserServiceStatus>>

    //获取VIP用户信息
    @POST("oilOrder/getUserInfo")
    fun fetchUserInfo(@Param("accessToken") accessToken:String):CallRequest<BaseObjectResponse<VipUserServiceStatus>>


}
