/*
 * Declares the quote endpoints, annotated with OilChangeNetCrypto rather than the
 * OilServerNetCrypto used by IMainApi, INewsApi and ISettingApi. One fetches the detail for an id,
 * and the other lists oil changes for a qid, with whetherPage sent as a String.
 */
package com.alnobex.daldario.api;

import com.alnobex.daldario.middleware.modules.QuoteChangeModule;
import com.alnobex.daldario.middleware.modules.QuoteDetailInfo;
import com.daldario.oilnet.crypto.impl.OilChangeNetCrypto;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

@CRYPTO(OilChangeNetCrypto.class)
public interface QuoteApiService {

    @POST("GetQuotesDetail")
    CallRequest<BaseObjectResponse<QuoteDetailInfo.QuoteDatailData>> getQuoteDetail(@Param("id") String id);

    @POST("base/oilChangeList")
    CallRequest<BaseListResponse<QuoteChangeModule>> getOilChangeList(@Param("qid") String qid, @Param("whetherPage") String whetherPage);


}
