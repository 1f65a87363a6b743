/*
 * Measures the soft keyboard height with an invisible popup that is zero width and full height and
 * resizes above the input method. On each layout pass of its view it reads the visible frame and
 * keeps the largest bottom seen so far. It reports the gap between that bottom and the current one
 * whenever the gap changes. Call show to attach the popup, and close to detach the listener and
 * dismiss it.
 */
package org.ellalix.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class SoftKeyBoardHeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 上下文
     */
    public Activity activity;
    /**
     * 内容View:popupwindow
     */
    public View contentView;
    /**
     * 上次计算出的键盘高度
     */
    public int previousHeight;
    /**
     * 布局最大底部距离
     */
    public int maxBottom;

    /**
     * 键盘弹出与关闭的状态监听
     */
    public HeightListener heightListener;

    public SoftKeyBoardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = new View(activity);
        setContentView(contentView);
        // Layout passes of the popup's own view drive onGlobalLayout.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero width keeps the popup out of sight, and full height lets it span the window so its
        // visible frame shrinks when the keyboard opens.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // With ADJUST_RESIZE and INPUT_METHOD_NEEDED, the popup window is resized above the
        // keyboard, and that resized frame is what gets measured.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public SoftKeyBoardHeightProvider show() {
        if (!isShowing()) {
            View view = activity.getWindow().getDecorView();
            // Posting puts off the show until the decor view has been attached and laid out, so it
            // has a window token.
            view.post(new Runnable() {
                @Override
                public void run() {
                    showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
        return this;
    }

    /**
     * 销毁PopupWindow
     */
    public void close() {
        if (contentView != null)
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        dismiss();
    }

    public SoftKeyBoardHeightProvider setHeightListener(HeightListener listener) {
        this.heightListener = listener;
        return this;
    }

    /**
     * 监听软键盘的变化
     */
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // maxBottom starts at 0, so the first layout records the bottom seen then; if the keyboard
        // is already open, later heights are measured from that lower bottom.
        if (rect.bottom > maxBottom) {
            maxBottom = rect.bottom;
        }
        // For example, with maxBottom at 2000 and a visible bottom of 1200, the height is 800;
        // when the keyboard hides, the bottom is 2000 again and 0 is reported.
        int height = maxBottom - rect.bottom;
        if (heightListener != null && previousHeight != height) {
            heightListener.onHeightChanged(height);
        }
        previousHeight = height;
    }

    public interface HeightListener {
        void onHeightChanged(int height);
    }
}
