package com.daldario.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldario.community.databinding.LayoutItemAttentionFocusBinding;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.industry.CommunityActions;
import backend.BackendRule;

import testing.ViewTree;

/** The mine tab's follow and fans entries open the signed-in user's lists; a row's button follows or unfollows. */
@RunWith(RobolectricTestRunner.class)
public class AttentionAndFansTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    private CommunityActions mine;

    @Before
    public void setUp() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(tab, "mine").commitNow();
        mine = new CommunityActions(tab);
    }

    private Intent next(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static LayoutItemAttentionFocusBinding row(RecyclerView list, int position) {
        return ((com.daldario.community.adapter.AttentionAndFansAdapter.AttentionFansViewHolder) list.getChildViewHolder(ViewTree.row(list, position))).getBinding();
    }

    @Test
    public void theFollowEntryListsWhomTheUserFollows() throws Exception {
        backend.community.follows.computeIfAbsent("10001", k -> new HashSet<>()).add("10002");
        mine.openFollow(null);
        AttentionActivity page = Robolectric.buildActivity(AttentionActivity.class, next(AttentionActivity.class)).setup().get();
        await(() -> !page.getAdapter().getData().isEmpty());

        assertEquals(1, page.getAdapter().getData().size());
        LayoutItemAttentionFocusBinding row = row(page.getBinding().recyclerView, 0);
        assertEquals("Refinery Desk", row.nicknameView.getText().toString());
        assertEquals("已关注", row.statusText.getText().toString());
    }

    @Test
    public void unfollowingTheLastOnTheOwnListShowsTheEmptyPage() throws Exception {
        backend.community.follows.computeIfAbsent("10001", k -> new HashSet<>()).add("10002");
        mine.openFollow(null);
        AttentionActivity page = Robolectric.buildActivity(AttentionActivity.class, next(AttentionActivity.class)).setup().get();
        await(() -> !page.getAdapter().getData().isEmpty());

        row(page.getBinding().recyclerView, 0).operateLayout.performClick();
        await(() -> page.getAdapter().getData().isEmpty());

        assertTrue(page.getAdapter().getData().isEmpty());
        assertFalse(backend.community.follows.get("10001").contains("10002"));
        // the last row gone, the page resets its list and shows its empty state in the list's place
        assertEquals(View.GONE, page.getBinding().recyclerView.getVisibility());
        assertEquals(View.VISIBLE, page.getBinding().statusLayout.networkFailureLayout.getVisibility());
    }

    /** A refresh of the follow list after its last user was unfollowed elsewhere drops the old row and shows the empty page. */
    @Test
    public void aRefreshThatFindsNoFollowsLeftShowsTheEmptyPage() throws Exception {
        backend.community.follows.computeIfAbsent("10001", k -> new HashSet<>()).add("10002");
        mine.openFollow(null);
        AttentionActivity page = Robolectric.buildActivity(AttentionActivity.class, next(AttentionActivity.class)).setup().get();
        await(() -> !page.getAdapter().getData().isEmpty());
        backend.community.follows.get("10001").remove("10002");

        page.getViewModel().getValue().refresh("1", page.getTargetUid());
        await(() -> page.getAdapter().getData().isEmpty());

        assertTrue(page.getAdapter().getData().isEmpty());
        assertEquals(View.GONE, page.getBinding().recyclerView.getVisibility());
        assertEquals(View.VISIBLE, page.getBinding().statusLayout.networkFailureLayout.getVisibility());
    }

    @Test
    public void followingAFanBackMakesTheRowMutual() throws Exception {
        backend.community.follows.computeIfAbsent("10002", k -> new HashSet<>()).add("10001");
        mine.openFans(null);
        FansActivity page = Robolectric.buildActivity(FansActivity.class, next(FansActivity.class)).setup().get();
        RecyclerView list = page.findViewById(app.resources22.ViewIds.rv_content);
        com.daldario.community.adapter.AttentionAndFansAdapter adapter =
                (com.daldario.community.adapter.AttentionAndFansAdapter) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        LayoutItemAttentionFocusBinding row = row(list, 0);
        assertEquals("Refinery Desk", row.nicknameView.getText().toString());
        assertEquals("关注", row.statusText.getText().toString());

        row.operateLayout.performClick();
        await(() -> adapter.getData().get(0).focus_status != 2);

        assertEquals("互相关注", row(list, 0).statusText.getText().toString());
        assertEquals(View.GONE, row(list, 0).loadingView.getVisibility());
        assertTrue(backend.community.follows.get("10001").contains("10002"));
    }

    /** A follow back the server cannot be reached for says so and leaves the row as it was, its spinner gone. */
    @Test
    public void aFollowBackThatFailsLeavesTheRowAsItWas() throws Exception {
        backend.community.follows.computeIfAbsent("10002", k -> new HashSet<>()).add("10001");
        mine.openFans(null);
        FansActivity page = Robolectric.buildActivity(FansActivity.class, next(FansActivity.class)).setup().get();
        RecyclerView list = page.findViewById(app.resources22.ViewIds.rv_content);
        com.daldario.community.adapter.AttentionAndFansAdapter adapter =
                (com.daldario.community.adapter.AttentionAndFansAdapter) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        backend.stop();
        org.robolectric.shadows.ShadowToast.reset();

        row(list, 0).operateLayout.performClick();
        await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);

        // (The toast carries the request's error text, here the refused connection's.)
        assertEquals("关注", row(list, 0).statusText.getText().toString());
        assertEquals(View.GONE, row(list, 0).loadingView.getVisibility());
    }
}
