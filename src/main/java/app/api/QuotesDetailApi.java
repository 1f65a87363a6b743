package app.api;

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
 * 报价详情的服务器请求
 */
@CRYPTO(BaseServerNetGateCrypto.class)
public interface QuotesDetailApi {

    /**
     * 获取报价详情
     */
    @POST(value = "GetQuotesDetail")
    CallRequest<BaseObjectResponse<GetQuotesDetailModule>> getQuotesDetail(@Param("id") String id);

    /**
     * 批量获取报价
     */
    @POST(value = "GetBatchQuotes")
    CallRequest<BaseListResponse<QuoteModule>> getBatchQuotes(@Param("ids") String id, @Param("from") String from);

}
