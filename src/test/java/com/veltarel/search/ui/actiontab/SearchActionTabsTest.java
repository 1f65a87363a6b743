package com.veltarel.search.ui.actiontab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.veltarel.search.GKDSearchActivity;
import com.veltarel.search.adapter.SearchRefineryAdapter;
import com.veltarel.search.databinding.SearchItemLayoutUserInfoBinding;
import com.veltarel.search.databinding.SearchItemRefineryBinding;
import com.veltarel.search.ui.GKDSearchHomeFragment;
import com.veltarel.search.ui.SearchActionFragment;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.BackendStore;

import testing.Await;
import testing.ViewTree;

/** The search's result tabs, reached from the main screen's search icon: the all tab (only the sections with results; a news row opens its article), the news tab (its next page at the list's end), the refinery tab (refineries by name, its follow button) and the user tab (users by nickname, its follow button). */
@RunWith(RobolectricTestRunner.class)
public class SearchActionTabsTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
    }

    /** Searches the keyword from the main screen's search and taps the result tab named tabName. */
    private GKDSearchHomeFragment searchAndTap(String keyword, String tabName) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ift_search).performClick();
        GKDSearchActivity screen = Robolectric.buildActivity(GKDSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        GKDSearchHomeFragment home = (GKDSearchHomeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_search_home);
        home.getBinding().searchActionView.getEditText().setText(keyword);
        shadowOf(Looper.getMainLooper()).idle();
        // The result tabs are built on the strip's first draw.
        SearchActionFragment action = ViewTree.find(home, SearchActionFragment.class);
        View window = screen.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        action.getBinding().tabScrollButton.draw(new Canvas(Bitmap.createBitmap(1080, 120, Bitmap.Config.ARGB_8888)));
        View tab = ViewTree.findText(action.requireView(), tabName);
        assertNotNull(tab);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void theAllTabsNewsRowOpensTheArticle() throws Exception {
        backend.refinery.addPrice("r1", "Crude Refining", "山东滨州", "92#", "1", "2026-12-11", 8200);
        GKDSearchHomeFragment home = searchAndTap("crude", "全部");
        SearchAllFragment all = Await.awaitValue(() -> ViewTree.find(home, SearchAllFragment.class));
        RecyclerView news = all.getBinding().rvNews;
        Await.await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 0);
        RecyclerView refineries = all.getBinding().rvRefinery;
        Await.await(() -> refineries.getAdapter() != null && refineries.getAdapter().getItemCount() > 0);
        assertEquals("Crude Refining", ((SearchItemRefineryBinding) DataBindingUtil.getBinding(ViewTree.row(refineries, 0))).subtitleText.getText().toString());
        // The results show; no user's name has the word, so the user section, its list with it, is hidden.
        assertTrue(news.isShown());
        assertFalse(all.getBinding().rvUser.isShown());

        ViewTree.row(news, 0).performClick();
        Activity article = Robolectric.buildActivity(EmptyActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        // The page loads 50 ms after it is made.
        Await.waitFor(() -> shadowOf((WebView) article.findViewById(com.alnobex.daldario.R.id.ai)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) article.findViewById(com.alnobex.daldario.R.id.ai)).getLastLoadDataWithBaseURL().data.contains("Crude stocks fall"));
    }

    @Test
    public void theNewsTabsListPulledUpAtItsEndLoadsTheNextPage() throws Exception {
        for (int i = 0; i < 24; i++) {
            BackendStore.News n = new BackendStore.News();
            n.id = String.valueOf(300 + i);
            n.context = "Crude note " + i;
            n.time = "2026-12-15 10:00";
            n.type = "oil";
            backend.store.news.add(n);
        }
        GKDSearchHomeFragment home = searchAndTap("crude", "资讯");
        SearchNewsFragment news = Await.awaitValue(() -> ViewTree.find(home, SearchNewsFragment.class));
        RecyclerView list = news.getBinding().recyclerView;
        Await.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        View window = home.requireActivity().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);

        ViewTree.dragUp(news.getBinding().refreshLayout);
        Await.await(() -> list.getAdapter().getItemCount() > 20);
        // 24 notes and the store's "Crude stocks fall": the second page holds the last 5.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void theRefineryTabListsTheRefineriesByNameAndItsFollowButtonFollowsOne() throws Exception {
        backend.refinery.addPrice("r1", "京博石化", "山东滨州", "92#", "1", "2026-12-10", 8100);
        backend.refinery.addPrice("r1", "京博石化", "山东滨州", "92#", "1", "2026-12-11", 8200);
        backend.refinery.addPrice("r2", "东明石化", "山东菏泽", "0#", "2", "2026-12-11", 7000);
        backend.refinery.addPrice("r3", "玉皇炼厂", "山东菏泽", "0#", "2", "2026-12-11", 6900);
        GKDSearchHomeFragment home = searchAndTap("石化", "炼厂");

        SearchRefineryFragment refineries = Await.awaitValue(() -> ViewTree.find(home, SearchRefineryFragment.class));
        RecyclerView list = refineries.getBinding().recyclerView;
        Await.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        SearchItemRefineryBinding jingbo = DataBindingUtil.getBinding(ViewTree.row(list, 0));
        assertEquals("京博石化", jingbo.subtitleText.getText().toString());
        assertEquals("山东滨州", jingbo.priceText.getText().toString());

        // A tap on its follow label follows it.
        ViewTree.tap(jingbo.getRoot(), jingbo.titleText);
        SearchRefineryAdapter rows = (SearchRefineryAdapter) list.getAdapter();
        Await.await(() -> rows.getItems().get(0).getSubscribe());
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The server keeps it: searched again, the refinery comes back followed.
        rows.getItems().get(0).setSubscribe(false);
        refineries.search("石化", true);
        Await.await(() -> rows.getItems().get(0).getSubscribe());
        assertTrue(rows.getItems().get(0).getSubscribe());
    }

    @Test
    public void theUserTabListsTheUsersByNicknameAndItsFollowButtonFollowsOne() throws Exception {
        GKDSearchHomeFragment home = searchAndTap("Refinery", "用户");

        SearchUserFragment users = Await.awaitValue(() -> ViewTree.find(home, SearchUserFragment.class));
        RecyclerView list = users.getBinding().recyclerView;
        Await.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        SearchItemLayoutUserInfoBinding desk = DataBindingUtil.getBinding(ViewTree.row(list, 0));
        assertEquals("Refinery Desk", desk.nameText.getText().toString());
        assertFalse(desk.getUser().isFocus());

        desk.userInfoLayout.performClick();
        Await.await(() -> backend.community.follows.getOrDefault("10001", new HashSet<>()).contains("10002"));
        Await.await(() -> ((SearchItemLayoutUserInfoBinding) DataBindingUtil.getBinding(ViewTree.row(list, 0))).getUser().isFocus());
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((SearchItemLayoutUserInfoBinding) DataBindingUtil.getBinding(ViewTree.row(list, 0))).getUser().isFocus());
    }

    /** A word typed on asks the user tab once: each user is listed once. */
    @Test
    public void aWordTypedOnListsEachUserOnce() throws Exception {
        GKDSearchHomeFragment home = searchAndTap("Refinery", "用户");
        SearchUserFragment users = Await.awaitValue(() -> ViewTree.find(home, SearchUserFragment.class));
        RecyclerView list = users.getBinding().recyclerView;
        Await.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        home.getBinding().searchActionView.getEditText().setText("Refinery Desk");
        BackendRule.settle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A nickname no user has leaves the user tab's list hidden and says nothing was found. */
    @Test
    public void aNicknameNoUserHasShowsTheNoResultText() throws Exception {
        GKDSearchHomeFragment home = searchAndTap("Nobody by this name", "用户");

        SearchUserFragment users = Await.awaitValue(() -> ViewTree.find(home, SearchUserFragment.class));
        Await.await(() -> users.getBinding().mSearchState instanceof state.ToastEvent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("没有找到相关结果，换个词再试试", ((state.ToastEvent) users.getBinding().mSearchState).getMessage());
        assertEquals(View.GONE, users.getBinding().refreshLayout.getVisibility());
        assertNotNull(ViewTree.findShownText(users.requireView(), "没有找到相关结果，换个词再试试"));
    }

    /** Signed out, a user row's follow button opens the sign-in page and follows nobody. */
    @Test
    public void aSignedOutFollowFromTheUserTabAsksToSignIn() throws Exception {
        org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
        GKDSearchHomeFragment home = searchAndTap("Refinery", "用户");
        SearchUserFragment users = Await.awaitValue(() -> ViewTree.find(home, SearchUserFragment.class));
        RecyclerView list = users.getBinding().recyclerView;
        Await.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        ((SearchItemLayoutUserInfoBinding) DataBindingUtil.getBinding(ViewTree.row(list, 0))).userInfoLayout.performClick();

        android.content.Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(com.alnobex.daldario.login.SignActivity.class.getName(), next.getComponent().getClassName());
        BackendRule.settle();
        assertTrue(backend.community.follows.getOrDefault("10001", new HashSet<>()).isEmpty());
    }
}
