package com.alnobex.daldario.middleware.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alnobex.daldario.login.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A web page's goLogin opens the app's sign-in page through the login provider. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewTest {

    @Test
    public void thePagesGoLoginOpensTheSignInPage() {
        Activity page = Robolectric.setupActivity(Activity.class);
        new BaseWebView.JsOperation(page, (BaseWebView.JsOperation.InfoListener) null).goLogin();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
    }
}
