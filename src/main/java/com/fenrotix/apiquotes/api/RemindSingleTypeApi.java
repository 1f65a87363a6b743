package com.fenrotix.apiquotes.api;

import com.fenrotix.apiquotes.model.RemindTypeBean;
import com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto;
import com.daldario.oilnet.model.BaseListResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * 单一价格提醒数据
 */
@CRYPTO(BaseServerNetGateCrypto.class)
public interface RemindSingleTypeApi {


    /**
     * 获取大类
     */
    @POST("GetNewAltaRelTypes")
    CallRequest<BaseListResponse<RemindTypeBean>> getQuotesTypes(@Param("v") String type);

}
