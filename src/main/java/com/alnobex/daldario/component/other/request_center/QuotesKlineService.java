/*
 * Declares one call-building method that takes a date parameter and returns a CallRequest for a
 * BaseObjectResponse of TimeChartModule; the interface-level @CRYPTO annotation names
 * NormalNetCrypto for the service's requests.
 */
package com.alnobex.daldario.component.other.request_center;

import com.daldario.oilnet.crypto.impl.NormalNetCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.chart_business_core.model.TimeChartModule;
import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.GET;
import org.veltarel.net.annotation.Param;

@CRYPTO(NormalNetCrypto.class)
public interface QuotesKlineService {
    @GET("")
    CallRequest<BaseObjectResponse<TimeChartModule>> getSingleTimeChart(@Param("date") String date);
}
