package com.landalix.refinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.find;
import static testing.ViewTree.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.refinery.viewmodel.TalteVioContentViewModel;
import com.landalix.refinery.viewmodel.TalteVioFocusViewModel;
import com.landalix.refineryrouter.ITalteVioProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.ellalix.widget.NetworkFailureLayout;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendRule;
import backend.BackendStore;
import ma.VipStatus;

import testing.AppScreens;

/**
 * The refinery screen, opened through the refinery provider: its first page lists the delivery
 * city's local diesel refineries with today's prices, a row opens the price's detail, and the
 * followed page lists the user's followed refineries.
 */
@RunWith(RobolectricTestRunner.class)
public class TalteVioActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    @Rule
    public final AppScreens screens = new AppScreens();
    private final BackendStore.User user = backend.signedInUser();

    @Before
    public void setUp() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86_400_000L));
        // Local diesel (type 6) in the default delivery city, and one elsewhere.
        backend.refinery.addPrice("r1", "京博石化", "北京", "0#", "6", yesterday, 7100);
        backend.refinery.addPrice("r1", "京博石化", "北京", "0#", "6", today, 7150);
        backend.refinery.addPrice("r2", "东明石化", "北京", "0#", "6", today, 7000);
        backend.refinery.addPrice("r3", "华星石化", "山东", "0#", "6", today, 7300);
        // Main diesel (type 4), for the followed page.
        backend.refinery.addPrice("m1", "燕山石化", "北京", "0#", "4", today, 7400);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens the screen the way the price card and the quick entries do, through the provider. */
    private static TalteVioActivity open() {
        Activity home = Robolectric.setupActivity(FragmentActivity.class);
        ITalteVioProvider provider = ARouter.getInstance().navigation(ITalteVioProvider.class);
        assertNotNull(provider);
        provider.openRefineryHome(home);
        TalteVioActivity page = AppScreens.next(home, TalteVioActivity.class);
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** The diesel content page (the screen's first). */
    private static TalteVioContentFragment diesel(TalteVioActivity page) {
        ViewPager pager = page.findViewById(com.landalix.refinery.R.id.vp_oil_refinery);
        return (TalteVioContentFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    /** The diesel page's content page at the index (local, main, followed), once selected. */
    private static androidx.fragment.app.Fragment contentPage(TalteVioActivity page, int index) {
        TalteVioContentFragment diesel = diesel(page);
        diesel.setCurrentPage(index);
        ShadowLooper.idleMainLooper();
        return ((androidx.fragment.app.FragmentPagerAdapter) diesel.getBinding().viewPager.getAdapter()).getItem(index);
    }

    /** The diesel page's local price list, once it shows its first two rows. */
    private static TalteVioPriceFragment localPrices(TalteVioActivity page) throws InterruptedException {
        ViewPager content = diesel(page).getBinding().viewPager;
        TalteVioPriceFragment local = (TalteVioPriceFragment) ((androidx.fragment.app.FragmentPagerAdapter) content.getAdapter()).getItem(0);
        RecyclerView list = local.getBinding().recyclerView;
        View root = page.getWindow().getDecorView();
        await(() -> {
            layout(root);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= 2;
        });
        layout(root);
        return local;
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** Each row's texts, as the list's adapter binds them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            bind(adapter, holder, i);
            texts(holder.itemView, texts);
        }
        return texts;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theProviderOpensTheScreenWithTheDeliveryCitysPricesAndARowOpensItsDetail() throws Exception {
        TalteVioActivity page = open();
        TalteVioPriceFragment local = localPrices(page);
        RecyclerView list = local.getBinding().recyclerView;
        List<String> rows = rows(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(rows.toString(), rows.contains("京博石化"));
        assertTrue(rows.toString(), rows.contains("东明石化"));
        assertFalse(rows.toString(), rows.contains("华星石化"));
        // The delivery place, the filter, the day's summary and the VIP tip name themselves.
        assertTrue(testing.ViewTree.texts(local.getView()).containsAll(java.util.Arrays.asList(
                "送达位置", "筛选", "炼厂数量", "均价", "上涨", "下跌", "开通炼厂Pro会员即可解锁全部炼厂功能")));

        // The delivery page's preferential button opens the preferential prices of the page's type.
        local.getBinding().lookPreferentialImage.performClick();
        Activity preferentialPage = AppScreens.next(page, com.landalix.refinery.ui.preferential.TalteVioPreferentialActivity.class);
        ShadowLooper.idleMainLooper();
        ViewPager oils = preferentialPage.findViewById(com.landalix.refinery.R.id.vp_oil_refinery);
        assertEquals(2, oils.getAdapter().getCount());

        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        bind(list.getAdapter(), first, 0);
        first.itemView.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals("6", detail.getStringExtra("listType"));
    }

    /** The oil strip (柴油, 汽油) and the diesel page's strip (地方炼厂, 主营炼厂, 关注) name their pages, and a tap turns them. */
    @Test
    public void theTabStripsNameTheirPagesAndATapTurnsThem() throws Exception {
        TalteVioActivity page = open();
        localPrices(page);
        com.component.tab.TabRoundRectScrollButton kinds = diesel(page).getView().findViewById(com.landalix.refinery.R.id.tab_oil_refinery_content);
        draw(kinds);
        assertEquals(Arrays.asList("地方炼厂", "主营炼厂", "关注"), texts(kinds));
        kinds.getItemView(1).performClick();
        await(() -> diesel(page).getBinding().viewPager.getCurrentItem() == 1);
        assertEquals(1, diesel(page).getBinding().viewPager.getCurrentItem());

        com.component.tab.TabScrollButton oils = page.findViewById(com.landalix.refinery.R.id.tab_oil_refinery);
        ViewPager pager = page.findViewById(com.landalix.refinery.R.id.vp_oil_refinery);
        draw(oils);
        assertEquals(Arrays.asList("柴油", "汽油"), texts(oils));
        oils.getTabView(1).performClick();
        await(() -> pager.getCurrentItem() == 1);
        assertEquals(1, pager.getCurrentItem());
    }

    /** Draws the view as the screen would: the tab strips build their tabs on their first draw. */
    public static void draw(View view) {
        view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** The title's share icon opens the day's price share page, which names its ways to share. */
    @Test
    public void theShareIconOpensTheSharePageWithItsWays() throws Exception {
        TalteVioActivity page = open();
        localPrices(page);
        page.findViewById(com.landalix.refinery.R.id.ift_right_share).performClick();
        ShadowLooper.idleMainLooper();
        Activity share = AppScreens.next(page, RefineryPriceShareActivity.class);
        assertTrue(testing.ViewTree.texts(share.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("分享预览", "分享到", "微信", "复制链接", "保存图片")));
    }

    @Test
    public void aRowsAdjustTagShowsTheDaysAdjustments() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // 京博石化 adjusts today's price once.
        backend.refinery.addPrice("r1", "京博石化", "北京", "0#", "6", today, 7180);
        TalteVioActivity page = open();
        RecyclerView list = localPrices(page).getBinding().recyclerView;
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.contains("7180") && rows.contains("调价1次"));

        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        bind(list.getAdapter(), first, rows.indexOf("京博石化") < rows.indexOf("东明石化") ? 0 : 1);
        testing.ViewTree.findText(first.itemView, "调价1次").performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment dialog = page.getSupportFragmentManager()
                .findFragmentByTag(com.landalix.refinery.ui.adjust.RefineryAdjustPriceDialogFragment.class.getSimpleName());
        assertNotNull(dialog);
        RecyclerView records = find(dialog.getView(), RecyclerView.class);
        await(() -> records.getAdapter().getItemCount() == 2);
        // The day's first price, then the adjustment with its change.
        assertEquals(Arrays.asList("首价", "7150", "", "第1次调价", "7180", "+30"), rows(records));
    }

    @Test
    public void theDeliveryPagesRowsShowTheirDistanceAndItsHeadSortsByIt() throws Exception {
        backend.refinery.distance("京博石化", "北京", 120);
        backend.refinery.distance("东明石化", "北京", 300);
        TalteVioPriceFragment local = localPrices(open());
        RecyclerView list = local.getBinding().recyclerView;
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.contains("120km") && rows.contains("300km"));

        // Farthest first, then nearest first.
        local.getBinding().getRoot().findViewById(com.landalix.refinery.R.id.ll_sort_distance).performClick();
        await(() -> rows(list).indexOf("东明石化") < rows(list).indexOf("京博石化"));
        assertTrue(rows(list).indexOf("东明石化") < rows(list).indexOf("京博石化"));
        local.getBinding().getRoot().findViewById(com.landalix.refinery.R.id.ll_sort_distance).performClick();
        await(() -> rows(list).indexOf("京博石化") < rows(list).indexOf("东明石化"));
        assertTrue(rows(list).indexOf("京博石化") < rows(list).indexOf("东明石化"));
    }

    @Test
    public void theMainRefineriesContactDialsTheDesksPhone() throws Exception {
        backend.refinery.deskPhone("4000001234");
        TalteVioActivity page = open();
        TalteVioPriceFragment main = (TalteVioPriceFragment) contentPage(page, 1);
        await(() -> main.getView() != null);
        TalteVioContentViewModel model = new androidx.lifecycle.ViewModelProvider(main).get(TalteVioContentViewModel.class);
        assertEquals("4000001234", testing.Await.await(model.getPhoneLiveData()));

        // The device's dialer.
        android.content.ComponentName dialer = new android.content.ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(dialer);
        android.content.IntentFilter dial = new android.content.IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        main.getBinding().contactImage.performClick();
        testing.ViewTree.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即联系");
        assertEquals("tel:4000001234", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void theMainPriceListLoadsItsNextPageWhenPulledUpAndThenHasNoMore() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (int i = 2; i <= 23; i++) {
            backend.refinery.addPrice("m" + i, "主营炼厂" + i, "北京", "0#", "4", today, 7400 + i);
        }
        TalteVioActivity page = open();
        TalteVioPriceFragment main = (TalteVioPriceFragment) contentPage(page, 1);
        View root = page.getWindow().getDecorView();
        await(() -> {
            layout(root);
            return main.getView() != null && main.getBinding().recyclerView.getAdapter().getItemCount() == 20;
        });
        RecyclerView list = main.getBinding().recyclerView;
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = main.getBinding().refreshLayout;
        assertEquals(20, list.getAdapter().getItemCount());

        // Pulled up, it adds the last three refineries; that page came short, so a further pull-up asks for nothing.
        refresh.autoLoadMore();
        await(() -> list.getAdapter().getItemCount() > 20 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertEquals(23, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void aRetryOnThePriceListChecksTheVipStatusAgain() throws Exception {
        // Left over from an earlier subscription: the screen's own check on opening clears it.
        VipStatus.setVip(true);
        TalteVioActivity page = open();
        await(() -> !VipStatus.isVip());
        ViewPager content = diesel(page).getBinding().viewPager;
        TalteVioPriceFragment local = (TalteVioPriceFragment) ((androidx.fragment.app.FragmentPagerAdapter) content.getAdapter()).getItem(0);

        await(() -> local.getView() != null);
        // The opening checks all answer first: a late one would find the subscription before the retry.
        BackendRule.settle();
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        find(find(local.getView(), NetworkFailureLayout.class), Button.class).performClick();

        await(VipStatus::isVip);
        assertTrue(VipStatus.isVip());
    }

    @Test
    public void theFollowedPageListsTheFollowedRefineriesAndItsEditButtonOpensThemForEditing() throws Exception {
        TalteVioFocusViewModel focus = new TalteVioFocusViewModel();
        focus.follow("m1", "4", true);
        await(() -> focus.getFollowLiveData().getValue() != null);
        TalteVioActivity page = open();
        TalteVioAttentionFragment followed = (TalteVioAttentionFragment) contentPage(page, 2);
        RecyclerView list = followed.getBinding().recyclerView;

        View root = page.getWindow().getDecorView();
        await(() -> {
            layout(root);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        layout(root);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(rows(list).toString(), rows(list).contains("燕山石化"));

        // Its edit button opens the edit page with them.
        followed.getBinding().leftIcon.performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Activity edit = AppScreens.next(page, TalteVioAttentionEditActivity.class);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(edit.getWindow().getDecorView()).toString(), texts(edit.getWindow().getDecorView()).contains("燕山石化"));
    }

    @Test
    public void aLocalRefineryFollowedFromItsDetailIsOnTheFollowedPageBesideAMainOneAndEachOpensItsOwnPrice() throws Exception {
        TalteVioFocusViewModel focus = new TalteVioFocusViewModel();
        focus.follow("m1", "4", true);
        await(() -> focus.getFollowLiveData().getValue() != null);
        TalteVioActivity page = open();
        RecyclerView prices = localPrices(page).getBinding().recyclerView;
        List<String> priceRows = rows(prices);
        RecyclerView.ViewHolder local = prices.getAdapter().createViewHolder(prices, prices.getAdapter().getItemViewType(0));
        bind(prices.getAdapter(), local, priceRows.indexOf("京博石化") < priceRows.indexOf("东明石化") ? 0 : 1);
        local.itemView.performClick();
        // The local price's detail: its follow button.
        TalteVioPriceDetailActivity detail = Robolectric.buildActivity(TalteVioPriceDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        await(() -> {
            layout(detailRoot);
            return testing.ViewTree.findText(detailRoot, "关注") != null;
        });
        detailRoot.findViewById(com.landalix.refinery.R.id.rll_focus_operate).performClick();
        await(() -> {
            layout(detailRoot);
            return testing.ViewTree.findText(detailRoot, "已关注") != null;
        });

        TalteVioAttentionFragment followed = (TalteVioAttentionFragment) contentPage(page, 2);
        RecyclerView list = followed.getBinding().recyclerView;
        View root = page.getWindow().getDecorView();
        await(() -> {
            layout(root);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.contains("京博石化") && rows.contains("燕山石化"));
        // Each row opens its price as the list it is on lists it: the local one's as local (6), the main one's as main (4).
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            bind(list.getAdapter(), row, i);
            row.itemView.performClick();
            Intent opened = shadowOf(page).getNextStartedActivity();
            assertEquals(texts(row.itemView).contains("京博石化") ? "6" : "4", opened.getStringExtra("listType"));
        }
    }

    @Test
    public void theDeliveryCityPickerListsTheFreightAddressesAndTheFlipperTheLatestDemand() throws Exception {
        backend.refinery.addFreightAddress("北京", "北京");
        backend.refinery.addFreightAddress("山东", "济南", "滨州");
        backend.refinery.addDemand(user, "求购0#柴油500吨", "2026-12-15 09:00:00");
        TalteVioActivity page = open();
        TalteVioPriceFragment local = localPrices(page);
        TalteVioContentViewModel model = new androidx.lifecycle.ViewModelProvider(local).get(TalteVioContentViewModel.class);
        testing.Await.await(model.getProvinceLiveData());

        local.getBinding().locationCityText.performClick();
        View picker = shadowOf(page.getApplication()).getLatestPopupWindow().getContentView();
        await(() -> {
            layout(picker);
            return texts(picker).contains("山东");
        });
        assertTrue(texts(picker).toString(), texts(picker).containsAll(Arrays.asList("北京", "山东")));
        // The supply and demand flipper shows the latest post.
        await(() -> local.getBinding().dynamicInfoView.getVisibility() == View.VISIBLE);
        assertTrue(texts(local.getBinding().dynamicInfoBinding.getRoot()).contains("求购0#柴油500吨"));
    }

    @Test
    public void theFollowedPagesReminderTipStaysAwayOnceTheRefineryReminderIsOn() throws Exception {
        backend.refinery.refineryRemind(user.uid, true);
        TalteVioFocusViewModel focus = new TalteVioFocusViewModel();
        focus.follow("m1", "4", true);
        await(() -> focus.getFollowLiveData().getValue() != null);
        com.alnobex.daldario.middleware.common.preference.SettingData settings =
                com.alnobex.daldario.middleware.common.preference.SettingData.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        TalteVioAttentionFragment followed = (TalteVioAttentionFragment) contentPage(open(), 2);

        // The tip's first showing ends once the server reports the reminder on.
        await(() -> !settings.isRemindFirstShow());
        assertEquals(View.GONE, followed.getBinding().remindView.getVisibility());
    }

    @Test
    public void theShareButtonOpensTodaysSharePageWhichCopiesItsAddress() throws Exception {
        TalteVioActivity page = open();
        localPrices(page);
        page.findViewById(com.landalix.refinery.R.id.ift_right_share).performClick();
        RefineryPriceShareActivity share = AppScreens.next(page, RefineryPriceShareActivity.class);
        ShadowLooper.idleMainLooper();

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(config.Constants.getPriceShareHtml(share) + today, shadowOf(share.getBinding().webView).getLastLoadedUrl());
        share.getBinding().ivPyq.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) share.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(share.getBinding().webView.getUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void thePriceListsTipIconShowsItsTip() throws Exception {
        TalteVioPriceFragment local = localPrices(open());
        local.getBinding().refineryTipIcon.performClick();
        android.widget.PopupWindow tip = shadowOf(local.requireActivity().getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertNotNull(find(tip.getContentView(), com.veltarel.oilwdiget.UpTriangleView.class));
    }

    @Test
    public void aVipsFollowedPageShowsTheDayBeforesPrices() throws Exception {
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86_400_000L));
        backend.refinery.addPrice("m1", "燕山石化", "北京", "0#", "4", yesterday, 7300);
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        TalteVioFocusViewModel focus = new TalteVioFocusViewModel();
        focus.follow("m1", "4", true);
        await(() -> focus.getFollowLiveData().getValue() != null);
        TalteVioAttentionFragment followed = (TalteVioAttentionFragment) contentPage(open(), 2);
        RecyclerView list = followed.getBinding().recyclerView;
        View root = followed.requireActivity().getWindow().getDecorView();
        await(() -> {
            layout(root);
            return VipStatus.isVip() && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        assertTrue(rows(list).toString(), rows(list).contains("7400"));

        followed.getBinding().secondButton.performClick();
        await(() -> rows(list).contains("7300"));
        VipStatus.setVip(false);
        assertTrue(rows(list).toString(), rows(list).contains("7300") && !rows(list).contains("7400"));
    }

    /** A non-VIP user stepping back a day on the followed page sees the VIP tip, not a page still loading over today's prices. */
    @Test
    public void aNonVipsFollowedPageOnTheDayBeforeShowsTheVipTipAndNoneOfTodaysPrices() throws Exception {
        VipStatus.setVip(false);
        TalteVioFocusViewModel focus = new TalteVioFocusViewModel();
        focus.follow("m1", "4", true);
        await(() -> focus.getFollowLiveData().getValue() != null);
        TalteVioAttentionFragment followed = (TalteVioAttentionFragment) contentPage(open(), 2);
        RecyclerView list = followed.getBinding().recyclerView;
        View root = followed.requireActivity().getWindow().getDecorView();
        await(() -> {
            layout(root);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        assertTrue(rows(list).toString(), rows(list).contains("7400"));

        followed.getBinding().secondButton.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(VipStatus.isVip());
        assertEquals(View.VISIBLE, followed.getBinding().vipTipLayout.getRoot().getVisibility());
        assertFalse(String.valueOf(followed.getBinding().getViewModel()), followed.getBinding().getViewModel() instanceof state.LoadingState);
        assertFalse(rows(list).toString(), rows(list).contains("7400"));
    }

    @Test
    public void theFollowedPagesReminderTipOpensThePriceSettings() throws Exception {
        TalteVioFocusViewModel focus = new TalteVioFocusViewModel();
        focus.follow("m1", "4", true);
        await(() -> focus.getFollowLiveData().getValue() != null);
        TalteVioActivity page = open();
        TalteVioAttentionFragment followed = (TalteVioAttentionFragment) contentPage(page, 2);
        View tip = followed.getBinding().remindView;
        await(() -> tip.getVisibility() == View.VISIBLE);

        tip.findViewById(com.landalix.refinery.R.id.btn_open).performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(com.alnobex.daldario.activitys.EmptyActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(com.alnobex.daldario.fragments.SettingPriceFragment.class.getName(), settings.getStringExtra("fragmentName"));
    }

    @Test
    public void theVipBannerOpensTheVipPageWithoutATitleBar() throws Exception {
        TalteVioActivity page = open();
        page.findViewById(com.landalix.refinery.R.id.cl_refinery_vip).performClick();
        com.alnobex.daldario.activitys.WebViewActivity web = AppScreens.next(page, com.alnobex.daldario.activitys.WebViewActivity.class);
        ShadowLooper.idleMainLooper();

        android.webkit.WebView webView = web.findViewById(com.alnobex.daldario.R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(config.Constants.getVipHtml(web)));
        // The title bar keeps only the status bar's room: its row (back, title, refresh) takes none.
        View bar = web.findViewById(com.alnobex.daldario.R.id.titleBar);
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(com.android.sdk.util.ToastUtil.getStatusBarHeight(web), bar.getMeasuredHeight());
    }

    @Test
    public void theSharePagesUpdateOfferDownloadsItWithItsProgressInTheNotifications() throws Exception {
        byte[] file = new byte[20000];
        java.util.concurrent.CountDownLatch rest = new java.util.concurrent.CountDownLatch(1);
        // The update's file: its first half comes at once, the rest when the test lets it.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.createContext("/daldario.data", exchange -> {
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length));
                exchange.sendResponseHeaders(200, -1);
            } else {
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file, 0, file.length / 2);
                exchange.getResponseBody().flush();
                try {
                    rest.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                exchange.getResponseBody().write(file, file.length / 2, file.length - file.length / 2);
            }
            exchange.close();
        });
        server.start();
        app.check.DownloadManager.instance = null;
        app.check.DownloadManager.tasks = null;
        // The file provider keeps the folders of the first test that used it; this test's are others.
        java.lang.reflect.Field providerPaths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        providerPaths.setAccessible(true);
        ((java.util.Map<?, ?>) providerPaths.get(null)).clear();
        try {
            TalteVioActivity page = open();
            localPrices(page);
            page.findViewById(com.landalix.refinery.R.id.ift_right_share).performClick();
            RefineryPriceShareActivity share = AppScreens.next(page, RefineryPriceShareActivity.class);
            ShadowLooper.idleMainLooper();
            app.webbridge.JsBridge bridge = (app.webbridge.JsBridge) shadowOf(share.getBinding().webView).getJavascriptInterface("js_operation");
            bridge.updateAndroidToTheLatestVersion("http://127.0.0.1:" + server.getAddress().getPort() + "/daldario.data", "99999", "2");
            ShadowLooper.idleMainLooper();
            assertTrue(testing.ViewTree.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新"));

            android.app.NotificationManager notifications = share.getApplicationContext().getSystemService(android.app.NotificationManager.class);
            await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
            android.app.Notification progress = shadowOf(notifications).getAllNotifications().get(0);
            View shown = progress.contentView.apply(share, new android.widget.FrameLayout(share));
            assertTrue(texts(shown).toString(), texts(shown).contains("daldario_v99999.data"));
            // Once the rest has come, the notification goes and the device's installer opens the file.
            android.content.ComponentName installer = new android.content.ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
            shadowOf(share.getPackageManager()).addActivityIfNotPresent(installer);
            android.content.IntentFilter install = new android.content.IntentFilter(Intent.ACTION_VIEW);
            install.addDataScheme("content");
            install.addDataType("application/vnd.android.package-archive");
            install.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(share.getPackageManager()).addIntentFilterForActivity(installer, install);
            rest.countDown();
            await(() -> shadowOf(notifications).getAllNotifications().isEmpty());
            assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
            Intent opened = shadowOf(share.getApplication()).getNextStartedActivity();
            assertTrue(opened.getData().getPath(), opened.getData().getPath().endsWith("daldario_v99999.data"));
        } finally {
            rest.countDown();
            server.stop(0);
            app.check.DownloadManager.instance = null;
            app.check.DownloadManager.tasks = null;
        }
    }

    /** From the home tab's 炼厂价格, the price list's 价格 head lies within the window, and taps sort by price, falling then rising. */
    @Test
    public void theHomeEntrysPriceHeadIsShownAndSortsByPrice() throws Exception {
        backend.refinery.addFreightAddress("北京", "北京");
        TalteVioActivity page = (TalteVioActivity) screens.homeEntry("炼厂价格");
        // The map guide covers the screen on a first visit until tapped.
        page.findViewById(com.landalix.refinery.R.id.fl_market_map_guide).performClick();
        TalteVioPriceFragment local = (TalteVioPriceFragment) ((androidx.fragment.app.FragmentPagerAdapter) diesel(page).getBinding().viewPager.getAdapter()).getItem(0);
        RecyclerView list = local.getBinding().recyclerView;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The list's header scrolls away as the user scrolls the list up.
        find(local.getView(), com.google.android.material.appbar.AppBarLayout.class).setExpanded(false, false);
        ShadowLooper.idleMainLooper();

        View head = local.getView().findViewById(com.landalix.refinery.R.id.ll_sort_price);
        testing.ViewTree.assertOnScreen(head);
        // The list first shows them as the backend holds them, 京博石化 first: the first sort is awaited as a new load of the list.
        int[] loads = new int[1];
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loads[0]++;
            }
        });
        testing.ViewTree.tap(testing.ViewTree.content(page), head);
        await(() -> loads[0] >= 1);
        assertTrue(rows(list).indexOf("京博石化") < rows(list).indexOf("东明石化"));
        testing.ViewTree.tap(testing.ViewTree.content(page), head);
        await(() -> rows(list).indexOf("东明石化") < rows(list).indexOf("京博石化"));
        assertTrue(rows(list).indexOf("东明石化") < rows(list).indexOf("京博石化"));
    }

    /** From the home tab's 炼厂价格, the followed page's reminder tip shows its close mark within the window, and a tap closes the tip. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h700dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theHomeEntrysFollowedPageShowsTheReminderTipsCloseMarkWhichClosesIt() throws Exception {
        TalteVioFocusViewModel focus = new TalteVioFocusViewModel();
        focus.follow("m1", "4", true);
        await(() -> focus.getFollowLiveData().getValue() != null);
        TalteVioActivity page = (TalteVioActivity) screens.homeEntry("炼厂价格");
        page.findViewById(com.landalix.refinery.R.id.fl_market_map_guide).performClick();
        View tip = ((TalteVioAttentionFragment) contentPage(page, 2)).getBinding().remindView;
        // The pager scrolls to the page as the screen draws.
        await(() -> {
            testing.ViewTree.draw(page.getWindow().getDecorView());
            int[] at = new int[2];
            tip.getLocationInWindow(at);
            return tip.isShown() && tip.getWidth() > 0 && at[0] == 0;
        });

        testing.ViewTree.tapShown(tip.findViewById(com.landalix.refinery.R.id.fl_close));
        assertEquals(View.GONE, tip.getVisibility());
    }
}
