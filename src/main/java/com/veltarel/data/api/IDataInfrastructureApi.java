/*
 * Declares one POST request, tagged with DataCenterCrypto, that returns InfrastructureData wrapped
 * in a single-object response. All six parameters are passed as strings.
 */
package com.veltarel.data.api;

import com.daldario.oilnet.crypto.impl.DataCenterCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.veltarel.data.model.InfrastructureData;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

@CRYPTO(value = DataCenterCrypto.class)
public interface IDataInfrastructureApi {

    /**
     * Parameter names are string literals here rather than DataApi constants, so each one must
     * match the server's key exactly as written.
     */
    @POST("infrasturcture/getInfrastructureByType")
    CallRequest<BaseObjectResponse<InfrastructureData>> requestDataInfrastructure(
            @Param(value = "typeId") String typeId,
            @Param(value = "event") String event,
            @Param(value = "type") String type,
            @Param(value = "country") String country,
            @Param(value = "isFutures") String isFutures,
            @Param(value = "showSubject") String showSubject
    );

}
