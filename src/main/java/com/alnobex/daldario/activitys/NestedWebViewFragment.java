/*
 * Shows a nested-scrolling web view in a fragment and loads a URL passed through the arguments
 * bundle. newInstance stores the URL under "url_param" and onCreate reads it back. The view is
 * inflated only once, onViewCreated finds the web view and attaches a bridge, and the first
 * onResume loads the page. The inner bridge's methods let page script set touch blocking and
 * parent interception on that web view.
 */
package com.alnobex.daldario.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rentalio.hybridweb.NestedScrollingWebView;

import res.LayoutIds;
import app.resources22.ViewIds;

import app.webbridge.JsBridge;

public class NestedWebViewFragment extends Fragment {

    public String url;
    public NestedScrollingWebView webView;
    public View rootView;
    /**
     * Keeps the page from reloading on later resumes of the same fragment instance.
     */
    public boolean loaded = false;

    public static NestedWebViewFragment newInstance(String url) {
        NestedWebViewFragment fragment = new NestedWebViewFragment();
        Bundle args = new Bundle();
        args.putString("url_param", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url_param");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the first inflated view when the fragment's view is created again, so the loaded
        // page is kept.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_web_view_nest, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Clearing the field makes the bridge's null checks skip calls that arrive after
        // destruction.
        if (null != webView) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onViewCreated having already set webView.
        if (!loaded) {
            webView.loadUrl(url);
            loaded = true;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = (NestedScrollingWebView) view.findViewById(ViewIds.web_view);
        webView.setJsOperation(new WebViewJsBridge(getActivity(), webView));
    }

    public static NestedScrollingWebView getWebView(NestedWebViewFragment fragment) {
        return fragment.webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public class WebViewJsBridge extends JsBridge {

        public WebViewJsBridge(Activity mHostActivity, WebView webView) {
            super(mHostActivity, webView);
        }

        @JavascriptInterface
        public void handleByWebView(String canScroll) {
            // Only the exact string "1" gives true; null or any other value gives false.
            final boolean can = TextUtils.equals("1", canScroll);
            if (null != getWebView(NestedWebViewFragment.this)) {
                getWebView(NestedWebViewFragment.this).setTouchBlocked(can);
            }
        }
        @JavascriptInterface
        public void requestDisallowInterceptTouchEvent(String can) {
            final boolean canScroll = TextUtils.equals("1", can);
            final NestedScrollingWebView webView = getWebView(NestedWebViewFragment.this);
            if (null != webView) {
                // Script-interface calls arrive on a background thread, so the call is posted to
                // run on the view's own thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.requestDisallowInterceptTouchEvent(canScroll);
                    }
                });
            }
        }
    }

}
