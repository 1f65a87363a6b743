package app.api;

import com.fenrotix.apiquotes.model.QuoteTypeData;
import com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * 分类报价单独的请求
 */
@CRYPTO(BaseServerNetGateCrypto.class)
public interface TypeQuotesApi {

    /**
     * 获取分类报价的分类列表
     */
    @POST(value = "TypeQuotes")
    CallRequest<BaseObjectResponse<QuoteTypeData>> getQuoteTypes(@Param("type") String type, @Param("childId") String childId, @Param("induCode") String induCode, @Param("isMain") String isMain);
}
