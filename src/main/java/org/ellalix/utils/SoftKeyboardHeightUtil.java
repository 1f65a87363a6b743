/*
 * Reports how far the decor view's visible height has shrunk below the first height recorded, as a
 * keyboard offset. setKeyboardHeightListener registers a layout listener on the decor view's tree.
 * Each layout pass then compares the visible frame height with that stored first value and passes
 * the difference, or 0 when they are equal, to the listener. release removes the layout listener
 * and clears the callback.
 */
package org.ellalix.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardHeightUtil {

    public final View rootView;

    // 自定义监听器
    public OnSoftKeyboardHeightListener listener;

    /**
     * Holds the first visible frame height seen, not a keyboard height; 0 means none has been
     * recorded yet.
     */
    public int keyboardHeight = 0;

    public SoftKeyboardHeightUtil(Activity activity) {
        rootView = activity.getWindow().getDecorView();
    }

    // ViewTreeObserver全局控件状态改变监听器
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            //getWindowVisibleDisplayFrame会将可见区域赋值给rect
            rootView.getWindowVisibleDisplayFrame(rect);
            // Height is used rather than bottom, so a change at the top of the frame also counts.
            int height = rect.height();

            if (keyboardHeight == 0) {
                keyboardHeight = height;
                /*
                 * 首次回调时仅记录可见区域高度
                 */
            } else {
                if (keyboardHeight != height) {
                    // rootView可见高度与首次记录高度的差值
                    int offset = keyboardHeight - height;
                    if (listener != null) {
                        listener.onSoftKeyboardHeightListener(offset);
                    }
                } else {
                    if (listener != null) {
                        listener.onSoftKeyboardHeightListener(0);
                    }
                }
            }
        }
    };

    public void setKeyboardHeightListener(OnSoftKeyboardHeightListener listener) {
        this.listener = listener;

        // Any earlier registration is removed first so the listener is registered only once.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /** Stops the height callbacks: the layout listener is taken off the window's view tree. */
    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listener = null;
    }

    // 回调接口
    public interface OnSoftKeyboardHeightListener {
        void onSoftKeyboardHeightListener(int offset);
    }
}
