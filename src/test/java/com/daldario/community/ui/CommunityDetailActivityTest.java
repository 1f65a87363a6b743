package com.daldario.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldario.apicommunityserver.model.LanreRoCommentModel;
import com.daldario.community.adapter.CommunityCommentAdapter;
import androidx.databinding.DataBindingUtil;

import com.daldario.community.databinding.ActivityCommunityDetailBinding;
import com.daldario.community.databinding.LayoutCommunityMoreReplyTipItemBinding;
import com.daldario.communityrouter.IOilCommunityProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;
import backend.CommunityEndpoints;

import testing.Await;

/** A post's detail, opened through the community provider by the post's id, shows the post from the server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private String postId;
    private CommunityDetailActivity detail;
    private ActivityController<CommunityDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
        CommunityEndpoints c = backend.community;
        c.addPost("10001", "Selling 92# gasoline", 2, false);
        postId = c.addPost("10002", "Who buys diesel?", 3, false).id;
    }

    @After
    public void tearDown() {
        // Destroying the page clears its view model, whose scope would otherwise post the comment
        // list into the next test.
        if (controller != null) {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private ActivityCommunityDetailBinding open(String messageId) throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IOilCommunityProvider provider = ARouter.getInstance().navigation(IOilCommunityProvider.class);
        provider.openCommunityDetail(from, messageId);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommunityDetailActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(CommunityDetailActivity.class, next).setup();
        detail = controller.get();
        Await.await(() -> detail.getViewModel().getModuleStatusLive().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return detail.getBinding();
    }

    @Test
    public void theDetailShowsThePostAndItsAuthor() throws Exception {
        ActivityCommunityDetailBinding binding = open(postId);
        assertEquals("Who buys diesel?", binding.headView.tvContent.getText().toString());
        assertEquals("Refinery Desk", binding.headView.tvName.getText().toString());
        assertEquals(View.VISIBLE, binding.headView.tvPlate.getVisibility());
        assertEquals("求购", binding.headView.tvPlate.getText().toString());
        assertEquals("全部评论", binding.headView.tvCommentTitle.getText().toString());
    }

    @Test
    public void aTappedPictureOfAPostWithSeveralOpensThePreviewOnIt() throws Exception {
        CommunityEndpoints.Post post = backend.community.addPost("10002", "Tank photos", 3, false);
        for (int i = 0; i < 3; i++) {
            java.util.Map<String, Object> image = new java.util.LinkedHashMap<>();
            image.put("image_small", "http://img.test/s" + i + ".png");
            image.put("image_big", "http://img.test/b" + i + ".png");
            image.put("image_original", "http://img.test/o" + i + ".png");
            post.images.add(image);
        }
        open(post.id);
        com.lzy.ninegrid.NineGridView grid = detail.findViewById(com.daldario.community.R.id.ngv_detail_community_img);
        assertEquals(View.VISIBLE, grid.getVisibility());

        grid.getChildAt(1).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("CURRENT_ITEM", -1));
        assertEquals(3, ((List<?>) preview.getSerializableExtra("IMAGE_INFO")).size());
    }

    @Test
    public void theFollowButtonShowsForAnAuthorNotFollowedAndFollowsThem() throws Exception {
        backend.signIn("13800000001", "secret1");
        ActivityCommunityDetailBinding binding = open(postId);
        assertEquals(View.VISIBLE, binding.headView.tvFocus.getVisibility());

        binding.headView.tvFocus.performClick();
        Await.await(() -> binding.headView.tvFocus.getVisibility() == View.GONE);

        assertTrue(backend.community.follows.get("10001").contains("10002"));
        assertEquals(View.GONE, binding.headView.tvFocus.getVisibility());
    }

    @Test
    public void aCommentWrittenOnTheDetailIsSentAndShownUnderThePost() throws Exception {
        backend.signIn("13800000001", "secret1");
        ActivityCommunityDetailBinding binding = open(postId);

        binding.tvEmojiDefault.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Field field = CommunityDetailActivity.class.getDeclaredField("commentInputPopup");
        field.setAccessible(true);
        View input = ((PopupWindow) field.get(detail)).getContentView();
        ((EditText) input.findViewById(app.res3.R.id.ret_content)).setText("I can supply 20 tons");
        input.findViewById(app.res3.R.id.tv_commit).performClick();
        CommunityEndpoints.Post post = backend.community.posts.get(1);
        Await.await(() -> !((com.daldario.community.adapter.CommunityCommentAdapter) binding.rvComment.getAdapter()).getData().isEmpty());

        assertEquals(1, post.comment_list.size());
        assertEquals("I can supply 20 tons", post.comment_list.get(0).get("content"));
        assertEquals("I can supply 20 tons", ((com.daldario.community.adapter.CommunityCommentAdapter) binding.rvComment.getAdapter()).getData().get(0).content);
    }

    /** Writes the text into the detail's comment popup and sends it. */
    private void comment(ActivityCommunityDetailBinding binding, String text) throws Exception {
        binding.tvEmojiDefault.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Field field = CommunityDetailActivity.class.getDeclaredField("commentInputPopup");
        field.setAccessible(true);
        View input = ((PopupWindow) field.get(detail)).getContentView();
        ((EditText) input.findViewById(app.res3.R.id.ret_content)).setText(text);
        input.findViewById(app.res3.R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A comment that is empty, only line breaks or longer than 300 characters is refused with its reason and not sent. */
    @Test
    public void anEmptyABlankOrAnOverlongCommentIsNotSent() throws Exception {
        backend.signIn("13800000001", "secret1");
        ActivityCommunityDetailBinding binding = open(postId);

        comment(binding, "");
        assertEquals("请输入评论内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        org.robolectric.shadows.ShadowToast.reset();
        comment(binding, "\n\n");
        assertEquals("请输入评论内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        comment(binding, new String(new char[301]).replace('\0', 'a'));
        assertEquals("评论长度不得多于300个字符", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        BackendRule.settle();
        assertTrue(backend.community.posts.get(1).comment_list.isEmpty());
    }

    /** Each comment sent on the detail adds one to the comment count of the bottom bar. */
    @Test
    public void twoCommentsSentCountTwoOnTheBottomBar() throws Exception {
        backend.signIn("13800000001", "secret1");
        ActivityCommunityDetailBinding binding = open(postId);
        CommunityCommentAdapter adapter = (CommunityCommentAdapter) binding.rvComment.getAdapter();

        comment(binding, "I can supply 20 tons");
        assertTrue(Await.await(() -> adapter.getItemCount() == 1));
        comment(binding, "Delivery next week");
        assertTrue(Await.await(() -> adapter.getItemCount() == 2));

        android.widget.TextView count = detail.findViewById(com.daldario.community.R.id.tv_community_comment_count);
        assertEquals("2", count.getText().toString());
    }

    /** A comment the server refuses (a frozen account) shows the server's reason and adds no row. */
    @Test
    public void aCommentTheServerRefusesShowsItsReasonAndAddsNoRow() throws Exception {
        backend.signIn("13800000001", "secret1");
        backend.community.frozenUsers.add("10001");
        ActivityCommunityDetailBinding binding = open(postId);

        comment(binding, "I can supply 20 tons");
        assertTrue(Await.await(() -> "账号已被冻结".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));

        assertTrue(((CommunityCommentAdapter) binding.rvComment.getAdapter()).getData().isEmpty());
        assertTrue(backend.community.posts.get(1).comment_list.isEmpty());
    }

    /** A tap on another user's comment replies to it: the reply goes to the server under that comment and shows below it. */
    @Test
    public void aReplyToAnotherUsersCommentIsSentUnderItAndShownBelowIt() throws Exception {
        backend.signIn("13800000001", "secret1");
        CommunityEndpoints.Post post = backend.community.posts.get(1);
        backend.community.addComment(post, "10002", "Who sells?", null, null);
        ActivityCommunityDetailBinding binding = open(postId);
        CommunityCommentAdapter adapter = (CommunityCommentAdapter) binding.rvComment.getAdapter();
        Await.await(() -> adapter.getItemCount() == 1);

        testing.ViewTree.row(binding.rvComment, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Field field = CommunityDetailActivity.class.getDeclaredField("commentInputPopup");
        field.setAccessible(true);
        View input = ((PopupWindow) field.get(detail)).getContentView();
        EditText text = input.findViewById(app.res3.R.id.ret_content);
        assertEquals("回复Refinery Desk：", String.valueOf(text.getHint()));
        text.setText("I do");
        input.findViewById(app.res3.R.id.tv_commit).performClick();

        assertTrue(Await.await(() -> adapter.getItemCount() == 2));
        assertEquals("I do", adapter.getData().get(1).content);
        List<?> replies = (List<?>) post.comment_list.get(0).get("childCommentLists");
        assertEquals(1, replies.size());
        assertEquals("I do", ((java.util.Map<?, ?>) replies.get(0)).get("content"));
        assertEquals("10002", ((java.util.Map<?, ?>) replies.get(0)).get("replyUid"));
    }

    /** Signed out, the like button opens the sign-in page and likes nothing. */
    @Test
    public void aSignedOutLikeAsksToSignInAndLikesNothing() throws Exception {
        // Signed out (an earlier test's user may still be kept in memory).
        org.veltarel.account.UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
        open(postId);
        shadowOf(detail).clearNextStartedActivities();

        detail.findViewById(com.alnobex.daldario.R.id.iv_community_detail_like).performClick();

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(com.alnobex.daldario.login.SignActivity.class.getName(), next.getComponent().getClassName());
        BackendRule.settle();
        assertEquals(0, backend.community.posts.get(1).like_num);
    }

    /** A tap on one's own comment does not open a reply to it. */
    @Test
    public void aReplyToOnesOwnCommentIsRefused() throws Exception {
        backend.signIn("13800000001", "secret1");
        backend.community.addComment(backend.community.posts.get(1), "10001", "Price?", null, null);
        ActivityCommunityDetailBinding binding = open(postId);
        Await.await(() -> binding.rvComment.getAdapter().getItemCount() == 1);

        testing.ViewTree.row(binding.rvComment, 0).performClick();

        assertEquals("不能回复自己的评论", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Field field = CommunityDetailActivity.class.getDeclaredField("commentInputPopup");
        field.setAccessible(true);
        assertEquals(null, field.get(detail));
    }

    @Test
    public void thePostsCommentsShowTheirFirstRepliesAndTheMoreRowLoadsTheRest() throws Exception {
        backend.signIn("13800000001", "secret1");
        CommunityEndpoints.Post post = backend.community.posts.get(1);
        String top = (String) backend.community.addComment(post, "10001", "Price?", null, null).get("id");
        for (String reply : new String[]{"5800 a ton", "Delivered?", "Ex works"}) {
            backend.community.addComment(post, "10002", reply, top, "10001");
        }
        ActivityCommunityDetailBinding binding = open(postId);
        CommunityCommentAdapter adapter = (CommunityCommentAdapter) binding.rvComment.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 1500 && shown.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (LanreRoCommentModel m : adapter.getData()) {
                shown.add(m.status == 5 ? "more" : m.content);
            }
        }
        assertEquals(Arrays.asList("Price?", "5800 a ton", "Delivered?", "more"), shown);

        binding.rvComment.measure(0, 0);
        binding.rvComment.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        LayoutCommunityMoreReplyTipItemBinding moreReplies = DataBindingUtil.getBinding(binding.rvComment.findViewHolderForAdapterPosition(3).itemView);
        assertEquals("更多回复", moreReplies.moreReplyText.getText().toString());
        moreReplies.moreReplyText.performClick();
        for (int i = 0; i < 1500 && shown.contains("more"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            for (LanreRoCommentModel m : adapter.getData()) {
                shown.add(m.status == 5 ? "more" : m.content);
            }
        }

        assertEquals(Arrays.asList("Price?", "5800 a ton", "Delivered?", "Ex works"), shown);
    }

    @Test
    public void thePostsCommentsLoadTheirNextPageWhenPulledUp() throws Exception {
        for (int i = 1; i <= 12; i++) {
            backend.community.addComment(backend.community.posts.get(1), "10001", "Comment " + i, null, null);
        }
        ActivityCommunityDetailBinding binding = open(postId);
        Await.await(() -> binding.rvComment.getAdapter().getItemCount() == 10);

        binding.refreshLayout.autoLoadMore();

        assertTrue(Await.await(() -> binding.rvComment.getAdapter().getItemCount() == 12));
    }

    @Test
    public void afterTheLastCommentsAPullUpLoadsNoMore() throws Exception {
        backend.community.addComment(backend.community.posts.get(1), "10001", "Price?", null, null);
        ActivityCommunityDetailBinding binding = open(postId);
        Await.await(() -> binding.rvComment.getAdapter().getItemCount() == 1);

        binding.refreshLayout.autoLoadMore();
        Await.waitFor(() -> detail.getViewModel().getCommentStatusLive().getValue() != null
                && binding.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);

        assertFalse(binding.refreshLayout.autoLoadMore());
    }

    @Test
    public void aCommentShowsTheRegionItWasWrittenFrom() throws Exception {
        backend.user.profile("10001").province = "山东省";
        backend.community.addComment(backend.community.posts.get(1), "10001", "Price?", null, null);
        ActivityCommunityDetailBinding binding = open(postId);
        Await.await(() -> binding.rvComment.getAdapter().getItemCount() > 0);

        assertTrue(testing.ViewTree.texts(testing.ViewTree.row(binding.rvComment, 0)).contains("来自山东省"));
    }

    @Test
    public void aDeletedPostSaysSoAndHidesTheBottomBar() throws Exception {
        ActivityCommunityDetailBinding binding = open("4999");
        assertEquals(View.VISIBLE, binding.tvDeleteTip.getVisibility());
        assertEquals("该帖子已被删除", binding.tvDeleteTip.getText().toString());
        assertEquals(View.GONE, binding.llBottom.getVisibility());
    }

    @Test
    public void theCommentsPageLoadsTheNextCommentsWhenPulledUp() throws Exception {
        Object first = null;
        for (int i = 1; i <= 12; i++) {
            Object id = backend.community.addComment(backend.community.posts.get(1), "10002", "Comment " + i, null, null).get("id");
            first = first == null ? id : first;
        }
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().navigation(IOilCommunityProvider.class).openCommentPopup(from, postId, String.valueOf(first));
        CommunityCommentPopupActivity comments = Robolectric.buildActivity(CommunityCommentPopupActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = Await.awaitValue(() ->
                testing.ViewTree.find(comments.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class));
        androidx.recyclerview.widget.RecyclerView list = testing.ViewTree.find(refresh, androidx.recyclerview.widget.RecyclerView.class);
        Await.await(() -> list.getAdapter().getItemCount() == 10);

        refresh.autoLoadMore();

        assertTrue(Await.await(() -> list.getAdapter().getItemCount() == 12));
    }

    @Test
    public void aLikeFromTheCommentsPageShowsLikedWhenTheyOpenAgain() throws Exception {
        backend.signIn("13800000001", "secret1");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Object comment = backend.community.addComment(backend.community.posts.get(1), "10002", "Who sells?", null, null).get("id");
        ARouter.getInstance().navigation(IOilCommunityProvider.class).openCommentPopup(from, postId, String.valueOf(comment));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CommunityCommentPopupActivity.class.getName(), next.getComponent().getClassName());
        // The comment bar comes with the comments.
        CommunityCommentPopupActivity comments = Robolectric.buildActivity(CommunityCommentPopupActivity.class, next).setup().get();
        View like = testing.Await.awaitValue(() -> comments.findViewById(com.alnobex.daldario.R.id.iv_community_detail_like));
        // Not liked yet.
        assertEquals(comments.getColor(com.alnobex.daldario.R.color.sk_main_text),
                ((android.widget.TextView) comments.findViewById(com.alnobex.daldario.R.id.tv_community_like_count)).getCurrentTextColor());
        like.performClick();
        testing.Await.await(() -> backend.community.posts.get(1).like_num == 1);

        CommunityCommentPopupActivity again = Robolectric.buildActivity(CommunityCommentPopupActivity.class, next).setup().get();
        android.widget.TextView likes = testing.Await.awaitValue(() -> again.findViewById(com.alnobex.daldario.R.id.tv_community_like_count));
        assertEquals("1", likes.getText().toString());
        assertEquals(again.getColor(com.alnobex.daldario.R.color.yellow_color), likes.getCurrentTextColor());
    }
}
