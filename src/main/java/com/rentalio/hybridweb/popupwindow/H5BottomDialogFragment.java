/*
 * Call setDialogData before showing. onCreateView inflates the layout and initViews binds the
 * views and sets up the web view, onStart makes the sheet transparent and fully expanded, and the
 * first onResume loads the url. Pause and resume reach the page's window.onPause and
 * window.onResume when they are defined, and DialogJsBridge lets page script decide whether
 * touches go to the web view or to the sheet. Tapping the top bar hides the sheet, each dismissal
 * notifies dismissCallback, and onDestroy destroys the web view.
 */
package com.rentalio.hybridweb.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rentalio.hybridweb.NestedScrollingWebView;

import app.net2.AppContextHolder;
import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import res.Colors;
import res.Ids;
import res.Layouts;

import app.webbridge.JsBridge;

import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundFrameLayout;
import org.veltarel.resource.round.RoundLinearLayout;

import image.ImageLoader;

import xt.ColorUtil;

/**
 * 以底部弹出框展示 h5 页面
 */
public class H5BottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * Filled by setDialogData: url is loaded on the first onResume, heightText is a dp count
     * parsed in initWebView, and an empty iconUrl hides the icon.
     */
    public String url;
    public String heightText;
    public String iconUrl;
    public String title;

    public NestedScrollingWebView webView;
    public IconFontCommonTextView titleView;
    public ImageView iconView;

    public DismissCallback dismissCallback;
    public BottomSheetBehavior<FrameLayout> behavior;

    public RoundLinearLayout contentLayout;
    public RoundFrameLayout topLayout;
    /**
     * Becomes true after the first load in onResume, so later resumes never reload the page.
     */
    public boolean pageLoaded = false;

    /**
     * 与 Dialog 绑定的弹出行为，可能为空
     */
    public final BottomSheetBehavior<FrameLayout> getBottomSheetBehavior() {
        // Returns the cached behavior if there is one; otherwise it reads it from the dialog only
        // when that is a BottomSheetDialog, so it stays null before the dialog exists.
        if(behavior != null) {
            return behavior;
        }
        if(getDialog() instanceof BottomSheetDialog) {
            behavior = ((BottomSheetDialog) getDialog()).getBehavior();
        }
        return behavior;
    }

    /**
     * Example: a 2400px screen, an 80px status bar and 100dp converted to 300px give 2400 - 80 -
     * 300 = 2020px.
     */
    public final int getDefaultHeight() {
        // 屏幕高度减去状态栏高度，再留出 100dp 的空间
        return ScreenUtil.getScreenHeight(AppContextHolder.getAppContext()) - ScreenUtil.getStatusBarHeight(AppContextHolder.getAppContext()) - ToastUtil.dpToPx(AppContextHolder.getAppContext(), 100);
    }

    public final void initWebView() {
        // Does nothing until initViews has found the web view.
        if(webView == null) {
            return;
        }

        // 触摸事件只交给 WebView 处理
        webView.setEventOnlyHandleByWebView(true);

        // A null or non-numeric heightText throws, the exception is swallowed and height stays 0;
        // so "400" becomes 400dp in pixels, while "abc", "0" or "-5" all fall back to
        // getDefaultHeight.
        int height = 0;
        try {
            height = ToastUtil.dpToPx(getContext(), Integer.parseInt(this.heightText));
        } catch (Exception e) {
        }
        if(height <= 0) {
            height = getDefaultHeight();
        }

        // Without layout params from the inflated layout, the computed height is not applied.
        if(height > 0 && this.webView.getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = this.webView.getLayoutParams();
            layoutParams.height = height;
            this.webView.setLayoutParams(layoutParams);
        }

        webView.setBackgroundColor(ColorUtil.getColor(getContext(), Colors.sk_card_color));

        // The bridge holds the hosting activity and this web view; its methods below let page
        // script change how touches are handled.
        DialogJsBridge jsBridge = new DialogJsBridge(getActivity(), webView);
        webView.setJsOperation(jsBridge);

        WebSettings settings = webView.getSettings();
        if(settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setLightTouchEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDatabaseEnabled(true);
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }

        // Page start is only passed to the base client and page finish does nothing; pageLoaded is
        // set in onResume, not here.
        webView.setMyWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }


    /**
     * Binds the views from the inflated layout, wires the top bar to hide the sheet, sets up the
     * web view, then fills in the title and icon.
     */
    public final void initViews(View view) {
        titleView = view.findViewById(Ids.tv_title);
        webView = view.findViewById(Ids.web_view);
        iconView = view.findViewById(Ids.iv_icon);
        topLayout = view.findViewById(Ids.fl_top);
        contentLayout = view.findViewById(Ids.h5_content);

        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetBehavior<FrameLayout> behavior = getBottomSheetBehavior();
                if(behavior == null) {
                    return;
                }
                // STATE_HIDDEN closes the BottomSheetDialog, which leads to onDismiss and the
                // callback; a tap before any behavior exists is ignored.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        initWebView();

        titleView.setText(title);
        if(TextUtils.isEmpty(iconUrl)) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.load(getContext(), iconUrl, iconView, null, null, false);
        }
    }

    /**
     * Only stores the values: they are read when the views are built and on the first onResume, so
     * set them before the fragment is shown.
     */
    public void setDialogData(String url, String heightText, String iconUrl, String title) {
        this.url = url;
        this.heightText = heightText;
        this.iconUrl = iconUrl;
        this.title = title;
    }

    /**
     * Also refreshes the cached behavior. The sheet container loses its own background, and the
     * window gets a semi-transparent backdrop color.
     */
    public final void configureDialogWindow() {
        // 弹出框设为透明
        if(getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            behavior = dialog.getBehavior();
            FrameLayout sheetLayout = dialog.findViewById(Ids.design_bottom_sheet);
            if(sheetLayout != null) {
                sheetLayout.setBackgroundResource(android.R.color.transparent);
            }
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), Colors.public_trans_50)));

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.h5_pop_fragment_bottom_dialog, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // The page's window.onPause runs only if the page defined one, so pages without it
            // raise no script error.
            webView.evaluateJavascript("javascript:window.onPause && window.onPause()", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Only the first resume loads the url; later resumes just notify the page, so its
            // state survives pause and resume.
            if(!pageLoaded) {
                webView.loadUrl(this.url);
                pageLoaded = true;
            }
            webView.evaluateJavascript("javascript:window.onResume && window.onResume()", null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if(getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            dialog.setDismissWithAnimation(true);

            configureDialogWindow();

            if(getView() != null) {
                // Posting waits until the view is laid out, so getMeasuredHeight returns the real
                // content height instead of 0.
                getView().post(new Runnable() {
                    @Override
                    public void run() {
                        if(getView() == null) {
                            return;
                        }
                        BottomSheetBehavior<FrameLayout> behavior = getBottomSheetBehavior();
                        if(behavior == null) {
                            return;
                        }
                        // 跳过中间态，直接以完整高度展开
                        behavior.setSkipCollapsed(true);
                        behavior.setHideable(true);
                        // Setting the peek height to the full measured height makes the collapsed
                        // position equal the expanded one; together with skipCollapsed and
                        // hideable, dragging down closes the sheet directly.
                        int height = getView().getMeasuredHeight();
                        behavior.setPeekHeight(height);
                    }
                });
            }
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Every method here treats "1" as on and any other string, null included, as off.
     */
    public class DialogJsBridge extends JsBridge {

        public DialogJsBridge(Activity activity, WebView webView) {
            super(activity, webView);
        }

        @JavascriptInterface
        public void handleByWebView(String param) {
            boolean handleOnlyByWebView = TextUtils.equals("1", param);
            H5BottomDialogFragment.this.webView.setTouchBlocked(handleOnlyByWebView);
        }

        @JavascriptInterface
        public void requestDisallowInterceptTouchEvent(String param) {
            final boolean disallowInterceptTouchEvent = TextUtils.equals("1", param);
            // JavaScript interface calls arrive off the UI thread, so the view call is posted to
            // the web view's thread; the two setters on either side call the web view directly.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.requestDisallowInterceptTouchEvent(disallowInterceptTouchEvent);
                }
            });
        }

        @JavascriptInterface
        public void setEventHandleByWebView(String param) {
            boolean handleOnlyByWebView = TextUtils.equals("1", param);
            H5BottomDialogFragment.this.webView.setEventOnlyHandleByWebView(handleOnlyByWebView);
        }
    }

    /**
     * Notified from onDismiss each time the dialog closes, whether by the top bar, a drag or the
     * back key.
     */
    public interface DismissCallback {
        void onDismissed();
    }
}
