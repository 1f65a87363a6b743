/*
 * Resizes an activity's root content view so it stays inside the area the soft keyboard leaves
 * visible. attach creates an instance on Android 4.4 and later, and that instance registers a
 * global-layout listener on the first child of android.R.id.content. Each layout pass measures the
 * visible window frame and, only when its height changed, sets the view's height and requests a
 * new layout.
 */
package com.alnobex.daldario.middleware.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.alnobex.daldario.middleware.common.AppConfig;

/**
 * 根据窗口可见区域高度调整内容视图高度，适配软键盘弹出
 */
public class SoftKeyboardAdjuster {
    private View contentView;
    private int previousVisibleHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * The instance is kept alive by the listener registered in its constructor, so the caller need
     * not keep a reference.
     */
    public static void attach(Activity activity){
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            new SoftKeyboardAdjuster(activity);
        }
    }

    private SoftKeyboardAdjuster(Activity activity){
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout(){
                adjustContentHeight();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
    private void adjustContentHeight(){
        int visibleHeight = computeVisibleHeight();
        if(visibleHeight != previousVisibleHeight) {
            int rootHeight = contentView.getRootView().getHeight() - AppConfig.statusBarHeight;
            // Example: root height 1800 and visible height 1000 give difference 800, which is over
            // 1800 / 4 = 450, so the height becomes 1000 plus AppConfig.navBarHeight.
            int difference = rootHeight - visibleHeight;
            // 高度差超过四分之一时认为软键盘已弹出
            if (difference > rootHeight / 4) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = rootHeight - difference + AppConfig.navBarHeight;
                }else{
                    contentLayoutParams.height = rootHeight - difference;
                }
            } else {
                contentLayoutParams.height = rootHeight;
            }
            contentView.requestLayout();
            // Storing the handled height keeps the requestLayout from triggering another resize
            // for the same frame.
            previousVisibleHeight = visibleHeight;
        }
    }

    private int computeVisibleHeight(){
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }
}
