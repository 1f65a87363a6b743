package pd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import backend.BackendRule;

import com.daldario.oilnet.model.BaseListResponse;
import com.fenrotix.apirefinery.model.TodayAveragePriceData;

import eh.ApiResult;
import eh.ErrorResult;
import eh.SuccessResult;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Await;

/** The refinery client's calls through the request layer to the stand-in backend, and how it hands their outcome on. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private ApiResult<?> result;

    @Before
    public void setUp() throws Exception {
        backend.refinery.addPrice("r1", "京博石化", "山东滨州", "92#", "1", "2026-12-10", 8100);
        backend.refinery.addPrice("r1", "京博石化", "山东滨州", "92#", "1", "2026-12-11", 8200);
        backend.refinery.addPrice("r2", "东明石化", "山东菏泽", "0#", "2", "2026-12-11", 7000);
    }

    private void await() throws InterruptedException {
        Await.await(() -> result != null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void todaysAveragesComeBackAsASuccess() throws Exception {
        ApiClient.INSTANCE.getTodayAveragePrice(r -> result = r);
        await();

        assertTrue(result instanceof SuccessResult);
        BaseListResponse<TodayAveragePriceData> list = (BaseListResponse<TodayAveragePriceData>) result.getResponse();
        assertEquals("8200", list.data.get(0).getAveragePrice());
        assertEquals("100", list.data.get(0).getUpDownAmount());
    }

    @Test
    public void aRefusalOfTheServerIsAnErrorWithItsCode() throws Exception {
        ApiClient.INSTANCE.getAttentionList("1", "no-such-token", "2026-12-11", "1", r -> result = r);
        await();

        assertTrue(result instanceof ErrorResult);
        assertEquals(1005, result.getCode());
    }
}
