package com.peldelor.jalrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.landalix.refineryindex.RefineryPriceIndexFragment;
import com.peldelor.jalrero.databinding.FragmentJalreRoBinding;
import com.daldario.community.ui.OilCommunityActivity;

import androidx.recyclerview.widget.RecyclerView;

import ct.QuickEntryItem;

import org.veltarel.quotetop.adapter.QuickEntryAdapter;
import org.veltarel.quotetop.ui.QuickEntryFragment;

import backend.BackendRule;
import backend.BackendStore;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testing.Await;
import testing.AppScreens;
import testing.ViewTree;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.landalix.refinery.ui.TalteVioActivity;
import com.landalix.refinerydynamic.ui.RefineryDynamicActivity;

@RunWith(RobolectricTestRunner.class)
public class JalreRoFragmentTest {
    private final AppScreens screens = new AppScreens();

    @Test
    public void homeTabShowsTheClosingNewsAndRefineryIndexFromTheServer() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.refinery.addClosingNews("山东地炼汽油收涨50元/吨", 1);
        backend.refinery.scoreIndex(62, "2026-12-14");
        try {
            MainActivity main = screens.mainScreen();
            Fragment home = main.getSupportFragmentManager().findFragmentByTag("MainActivity");
            assertTrue(home instanceof JalreRoFragment);
            assertTrue(home.isVisible());

            FragmentJalreRoBinding binding = ((JalreRoFragment) home).getBinding();
            Await.waitFor(() -> binding.closingNewsLayout.getRoot().getVisibility() == View.VISIBLE);
            binding.executePendingBindings();
            assertEquals(View.VISIBLE, binding.closingNewsLayout.getRoot().getVisibility());
            assertEquals("山东地炼汽油收涨50元/吨", binding.closingNewsLayout.focusTarget.getText().toString());
            assertEquals(main.getString(R.string.icon_ic_public_sp_up), binding.closingNewsLayout.icon.getText().toString());

            // The refinery index card, from the index module's provider, shows the server's score.
            Fragment index = ((JalreRoFragment) home).getRefineryIndexFragment();
            assertTrue(index instanceof RefineryPriceIndexFragment);
            assertTrue(index.isVisible());
            // Its score comes by a request of its own, which may still be on its way when the news shows.
            RefineryPriceIndexFragment indexCard = (RefineryPriceIndexFragment) index;
            Await.waitFor(() -> indexCard.getViewModel().getScoreData().getValue() != null);
            assertEquals(62.0, indexCard.getViewModel().getScoreData().getValue(), 0.001);
            // The cards name themselves.
            java.util.List<String> shown = ViewTree.texts(home.getView());
            assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("炼厂指数", "今日山东地炼均价", "今日山东地炼产销比", "国际行情", "独家报告")));
            // Its query icon explains the index.
            indexCard.getBinding().ivQueryFlag.performClick();
            java.util.List<String> dialog = ViewTree.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(dialog.toString(), dialog.contains("炼厂指数") && dialog.stream().anyMatch(t -> t.startsWith("炼厂指数取值为0到100")));
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    /** The closing price row asks a signed-out user to sign in and opens nothing else; signed in, a tap opens the closing prices. */
    @Test
    public void theClosingNewsRowAsksASignedOutUserToSignInAndOnceSignedInOpensTheClosingPrices() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.refinery.addClosingNews("山东地炼汽油收涨50元/吨", 1);
        // Signed out (an earlier test's user may still be kept in memory).
        org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
        try {
            MainActivity main = screens.mainScreen();
            FragmentJalreRoBinding binding = ((JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity")).getBinding();
            Await.waitFor(() -> binding.closingNewsLayout.getRoot().getVisibility() == View.VISIBLE);
            shadowOf(main).clearNextStartedActivities();

            binding.closingNewsLayout.getRoot().performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(com.alnobex.daldario.login.SignActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(null, shadowOf(main).getNextStartedActivity());

            backend.signIn("13800000001", "secret1");
            binding.closingNewsLayout.getRoot().performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(com.peldelor.localrefinery.ui.OilClosingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void homeTabShowsTheQuickEntryGridAndATapOpensTheCommunity() throws Exception {
        BackendRule backend = new BackendRule().serve();
        try {
            MainActivity main = screens.mainScreen();
            JalreRoFragment home = (JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
            // The quote top's provider hands the home tab its quick entry grid.
            Fragment quickEntry = home.getChildFragmentManager().findFragmentById(R.id.fl_quote_top);
            assertTrue(quickEntry instanceof QuickEntryFragment);
            QuickEntryAdapter adapter = ((QuickEntryFragment) quickEntry).adapter;
            for (int i = 0; i < 500 && adapter.getItemCount() == 0; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            // A logged-out user sees the built-in buttons, without the futures entries their switches keep off.
            java.util.List<String> titles = new java.util.ArrayList<>();
            for (QuickEntryItem item : adapter.getData()) {
                titles.add(item.title);
            }
            assertEquals(java.util.Arrays.asList("炼厂价格", "炼厂动态", "社区", "库存数据"), titles);

            RecyclerView grid = ((QuickEntryFragment) quickEntry).getBinding().rvQuickEntry;
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            grid.layout(0, 0, 1080, grid.getMeasuredHeight());
            shadowOf(main).clearNextStartedActivities();
            grid.findViewHolderForAdapterPosition(2).itemView.performClick();
            ShadowLooper.idleMainLooper();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(OilCommunityActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void aLoggedInUsersRefineryAndStockEntriesOpenTheirPages() throws Exception {
        BackendRule backend = new BackendRule().serve();
        try {
            backend.signIn("13800000001", "secret1");
            MainActivity main = screens.mainScreen();
            JalreRoFragment home = (JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
            QuickEntryFragment quickEntry = (QuickEntryFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_quote_top);
            for (int i = 0; i < 500 && quickEntry.adapter.getItemCount() == 0; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            RecyclerView grid = quickEntry.getBinding().rvQuickEntry;
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            grid.layout(0, 0, 1080, grid.getMeasuredHeight());
            // 炼厂价格 and 炼厂动态 only post their events: the home tab opens the pages.
            shadowOf(main).clearNextStartedActivities();
            ((View) ViewTree.findText(home.getView(), "炼厂价格").getParent()).performClick();
            assertEquals(TalteVioActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            ((View) ViewTree.findText(home.getView(), "炼厂动态").getParent()).performClick();
            assertEquals(RefineryDynamicActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // 库存数据: the news tab, on its 库存 page.
            ((View) ViewTree.findText(home.getView(), "库存数据").getParent()).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals("NewsHomeFragment", main.currentTabName);
            Fragment news = main.getSupportFragmentManager().findFragmentByTag("NewsHomeFragment");
            assertTrue(ViewTree.find(news, com.alnobex.daldario.fragments.StockFragment.class).getUserVisibleHint());
        } finally {
            org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
            BackendRule.settle();
            backend.stop();
        }
    }

    /** The hot news card lists the server's shown items in their order; a refresh that fails hides it. */
    @Test
    public void theHotNewsCardListsTheServersItemsAndHidesWhenItsRefreshFails() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.home.addHotNews("国六汽油价格上调", 1, 2, "", "");
        backend.home.addHotNews("地炼开工率回升", 1, 1, "新", "");
        backend.home.addHotNews("已下线的播报", 0, 3, "", "");
        try {
            JalreRoFragment home = (JalreRoFragment) screens.mainScreen().getSupportFragmentManager().findFragmentByTag("MainActivity");
            com.landalix.hotnews.databinding.FragmentHotNewsCardBinding card = home.getHotNewsFragment().getBinding();
            Await.waitFor(() -> card.rvHotNews.getAdapter().getItemCount() == 2);
            assertEquals(View.VISIBLE, card.frameRoot.getVisibility());
            assertEquals(java.util.Arrays.asList("地炼开工率回升", "新"), ViewTree.texts(ViewTree.row(card.rvHotNews, 0)));
            assertEquals("国六汽油价格上调", ((com.landalix.hotnews.HotNewsAdapter) card.rvHotNews.getAdapter()).getCurrentList().get(1).getTagName());

            BackendRule.settle();
            backend.stop();
            home.refreshHotNews();
            Await.waitFor(() -> card.frameRoot.getVisibility() == View.GONE);
            assertEquals(View.GONE, card.frameRoot.getVisibility());
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    /** The hot news card's arrow, shown in the window, drops down the full list; the list's close icon shuts it. */
    @Test
    public void theHotNewsCardsArrowDropsDownTheFullListWhichItsCloseIconShuts() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.home.addHotNews("国六汽油价格上调", 1, 1, "", "");
        try {
            MainActivity main = screens.mainScreen();
            JalreRoFragment home = (JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
            com.landalix.hotnews.databinding.FragmentHotNewsCardBinding card = home.getHotNewsFragment().getBinding();
            Await.waitFor(() -> card.rvHotNews.getAdapter().getItemCount() == 1);
            ShadowLooper.idleMainLooper();
            View window = main.getWindow().getDecorView();
            View arrow = card.ivDropdown;
            ViewTree.assertOnScreen(arrow);
            ViewTree.tap(window, arrow);

            android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            assertTrue(ViewTree.texts(popup.getContentView()).contains("国六汽油价格上调"));
            View close = popup.getContentView().findViewById(R.id.iv_close);
            ViewTree.assertOnScreen(close);
            ViewTree.tap(popup.getContentView(), close);
            org.junit.Assert.assertFalse(popup.isShowing());
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void theServersOperationButtonJoinsTheQuickEntriesAndOpensItsPage() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.home.addButton("油价地图", "新", "HTML5", "http://127.0.0.1/oil-map", "2020-01-01 00:00:00", "2099-12-31 23:59:59");
        try {
            MainActivity main = screens.mainScreen();
            JalreRoFragment home = (JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
            QuickEntryFragment quickEntry = (QuickEntryFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_quote_top);
            for (int i = 0; i < 1500 && quickEntry.adapter.getItemCount() < 5; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertEquals("油价地图", quickEntry.adapter.getData().get(4).title);
            RecyclerView grid = quickEntry.getBinding().rvQuickEntry;
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            grid.layout(0, 0, 1080, grid.getMeasuredHeight());
            shadowOf(main).clearNextStartedActivities();
            grid.findViewHolderForAdapterPosition(4).itemView.performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("http://127.0.0.1/oil-map", opened.getStringExtra("url"));
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void aHotNewsItemOfAFlutterPageOpensTheFlutterContainerWithItsRouteAndParameters() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.home.addHotNews("柴油竞猜开奖", 1, 1, "", "FLUTTER_PAGE", "/guess_home?index=1");
        try {
            MainActivity main = screens.mainScreen();
            com.landalix.hotnews.databinding.FragmentHotNewsCardBinding card = ((JalreRoFragment) main.getSupportFragmentManager()
                    .findFragmentByTag("MainActivity")).getHotNewsFragment().getBinding();
            Await.waitFor(() -> card.rvHotNews.getAdapter().getItemCount() == 1);
            shadowOf(main).clearNextStartedActivities();
            ViewTree.row(card.rvHotNews, 0).performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(com.idlefish.flutterboost.containers.FlutterBoostActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("/guess_home", page.getStringExtra("url"));
            assertEquals(java.util.Collections.singletonMap("index", "1"), page.getSerializableExtra("url_param"));
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void theServersFlutterPageButtonOpensTheFlutterContainerWithItsRouteAndParameters() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.home.addButton("价格限制", "", "FLUTTER_PAGE", "/oil_price_limit?area=山东", "2020-01-01 00:00:00", "2099-12-31 23:59:59");
        try {
            MainActivity main = screens.mainScreen();
            QuickEntryFragment quickEntry = (QuickEntryFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity")
                    .getChildFragmentManager().findFragmentById(R.id.fl_quote_top);
            Await.waitFor(() -> quickEntry.adapter.getItemCount() >= 5);
            assertEquals("价格限制", quickEntry.adapter.getData().get(4).title);
            shadowOf(main).clearNextStartedActivities();
            ViewTree.row(quickEntry.getBinding().rvQuickEntry, 4).performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(com.idlefish.flutterboost.containers.FlutterBoostActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("/oil_price_limit", page.getStringExtra("url"));
            assertEquals(java.util.Collections.singletonMap("area", "山东"), page.getSerializableExtra("url_param"));
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void theAdjustCardCountsDownToTheNextPriceAdjustment() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.wholesale.nextAdjustment(java.time.LocalDate.now().plusDays(3).toString(), "2.5", "150");
        try {
            MainActivity main = screens.mainScreen();
            FragmentJalreRoBinding binding = ((JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity")).getBinding();
            for (int i = 0; i < 1500 && binding.adjustPriceCard.dayTipText.getText().length() == 0; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            String tip = binding.adjustPriceCard.dayTipText.getText().toString();
            assertTrue(tip, tip.startsWith("下次调价还有3天"));
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void theStartConfigsGuessSwitchPutsTheDieselGuessCardOnTheHomeTab() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.guess.open = true;
        backend.guess.setUp("10009", 2, 5);
        try {
            // The home tab reads the switch the start's config brings when it is built.
            screens.loadingWaitsFor = com.alnobex.daldario.middleware.common.preference.Preferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication())::isGuessEnabled;
            MainActivity main = screens.mainScreen();
            JalreRoFragment home = (JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
            assertEquals(View.VISIBLE, home.getBinding().dieselGuess.getVisibility());
            View card = home.getChildFragmentManager().findFragmentById(R.id.fl_diesel_guess).requireView();
            assertTrue(Await.await(() -> ViewTree.findText(card, "等5人参与") != null));
            assertNotNull(ViewTree.findText(card, "查看更多"));
        } finally {
            // The preferences are a singleton that outlives the test.
            com.alnobex.daldario.middleware.common.preference.Preferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setGuessRefineryPrice(false);
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void anAnnouncedAdjustmentShowsItsTextAndTheHoursUntilItTakesEffect() throws Exception {
        BackendRule backend = new BackendRule().serve();
        String today = java.time.LocalDate.now().toString();
        backend.wholesale.addAdjustment("3", today, "汽油每吨上调150元", 0);
        backend.wholesale.nextAdjustment(today, "2.5", "150");
        try {
            MainActivity main = screens.mainScreen();
            FragmentJalreRoBinding binding = ((JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity")).getBinding();
            Await.waitFor(() -> binding.adjustPriceCard.infoText.getText().length() > 0);
            assertEquals("汽油每吨上调150元", binding.adjustPriceCard.infoText.getText().toString());
            String tip = binding.adjustPriceCard.dayTipText.getText().toString();
            assertTrue(tip, tip.startsWith("调价已公布，还有") && tip.endsWith("落实"));
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void aCompanyCertificationEndingSoonIsRemindedAndRenewOpensTheCertificationPage() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.home.certify(backend.signIn("13800000001", "secret1").uid,
                System.currentTimeMillis() - 300 * 86_400_000L, System.currentTimeMillis() + 3 * 86_400_000L + 3_600_000L);
        try {
            MainActivity main = screens.mainScreen();
            Fragment dialog = Await.awaitValue(() -> main.getSupportFragmentManager().findFragmentByTag("RefineryProExpiryDialog"));
            assertTrue(dialog instanceof com.peldelor.jalrero.ui.CompanyAuthExpiryDialog);
            View page = dialog.getView();
            assertEquals("3", ((android.widget.TextView) page.findViewById(jalrero.R.id.tv_days)).getText().toString());
            shadowOf(main).clearNextStartedActivities();
            ViewTree.findText(page, "立即续费").performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(config.Constants.QUALIFICATION_CERTIFICATION_URL, opened.getStringExtra("url"));
        } finally {
            org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void comingBackAfterAPriceAdjustmentShowsTheLastGuessResult() throws Exception {
        BackendRule backend = new BackendRule().serve();
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        backend.guess.guess(user, 1);
        backend.guess.guessedOn(user.uid, java.time.LocalDate.now().minusDays(3).toString());
        backend.wholesale.addAdjustment("3", java.time.LocalDate.now().minusDays(1).toString(), "汽油上调150元/吨", 0);
        try {
            screens.mainScreen();
            screens.leaveAndComeBack();
            assertTrue(Await.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && ViewTree.texts(
                    org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("预测结果")));
            java.util.List<String> texts = ViewTree.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("您预测上涨") && t.endsWith("调价上涨，预测正确")));
        } finally {
            org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void aRefineryProEndingSoonIsRemindedWithItsDaysLeft() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.refinery.subscribe(backend.signIn("13800000001", "secret1").uid, System.currentTimeMillis() + 2 * 86_400_000L + 3_600_000L);
        try {
            MainActivity main = screens.mainScreen();
            Fragment dialog = Await.awaitValue(() -> main.getSupportFragmentManager().findFragmentByTag("RefineryProExpiryDialog"));
            assertTrue(dialog instanceof com.peldelor.jalrero.ui.RefineryProExpiryDialog);
            assertEquals("2", ((android.widget.TextView) dialog.getView().findViewById(jalrero.R.id.tv_days)).getText().toString());
        } finally {
            org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
            BackendRule.settle();
            backend.stop();
        }
    }

    /** The closing prices the home tab's closing row opens: its subscribe button lies within the window and asks to subscribe. */
    @Test
    public void theClosingPricesSubscribeButtonIsShownAndAsksToSubscribe() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.refinery.addClosingNews("山东地炼汽油收涨50元/吨", 1);
        backend.signIn("13800000001", "secret1");
        try {
            MainActivity main = screens.mainScreen();
            FragmentJalreRoBinding binding = ((JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity")).getBinding();
            Await.waitFor(() -> binding.closingNewsLayout.getRoot().getVisibility() == View.VISIBLE);
            shadowOf(main).clearNextStartedActivities();
            binding.closingNewsLayout.getRoot().performClick();
            android.app.Activity closing = screens.start(shadowOf(main).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            View subscribe = closing.findViewById(com.peldelor.localrefinery.R.id.rfl_subscribe_closing_notify);
            ViewTree.assertOnScreen(subscribe);
            ViewTree.tap(ViewTree.content(closing), subscribe);
            assertTrue(ViewTree.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("订阅提示"));
        } finally {
            org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
            BackendRule.settle();
            backend.stop();
        }
    }

    /** With the start config's guess on, the home tab's diesel card shows its rise button within the window, and a tap guesses a rise. */
    @Test
    public void theDieselCardsRiseButtonIsShownAndGuessesARise() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.guess.open = true;
        backend.guess.setUp("10009", 2, 5);
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        try {
            screens.loadingWaitsFor = com.alnobex.daldario.middleware.common.preference.Preferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication())::isGuessEnabled;
            MainActivity main = screens.mainScreen();
            JalreRoFragment home = (JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
            View card = home.getChildFragmentManager().findFragmentById(R.id.fl_diesel_guess).requireView();
            Await.waitFor(() -> ViewTree.findText(card, "等5人参与") != null);
            View rise = card.findViewById(R.id.iv_expected_up);
            // The user scrolls the home tab to the card.
            rise.requestRectangleOnScreen(new android.graphics.Rect(0, 0, rise.getWidth(), rise.getHeight()), true);
            ShadowLooper.idleMainLooper();

            ViewTree.assertOnScreen(rise);
            ViewTree.tap(ViewTree.content(main), rise);
            Await.waitFor(() -> backend.guess.trendOf(user.uid) == 1);
            assertEquals(1, backend.guess.trendOf(user.uid));
        } finally {
            com.alnobex.daldario.middleware.common.preference.Preferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setGuessRefineryPrice(false);
            org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
            BackendRule.settle();
            backend.stop();
        }
    }

    /** Without Refinery Pro, the production/sales ratio page the home card's 查看更多 opens shows its trend's unlock icon within the window; a tap opens the VIP page. */
    @Test
    public void theProductionSalesRatioPagesUnlockIconIsShownAndOpensTheVipPage() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.signIn("13800000001", "secret1");
        try {
            MainActivity main = screens.mainScreen();
            JalreRoFragment home = (JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
            View card = Await.awaitValue(() -> home.getChildFragmentManager().findFragmentById(R.id.fl_shandong_pm_ratio).getView());
            shadowOf(main).clearNextStartedActivities();
            card.findViewById(R.id.tv_title_card_more).performClick();
            android.app.Activity page = screens.start(shadowOf(main).getNextStartedActivity());
            View unlock = page.findViewById(R.id.iv_refinery_vip_tip);
            // The page sets its unlock taps once the server tells it the user has no Refinery Pro.
            Await.waitFor(unlock::hasOnClickListeners);

            ViewTree.assertOnScreen(unlock);
            ViewTree.tap(ViewTree.content(page), unlock);
            Intent vip = shadowOf(page).getNextStartedActivity();
            assertEquals(config.Constants.getVipHtml(page), vip.getStringExtra("url"));
        } finally {
            org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
            BackendRule.settle();
            backend.stop();
        }
    }

    /** The screens a test left in front are paused after it, so their quote subscriptions end with it. */
    @org.junit.After
    public void pauseScreens() {
        screens.pauseStarted();
    }
}
