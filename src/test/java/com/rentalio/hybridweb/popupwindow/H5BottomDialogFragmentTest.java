package com.rentalio.hybridweb.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.webbridge.JsBridge;

/** A web page's openPopupView shows its page in a bottom sheet under the title it gives. */
@RunWith(RobolectricTestRunner.class)
public class H5BottomDialogFragmentTest {

    @Test
    public void thePagesPopupOpensTheTitledSheetWithItsPage() {
        AppCompatActivity page = Robolectric.setupActivity(AppCompatActivity.class);
        new JsBridge(page, new WebView(page)).openPopupView("活动规则", "http://127.0.0.1:8866/rules.html", "300", "");
        ShadowLooper.idleMainLooper();

        H5BottomDialogFragment sheet = (H5BottomDialogFragment) page.getSupportFragmentManager().findFragmentByTag("H5BottomDialogFragment");
        assertNotNull(sheet);
        assertEquals("活动规则", sheet.titleView.getText().toString());
        assertEquals("http://127.0.0.1:8866/rules.html", shadowOf(sheet.webView).getLastLoadedUrl());
    }
}
