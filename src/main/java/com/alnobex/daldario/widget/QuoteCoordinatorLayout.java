/*
 * Behaves exactly like `CoordinatorLayout`, but writes a debug log line under one shared tag each
 * time it dispatches a touch event, intercepts one, handles one, or is asked to stop intercepting.
 * Every override returns or forwards the superclass result unchanged, so only the log output
 * differs. The logged disallow flag shows when a child is blocking interception.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.sdk.util.Logger;

public class QuoteCoordinatorLayout extends CoordinatorLayout {
    public QuoteCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public QuoteCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuoteCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger.d("TestAAAA", "==dispatchTouchEvent==");
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger.d("TestAAAA", "==onInterceptTouchEvent==");
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Logger.d("TestAAAA", "==onTouchEvent==");
        return super.onTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        Logger.d("TestAAAA", "==requestDisallowInterceptTouchEvent==" + disallowIntercept);
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
