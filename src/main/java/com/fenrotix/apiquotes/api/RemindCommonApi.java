/*
 * Declares two POST calls that return deferred CallRequest objects: a detail lookup for one id,
 * and a batch lookup that sends many ids as one comma-separated string plus a source tag.
 */
package com.fenrotix.apiquotes.api;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.fenrotix.apiquotes.model.GetQuotesDetailModule;
import com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * Uses the same BaseServerNetGateCrypto handler as the quote-type service.
 */
@CRYPTO(BaseServerNetGateCrypto.class)
public interface RemindCommonApi {

    /**
     * 获取单个品种的详细数据
     */
    @POST("GetQuotesDetail")
    CallRequest<BaseObjectResponse<GetQuotesDetailModule>> getQuoteDetail(@Param("id") String id);


    /**
     * 获取多个品种的数据
     *
     * @param idLists 多个id用英文的逗号分隔开
     * @param from    来源
     */
    @POST("GetBatchQuotes")
    CallRequest<BaseListResponse<QuoteModule>> getBatchQuotes(@Param("ids") String idLists, @Param("from") String from);
}
