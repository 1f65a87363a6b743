package com.veltarel.convenience.api;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.veltarel.convenience.model.GetQuotesDetailModule;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/***
 * 提醒相关的接口
 */
@CRYPTO(value = BaseServerNetGateCrypto.class)
public interface RemindCommonApi {

    /**
     * 查询某个报价的详细
     *
     * @param id 报价id
     */
    @POST("GetQuotesDetail")
    CallRequest<BaseObjectResponse<GetQuotesDetailModule>> getQuoteDetail(@Param("id") String id);

    /**
     * 批量获取报价行情
     *
     * @param ids 报价id字符串
     */
    @POST("GetBatchQuotes")
    CallRequest<BaseListResponse<QuoteModule>> getBatchQuotes(@Param("ids") String ids, @Param("from") String from);


}
