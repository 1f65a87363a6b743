/*
 * Declares a GET time-chart request with a "date" parameter, tagged with NormalNetCrypto. Its
 * empty path leaves the URL to be set later on the request config.
 */
package tallara;

import com.daldario.oilnet.crypto.impl.NormalNetCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.chart_business_core.model.TimeChartModule;
import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.GET;
import org.veltarel.net.annotation.Param;

@CRYPTO(NormalNetCrypto.class)
public interface TimeChartApi {
    @GET("")
    CallRequest<BaseObjectResponse<TimeChartModule>> fetchTimeChart(@Param("date")String date);
}
