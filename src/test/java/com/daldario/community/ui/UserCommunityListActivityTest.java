package com.daldario.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;
import static testing.ViewTree.click;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldario.community.adapter.CommunityListAdapter;
import com.daldario.community.databinding.ActivityUserCommunityListBinding;
import com.daldario.community.databinding.FragmentUserDynamicsBinding;
import com.daldario.communityrouter.IOilCommunityProvider;

import java.util.HashSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

/** A user's community page, opened through the provider by the user's id, shows the user and follows them. */
@RunWith(RobolectricTestRunner.class)
public class UserCommunityListActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();

    @After
    public void tearDown() {
        pages.destroyAll();
    }

    private final StartedPages pages = new StartedPages();

    @Test
    public void thePageShowsTheUserAndTheirPostsAndTheFollowButtonFollowsThem() throws Exception {
        backend.community.follows.computeIfAbsent("10002", k -> new HashSet<>()).add("10001");
        backend.community.addPost("10002", "Who buys diesel?", 3, false);
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().navigation(IOilCommunityProvider.class).openUserCommunityList(from, "10002");
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserCommunityListActivity.class.getName(), next.getComponent().getClassName());
        UserCommunityListActivity page = pages.started(Robolectric.buildActivity(UserCommunityListActivity.class, next).setup()).get();
        ViewGroup content = page.findViewById(android.R.id.content);
        ActivityUserCommunityListBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        await(() -> "Refinery Desk".contentEquals(binding.userNameText.getText()));

        assertEquals("Refinery Desk", binding.userNameText.getText().toString());
        assertEquals("关注", binding.focusLabel.getText().toString());
        assertEquals("粉丝", binding.fansLabel.getText().toString());
        // The page's strip at a phone's width, drawn once: it builds its tabs then.
        binding.tabGroup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        binding.tabGroup.layout(0, 0, 1080, 120);
        testing.ViewTree.draw(binding.tabGroup);
        assertEquals(java.util.Arrays.asList("动态"), testing.ViewTree.texts(binding.tabGroup));
        assertEquals("1", binding.focusCountText.getText().toString());
        assertEquals("0", binding.fansCountText.getText().toString());
        assertEquals(Integer.valueOf(2), binding.getFocusStatus());
        UserDynamicsFragment posts = null;
        for (int i = 0; i < 1500 && (posts == null || posts.getView() == null
                || ((FragmentUserDynamicsBinding) DataBindingUtil.getBinding(posts.getView())).recyclerView.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserDynamicsFragment) {
                    posts = (UserDynamicsFragment) f;
                }
            }
        }
        CommunityListAdapter rows = (CommunityListAdapter) ((FragmentUserDynamicsBinding) DataBindingUtil.getBinding(posts.getView())).recyclerView.getAdapter();
        assertEquals("Who buys diesel?", rows.getData().get(rows.getData().size() - 1).content);

        binding.followButton.performClick();
        await(() -> "1".contentEquals(binding.fansCountText.getText()));

        assertTrue(backend.community.follows.get("10001").contains("10002"));
        assertEquals(Integer.valueOf(4), binding.getFocusStatus());
        assertEquals("1", binding.fansCountText.getText().toString());
    }

    /** A fan's page reached from the mine tab's fans list: the user and the follow button are on screen, and a tap on the button follows the fan. */
    @Test
    public void aFansPageFromTheMineTabShowsItsFollowButtonOnScreenAndATapFollows() throws Exception {
        backend.community.follows.computeIfAbsent("10002", k -> new HashSet<>()).add("10001");
        com.alnobex.daldario.MainActivity main = new testing.AppScreens().mainScreen();
        testing.AppScreens.mineTab(main,
                com.daldario.personaldetail.ui.MineFragment.class).binding.itemLayout8.performClick();
        FansActivity fans = pages.started(Robolectric.buildActivity(FansActivity.class, shadowOf(main).getNextStartedActivity()).setup()).get();
        androidx.recyclerview.widget.RecyclerView list = fans.findViewById(app.resources22.ViewIds.rv_content);
        await(() -> list.getAdapter().getItemCount() > 0);
        ((com.daldario.community.adapter.AttentionAndFansAdapter.AttentionFansViewHolder) list.getChildViewHolder(testing.ViewTree.row(list, 0)))
                .getBinding().nicknameView.performClick();
        UserCommunityListActivity page = pages.started(Robolectric.buildActivity(UserCommunityListActivity.class, shadowOf(fans).getNextStartedActivity()).setup()).get();
        ActivityUserCommunityListBinding binding = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> "Refinery Desk".contentEquals(binding.userNameText.getText()));

        testing.ViewTree.assertOnScreen(binding.userNameText);
        testing.ViewTree.assertOnScreen(binding.followButton);
        testing.ViewTree.tap(page.getWindow().getDecorView(), binding.followButton);
        await(() -> "1".contentEquals(binding.fansCountText.getText()));
        assertTrue(backend.community.follows.get("10001").contains("10002"));
    }

    @Test
    public void blockingTheUserFromTheTitleMenuHidesTheFollowButton() throws Exception {
        backend.community.follows.computeIfAbsent("10001", k -> new HashSet<>()).add("10002");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().navigation(IOilCommunityProvider.class).openUserCommunityList(from, "10002");
        UserCommunityListActivity page = pages.started(Robolectric.buildActivity(UserCommunityListActivity.class, shadowOf(from).getNextStartedActivity()).setup()).get();
        ViewGroup content = page.findViewById(android.R.id.content);
        ActivityUserCommunityListBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        await(() -> "Refinery Desk".contentEquals(binding.userNameText.getText()));
        assertEquals(View.VISIBLE, binding.followButton.getVisibility());

        binding.titleBar.findViewById(com.component.oiltitlebar.R.id.ift_right_menu).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("屏蔽", ((TextView) menu.findViewById(app.ids.IdRes2.tv_shield)).getText().toString());
        menu.findViewById(app.ids.IdRes2.cl_shield).performClick();
        // The first block asks to confirm.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await(() -> binding.followButton.getVisibility() == View.GONE);

        assertEquals(View.GONE, binding.followButton.getVisibility());
        assertTrue(backend.community.shields.get("10001").contains("10002"));
        assertFalse(backend.community.follows.get("10001").contains("10002"));
    }

    /** The posts page of the user's community page, once its first answer is in. */
    private FragmentUserDynamicsBinding postsOf(String uid) throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().navigation(IOilCommunityProvider.class).openUserCommunityList(from, uid);
        UserCommunityListActivity page = pages.started(Robolectric.buildActivity(UserCommunityListActivity.class, shadowOf(from).getNextStartedActivity()).setup()).get();
        return testing.Await.awaitValue(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserDynamicsFragment && f.getView() != null) {
                    FragmentUserDynamicsBinding b = DataBindingUtil.getBinding(f.getView());
                    if (b.getCommunity() != null && !(b.getCommunity() instanceof state.LoadingState)) {
                        return b;
                    }
                }
            }
            return null;
        });
    }

    /** A user without posts: their page's posts show the empty page. */
    @Test
    public void aUserWithoutPostsShowsTheEmptyPage() throws Exception {
        FragmentUserDynamicsBinding posts = postsOf("10002");

        assertTrue(String.valueOf(posts.getCommunity()), posts.getCommunity() instanceof state.EmptyState);
        assertEquals(0, posts.recyclerView.getAdapter().getItemCount());
    }

    /** A next page the server cannot answer only says so: the posts shown stay, with no error page over them. */
    @Test
    public void aNextPageThatFailsKeepsThePostsShownAndSaysSo() throws Exception {
        for (int i = 1; i <= 12; i++) {
            backend.community.addPost("10002", "Offer " + i, 2, false);
        }
        FragmentUserDynamicsBinding posts = postsOf("10002");
        await(() -> posts.recyclerView.getAdapter().getItemCount() == 10);
        Object shown = posts.getCommunity();
        backend.stop();
        org.robolectric.shadows.ShadowToast.reset();

        posts.refreshLayout.autoLoadMore();
        await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > 0);

        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount());
        assertEquals(10, posts.recyclerView.getAdapter().getItemCount());
        assertTrue(String.valueOf(posts.getCommunity()), !(posts.getCommunity() instanceof state.ErrorState));
        assertEquals(shown, posts.getCommunity());
    }
}
