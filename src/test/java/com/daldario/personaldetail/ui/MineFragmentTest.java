package com.daldario.personaldetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.viewpager.widget.ViewPager;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.landalix.shoppingmall.router.OilShoppingMallRouterTest;
import com.alnobex.daldario.MainActivity;
import com.daldario.community.ui.AttentionActivity;
import com.daldario.personaldetail.R;
import com.daldario.personaldetail.databinding.FragmentMineBinding;

import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendRule;
import testing.AppScreens;
import testing.ViewTree;

/** A signed-in buyer's mine tab: the buyer page with the user's community counts and its rows. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private final AppScreens screens = new AppScreens();

    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    @Test
    public void theBuyerPageShowsTheCommunityCountsAndItsFollowRowOpensTheFollowList() throws Exception {
        String uid = backend.signedInUser().uid;
        backend.community.follows.computeIfAbsent(uid, k -> new HashSet<>()).add("10002");
        backend.community.addPost(uid, "今日柴油走势", 1, false);
        backend.community.addPost(uid, "求购国六柴油", 3, false);
        backend.cards.collect(uid, String.valueOf(backend.cards.addCard("10002", "东营石化", "1", "山东", "东营")));
        MainActivity main = screens.mainScreen();
        FragmentMineBinding binding = AppScreens.mineTab(main, MineFragment.class).binding;

        // The counts come once the community token is registered.
        awaitValue(() -> "2".equals(binding.tvPublishCount.getText().toString()) ? binding : null);
        assertEquals("1", binding.tvAttentionCount.getText().toString());
        assertEquals("0", binding.tvFansCount.getText().toString());
        assertEquals("1", binding.tvCollectCount.getText().toString());
        // The login prompt's buttons are the logged-out page's.
        assertFalse(binding.titleButton.isShown() || binding.actionButton.isShown());

        binding.itemLayout7.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AttentionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPersonallyCertifiedUsersAvatarCarriesThePersonalBadgePicture() throws Exception {
        backend.signedInUser().certification = "1";
        MainActivity main = screens.mainScreen();
        FragmentMineBinding binding = AppScreens.mineTab(main, MineFragment.class).binding;

        // The badge comes with the community user info.
        awaitValue(() -> binding.ivAvatarVip.getDrawable());
        assertTrue(binding.ivAvatarVip.isShown());
        assertTrue(String.valueOf(binding.ivAvatarVip.getDrawable()), binding.ivAvatarVip.getDrawable() instanceof BitmapDrawable);
    }

    /** The community rows carry their labels; the collect row opens the collections, whose strip names the two pages and turns them. */
    @Test
    public void theRowsCarryTheirLabelsAndTheCollectionsStripNamesItsPages() throws Exception {
        MainActivity main = screens.mainScreen();
        FragmentMineBinding binding = AppScreens.mineTab(main, MineFragment.class).binding;
        assertTrue(ViewTree.texts(binding.itemLayout6).contains("发布"));
        assertTrue(ViewTree.texts(binding.itemLayout7).contains("关注"));
        assertTrue(ViewTree.texts(binding.itemLayout8).contains("粉丝"));
        assertTrue(ViewTree.texts(binding.itemLayout9).contains("收藏"));

        binding.itemLayout9.performClick();
        EmptyActivity collections = AppScreens.next(main, EmptyActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("名片", "企业"), OilShoppingMallRouterTest.tapTab(collections.findViewById(R.id.tab_mine_collect), 1));
        assertEquals(1, ((ViewPager) collections.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
