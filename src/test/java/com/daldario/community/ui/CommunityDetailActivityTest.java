package com.daldario.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldario.community.databinding.ActivityCommunityDetailBinding;
import com.daldario.communityrouter.IOilCommunityProvider;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.net.GRequest;

import app.urls.UrlConfig;
import app.util.AppContext;
import backend.BackendServer;
import backend.CommunityEndpoints;

/** A post's detail, opened through the community provider by the post's id, shows the post from the server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailActivityTest {
    private BackendServer backend;
    private String postId;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(RuntimeEnvironment.getApplication(), false);
        GRequest.getInstance().init(RuntimeEnvironment.getApplication(), false);
        ARouter.init(RuntimeEnvironment.getApplication());
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        CommunityEndpoints c = backend.community;
        c.addPost("10001", "Selling 92# gasoline", 2, false);
        postId = c.addPost("10002", "Who buys diesel?", 3, false).id;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ActivityCommunityDetailBinding open(String messageId) throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IOilCommunityProvider provider = ARouter.getInstance().navigation(IOilCommunityProvider.class);
        provider.openCommunityDetail(from, messageId);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommunityDetailActivity.class.getName(), next.getComponent().getClassName());
        CommunityDetailActivity detail = Robolectric.buildActivity(CommunityDetailActivity.class, next).setup().get();
        for (int i = 0; i < 500 && detail.getViewModel().getModuleStatusLive().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
    }

    @Test
    public void aDeletedPostSaysSoAndHidesTheBottomBar() throws Exception {
        ActivityCommunityDetailBinding binding = open("4999");
        assertEquals(View.VISIBLE, binding.tvDeleteTip.getVisibility());
        assertEquals("该帖子已被删除", binding.tvDeleteTip.getText().toString());
        assertEquals(View.GONE, binding.llBottom.getVisibility());
    }
}
