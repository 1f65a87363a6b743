/*
 * Reports page-load events for a WebView as negative codes sent through KhyHandle's handler, and
 * replaces the page with about:blank on errors. loadFinished lets the first-page code -101 go out
 * once. Error callbacks, SSL errors and the String overload of shouldOverrideUrlLoading clear it,
 * so the next finished page reports again. clearHistory is a one-shot flag consumed in
 * doUpdateVisitedHistory. Both shouldInterceptRequest overloads apply the same file-URL check
 * before deferring to the default.
 */
package webview;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.wellebex.khylib.handle.KhyHandle;
import com.wellebex.khylib.utils.WriteLogFile;

public class AppWebViewClient extends WebViewClient {
    public Context context;
    public boolean loadFinished=false;
    /**
     * When true, the next visited-history update clears the history and then resets this to false.
     */
    public boolean clearHistory = false;

    public AppWebViewClient(Context context) {
        this.context = context;
         loadFinished = false;
        clearHistory = false;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload){
        super.doUpdateVisitedHistory(view, url, isReload);
        if (clearHistory) {
            new StringBuilder().append("").append(url).append("    isReload:").append(isReload);
            view.clearHistory();
            clearHistory = false;
        }
    }
    @Override
    public void onPageFinished(WebView view,String url){

        // the blank error page sends no first-page signal after the error one
        if(loadFinished || "about:blank".equals(url)) return;
        Handler hander= KhyHandle.getKhyHandle();
        // -101: the first page has finished loading
        hander.sendEmptyMessage(-101);
        loadFinished = true;
        // Drops the back/forward list once the first page has loaded.
        view.clearHistory();
    }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WriteLogFile.witeLog("");
        new StringBuilder().append("旧版failingUrl=").append(failingUrl);
        Handler hander= KhyHandle.getKhyHandle();
        //show error page.
        view.loadUrl("about:blank");
        // -102: page load error
        hander.sendEmptyMessage(-102);
        // Reset so that the page loaded after the error can send -101 again.
        loadFinished=false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        WriteLogFile.witeLog("");
        loadFinished=false;
        Handler hander= KhyHandle.getKhyHandle();
        // getErrorCode and isForMainFrame are used only from API 23 on; below that, every error
        // falls through to the blank page.
        if (Build.VERSION.SDK_INT >= 23) {
            WebResourceError error1 = error;
            if (error1.getErrorCode() == WebViewClient.ERROR_CONNECT) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }
            // Subresource errors stop here after the optional toast, so only main-frame failures
            // replace the page and send -102.
            if (!request.isForMainFrame()) return;
        }
        //show error page.
        view.loadUrl("about:blank");
        // Sends the same -102 code as the older overload.
        hander.sendEmptyMessage(-102);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        loadFinished=false;
        KhyHandle khyHandle= KhyHandle.getKhyHandle();
        // The handler is stored on KhyHandle before -105 is sent, and cancelling it then stops the
        // load on this SSL error.
        khyHandle.setSslErrorHandler(handler);
        // -105: SSL error
        khyHandle.sendEmptyMessage(-105);
        handler.cancel();
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String key="file:///";
        String contianDotDot="..";
        String url=request.getUrl().toString();
        if(url.toLowerCase().contains(key) && url.contains(contianDotDot)){
            WriteLogFile.witeLog("存在访问file安全问题");
            KhyHandle.getKhyHandle().sendEmptyMessage(-102);
            return null;
        }else{
            return super.shouldInterceptRequest(view, request);
        }
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        String key="file:///";
        String contianDotDot="..";
        // Same check as the request overload, applied to the String form.
        if(url.toLowerCase().contains(key) && url.contains(contianDotDot)){
            WriteLogFile.witeLog("存在访问file安全问题");
            KhyHandle.getKhyHandle().sendEmptyMessage(-102);
            return null;
        }else{
            return  super.shouldInterceptRequest(view, url);
        }
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Defers to the default, and unlike the String overload it leaves loadFinished unchanged.
        return super.shouldOverrideUrlLoading(view, request);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        loadFinished = false;
        // Below API 26 the view loads the URL itself and returns true; from API 26 on, returning
        // false lets WebView load it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }

}
