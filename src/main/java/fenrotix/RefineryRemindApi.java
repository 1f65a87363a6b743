package fenrotix;

import com.daldario.oilnet.crypto.impl.OilServerNetCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * 炼厂操作提醒相关API
 */
@CRYPTO(OilServerNetCrypto.class)
public interface RefineryRemindApi {

    /**
     * 编辑炼厂提醒
     */
    @POST("remind/editRefineryOptional")
    CallRequest<BaseObjectResponse<Boolean>> editRefineryOptional(@Param("isEnabled") String isEnabled, @Param("accessToken") String accessToken);

    /**
     * 查询炼厂提醒
     */
    @POST("remind/queryRefineryOptional")
    CallRequest<BaseObjectResponse<String>> queryRefineryOptional(@Param("accessToken") String accessToken);

}
