package fenrotix;

import com.alnobex.daldario.middleware.modules.QuoteChangeModule;
import com.daldario.oilnet.crypto.impl.OilChangeNetCrypto;
import com.daldario.oilnet.model.BaseListResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 *  历史行情走势相关api
 */
@CRYPTO(OilChangeNetCrypto.class)
public interface QuoteChangeApi {
    /**
     * 获取历史行情走势数据
     *
     * @param qid 类型
     * @param whetherPage 是否分页
     */
    @POST("base/oilChangeList")
    CallRequest<BaseListResponse<QuoteChangeModule>> getOilChangeList(@Param("qid") String qid, @Param("whetherPage") String whetherPage);
}
