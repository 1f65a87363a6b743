/*
 * Builds a full-size WebView with JavaScript, DOM storage and multiple windows on and file access
 * off, or returns null when the Chrome version in its user-agent string is too old. The version
 * check sits in a try block, so a failure there is logged and creation carries on. The finished
 * view gets an AppWebViewClient and a WebChromeClient that turns JavaScript alerts into toasts.
 */
package webview;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.wellebex.khylib.utils.WriteLogFile;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewFactory {
    public static WebView create(Context context) {
        WebView webView = new WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setSupportMultipleWindows(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        try {
            settings.setSavePassword(false);
            String uaString = settings.getUserAgentString();
            // The group takes the digits and dots after "Chrome/" up to the next whitespace; if no
            // whitespace follows them, there is no match and the check is skipped.
            Pattern p = Pattern.compile("Chrome/([\\d\\.]+)\\s");
            WriteLogFile.witeLog("" + uaString);
            Matcher m = p.matcher(uaString);
            String version = "";
            if (m.find()) {
                version = m.group(1);//group中的数字，就是正则表达式中的组
            }
            // no WebView is created when the Chrome version is below 4.3
            if (!"".equals(version)) {
                String[] versionSub = version.split("\\.");
                // A bare major version such as "3" is compared on that number alone, and "3." also
                // splits to one part.
                if (versionSub.length == 1) {
                    int versionFirst = Integer.parseInt(versionSub[0]);
                    if (versionFirst < 4) {
                        return null;
                    }

                } else {
                    int versionFirst = Integer.parseInt(versionSub[0]);
                    int versionSecond = Integer.parseInt(versionSub[1]);
                    if (versionFirst < 4) {
                        return null;
                    } else if (versionFirst == 4 && versionSecond <= 2) {
                        return null;
                    }
                }

            }

        } catch (Exception e) {
            // A match made only of dots splits to an empty array, so the index error lands here,
            // as does any parse failure.
            WriteLogFile.witeLog("" + e.getMessage());
        }


        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");


        // setRendererPriorityPolicy exists only from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true);
        }
        webView.setWebViewClient(new AppWebViewClient(context));
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                toast.show();
                // Confirming releases the page's alert call, and returning true keeps WebView from
                // showing its own dialog.
                result.confirm();
                return true;
            }
        });
        return webView;
    }
}
