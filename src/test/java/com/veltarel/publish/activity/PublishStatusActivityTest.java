package com.veltarel.publish.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.click;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.oiltitlebar.TitleActionBar;
import com.oildcommunity.publishrouter.IPublishProvider;
import com.veltarel.publish.cache.DraftData;
import com.veltarel.publish.service.CommitStatusService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

import app.resources22.ViewIds;
import backend.BackendRule;
import backend.CommunityEndpoints;
import picker.PhotoPicker;

import testing.Await;
import testing.ViewTree;

/** The community's publish pages, opened through the publish provider, send the post the user wrote. */
@RunWith(RobolectricTestRunner.class)
public class PublishStatusActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    @Rule
    public final testing.AppScreens screens = new testing.AppScreens();
    private FragmentActivity from;

    @Before
    public void setUp() throws Exception {
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The draft store is a process-wide singleton on the first test's preferences.
        DraftData.instance = null;
    }

    private <T extends PublishBaseActivity> T open(Class<T> page) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(page.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(page, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the title bar's publish text and runs the publish service it starts until the server has the post. */
    private CommunityEndpoints.Post publish(PublishBaseActivity page) throws Exception {
        TitleActionBar title = page.findViewById(ViewIds.title_bar);
        title.findViewById(com.component.oiltitlebar.R.id.tv_right).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service == null) {
            return null;
        }
        assertEquals(CommitStatusService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(CommitStatusService.class, service).create().startCommand(0, 1);
        Await.await(() -> !backend.community.posts.isEmpty());
        return backend.community.posts.isEmpty() ? null : backend.community.posts.get(0);
    }

    @Test
    public void aPlatesPublishPageSendsThePostToThatPlate() throws Exception {
        ARouter.getInstance().navigation(IPublishProvider.class).openPlatePublish(from, "3", "求购");
        PublishPlateActivity page = open(PublishPlateActivity.class);
        assertEquals("求购", page.tvPublishPlate.getText().toString());
        page.richEditContent.setText("Who sells 92#?");

        CommunityEndpoints.Post post = publish(page);

        assertNotNull(post);
        assertEquals(3, ((Number) post.plates.get(0).get("id")).intValue());
    }

    @Test
    public void aWrittenPostIsSentToTheCommunityWithThePlatePickedFromThePlateList() throws Exception {
        ARouter.getInstance().navigation(IPublishProvider.class).openPublishStatus(from);
        PublishStatusActivity page = open(PublishStatusActivity.class);
        Await.await(() -> page.plateList != null);

        page.llPublishPlate.performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(PublishPlateListActivity.class.getName(), pick.getComponent().getClassName());
        PublishPlateListActivity list = Robolectric.buildActivity(PublishPlateListActivity.class, pick).setup().get();
        ViewTree.row(list.recyclerView, 1).performClick();
        assertTrue(list.isFinishing());
        shadowOf(page).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("供应", page.tvPublishPlate.getText().toString());
        page.richEditContent.setText("Selling 0# diesel, Shandong pickup");

        CommunityEndpoints.Post post = publish(page);

        assertNotNull(post);
        assertEquals("Selling 0# diesel, Shandong pickup", post.content);
        assertEquals("10001", post.uid);
        assertEquals(2, ((Number) post.plates.get(0).get("id")).intValue());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPicturePickedFromTheAlbumIsUploadedAndSentWithThePost() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
        ARouter.getInstance().navigation(IPublishProvider.class).openPublishStatus(from);
        PublishStatusActivity page = open(PublishStatusActivity.class);
        ViewTree.row(page.mRvOperation, 0).findViewById(ViewIds.iv_publish_icon).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(app.ids.IdRes2.dl_lv_menu);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(page).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tank.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, '%', '&', '=', 0x25, (byte) 0xff, (byte) 0xd9});
        }
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(picture.getPath()));
        shadowOf(page).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.EXTRA_RESULT, picked));
        page.richEditContent.setText("Our tank farm");

        CommunityEndpoints.Post post = publish(page);

        assertNotNull(post);
        byte[] kept = backend.mall.picture((String) post.images.get(0).get("image_original"));
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(picture.toPath()), kept));
    }

        @Test
    public void aRefusedPostIsOfferedAgainAndResent() throws Exception {
        // The publish service is running while it sends (the system lists it).
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(RuntimeEnvironment.getApplication(), CommitStatusService.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        LoginModule stale = new LoginModule();
        stale.uid = "10001";
        stale.accessToken = "expired";
        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(stale);
        ARouter.getInstance().navigation(IPublishProvider.class).openPublishStatus(from);
        PublishStatusActivity page = open(PublishStatusActivity.class);
        page.richEditContent.setText("Selling 0# diesel");

        assertEquals(null, publish(page));
        Intent alert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommitMessageAlertActivity.class.getName(), alert.getComponent().getClassName());
        CommitMessageAlertActivity offer = Robolectric.buildActivity(CommitMessageAlertActivity.class, alert).setup().get();
        assertEquals("请先登录", offer.contentView.getText().toString());

        backend.signIn("13800000001", "secret1");
        offer.confirmButton.performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(CommitStatusService.class, service).create().startCommand(0, 1);
        Await.await(() -> ShadowToast.showedToast("发布成功"));

        assertEquals("Selling 0# diesel", backend.community.posts.get(0).content);
        assertTrue(ShadowToast.showedToast("发布成功"));
        assertEquals(null, DraftData.getInstance(RuntimeEnvironment.getApplication()).getDraft());
    }

        @Test
    public void theSendingNotificationCancelsThePost() throws Exception {
        CommitStatusService service = Robolectric.buildService(CommitStatusService.class).create().get();
        Notification sending = shadowOf(service).getLastForegroundNotification();
        Intent cancel = shadowOf(sending.contentIntent).getSavedIntent();
        assertEquals(CancelCommitActivity.class.getName(), cancel.getComponent().getClassName());

        CancelCommitActivity page = Robolectric.buildActivity(CancelCommitActivity.class, cancel).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));

        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(CommitStatusService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

        @Test
    public void anEmptyPostIsNotSent() throws Exception {
        ARouter.getInstance().navigation(IPublishProvider.class).openPublishStatus(from);
        PublishStatusActivity page = open(PublishStatusActivity.class);

        CommunityEndpoints.Post post = publish(page);

        assertEquals(null, post);
        assertEquals("请说点什么吧!", ShadowToast.getTextOfLatestToast());
    }

    /** From the home tab's 社区, the publish button opens the publish page: its text box, 发布 and plate row show within the window, and the plate row's plates give 求购 where it shows. */
    @Test
    public void theCommunitysPublishButtonOpensThePageWithItsBoxPublishAndPlateRowShown() throws Exception {
        android.app.Activity home = screens.homeEntry("社区");
        testing.ViewTree.tapShown(home.findViewById(com.daldario.community.R.id.iv_publish_community));
        PublishStatusActivity page = (PublishStatusActivity) screens.start(shadowOf(home).getNextStartedActivity());
        Await.await(() -> page.plateList != null);
        shadowOf(Looper.getMainLooper()).idle();

        testing.ViewTree.assertOnScreen(page.richEditContent);
        testing.ViewTree.assertOnScreen(page.findViewById(ViewIds.title_bar).findViewById(com.component.oiltitlebar.R.id.tv_right));
        testing.ViewTree.tapShown(page.llPublishPlate);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        PublishPlateListActivity list = (PublishPlateListActivity) screens.start(pick);
        android.view.View buy = (android.view.View) Await.awaitValue(() -> testing.ViewTree.findShownText(list.recyclerView, "求购")).getParent();
        testing.ViewTree.tapShown(buy);
        assertTrue(list.isFinishing());
        shadowOf(page).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("求购", page.tvPublishPlate.getText().toString());
    }
}
