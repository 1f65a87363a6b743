package com.landalix.refinerydynamic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.refinerydynamicrouter.ITalteVioDynamicProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui6.LoginHelper;
import backend.BackendRule;
import backend.BackendStore;

import testing.AppScreens;

/** The refinery dynamics: the dynamics route opens the list, a VIP sees the server's dynamics and a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class RefineryDynamicActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    @Rule
    public final AppScreens screens = new AppScreens();
    private final BackendStore.User user = backend.signedInUser();

    @Before
    public void setUp() throws Exception {
        backend.refinery.addDynamic(0, "京博石化常减压装置开工", "年产500万吨常减压装置12日开工", "2026-12-10 08:00");
        backend.refinery.addDynamic(4, "东明石化汽油上调50元", "国六92#汽油上调50元/吨", "2026-12-11 09:00");
    }

    private RefineryDynamicActivity open() {
        Activity home = Robolectric.setupActivity(FragmentActivity.class);
        ARouter.getInstance().navigation(ITalteVioDynamicProvider.class).jumpToDynamic(home, null);
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(RefineryDynamicActivity.class, next).setup().get();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return titles;
    }

    private static RecyclerView await(Activity page, int rows) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 1000; i++) {
            list = find(page.getWindow().getDecorView(), RecyclerView.class);
            if (list != null && list.getChildCount() >= rows && !rows(list).contains("")) {
                break;
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return list;
    }

    @Test
    public void aVipSeesTheDynamicsNewestFirstAndARowOpensItsDetail() throws Exception {
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        RefineryDynamicActivity page = open();

        RecyclerView list = await(page, 2);
        assertEquals(List.of("东明石化汽油上调50元", "京博石化常减压装置开工"), rows(list));

        list.getChildAt(0).performClick();
        DeviceDynamicDetailActivity shown = AppScreens.next(page, DeviceDynamicDetailActivity.class);
        TextView content = null;
        for (int i = 0; i < 500; i++) {
            content = shown.getBinding().contentView;
            if (content.getText().length() > 0) {
                break;
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("国六92#汽油上调50元/吨", content.getText().toString());
        assertEquals("东明石化汽油上调50元", shown.getBinding().titleView.getText().toString());
    }

    /** The four tabs name the dynamics' types; a tap on one turns to its page. */
    @Test
    public void theTabsNameTheDynamicsTypesAndATapTurnsToItsPage() throws Exception {
        RefineryDynamicActivity page = open();
        com.veltarel.tablayout.GKDTabLayout tabs = page.findViewById(com.landalix.refinerydynamic.R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabTextView(i).getText().toString());
        }
        assertEquals(List.of("全部", "炼厂调价", "装置动态", "检修统计"), titles);
        ((View) tabs.getTabTextView(2).getParent().getParent()).performClick();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) page.findViewById(com.landalix.refinerydynamic.R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aUserWithoutVipSeesTheLockAndNoRows() throws Exception {
        RefineryDynamicActivity page = open();
        View lock = null;
        for (int i = 0; i < 300; i++) {
            lock = page.findViewById(com.landalix.refinerydynamic.R.id.btn_open_vip);
            if (lock != null && ((View) lock.getParent()).getVisibility() == View.VISIBLE) {
                break;
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull(lock);
        assertEquals(View.VISIBLE, ((View) lock.getParent()).getVisibility());
        assertTrue(testing.ViewTree.texts(page.getWindow().getDecorView()).contains("炼厂动态"));
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(list == null || list.getChildCount() == 0);
    }

    @Test
    public void aLoginWhileTheListIsOpenChecksTheVipStatusAgainAndShowsANewVipTheDynamics() throws Exception {
        RefineryDynamicActivity page = open();
        View lock = null;
        for (int i = 0; i < 300 && (lock == null || ((View) lock.getParent()).getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            lock = page.findViewById(com.landalix.refinerydynamic.R.id.btn_open_vip);
        }
        assertEquals(View.VISIBLE, ((View) lock.getParent()).getVisibility());
        // The check the page schedules on resuming has run and answered too (a late answer would
        // find the subscription and take the login's change).
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        BackendRule.settle();

        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        LoginHelper.onLoginSuccess(page, BackendRule.login(user), "13800000001", user.accessToken, 1, 1);

        assertEquals(List.of("东明石化汽油上调50元", "京博石化常减压装置开工"), rows(await(page, 2)));
    }

    @Test
    public void aRepairStatisticsRowOpensItsRefineriesTable() throws Exception {
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        backend.refinery.addDynamic(3, "山东地炼检修统计", "本周检修", "2026-12-12 10:00");
        backend.refinery.addRepairRow("山东地炼检修统计", java.util.Map.of("name", "京博石化", "location", "滨州",
                "maintenanceDevice", "常减压", "productionCapacity", "500", "startDate", "12-01", "endDate", "12-20"));
        RefineryDynamicActivity page = open();

        await(page, 3).getChildAt(0).performClick();
        RepairStatisticsDetailActivity shown = AppScreens.next(page, RepairStatisticsDetailActivity.class);
        assertTrue(testing.ViewTree.texts(shown.getWindow().getDecorView()).contains("检修统计"));
        com.bin.david.form.core.SmartTable<?> table = find(shown.getWindow().getDecorView(), com.bin.david.form.core.SmartTable.class);
        for (int i = 0; i < 500 && table.getTableData() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // A repair statistics (type 3) lists each refinery under the basic columns.
        assertEquals(List.of("炼厂", "所在地", "检修装置", "检修产能", "起始时间", "结束时间"), List.of(table.cells()[0]));
        assertEquals(List.of("京博石化", "滨州", "常减压", "500", "12-01", "12-20"), List.of(table.cells()[1]));
    }

    /** The home tab's 炼厂动态 opens the dynamics, whose row a user sees within the window and taps to open its detail. */
    @Test
    public void theHomeEntryOpensTheDynamicsWhoseRowIsShownAndOpensItsDetail() throws Exception {
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        RefineryDynamicActivity page = (RefineryDynamicActivity) screens.homeEntry("炼厂动态");

        View row = await(page, 2).getChildAt(0);
        testing.ViewTree.assertOnScreen(row);
        testing.ViewTree.tap(testing.ViewTree.content(page), row);
        assertEquals(DeviceDynamicDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
