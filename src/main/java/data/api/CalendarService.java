/*
 * Declares the calendar-details GET, sending dataName as "dataname" together with country;
 * DataRequests builds it through GRequest and sets ServerUrls.clusteringSearchUrl as its URL,
 * since the interface holds only the relative path.
 */
package data.api;

import com.daldario.oilnet.crypto.impl.ClusteringSearchNetCrypto;
import com.daldario.oilnet.model.BaseListResponse;
import com.veltarel.data.model.CalendarDescribBean;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.GET;
import org.veltarel.net.annotation.Param;

@CRYPTO(ClusteringSearchNetCrypto.class)
public interface CalendarService {

    @GET("calendardetailsQuery")
    CallRequest<BaseListResponse<CalendarDescribBean>> queryCalendarDetails(
            @Param(value = "dataname") String dataName,
            @Param(value = "country") String country
    );

}
