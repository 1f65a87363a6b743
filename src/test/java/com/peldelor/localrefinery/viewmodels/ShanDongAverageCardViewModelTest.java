package com.peldelor.localrefinery.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import backend.BackendRule;

import com.fenrotix.apirefinery.model.TodayAveragePriceData;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Await;

/** The Shandong average card loads today's averages of gasoline and diesel from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ShanDongAverageCardViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Test
    public void theCardGetsEachKindsAverageWithItsChange() throws Exception {
        backend.refinery.addPrice("r1", "京博石化", "山东滨州", "92#", "1", "2026-12-10", 8000);
        backend.refinery.addPrice("r2", "东明石化", "山东菏泽", "92#", "1", "2026-12-10", 8200);
        backend.refinery.addPrice("r1", "京博石化", "山东滨州", "92#", "1", "2026-12-11", 8100);
        backend.refinery.addPrice("r2", "东明石化", "山东菏泽", "92#", "1", "2026-12-11", 8300);
        backend.refinery.addPrice("r3", "东明石化", "山东菏泽", "0#", "2", "2026-12-11", 7000);
        ShanDongAverageCardViewModel model = new ShanDongAverageCardViewModel();

        model.loadAverageData();
        Await.await(() -> model.getAverageData().getValue() != null);

        List<TodayAveragePriceData> list = model.getAverageData().getValue();
        assertNotNull(list);
        assertEquals("汽油", list.get(0).getName());
        assertEquals("8200", list.get(0).getAveragePrice());
        assertEquals("100", list.get(0).getUpDownAmount());
        assertEquals("7000", list.get(1).getAveragePrice());
    }
}
