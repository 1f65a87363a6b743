/*
 * Declares the POST call GetNewAltaRelTypes, which sends one string v and returns a list of
 * RemindTypeBean.
 */
package com.veltarel.convenience.api;

import com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto;
import com.daldario.oilnet.model.BaseListResponse;
import com.veltarel.convenience.model.RemindTypeBean;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * Routes this interface's requests through BaseServerNetGateCrypto.
 */
@CRYPTO(value = BaseServerNetGateCrypto.class)
public interface RemindSingleTypeApi {

    /**
     * 提醒用的查询报价分类的接口
     */
    @POST("GetNewAltaRelTypes")
    CallRequest<BaseListResponse<RemindTypeBean>> getQuotesTypes(@Param("v") String v);

}
