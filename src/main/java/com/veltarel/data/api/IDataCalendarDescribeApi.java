/*
 * Declares one GET request for calendar data descriptions, tagged with ClusteringSearchNetCrypto,
 * that returns a list of CalendarDescribBean. Its path and both query keys come from
 * DataApi.CalendarDestrib, so editing those constants changes the request.
 */
package com.veltarel.data.api;

import com.daldario.oilnet.crypto.impl.ClusteringSearchNetCrypto;
import com.daldario.oilnet.model.BaseListResponse;
import com.veltarel.data.model.CalendarDescribBean;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.GET;
import org.veltarel.net.annotation.Param;

/**
 * 日历数据描述
 */
@CRYPTO(value = ClusteringSearchNetCrypto.class)
public interface IDataCalendarDescribeApi {

    @GET(value = DataApi.CalendarDestrib.rtp)
    CallRequest<BaseListResponse<CalendarDescribBean>> getCalendarDescribBean(@Param(value = DataApi.CalendarDestrib.dataname)String dataname, @Param(value = DataApi.CalendarDestrib.country) String country);

}
