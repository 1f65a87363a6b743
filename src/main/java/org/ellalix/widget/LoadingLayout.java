/*
 * Inflates layout_loading into this layout and starts or stops its LoadingView's animation to
 * match the layout's visibility.
 */
package org.ellalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 自定义加载动画layout
 */

public class LoadingLayout extends LinearLayout {
    public LoadingView loadingView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this layout as root attaches the inflated views here. The layout must
        // hold a LoadingView with id ldv_loading, or setVisibility fails on a null or wrongly
        // typed view.
        View view = layoutInflater.inflate(R.layout.layout_loading, this);
        loadingView = (LoadingView) view.findViewById(R.id.ldv_loading);
    }

    @Override
    public void setVisibility(int visibility) {
        // VISIBLE and INVISIBLE both start the animation and GONE stops it; the LoadingView is
        // updated before the layout's own visibility changes.
        switch (visibility) {
            case INVISIBLE:
                loadingView.start();
                break;
            case VISIBLE:
                loadingView.start();
                break;
            case GONE:
                loadingView.stop();
                break;
            default:
            	break;
        }
        super.setVisibility(visibility);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
