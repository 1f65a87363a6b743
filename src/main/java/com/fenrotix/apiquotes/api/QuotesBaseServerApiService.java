/*
 * Declares POST calls to the TypeQuotes endpoint; each returns a deferred CallRequest whose body
 * wraps one object. All three share that path and differ only in which form fields they send and
 * which model the reply is parsed into. The isShowONE argument of getTypeQuotes goes out under the
 * same "isMain" field that getTypeQuotesList sends.
 */
package com.fenrotix.apiquotes.api;

import com.veltarel.martketquotation.model.TypeQuotesModel;

import com.fenrotix.apiquotes.model.QuoteTypeData;
import com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * Names BaseServerNetGateCrypto as the crypto handler for every request declared in this
 * interface.
 */
@CRYPTO(BaseServerNetGateCrypto.class)
public interface QuotesBaseServerApiService {
    /**
     * 显示多品种分时K线数据
     *
     * @param type      行情的大类型
     * @param childId   行情的具体id
     * @param induCode  可为空
     * @param isShowONE 可为空
     */
    @POST("TypeQuotes")
    CallRequest<BaseObjectResponse<QuoteTypeData>> getTypeQuotes(@Param("type") String type, @Param("childId") String childId,
                                                                 @Param("induCode") String induCode, @Param("isMain") String isShowONE);

    /**
     * 获取单个类型里面的列表数据
     *
     * @param type   行情的大类型
     * @param isMain 可为空
     */
    @POST("TypeQuotes")
    CallRequest<BaseObjectResponse<QuoteTypeData>> getTypeQuotesList(@Param("type") String type, @Param("isMain") String isMain);

    /**
     * 获取单个类型的行情列表（行情页）
     *
     * @param type 行情的大类型
     */
    @POST("TypeQuotes")
    CallRequest<BaseObjectResponse<TypeQuotesModel>> getTypeQuotesModel(@Param("type") String type);
}
