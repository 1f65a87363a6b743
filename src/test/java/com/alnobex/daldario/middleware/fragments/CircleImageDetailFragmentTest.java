package com.alnobex.daldario.middleware.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.DetailNewsFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import skin.support.SkinCompatManager;

/** A tap on an article's image opens the image preview, which closes with its shrinking animation. */
@RunWith(RobolectricTestRunner.class)
public class CircleImageDetailFragmentTest {

    @Test
    public void anArticleImageOpensThePreviewAndBackClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        SkinCompatManager.init(app);
        // Images load on every network (a static the news settings' tests may have turned off).
        com.alnobex.daldario.middleware.common.AppConfig.noImageMode = false;
        Activity list = Robolectric.setupActivity(Activity.class);
        DetailNewsFragment.start(list, "101", "oil");
        EmptyActivity article = Robolectric.buildActivity(EmptyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DetailNewsFragment detail = (DetailNewsFragment) article.getFragment();

        // What the article page's script calls when an image is tapped.
        detail.new ImageJsBridge(article).openImage("http://127.0.0.1:9/picture.png");
        Intent next = shadowOf(article).getNextStartedActivity();
        EmptyActivity preview = Robolectric.buildActivity(EmptyActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CircleImageDetailFragment page = (CircleImageDetailFragment) preview.getFragment();
        assertEquals("1/1", page.tvPage.getText().toString());

        preview.onBackPressed();
        assertFalse(preview.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(preview.isFinishing());
    }
}
