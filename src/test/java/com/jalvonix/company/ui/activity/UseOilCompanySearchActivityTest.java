package com.jalvonix.company.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.wheelview.WheelView;
import com.jalvonix.company.R;
import com.jalvonix.company.databinding.LayoutItemCompanyBinding;
import com.jalvonix.oilcompanyrouter.IOilCompanyProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.veltarel.account.UserData;

import app.res3.StringResources;
import backend.BackendRule;
import backend.BackendStore;
import state.ErrorState;

import testing.Await;
import testing.ViewTree;

/** The company provider opens the company search; its search lists the chosen industry's companies (the next page when pulled up at the list's end), its capital popup narrows it, it keeps its chosen industry for the next visit, a result opens its detail, whose icon collects it and whose location icon opens a map app at its address. */
@RunWith(RobolectricTestRunner.class)
public class UseOilCompanySearchActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    @Rule
    public final testing.AppScreens screens = new testing.AppScreens();

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
        backend.company.addCompany("Huadong Fuel", "加油站", "山东 济南", "Jingshi Road 1", "13800001111");
        backend.company.addCompany("Beifang Logistics", "物流公司", "山东 济南", "Jingshi Road 2", "13800002222");
    }

    @Test
    public void theProviderOpensTheSearchAndItsSearchListsTheIndustrysCompanies() throws Exception {
        backend.signIn("13800000001", "secret1");

        UseOilCompanySearchActivity form = openForm();
        assertTrue(testing.ViewTree.texts(form.getBinding().getRoot()).containsAll(
                java.util.Arrays.asList("用油企业", "全国", "注册资本", "注册时间", "联系方式")));
        CompanySearchResultActivity result = search(form);
        assertTrue(testing.ViewTree.texts(result.getBinding().getRoot()).contains("搜索结果"));
        RecyclerView list = result.getBinding().rvCompany;
        Await.await(() -> !(list.getAdapter() == null || list.getAdapter().getItemCount() == 0));
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        LayoutItemCompanyBinding row = ((com.jalvonix.company.adapter.CompanyListAdapter.CompanyViewHolder)
                list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("Huadong Fuel", row.companyText.getText().toString());
        assertEquals("共查询到1家企业", result.getBinding().tvSearchResultTip.getText().toString());
    }

    @Test
    public void theResultsPulledUpAtTheListsEndLoadTheNextPage() throws Exception {
        backend.signIn("13800000001", "secret1");
        for (int i = 0; i < 24; i++) {
            backend.company.addCompany("Station " + i, "加油站", "山东 济南", "Jingshi Road " + (10 + i), "1380000" + (3000 + i));
        }
        CompanySearchResultActivity result = search();
        RecyclerView list = result.getBinding().rvCompany;
        Await.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        View window = result.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        // At the list's end.
        list.scrollToPosition(19);
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);

        testing.ViewTree.dragUp(result.getBinding().srlCompany);
        Await.await(() -> list.getAdapter().getItemCount() > 20);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void aResultOpensTheCompanysDetailWithItsPhoneMaskedWithoutTheService() throws Exception {
        backend.signIn("13800000001", "secret1");

        CompanyDetailActivity detail = openDetail(firstResult());
        assertEquals("Huadong Fuel", detail.getBinding().tvCompanyName.getText().toString());
        assertTrue(testing.ViewTree.texts(detail.getBinding().getRoot()).containsAll(
                java.util.Arrays.asList("企业详情", "法定代表人", "注册资本", "企业地址")));
        testing.ViewTree.draw(detail.getBinding().tabOilCompanyContent);
        assertEquals(java.util.Arrays.asList("联系方式", "基本信息"), testing.ViewTree.texts(detail.getBinding().tabOilCompanyContent));
        Field contact = CompanyDetailActivity.class.getDeclaredField("contactView");
        contact.setAccessible(true);
        TextView phone = ((View) contact.get(detail)).findViewById(R.id.ll_phone).findViewById(R.id.tv_phone);
        assertEquals("138****1111", phone.getText().toString());
    }

    @Test
    public void theDetailsCollectIconCollectsTheCompanyAndATapOnACollectedOneUncollectsIt() throws Exception {
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        Intent intent = firstResult();
        CompanyDetailActivity detail = openDetail(intent);
        assertEquals(detail.getString(StringResources.icon_ic_qyxq_wsc), detail.getBinding().iftCollect.getText().toString());

        detail.getBinding().iftCollect.performClick();
        await(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(detail.getString(StringResources.icon_ic_qyxq_sc), detail.getBinding().iftCollect.getText().toString());

        // opened again, the detail shows it collected, and a tap uncollects it
        CompanyDetailActivity again = openDetail(intent);
        await(() -> detail.getString(StringResources.icon_ic_qyxq_sc).contentEquals(again.getBinding().iftCollect.getText()));
        again.getBinding().iftCollect.performClick();
        await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(detail.getString(StringResources.icon_ic_qyxq_wsc), again.getBinding().iftCollect.getText().toString());
        assertFalse(backend.company.uncollect(user.uid, "1"));
    }

    @Test
    public void theDetailsLocationIconOffersTheMapsAndOpensTheChosenOneAtTheAddress() throws Exception {
        backend.signIn("13800000001", "secret1");
        // 高德地图 installed, its screen taking its links
        ComponentName amap = new ComponentName("com.autonavi.minimap", "com.autonavi.map.MapActivity");
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        apps.addActivityIfNotPresent(amap);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("androidamap");
        apps.addIntentFilterForActivity(amap, links);
        CompanyDetailActivity detail = openDetail(firstResult());

        detail.getBinding().ivLocation.performClick();
        ListView maps = ShadowDialog.getLatestDialog().findViewById(app.ids.IdRes2.dl_lv_menu);
        assertEquals("腾讯地图（安装）", maps.getAdapter().getItem(0));
        assertEquals("高德地图", maps.getAdapter().getItem(1));
        maps.performItemClick(null, 1, 1);
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertEquals("山东 济南 Jingshi Road 1", map.getData().getQueryParameter("keywords"));
    }

    @Test
    public void theCapitalPopupsChoiceNarrowsTheSearch() throws Exception {
        backend.signIn("13800000001", "secret1");
        backend.company.addCompany("Nanfang Fuel", "加油站", "山东 济南", "Jingshi Road 3", "0531-88880000");
        backend.company.addRegistration(1, "Zhang San", 800, "2015-03-01");
        backend.company.addRegistration(3, "Li Si", 3000, "2010-05-01");
        UseOilCompanySearchActivity form = openForm();

        form.getBinding().registeredCapitalIcon.performClick();
        Field field = UseOilCompanySearchActivity.class.getDeclaredField("mCapitalSelectPop");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(form);
        assertTrue(popup.isShowing());
        assertTrue(testing.ViewTree.texts(popup.getContentView()).containsAll(java.util.Arrays.asList("取消", "确定")));
        ((WheelView) popup.getContentView().findViewById(R.id.wv_list)).setCurrentItem(3);
        popup.getContentView().findViewById(R.id.tv_select_ok).performClick();
        assertEquals("500-1000W", form.getBinding().registeredCapitalText.getText().toString());

        RecyclerView list = search(form).getBinding().rvCompany;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theFormKeepsTheChosenIndustryForTheNextVisit() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IOilCompanyProvider.class).openCompanyPage(host);
        ActivityController<UseOilCompanySearchActivity> first =
                Robolectric.buildActivity(UseOilCompanySearchActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewTree.tap(ViewTree.content(first.get()), ViewTree.findText(first.get().getBinding().industryTags, "物流公司"));
        first.pause().stop().destroy();

        UseOilCompanySearchActivity again = openForm();
        again.getBinding().searchButton.performClick();
        assertEquals("物流公司", shadowOf(again).getNextStartedActivity().getStringExtra("industry"));
    }

    @Test
    public void aSearchTheServerRefusesShowsTheErrorPage() throws Exception {
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        CompanySearchResultActivity result = search();
        Await.await(() -> result.getBinding().mCompany instanceof ErrorState);
        assertTrue(result.getBinding().mCompany instanceof ErrorState);
        assertEquals(0, result.getBinding().rvCompany.getAdapter().getItemCount());
    }

    /** The detail of a company the server no longer has shows the server's reason on its error page, and no company. */
    @Test
    public void theDetailOfACompanyTheServerNoLongerHasShowsItsReason() throws Exception {
        backend.signIn("13800000001", "secret1");
        Activity host = Robolectric.setupActivity(Activity.class);
        CompanyDetailActivity.start(host, "999");
        CompanyDetailActivity detail = Robolectric.buildActivity(CompanyDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        assertTrue(await(() -> detail.getBinding().mCompany instanceof ErrorState));
        assertEquals("该企业信息不存在", ((ErrorState) detail.getBinding().mCompany).getMsg());
        assertEquals("该企业信息不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", detail.getBinding().tvCompanyName.getText().toString());
    }

    @Test
    public void aUserWhoseServiceHasEndedIsToldItHasExpired() throws Exception {
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        long end = System.currentTimeMillis() - 24 * 3600 * 1000L;
        backend.company.subscribe(user.uid, end - 365 * 24 * 3600 * 1000L, end);

        UseOilCompanySearchActivity form = openForm();
        Await.await(() -> "去续费".contentEquals(form.getBinding().goOpenText.getText()));
        assertEquals("去续费", form.getBinding().goOpenText.getText().toString());
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(end));
        assertEquals("用油企业服务 " + day + " 已到期", form.getBinding().openServiceTipText.getText().toString());
    }

    @Test
    public void aSubscribersCallFromTheDetailIsReportedAndTheSearchThenMarksTheCompanyContacted() throws Exception {
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        long now = System.currentTimeMillis();
        backend.company.subscribe(user.uid, now - 24 * 3600 * 1000L, now + 365 * 24 * 3600 * 1000L);
        try {
            CompanyDetailActivity detail = openDetail(firstResult());
            await(() -> app.contact.ContactHelper.Companion.isEnabled());
            Field contact = CompanyDetailActivity.class.getDeclaredField("contactView");
            contact.setAccessible(true);
            // The device's dialer.
            ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
            shadowOf(detail.getPackageManager()).addActivityIfNotPresent(dialer);
            IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
            dial.addDataScheme("tel");
            dial.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(detail.getPackageManager()).addIntentFilterForActivity(dialer, dial);
            ((View) contact.get(detail)).findViewById(R.id.ll_phone).findViewById(R.id.iv_phone).performClick();
            ViewTree.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            assertEquals("tel:13800001111", shadowOf(detail).getNextStartedActivity().getDataString());
            await(() -> backend.company.contacted(user.uid, "1"));

            // The search now marks the called company contacted.
            CompanySearchResultActivity result = search();
            RecyclerView list = result.getBinding().rvCompany;
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            LayoutItemCompanyBinding row = ((com.jalvonix.company.adapter.CompanyListAdapter.CompanyViewHolder)
                    list.findViewHolderForAdapterPosition(0)).getBinding();
            assertEquals(View.VISIBLE, row.footerText.getVisibility());
        } finally {
            app.contact.ContactHelper.Companion.setEnabled(false);
        }
    }

    /** Searches and taps the first result: the intent it starts. */
    private Intent firstResult() throws InterruptedException {
        CompanySearchResultActivity result = search();
        RecyclerView list = result.getBinding().rvCompany;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private CompanyDetailActivity openDetail(Intent intent) throws InterruptedException {
        CompanyDetailActivity detail = Robolectric.buildActivity(CompanyDetailActivity.class, intent).setup().get();
        await(() -> detail.getBinding().tvCompanyName.getText().length() > 0);
        return detail;
    }

    private UseOilCompanySearchActivity openForm() {
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IOilCompanyProvider.class).openCompanyPage(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UseOilCompanySearchActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(UseOilCompanySearchActivity.class, started).setup().get();
    }

    private CompanySearchResultActivity search() {
        return search(openForm());
    }

    private CompanySearchResultActivity search(UseOilCompanySearchActivity form) {
        form.getBinding().searchButton.performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(CompanySearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("加油站", next.getStringExtra("industry"));
        return Robolectric.buildActivity(CompanySearchResultActivity.class, next).setup().get();
    }

    /** The market tab's 用油企业, as a user taps it: the company search form. */
    private UseOilCompanySearchActivity formFromTheMarketTab() throws Exception {
        com.alnobex.daldario.MainActivity main = screens.mainScreen();
        main.findViewById(com.alnobex.daldario.R.id.cl_tab_mall).performClick();
        View market = ViewTree.content(main);
        TextView entry = Await.awaitValue(() -> ViewTree.findText(market, "用油企业"));
        shadowOf(main).clearNextStartedActivities();
        ((View) entry.getParent()).performClick();
        return (UseOilCompanySearchActivity) screens.start(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theFormsCapitalIconFromTheMarketTabIsShownAndOpensItsChoices() throws Exception {
        backend.signIn("13800000001", "secret1");
        UseOilCompanySearchActivity form = formFromTheMarketTab();
        View icon = form.getBinding().registeredCapitalIcon;
        ViewTree.assertOnScreen(icon);
        ViewTree.tap(ViewTree.content(form), icon);
        Field field = UseOilCompanySearchActivity.class.getDeclaredField("mCapitalSelectPop");
        field.setAccessible(true);
        assertTrue(((PopupWindow) field.get(form)).isShowing());
    }

    @Test
    public void aSearchFromTheMarketTabShowsItsResultRowWhichOpensTheCompany() throws Exception {
        backend.signIn("13800000001", "secret1");
        UseOilCompanySearchActivity form = formFromTheMarketTab();
        ViewTree.assertOnScreen(form.getBinding().searchButton);
        ViewTree.tap(ViewTree.content(form), form.getBinding().searchButton);
        CompanySearchResultActivity result = (CompanySearchResultActivity) screens.start(shadowOf(form).getNextStartedActivity());
        RecyclerView list = result.getBinding().rvCompany;
        Await.await(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        ViewTree.assertOnScreen(row);
        ViewTree.tap(ViewTree.content(result), row);
        assertEquals(CompanyDetailActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * From the market tab's 用油企业, a found company's 联系方式 tab shows its phone row within the
     * window, and the row's call mark, tapped where it shows, offers the service to a user without it.
     */
    @Test
    public void aCompanysContactTabFromTheMarketTabShowsItsPhoneRowWhoseCallMarkOffersTheService() throws Exception {
        backend.signIn("13800000001", "secret1");
        UseOilCompanySearchActivity form = formFromTheMarketTab();
        ViewTree.tap(ViewTree.content(form), form.getBinding().searchButton);
        CompanySearchResultActivity result = (CompanySearchResultActivity) screens.start(shadowOf(form).getNextStartedActivity());
        RecyclerView list = result.getBinding().rvCompany;
        Await.await(() -> list.getChildCount() > 0);
        ViewTree.tap(ViewTree.content(result), list.getChildAt(0));
        CompanyDetailActivity detail = (CompanyDetailActivity) screens.start(shadowOf(result).getNextStartedActivity());
        await(() -> detail.getBinding().tvCompanyName.getText().length() > 0);
        Field contact = CompanyDetailActivity.class.getDeclaredField("contactView");
        contact.setAccessible(true);
        View phone = ((View) contact.get(detail)).findViewById(R.id.ll_phone);
        await(() -> "138****1111".contentEquals(((TextView) phone.findViewById(R.id.tv_phone)).getText()));

        ViewTree.assertOnScreen(phone.findViewById(R.id.tv_phone));
        ViewTree.tapShown(phone.findViewById(R.id.iv_phone));
        Intent service = shadowOf(detail).getNextStartedActivity();
        assertEquals("用油企业服务开通", service.getStringExtra("title"));
    }
}
