package com.landalix.refinery.viewmodel;

import static org.junit.Assert.assertEquals;
import static testing.Await.await;

import com.fenrotix.apirefinery.model.RefineryAdjustPriceByIndexIdData;
import com.fenrotix.apirefinery.model.RefineryContactData;
import com.fenrotix.apirefinery.model.RefinerySaleManagerModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.account.UserData;

import backend.BackendRule;

/**
 * The refinery detail's header models (their fragments are out of the build): a refinery's info
 * cards, its sales contacts with a contact added, the processing plan's contact, its price header.
 */
@RunWith(RobolectricTestRunner.class)
public class RefineryDetailHeaderViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    @Test
    public void theInfoCardsOfTheRefineryAndItsSpecification() throws Exception {
        backend.refinery.addInfoCard("京博石化", null, 4, "炼厂介绍", "年加工原油1000万吨", "2026-12-01");
        backend.refinery.addInfoCard("京博石化", "0#", 1, "检测报告", "0#柴油检测报告", "2026-12-10");
        backend.refinery.addInfoCard("京博石化", "-10#", 1, "检测报告", "-10#柴油检测报告", "2026-12-10");
        backend.refinery.addInfoCard("东明石化", null, 4, "炼厂介绍", "地炼", "2026-12-01");
        RefineryInfoHeaderViewModel model = new RefineryInfoHeaderViewModel();

        model.loadContacts("京博石化", "0#");

        List<String> cards = new ArrayList<>();
        for (RefineryContactData card : await(model.getContacts())) {
            cards.add(card.getType() + " " + card.getContent());
        }
        assertEquals(List.of("4 年加工原油1000万吨", "1 0#柴油检测报告"), cards);
    }

    @Test
    public void aContactAddedIsListedWithTheRefinerysSales() throws Exception {
        backend.refinery.addSales("京博石化", "销售经理", "王磊", "13900001111", null, "汽油\n柴油");
        RefinerySaleViewModel model = new RefinerySaleViewModel();

        // The WeChat of a listed one, and a new one by phone.
        model.addContact("京博石化", "2", "王磊", "wanglei88");
        model.addContact("京博石化", "1", "李娜", "13900002222");
        BackendRule.settle();
        model.loadSales("京博石化");

        List<RefinerySaleManagerModel> sales = await(model.getSalesList());
        assertEquals(2, sales.size());
        assertEquals("wanglei88", sales.get(0).getWechatId());
        assertEquals("139****1111", sales.get(0).getPhone());
        assertEquals("李娜", sales.get(1).getFullName());
        assertEquals("13900002222", sales.get(1).getTbMobile());
    }

    @Test
    public void theProcessingPlansContactIsTakenAndWithoutASignInRefused() throws Exception {
        RefinerySaleViewModel model = new RefinerySaleViewModel();
        model.updateContact("13900003333", "张三");
        assertEquals("", await(model.getErrorMessage()));

        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        model.getErrorMessage().setValue(null);
        model.updateContact("13900003333", "张三");
        assertEquals("请先登录", await(model.getErrorMessage()));
    }

    @Test
    public void thePriceHeaderCountsTheDaysAdjustmentsAndRanksThePriceInTheCity() throws Exception {
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        backend.refinery.addFreightAddress("北京", "北京");
        backend.refinery.addPrice("r1", "京博石化", "山东", "0#", "2", yesterday, 7100);
        backend.refinery.addPrice("r1", "京博石化", "山东", "0#", "2", today, 7150);
        backend.refinery.addPrice("r1", "京博石化", "山东", "0#", "2", today, 7180);
        backend.refinery.addPrice("r2", "东明石化", "山东", "0#", "2", today, 7120);
        backend.refinery.addPrice("r3", "齐鲁石化", "山东", "0#", "2", today, 7000);
        backend.refinery.distance("京博石化", "北京", 420);
        backend.refinery.distance("东明石化", "北京", 560);
        RefineryPriceHeaderViewModel model = new RefineryPriceHeaderViewModel();

        model.loadPriceHeader("r1", "2", "北京市");

        RefineryAdjustPriceByIndexIdData header = await(model.getPriceData());
        assertEquals("7180", header.getPrice());
        assertEquals("+80", header.getUpDownAmountStr());
        assertEquals("共调价1次 累计", header.getAdjustPriceCount());
        assertEquals("上涨30元/吨", header.getTotalRiseStr());
        // Of the two delivered to 北京 (齐鲁 is not), 东明's is lower.
        assertEquals("2", header.getPriceRank());
        assertEquals("60", header.getDiffFromLowest());
        assertEquals("北京", header.getProvince());
    }
}
