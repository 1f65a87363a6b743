package com.daldario.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.click;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldario.apicommunityserver.model.LanreRoModule;
import com.daldario.communityrouter.IOilCommunityProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

import backend.BackendRule;
import backend.BackendStore;
import app.complain.ui.ComplainAdapter;
import backend.CommunityEndpoints;

import testing.Await;

/** The community home, opened through the community provider, lists the latest posts from the server. */
@RunWith(RobolectricTestRunner.class)
public class OilCommunityActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    @Rule
    public final testing.AppScreens screens = new testing.AppScreens();

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
        CommunityEndpoints c = backend.community;
        c.addPost("10001", "Selling 92# gasoline", 2, false);
        c.addPost("10002", "Who buys diesel?", 3, false);
    }

    @After
    public void tearDown() {
        pages.destroyAll();
    }

    private final StartedPages pages = new StartedPages();
    /** The home the last {@link #openLatest} opened. */
    private org.robolectric.android.controller.ActivityController<OilCommunityActivity> homeController;

    /** Opens the home and gives its latest tab once its posts are shown with the plates row above them (two answers in either order: a row's position holds once both are in). */
    private OilCommunityLatestFragment openLatest() throws Exception {
        return openLatest(l -> !l.getAdapter().getData().isEmpty() && l.getAdapter().getData().get(0).customerPlates != null);
    }

    private OilCommunityLatestFragment openLatest(java.util.function.Predicate<OilCommunityLatestFragment> loaded) throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IOilCommunityProvider provider = ARouter.getInstance().navigation(IOilCommunityProvider.class);
        assertNotNull(provider);
        provider.openOilCommunity(from);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OilCommunityActivity.class.getName(), next.getComponent().getClassName());

        homeController = pages.started(Robolectric.buildActivity(OilCommunityActivity.class, next).setup());
        OilCommunityActivity home = homeController.get();
        OilCommunityLatestFragment latest = null;
        for (int i = 0; i < 1500 && (latest == null || !loaded.test(latest)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof OilCommunityLatestFragment) {
                    latest = (OilCommunityLatestFragment) f;
                }
            }
        }
        return latest;
    }

    /** Lays the list out at a phone's size and binds its rows. */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The position of the (last) post with the content; -1 when there is none. */
    private static int positionOf(List<LanreRoModule> posts, String content) {
        int position = -1;
        for (int i = 0; i < posts.size(); i++) {
            if (content.equals(posts.get(i).content)) {
                position = i;
            }
        }
        return position;
    }

    /** Long-presses the row at the position and picks the item from the menu that opens. */
    private static void choose(RecyclerView list, int position, String item) {
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(app.ids.IdRes2.dl_lv_menu);
        int index = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                index = i;
            }
        }
        assertTrue(index >= 0);
        menu.performItemClick(null, index, index);
    }

    /** Signs in user 10001 as a certified account (authenticate 1), to whom the menus offer pinning, removing and freezing. */
    private void signInCertified() {
        BackendStore.User user = backend.store.login("13800000001", "secret1");
        LoginModule login = new LoginModule();
        login.uid = user.uid;
        login.accessToken = user.accessToken;
        login.authenticate = 1;
        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(login);
    }

    /** The contents the list holds once the condition holds of them (or after a wait). */
    private static List<String> contentsWhen(OilCommunityCommonFragment list, java.util.function.Predicate<List<String>> done) throws Exception {
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < 1500 && (i == 0 || !done.test(contents)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            contents.clear();
            for (LanreRoModule m : list.getAdapter().getData()) {
                contents.add(m.content);
            }
        }
        return contents;
    }

    @Test
    public void theProviderOpensTheHomeAndTheLatestTabListsThePosts() throws Exception {
        OilCommunityLatestFragment latest = openLatest();
        assertNotNull(latest);
        List<String> contents = new ArrayList<>();
        for (LanreRoModule m : latest.getAdapter().getData()) {
            contents.add(m.content);
        }
        assertTrue(contents.toString(), contents.indexOf("Who buys diesel?") >= 0);
        assertTrue(contents.toString(), contents.indexOf("Who buys diesel?") < contents.indexOf("Selling 92# gasoline"));

        RecyclerView list = latest.getBinding().recyclerView;
        layOut(list);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        assertTrue(shown.toString(), shown.contains("Who buys diesel?"));
        assertTrue(shown.toString(), shown.contains("Refinery Desk"));
        // A post's expand link (shown when its text runs past the lines a row shows) reads 全文.
        com.daldario.community.adapter.vh.CommunityViewHolder row = (com.daldario.community.adapter.vh.CommunityViewHolder)
                list.findViewHolderForAdapterPosition(positionOf(latest.getAdapter().getData(), "Who buys diesel?"));
        assertEquals("全文", row.getBinding().expandButton.getText().toString());
    }

    @Test
    public void anAdvertOfAFlutterPageAmongThePostsOpensTheFlutterContainerWithItsRoute() throws Exception {
        backend.community.addAdvert(1, "期货开户福利", "FLUTTER_PAGE", "/gkd_trade_entry_page?from=community");
        OilCommunityLatestFragment latest = openLatest();
        RecyclerView list = latest.getBinding().recyclerView;
        layOut(list);
        int position = positionOf(latest.getAdapter().getData(), "期货开户福利");
        assertTrue(position >= 0);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.idlefish.flutterboost.containers.FlutterBoostActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/gkd_trade_entry_page", page.getStringExtra("url"));
        assertEquals(Collections.singletonMap("from", "community"), page.getSerializableExtra("url_param"));
    }

    @Test
    public void theLatestTabLoadsItsNextPageWhenPulledUp() throws Exception {
        for (int i = 1; i <= 10; i++) {
            backend.community.addPost("10002", "Post " + i, 2, false);
        }
        OilCommunityLatestFragment latest = openLatest();
        assertFalse(contentsWhen(latest, c -> c.contains("Post 1")).contains("Selling 92# gasoline"));

        latest.getBinding().refreshLayout.autoLoadMore();

        assertTrue(contentsWhen(latest, c -> c.contains("Selling 92# gasoline")).contains("Selling 92# gasoline"));
    }

    @Test
    public void deletingOnesOwnPostFromItsMenuRemovesIt() throws Exception {
        backend.signIn("13800000001", "secret1");
        OilCommunityLatestFragment latest = openLatest();
        RecyclerView list = latest.getBinding().recyclerView;
        layOut(list);
        int position = positionOf(latest.getAdapter().getData(), "Selling 92# gasoline");
        assertTrue(position >= 0);

        choose(list, position, "删除");
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除"));
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < 1500 && (contents.isEmpty() || contents.contains("Selling 92# gasoline")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            contents.clear();
            for (LanreRoModule m : latest.getAdapter().getData()) {
                contents.add(m.content);
            }
        }

        assertFalse(contents.toString(), contents.contains("Selling 92# gasoline"));
        assertTrue(contents.toString(), contents.contains("Who buys diesel?"));
        assertEquals(1, backend.community.posts.size());
    }

    @Test
    public void reportingAnotherUsersPostSendsTheChosenReason() throws Exception {
        backend.signIn("13800000001", "secret1");
        OilCommunityLatestFragment latest = openLatest();
        RecyclerView list = latest.getBinding().recyclerView;
        layOut(list);
        int position = positionOf(latest.getAdapter().getData(), "Who buys diesel?");
        String postId = latest.getAdapter().getData().get(position).id;

        choose(list, position, "举报");
        View popup = latest.getAdapter().getItemMenuOperationUtil().modulePopup.popupWindow.getContentView();
        GridView reasons = popup.findViewById(app.resource.ResourceIds.gvReport);
        reasons.performItemClick(null, 1, 1);
        String reason = "[" + ((ComplainAdapter) reasons.getAdapter()).getSelectedLabel() + "]";
        popup.findViewById(app.resource.ResourceIds.dl_btn_bottom_ok).performClick();
        Await.await(() -> !backend.community.reports.isEmpty());

        assertEquals(1, backend.community.reports.size());
        assertEquals(postId, backend.community.reports.get(0).get("reportId"));
        assertEquals("10002", backend.community.reports.get(0).get("reportedUid"));
        assertEquals(reason, backend.community.reports.get(0).get("reportReason"));
    }

    @Test
    public void theFollowTabListsThePostsOfFollowedUsers() throws Exception {
        backend.signIn("13800000001", "secret1");
        backend.community.follows.computeIfAbsent("10001", k -> new java.util.HashSet<>()).add("10002");
        OilCommunityLatestFragment latest = openLatest();
        FragmentActivity home = latest.requireActivity();

        View tabs = home.findViewById(com.daldario.community.R.id.tsb_community_tab);
        // The tab bar builds its tabs when first drawn at its size.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1080, 120);
        tabs.draw(new Canvas(Bitmap.createBitmap(1080, 120, Bitmap.Config.ARGB_8888)));
        assertTrue(click(tabs, "关注"));
        OilCommunityFollowFragment follow = null;
        for (int i = 0; i < 1500 && (follow == null || follow.getAdapter().getData().isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof OilCommunityFollowFragment) {
                    follow = (OilCommunityFollowFragment) f;
                }
            }
        }

        assertNotNull(follow);
        List<String> contents = new ArrayList<>();
        for (LanreRoModule m : follow.getAdapter().getData()) {
            contents.add(m.content);
        }
        assertTrue(contents.toString(), contents.contains("Who buys diesel?"));
        assertFalse(contents.toString(), contents.contains("Selling 92# gasoline"));
    }

    @Test
    public void aCertifiedAccountPinsAPostToTheTopOfTheLatestList() throws Exception {
        signInCertified();
        OilCommunityLatestFragment latest = openLatest();
        RecyclerView list = latest.getBinding().recyclerView;
        layOut(list);
        int position = positionOf(latest.getAdapter().getData(), "Selling 92# gasoline");

        choose(list, position, "最新页面置顶");
        LanreRoModule first = null;
        for (int i = 0; i < 1500 && (first == null || !first.isTop); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            first = null;
            for (LanreRoModule m : latest.getAdapter().getData()) {
                if (first == null && m.content != null && !m.content.isEmpty()) {
                    first = m;
                }
            }
        }

        // The pinned post heads the posts (after the plates row), and still stands in the list below.
        assertTrue(first.isTop);
        assertEquals("Selling 92# gasoline", first.content);
    }

    @Test
    public void aCertifiedAccountRemovesAPostFromAPlate() throws Exception {
        signInCertified();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommunityPlateActivity.start(from, "3");
        CommunityPlateActivity page = pages.started(Robolectric.buildActivity(CommunityPlateActivity.class, shadowOf(from).getNextStartedActivity()).setup()).get();
        OilCommunityPlateFragment plate = null;
        for (int i = 0; i < 1500 && (plate == null || plate.getAdapter().getData().isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof OilCommunityPlateFragment) {
                    plate = (OilCommunityPlateFragment) f;
                }
            }
        }
        RecyclerView list = plate.getBinding().recyclerView;
        layOut(list);
        int position = positionOf(plate.getAdapter().getData(), "Who buys diesel?");
        assertTrue(position >= 0);

        choose(list, position, "移出板块");
        List<String> contents = new ArrayList<>(Collections.singletonList("Who buys diesel?"));
        for (int i = 0; i < 1500 && contents.contains("Who buys diesel?"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            contents.clear();
            for (LanreRoModule m : plate.getAdapter().getData()) {
                contents.add(m.content);
            }
        }

        assertFalse(contents.toString(), contents.contains("Who buys diesel?"));
        assertTrue(backend.community.posts.get(1).plates.isEmpty());
    }

    /** Picks 冻结该条状态 from the menu of the post "Who buys diesel?" and gives the freeze popup that opens. */
    private static View freezePopupOfTheDieselPost(OilCommunityLatestFragment latest) {
        RecyclerView list = latest.getBinding().recyclerView;
        layOut(list);
        choose(list, positionOf(latest.getAdapter().getData(), "Who buys diesel?"), "冻结该条状态");
        return latest.getAdapter().getItemMenuOperationUtil().commentPopup.popupWindow.getContentView();
    }

    @Test
    public void aCertifiedAccountFreezesAnotherUsersPost() throws Exception {
        signInCertified();
        OilCommunityLatestFragment latest = openLatest();
        View popup = freezePopupOfTheDieselPost(latest);
        assertEquals("冻结状态", ((android.widget.TextView) popup.findViewById(app.resource.ResourceIds.content_title)).getText().toString());
        popup.findViewById(app.resource.ResourceIds.dl_btn_bottom_ok).performClick();
        List<String> contents = contentsWhen(latest, c -> !c.contains("Who buys diesel?") && c.contains("Selling 92# gasoline"));

        assertFalse(contents.toString(), contents.contains("Who buys diesel?"));
        assertTrue(contents.toString(), contents.contains("Selling 92# gasoline"));
        assertEquals(backend.community.posts.get(1).id, backend.community.freezes.get(0).get("messageId"));
        assertEquals("10002", backend.community.freezes.get(0).get("freezeUid"));
        assertEquals("2", backend.community.freezes.get(0).get("level"));
    }

    @Test
    public void freezingAPostDeletedMeanwhileShowsTheServersReasonAndKeepsTheList() throws Exception {
        signInCertified();
        OilCommunityLatestFragment latest = openLatest();
        backend.community.posts.remove(1);
        freezePopupOfTheDieselPost(latest).findViewById(app.resource.ResourceIds.dl_btn_bottom_ok).performClick();
        Await.await(() -> "该帖子已被删除".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        assertEquals("该帖子已被删除", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(backend.community.freezes.isEmpty());
        assertTrue(positionOf(latest.getAdapter().getData(), "Who buys diesel?") >= 0);
    }

    @Test
    public void aLikedPostIsStillLikedWhenTheListLoadsAgain() throws Exception {
        backend.signIn("13800000001", "secret1");
        OilCommunityLatestFragment latest = openLatest();
        RecyclerView list = latest.getBinding().recyclerView;
        layOut(list);
        int row = positionOf(latest.getAdapter().getData(), "Who buys diesel?");
        ((com.daldario.community.adapter.vh.CommunityViewHolder) list.findViewHolderForAdapterPosition(row)).getBinding().shareButton.performClick();
        testing.Await.await(() -> latest.getAdapter().getData().get(row).liked);
        assertTrue(latest.getAdapter().getData().get(row).liked);
        // The row shows the like at once; the server has it when the like's answer comes in.
        testing.Await.await(() -> backend.community.posts.get(1).like_num == 1);

        // The home opened anew loads the list again: the post is liked, with its one like.
        OilCommunityLatestFragment again = openLatest();
        LanreRoModule post = again.getAdapter().getData().get(positionOf(again.getAdapter().getData(), "Who buys diesel?"));
        assertTrue(post.liked);
        assertEquals(1, post.like_num);
    }

    @Test
    public void withNoPostsTheLatestTabShowsItsEmptyPage() throws Exception {
        backend.community.posts.clear();
        OilCommunityLatestFragment latest = openLatest(l -> l.getView() != null && l.getBinding().getCommunity() != null && !(l.getBinding().getCommunity() instanceof state.LoadingState));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(String.valueOf(latest.getBinding().getCommunity()), latest.getBinding().getCommunity() instanceof state.EmptyState);
        assertEquals(View.GONE, latest.getBinding().recyclerView.getVisibility());
        org.ellalix.widget.NetworkFailureLayout page = latest.getBinding().statusLayout.networkFailureLayout;
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(1, page.status);
        assertEquals(page.getResources().getString(com.alnobex.daldario.R.string.public_null_content), page.textView.getText().toString());
    }

    /** Taps the home's 关注 tab (the tab bar builds its tabs when first drawn at its size). */
    private static void tapFollowTab(FragmentActivity home) {
        View tabs = home.findViewById(com.daldario.community.R.id.tsb_community_tab);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1080, 120);
        tabs.draw(new Canvas(Bitmap.createBitmap(1080, 120, Bitmap.Config.ARGB_8888)));
        assertTrue(click(tabs, "关注"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static OilCommunityFollowFragment followTab(FragmentActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof OilCommunityFollowFragment) {
                return (OilCommunityFollowFragment) f;
            }
        }
        return null;
    }

    /** Signed out, the follow tab opens the sign-in page; back from it still signed out, the home returns to the latest tab. */
    @Test
    public void theFollowTabAsksASignedOutUserToSignInAndGoesBackToTheLatestTab() throws Exception {
        // Signed out (an earlier test's user may still be kept in memory).
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        OilCommunityLatestFragment latest = openLatest();
        FragmentActivity home = latest.requireActivity();
        shadowOf(home).clearNextStartedActivities();
        androidx.viewpager.widget.ViewPager pager = home.findViewById(com.daldario.community.R.id.vp_community_fragment);

        tapFollowTab(home);
        assertEquals(1, pager.getCurrentItem());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(com.alnobex.daldario.login.SignActivity.class.getName(), login.getComponent().getClassName());

        // Back from the sign-in page without signing in.
        homeController.pause().resume();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(0, pager.getCurrentItem());
        assertTrue(followTab(home).getAdapter().getData().isEmpty());
    }

    /** Signed in and following nobody, the follow tab says so. */
    @Test
    public void theFollowTabOfAUserWhoFollowsNobodySaysSo() throws Exception {
        backend.signIn("13800000001", "secret1");
        FragmentActivity home = openLatest().requireActivity();

        tapFollowTab(home);
        OilCommunityFollowFragment follow = Await.awaitValue(() -> {
            OilCommunityFollowFragment f = followTab(home);
            return f != null && f.getBinding().getCommunity() instanceof state.EmptyState ? f : null;
        });

        assertEquals("您尚未关注任何人", ((state.EmptyState) follow.getBinding().getCommunity()).getEmptyText());
        assertEquals(View.GONE, follow.getBinding().recyclerView.getVisibility());
    }

    /**
     * From the home tab's 社区, a post's 求购 opens its plate's page: the plate's name and its post
     * show within the window, and the page's publish button, tapped where it shows, opens the
     * publish page for the plate.
     */
    @Test
    public void aPostsPlateFromTheHomeEntryShowsThePlateAndItsPostsAndItsPublishButtonOpensThePlatesPublish() throws Exception {
        backend.signIn("13800000001", "secret1");
        android.app.Activity home = screens.homeEntry("社区");
        View row = Await.awaitValue(() -> testing.ViewTree.findShownText(home.getWindow().getDecorView(), "Who buys diesel?"));
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        testing.ViewTree.tapShown(testing.ViewTree.findShownText(row, "求购"));
        CommunityPlateActivity page = (CommunityPlateActivity) screens.start(shadowOf(home).getNextStartedActivity());
        View root = page.getWindow().getDecorView();
        Await.await(() -> page.getTopPlate() != null);
        shadowOf(Looper.getMainLooper()).idle();

        android.widget.TextView name = page.findViewById(com.daldario.community.R.id.tv_plate_title);
        assertEquals("求购", name.getText().toString());
        testing.ViewTree.assertOnScreen(name);
        testing.ViewTree.assertOnScreen(Await.awaitValue(() -> testing.ViewTree.findShownText(root, "Who buys diesel?")));
        testing.ViewTree.tapShown(page.findViewById(com.daldario.community.R.id.iv_chat_log));
        Intent publish = shadowOf(page).getNextStartedActivity();
        assertEquals(com.veltarel.publish.activity.PublishPlateActivity.class.getName(), publish.getComponent().getClassName());
    }
}
