/*
 * Declares the mock-trade account-status endpoint, which is posted under the gateway path set by
 * FuturesAccountApi and handled with MockTradeNetGateCrypto, as its CRYPTO annotation names.
 */
package app.futures;

import com.dalvalor.apifuture.model.SLAccountData;
import com.daldario.oilnet.crypto.impl.MockTradeNetGateCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

@CRYPTO(MockTradeNetGateCrypto.class)
public interface MockTradeService {

    /**
     * Returns one SLAccountData wrapped in BaseObjectResponse.
     */
    @POST("account/accountStatusQueryV2")
    CallRequest<BaseObjectResponse<SLAccountData>> queryAccountStatus(@Param("accessToken") String accessToken,
                                                                      @Param("exchangeCode") String exchangeCode);

}
