package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.NewsCache;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.AppBootstrap;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.view.BaseWebView;
import com.alnobex.daldario.modules.NewsModule;
import com.alnobex.daldario.viewmodel.NewsItemViewModel;
import com.component.refreshlayout.pulllayout.PullableLayout;
import com.alnobex.daldario.viewmodel.NewsLiveItemViewModel;
import com.alnobex.daldario.viewmodel.StockItemViewModel;
import com.alnobex.daldario.views.CalendarStarView;
import com.alnobex.daldario.views.CalendarView;
import com.alnobex.daldario.views.TabCalendarButton;
import com.veltarel.newsrouter.NewsIProvider;

import backend.BackendRule;
import backend.BackendStore;
import backend.NewsEndpoints;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.AppScreens;
import testing.Await;
import testing.ViewTree;

/** The news tab's pages as a user reaches them from the main screen: the live page's older news, a news type, the calendar (its date strip and sub-tabs), the stock reports, an article's favourite and font size. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    @Rule
    public final AppScreens screens = new AppScreens();

    private NewsHomeFragment newsTab() throws Exception {
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.cl_tab_news).performClick();
        // The tab strips are built once laid out (the pages post that on resume).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return (NewsHomeFragment) main.getSupportFragmentManager().findFragmentByTag("NewsHomeFragment");
    }

    /** Taps the tab showing the text (its tab view takes the tap). */
    private static void tap(View root, String text) {
        View tab = ViewTree.findText(root, text);
        assertNotNull(text, tab);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aNewsTypeListsItsNewsFromTheServer() throws Exception {
        NewsHomeFragment home = newsTab();
        NewsFragment news = ViewTree.find(home, NewsFragment.class);
        tap(news.getView(), "头条新闻");

        NewsContentFragment headlines = null;
        for (Fragment f : news.getChildFragmentManager().getFragments()) {
            if (f instanceof NewsContentFragment && "10003118".equals(((NewsContentFragment) f).viewModel.newsType)) {
                headlines = (NewsContentFragment) f;
            }
        }
        assertNotNull(headlines);
        NewsContentFragment page = headlines;
        Await.waitFor(() -> !page.viewModel.items.isEmpty());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // Headlines are the important news, newest first.
        List<String> expected = new ArrayList<>();
        for (BackendStore.News n : backend.store.newsPage(null, Integer.MAX_VALUE, true)) {
            expected.add(n.context);
        }
        List<String> titles = new ArrayList<>();
        for (Object item : page.viewModel.items) {
            titles.add(((NewsItemViewModel) item).title);
        }
        assertEquals(expected, titles);
        assertTrue(ViewTree.texts(page.getView()).contains(expected.get(0)));

        // The server's types are kept as the tabs of the next start.
        List<String> tabs = new ArrayList<>();
        for (NewsModule type : NewsCache.getInstance().loadNewsTabs()) {
            tabs.add(type.name);
        }
        assertEquals(NewsEndpoints.TYPES.length, tabs.size());
        assertEquals(NewsEndpoints.TYPES[1][1], tabs.get(1));
    }

    /** The news type's page among the news tab's pages. */
    private static NewsContentFragment typePage(NewsHomeFragment home, String tab, String typeId) {
        NewsFragment news = ViewTree.find(home, NewsFragment.class);
        tap(news.getView(), tab);
        for (Fragment f : news.getChildFragmentManager().getFragments()) {
            if (f instanceof NewsContentFragment && typeId.equals(((NewsContentFragment) f).viewModel.newsType)) {
                return (NewsContentFragment) f;
            }
        }
        return null;
    }

    /** A finger's pull down the view, past the refresh distance. */
    private static void pullDown(View pull) {
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y < 3000; y += 20) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 100, 3000, 0));
    }

    /** A news type the server has no news of shows the no-data row. */
    @Test
    public void aNewsTypeWithoutNewsShowsTheNoDataRow() throws Exception {
        backend.store.news.removeIf(n -> "market".equals(n.type));
        NewsContentFragment page = typePage(newsTab(), "市场快讯", "100000001");
        assertNotNull(page);
        Await.waitFor(() -> !page.viewModel.items.isEmpty());

        assertEquals(1, page.viewModel.items.size());
        assertTrue(page.viewModel.items.get(0) instanceof com.mitafen.bindingadapter.NoDataViewModel);
    }

    /** A refresh the server cannot answer keeps the news shown and says the network failed. */
    @Test
    public void aRefreshTheServerCannotAnswerKeepsTheNewsAndSaysSo() throws Exception {
        NewsContentFragment page = typePage(newsTab(), "头条新闻", "10003118");
        assertNotNull(page);
        Await.waitFor(() -> !page.viewModel.items.isEmpty());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        int shown = page.viewModel.items.size();
        backend.stop();

        pullDown(ViewTree.find(page.getView(), PullableLayout.class));
        String failed = page.getString(R.string.pull_network_fail);
        Await.waitFor(() -> failed.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        assertEquals(failed, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, page.viewModel.errorState);
        assertEquals(shown, page.viewModel.items.size());
    }

    /** After a refresh the server could not answer, loading more adds the next page under the news shown. */
    @Test
    public void loadingMoreAfterAFailedRefreshAddsTheNextPage() throws Exception {
        for (int i = 0; i < 12; i++) {
            BackendStore.News n = new BackendStore.News();
            n.id = String.valueOf(400 + i);
            n.context = "Headline " + i;
            n.time = String.format("2026-12-15 10:%02d", i);
            n.type = "oil";
            n.important = true;
            backend.store.news.add(n);
        }
        int all = backend.store.newsPage(null, Integer.MAX_VALUE, true).size();
        NewsContentFragment page = typePage(newsTab(), "头条新闻", "10003118");
        assertNotNull(page);
        Await.waitFor(() -> page.viewModel.items.size() == 10);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        backend.stop();
        pullDown(ViewTree.find(page.getView(), PullableLayout.class));
        String failed = page.getString(R.string.pull_network_fail);
        Await.waitFor(() -> failed.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        backend.serve();
        page.viewModel.loadMoreCommand.run();
        Await.waitFor(() -> page.viewModel.loadMoreState != 0);

        assertEquals(all, page.viewModel.items.size());
        assertEquals("Headline 11", ((NewsItemViewModel) page.viewModel.items.get(0)).title);
    }

    private static List<String> liveRows(NewsLiveFragment live) {
        List<String> rows = new ArrayList<>();
        for (Object item : live.viewModel.items) {
            if (item instanceof NewsLiveItemViewModel) {
                rows.add(((NewsLiveItemViewModel) item).content);
            }
        }
        return rows;
    }

    @Test
    public void theLivePageLoadsTheOlderNewsWhenScrolledToItsEnd() throws Exception {
        for (int i = 0; i < 22; i++) {
            BackendStore.News n = new BackendStore.News();
            n.id = String.valueOf(200 + i);
            n.context = "Live " + i;
            n.time = String.format("2026-12-15 09:%02d", i);
            n.type = "oil";
            backend.store.news.add(n);
        }
        NewsLiveFragment live = ViewTree.find(newsTab(), NewsLiveFragment.class);
        Await.waitFor(() -> liveRows(live).size() == 20);
        RecyclerView list = ViewTree.find(live.getView(), RecyclerView.class);
        ViewTree.row(list, 0);
        // A scroll to the end while the resume's refresh is still in flight loads nothing: scroll again until it does.
        Await.waitFor(() -> {
            if (liveRows(live).size() < 30) {
                list.scrollBy(0, -100000);
                list.scrollBy(0, 100000);
            }
            return liveRows(live).size() == 30;
        });

        List<String> rows = liveRows(live);
        assertEquals(30, rows.size());
        assertEquals("Live 21", rows.get(0));
        // Each row shows its news's hour and minute.
        assertEquals("09:21", ((NewsLiveItemViewModel) live.viewModel.items.get(0)).time);
        assertEquals(backend.store.news.get(0).context, rows.get(29));
    }

    @Test
    public void pullingTheLivePageDownShowsTheNewestNews() throws Exception {
        NewsLiveFragment live = ViewTree.find(newsTab(), NewsLiveFragment.class);
        Await.waitFor(() -> !liveRows(live).isEmpty());
        BackendStore.News n = new BackendStore.News();
        n.id = "300";
        n.context = "Just in";
        n.time = "2026-12-16 10:00";
        n.type = "oil";
        backend.store.news.add(n);

        // A finger's pull down the list, past the refresh distance.
        View pull = ViewTree.find(live.getView(), PullableLayout.class);
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y < 3000; y += 20) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 100, 3000, 0));
        Await.waitFor(() -> liveRows(live).get(0).equals("Just in"));

        assertEquals("Just in", liveRows(live).get(0));
    }

    @Test
    public void theCalendarShowsTodaysIndicatorsWithTheActualValueOncePublished() throws Exception {
        NewsHomeFragment home = newsTab();
        tap(home.getView(), "日历");
        CalendarFragment calendar = ViewTree.find(home, CalendarFragment.class);
        assertTrue(calendar.getUserVisibleHint());
        View today = calendar.binding.flowView.getNowSelectView();
        Await.waitFor(() -> ViewTree.texts(today).contains("实际：-95.5"));
        // laid out on a phone's screen, where both of the day's indicators show
        today.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        today.layout(0, 0, 1080, today.getMeasuredHeight());

        List<String> texts = ViewTree.texts(today);
        // API's time has passed, EIA's (23:59:59) has not: its actual value is still empty.
        assertTrue(texts.toString(), texts.contains("前值：-120.0"));
        assertTrue(texts.toString(), texts.contains("预计：-60.0"));
        assertTrue(texts.toString(), texts.contains("实际："));
        assertTrue(texts.toString(), texts.indexOf("实际：-95.5") < texts.indexOf("实际："));
        // Each indicator shows its importance as stars.
        assertTrue(ViewTree.find(today, CalendarStarView.class).getWidth() > 0);
    }

    @Test
    public void theCalendarsHolidayTabShowsTheDayPickedInTheDateStrip() throws Exception {
        NewsHomeFragment home = newsTab();
        tap(home.getView(), "日历");
        CalendarFragment calendar = ViewTree.find(home, CalendarFragment.class);
        // The sub-tab strip builds its tabs on its first draw.
        calendar.binding.tabScrollButton.draw(new Canvas(Bitmap.createBitmap(1080, 120, Bitmap.Config.ARGB_8888)));
        tap(calendar.getView(), "假期");
        View today = calendar.binding.flowView.getNowSelectView();
        Await.waitFor(() -> ViewTree.texts(today).contains("今日暂无假期"));

        // Tomorrow, tapped in the date strip, has a holiday.
        TabCalendarButton days = calendar.binding.tabCalendarButton;
        float x = days.getTabView(11).getLeft() + 5 - days.getScrollX();
        long t = SystemClock.uptimeMillis();
        days.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals(days.getTabView(11).dateText, ((CalendarView) calendar.binding.flowView.getNowSelectView()).getDate());
        Await.waitFor(() -> ViewTree.texts(calendar.binding.flowView.getNowSelectView()).contains("休市 天皇诞辰"));
    }

    @Test
    public void theStockPageShowsEachReportWithItsChangeFromTheWeekBefore() throws Exception {
        NewsHomeFragment home = newsTab();
        tap(home.getView(), "库存");
        StockFragment stock = ViewTree.find(home, StockFragment.class);
        Await.waitFor(() -> stock.viewModel.items.size() == NewsEndpoints.STOCKS.length);

        StockItemViewModel newest = (StockItemViewModel) stock.viewModel.items.get(0);
        assertEquals("2026-12-16", newest.dateText);
        assertEquals("125.5万桶", newest.changeText);
        assertEquals("前值：42980.3", newest.lastText);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(ViewTree.texts(stock.getView()).contains("125.5万桶"));
        // A week without change shows as level; the oldest report has no week before it.
        assertEquals("持平", ((StockItemViewModel) stock.viewModel.items.get(1)).changeText);
        assertEquals("持平", ((StockItemViewModel) stock.viewModel.items.get(3)).changeText);
    }

    private Activity article;

    private TextView openArticleMenu(MainActivity main) throws Exception {
        ARouter.getInstance().navigation(NewsIProvider.class).launchNewsDetail(main, 101, "oil");
        article = screens.start(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        article.findViewById(R.id.tb_iv_right).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu.getContentView().findViewById(R.id.tv_fav);
    }

    @Test
    public void anArticlesLinksTakeTheLinkColour() throws Exception {
        openArticleMenu(screens.mainScreen());
        BaseWebView page = article.findViewById(R.id.ai);
        Await.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);

        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("a:link {text-decoration:none;color:#004fef;}"));
    }

    @Test
    public void anArticlesLargerFontIsKeptForTheNextArticle() throws Exception {
        MainActivity main = screens.mainScreen();
        TextView fav = openArticleMenu(main);
        BaseWebView page = article.findViewById(R.id.ai);
        assertEquals(17, page.getCurFontSize());
        fav.getRootView().findViewById(R.id.tv_text_up).performClick();
        assertEquals(19, page.getCurFontSize());

        openArticleMenu(main);
        assertEquals(19, ((BaseWebView) article.findViewById(R.id.ai)).getCurFontSize());
    }

    @Test
    public void anArticleKeptAsFavouriteIsStillOneAfterTheNextStart() throws Exception {
        MainActivity main = screens.mainScreen();
        TextView fav = openArticleMenu(main);
        assertEquals("收藏", fav.getText().toString());
        ((View) fav.getParent()).findViewById(R.id.root_fav).performClick();
        assertEquals("取消收藏", fav.getText().toString());

        // The next start: a new process reads the favourites from storage.
        AppConfig.newsCache = new LinkedHashMap<>();
        AppBootstrap.init(RuntimeEnvironment.getApplication());
        assertEquals("取消收藏", openArticleMenu(main).getText().toString());
    }
}
