package com.fenrotix.apirefinery;

import static org.junit.Assert.assertEquals;


import app.urls.ServerUrls;
import backend.BackendRule;
import testing.Requests;

import com.daldario.oilnet.model.BaseListResponse;
import com.fenrotix.apirefinery.model.TalteVioPriceData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;

/** Refinery price lists through the refinery API, its crypto and the request layer to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ITalteVioApiTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private ITalteVioApi api;

    @Before
    public void setUp() throws Exception {
        api = GRequest.getInstance().createService(ITalteVioApi.class);
        backend.refinery.addPrice("r1", "京博石化", "山东滨州", "92#", "1", "2026-12-10", 8100);
        backend.refinery.addPrice("r1", "京博石化", "山东滨州", "92#", "1", "2026-12-11", 8150);
        backend.refinery.addPrice("r2", "东明石化", "山东菏泽", "92#", "1", "2026-12-11", 8050);
        backend.refinery.addPrice("r3", "东明石化", "山东菏泽", "0#", "2", "2026-12-11", 7000);
    }

    private static <T> T send(CallRequest<T> request) throws InterruptedException {
        return Requests.send(ServerUrls.oilServerUrl, request);
    }

    @Test
    public void gasolinePricesComeCheapestFirstWithTheirChange() throws Exception {
        BaseListResponse<TalteVioPriceData> list = send(api.getOilQueryListData("1", "2026-12-01", "2026-12-11", "1", null, "1"));

        assertEquals(1000, list.status);
        assertEquals(2, list.data.size());
        assertEquals("东明石化", list.data.get(0).getCompany());
        assertEquals("8150", list.data.get(1).getPrice());
        assertEquals("50", list.data.get(1).getUpAndDownAmount());
        assertEquals("0.62%", list.data.get(1).getUpAndDownChange());
    }

    @Test
    public void aDayBeforeTheLatestListsThatDaysPrice() throws Exception {
        BaseListResponse<TalteVioPriceData> list = send(api.getOilQueryListData("1", "2026-12-10", "2026-12-10", "1", null, null));

        assertEquals(1, list.data.size());
        assertEquals("8100", list.data.get(0).getPrice());
    }

    @Test
    public void followedRefineriesNeedALogin() throws Exception {
        BaseListResponse<?> list = send(api.getOilAttentionData("1", "no-such-token", "", "", ""));
        assertEquals(1005, list.status);
    }
}
