package app.api;

import com.fenrotix.apiquotes.model.RemindTypeBean;
import com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto;
import com.daldario.oilnet.model.BaseListResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * 原油报价类型的相关请求
 */
@CRYPTO(BaseServerNetGateCrypto.class)
public interface NewOilTypesApi {

    /**
     * 获取NewAltaRelTypes
     */
    @POST(value = "GetNewAltaRelTypes")
    CallRequest<BaseListResponse<RemindTypeBean>> getNewAltaRelTypes(@Param("v") String v);
}
