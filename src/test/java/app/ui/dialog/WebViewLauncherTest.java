package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.view.BaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.urls.WebPageUrls;

import testing.AppScreens;

@RunWith(RobolectricTestRunner.class)
public class WebViewLauncherTest {

    @Test
    public void theBuyPageOpensInTheWebActivityAndItsJsBridgeSetsTheTitle() {
        WebPageUrls.buyUrl = "http://127.0.0.1:8866/trade/buy";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        WebViewLauncher.INSTANCE.openWebView(host);

        WebViewActivity page = AppScreens.next(host, WebViewActivity.class);
        BaseWebView webView = page.findViewById(AppResources.id.webview);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://127.0.0.1:8866/trade/buy?accessToken="));

        BaseWebView.JsOperation bridge = (BaseWebView.JsOperation) shadowOf(webView).getJavascriptInterface("js_operation");
        bridge.KD_JSBridge("{\"title\":\"Buy oil\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Buy oil", ((TextView) page.findViewById(AppResources.id.webview_title_name)).getText().toString());
    }

    /** The reload button after a failed load asks for the page with the token the user holds now. */
    @Test
    public void theReloadButtonLoadsThePageWithTheCurrentToken() {
        WebPageUrls.buyUrl = "http://127.0.0.1:8866/trade/buy";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewLauncher.INSTANCE.openWebView(host);
        WebViewActivity page = AppScreens.next(host, WebViewActivity.class);
        String token = AppConfig.accessToken;
        try {
            AppConfig.accessToken = "token-2";
            page.findViewById(AppResources.id.btn_reload).performClick();
        } finally {
            AppConfig.accessToken = token;
        }

        BaseWebView webView = page.findViewById(AppResources.id.webview);
        assertEquals("http://127.0.0.1:8866/trade/buy?accessToken=token-2", shadowOf(webView).getLastLoadedUrl());
    }

    /** A title colour the page writes in a form Android does not read leaves the bar as it is and still sets the title. */
    @Test
    public void aTitleColourAndroidCannotReadStillSetsTheTitle() {
        WebPageUrls.buyUrl = "http://127.0.0.1:8866/trade/buy";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewLauncher.INSTANCE.openWebView(host);
        WebViewActivity page = AppScreens.next(host, WebViewActivity.class);

        BaseWebView webView = page.findViewById(AppResources.id.webview);
        BaseWebView.JsOperation bridge = (BaseWebView.JsOperation) shadowOf(webView).getJavascriptInterface("js_operation");
        bridge.KD_JSBridge("{\"title\":\"Buy oil\",\"titleBgColor\":\"rgb(21,122,213)\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Buy oil", ((TextView) page.findViewById(AppResources.id.webview_title_name)).getText().toString());
    }
}
