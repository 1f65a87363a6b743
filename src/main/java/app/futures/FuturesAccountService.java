/*
 * Declares the oil-server futures-account endpoints as annotated methods, from which GRequest
 * builds the proxy that FuturesAccountApi uses. Each method maps to a POST path, and each argument
 * to the field named in its @Param; the base URL is set by the caller on the request config, not
 * here.
 */
package app.futures;

import com.dalvalor.apifuture.model.FutureAccountData;
import com.dalvalor.apifuture.model.RiskUserStatusModule;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto;
import com.daldario.oilnet.model.BaseRespModel;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * The CRYPTO annotation names OilServerNetCrypto for every endpoint in this interface.
 */
@CRYPTO(OilServerNetCrypto.class)
public interface FuturesAccountService {

    @POST("futuresAccount/clickRecord")
    CallRequest<BaseRespModel> recordClick(@Param("accessToken") String accessToken,
                                           @Param("channel") String channel);

    @POST("futuresAccount/updateStep")
    CallRequest<BaseRespModel> updateStep(@Param("uid") String uid,
                                          @Param("step") String step,
                                          @Param("channel") String channel,
                                          @Param("appPhone") String appPhone,
                                          @Param("sdkPhone") String sdkPhone);
    /**
     * The listener in FuturesAccountApi receives the response parsed straight into
     * RiskUserStatusModule, without a BaseRespModel wrapper.
     */
    @POST("futuresAccount/getUserRiskStatus")
    CallRequest<RiskUserStatusModule> getUserRiskStatus(@Param("transactionAccount") String transactionAccount,
                                                        @Param("accessToken") String accessToken,
                                                        @Param("scene") String scene,
                                                        @Param("futureCode") String futureCode,
                                                        @Param("futureType") String futureType);

    /**
     * tradeAccount is sent under the key transactionAccount, the same key getUserRiskStatus uses.
     */
    @POST("futuresAccount/requestRecordClickRisk")
    CallRequest<BaseRespModel> requestRecordClickRisk(@Param("transactionAccount") String tradeAccount, @Param("scene")String scene,@Param("accessToken") String accessToken, @Param("futureCode") String futureCode, @Param("futureType") String futureType);

    /** The user's real futures accounts, by exchange. */
    @POST("futuresAccount/getUserRealFuturesList")
    CallRequest<BaseListResponse<FutureAccountData>> getUserRealFuturesList(@Param("accessToken") String accessToken);
}
