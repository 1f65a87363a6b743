/*
 * Declares the infrastructure POST. The Java parameter names do not match the wire keys; only the
 * @Param value is sent, so commodity goes out as typeId, startTime as event, endTime as type and
 * dataType as showSubject. Callers must pass values by position.
 */
package data.api;

import com.daldario.oilnet.crypto.impl.DataCenterCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.veltarel.data.model.InfrastructureData;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

@CRYPTO(DataCenterCrypto.class)
public interface InfrastructureService {

    @POST("infrasturcture/getInfrastructureByType")
    CallRequest<BaseObjectResponse<InfrastructureData>> queryInfrastructure(
            @Param(value = "typeId") String commodity,
            @Param(value = "event") String startTime,
            @Param(value = "type") String endTime,
            @Param(value = "country") String showFuture,
            @Param(value = "isFutures") String showStation,
            @Param(value = "showSubject") String dataType
    );

}
