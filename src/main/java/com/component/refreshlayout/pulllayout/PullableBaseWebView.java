/*
 * Provides a WebView that can tell a pull layout whether it sits at its top. It also turns on
 * JavaScript, automatic window opening and file access, and sets the default font size. The two
 * shorter constructors chain into the three-argument one, so initSettings runs once however the
 * view is built.
 */
package com.component.refreshlayout.pulllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.alnobex.daldario.middleware.view.autoload.Pullable;

public class PullableBaseWebView extends WebView implements Pullable {

    /**
     * Field initializers run before the constructor body, so initSettings always applies 17 here.
     */
    public int fontSize = 17;

    public PullableBaseWebView(Context context)
    {
        this(context, null);
    }

    public void setFontSize(int fontSize) {}

    public final void initSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setDefaultFontSize(fontSize);
    }

    public PullableBaseWebView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PullableBaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }


    @Override
    public boolean isAtTop() {
        // Only a page with a vertical scroll offset of exactly 0 counts as top.
        if (getScrollY()==0)
            return true;
        else {
            return false;
        }
    }
}
