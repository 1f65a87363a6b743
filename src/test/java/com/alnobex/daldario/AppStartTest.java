package com.alnobex.daldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.find;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.DetailNewsFragment;
import com.alnobex.daldario.fragments.NewsHomeFragment;
import com.alnobex.daldario.fragments.NewsLiveFragment;
import com.alnobex.daldario.viewmodel.NewsLiveItemViewModel;
import com.soldavo.loadingrouter.ILoadingProvider;
import com.veltarel.newsrouter.NewsIProvider;

import backend.BackendServer;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import testing.Await;
import testing.AppScreens;

/**
 * Starts the app as a user would: the manifest's application, then its launcher activity, then
 * each screen the launcher hands over to; prints the screen that stays (view tree and texts).
 */
@RunWith(RobolectricTestRunner.class)
// The first start runs first: the app keeps the agreement in singletons that outlive a test.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppStartTest {
    @Rule
    public final AppScreens screens = new AppScreens();

    @Test
    public void firstStartShowsTheAgreement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);

        Activity screen = screens.followFrom(AppScreens.launcher(app));
        print(screen);

        assertEquals(LauncherAgreementActivity.class, screen.getClass());
        View agree = screen.findViewById(R.id.tv_agree);
        assertNotNull(agree);
        assertTrue(agree.isShown());
    }

    /** Declining the agreement closes it without entering the app, and the next start asks again. */
    @Test
    public void firstStartDecliningTheAgreementEntersNothingAndTheNextStartAsksAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity agreement = screens.followFrom(AppScreens.launcher(app));
        assertEquals(LauncherAgreementActivity.class, agreement.getClass());

        agreement.findViewById(R.id.tv_not_agree).performClick();
        assertTrue(agreement.isFinishing());
        assertEquals(null, shadowOf(agreement).getNextStartedActivity());

        AppScreens.forgetTheStart();
        assertEquals(LauncherAgreementActivity.class, screens.followFrom(AppScreens.launcher(app)).getClass());
    }

    @Test
    public void secondStepAgreeingOpensTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The storage permissions the agreement asks for, as a user grants them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity agreement = screens.followFrom(AppScreens.launcher(app));
        assertEquals(LauncherAgreementActivity.class, agreement.getClass());
        agreement.findViewById(R.id.tv_agree).performClick();

        Activity screen = screens.follow(agreement);
        print(screen);

        assertEquals(MainActivity.class, screen.getClass());
        View tabs = screen.findViewById(R.id.cl_tab_home);
        assertNotNull(tabs);
        assertTrue(tabs.isShown());
    }

    @Test
    public void thirdStepTheQuoteCardsLinkSelectsTheQuoteTab() throws Exception {
        MainActivity main = screens.mainScreen();
        assertEquals("MainActivity", main.currentTabName);

        // What the quote card's "more" link calls: the start's provider, found by its interface.
        ILoadingProvider loading = ARouter.getInstance().navigation(ILoadingProvider.class);
        assertNotNull(loading);
        loading.openQuoteList();
        ShadowLooper.idleMainLooper();

        assertEquals("QuotationFragment", main.currentTabName);
    }

    @Test
    public void tabNewsShowsTheLiveNewsFromTheServer() throws Exception {
        BackendServer backend = new BackendServer().start();
        backend.installKeys();
        try {
            MainActivity main = screens.mainScreen();
            main.findViewById(R.id.cl_tab_news).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("NewsHomeFragment", main.currentTabName);
            Fragment news = main.getSupportFragmentManager().findFragmentByTag("NewsHomeFragment");
            assertTrue(news instanceof NewsHomeFragment);
            assertTrue(news.isVisible());

            // The news page opens on its live tab, which asks the server for the latest news.
            NewsLiveFragment live = find(news, NewsLiveFragment.class);
            assertNotNull(live);
            String newest = backend.store.news.get(backend.store.news.size() - 1).context;
            Await.waitFor(() -> !live.viewModel.items.isEmpty());
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            print(main);
            assertEquals(newest, ((NewsLiveItemViewModel) live.viewModel.items.get(0)).content);
            // The list draws the row: its text is in the live page's visible views.
            StringBuilder page = new StringBuilder();
            dump(live.getView(), "", page);
            assertTrue(page.toString(), page.toString().contains("\"" + newest + "\""));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void tabNewsArticleOpensThroughTheNewsProvider() throws Exception {
        MainActivity main = screens.mainScreen();
        // What the home page's and search's news links call: the news module's provider.
        NewsIProvider news = ARouter.getInstance().navigation(NewsIProvider.class);
        assertNotNull(news);
        news.launchNewsDetail(main, 101, "oil");

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        Activity screen = screens.start(next);
        ShadowLooper.idleMainLooper();
        print(screen);

        assertEquals(EmptyActivity.class, screen.getClass());
        Fragment article = null;
        for (Fragment f : ((EmptyActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DetailNewsFragment) {
                article = f;
            }
        }
        assertNotNull(article);
        assertTrue(article.isVisible());

        // The title bar's back arrow closes the article.
        screen.findViewById(R.id.tb_iv_left).performClick();
        assertTrue(screen.isFinishing());
    }

    private static void print(Activity screen) {
        StringBuilder tree = new StringBuilder();
        dump(screen.getWindow().getDecorView(), "", tree);
        System.out.println("Screen: " + screen.getClass().getName() + "\n" + tree);
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id with no resource name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
