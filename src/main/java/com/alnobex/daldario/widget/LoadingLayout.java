/*
 * Wraps a LoadingView, inflated into this LinearLayout, and ties its animation to visibility
 * changes: the loader runs while the layout is shown and stops when it is gone.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.view.publicview.LoadingView;

public class LoadingLayout extends LinearLayout {

    protected LoadingView loadingView;

    public LoadingLayout(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so both XML constructors share a single inflate path.
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.layout_loading, this);
        loadingView = view.findViewById(AppResources.IdRes.ldv_loading);
    }

    @Override
    public void setVisibility(int visibility) {
        // VISIBLE and INVISIBLE both call start and GONE calls stop. The loader is switched before
        // the superclass applies the new visibility.
        switch (visibility){
            case VISIBLE:
                loadingView.start();
                break;
            case INVISIBLE:
                loadingView.start();
                break;
            case GONE:
                loadingView.stop();
                break;
        }
        super.setVisibility(visibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
