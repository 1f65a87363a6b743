/*
 * Declares one POST call that fetches quotes for the given ids, with request encryption chosen by
 * the class-level CRYPTO annotation.
 */
package com.veltarel.search.api;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto;
import com.daldario.oilnet.model.BaseListResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

@CRYPTO(value = BaseServerNetGateCrypto.class)
public interface QuotesBaseServerApiService {

    //  获取商品的当前价格
    @POST("GetBatchQuotes")
    CallRequest<BaseListResponse<QuoteModule>> getBatchQuotes(
            @Param("ids") String ids
    );

}
