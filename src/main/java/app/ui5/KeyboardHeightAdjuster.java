/*
 * Resizes an activity's content view so it fits the visible window area, shrinking it when the
 * soft keyboard covers more than a quarter of it. The constructor registers a LayoutListener,
 * which posts a delayed call to resizeContent after each layout pass. resizeContent acts only when
 * the visible height has changed since its last change. attach just builds an instance, which
 * stays reachable through the registered listener.
 */
package app.ui5;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import app.util.AppContext;
import app.util.ScreenUtil;

public class KeyboardHeightAdjuster {

    public final View contentView;
    public final FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Starts at 0, so the first resize with a non-zero visible height always applies.
     */
    public int previousHeight;

    public KeyboardHeightAdjuster(Activity activity) {
        this.contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, activity));

        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);
    }

    public final void resizeContent(Activity activity) {
        int visibleHeight = getVisibleHeight();

        if (visibleHeight != previousHeight) {
            int statusBarHeight = ScreenUtil.getStatusBarHeight(activity);

            int rootHeight = contentView.getRootView().getHeight() - statusBarHeight;
            // Example: a 2000px root view with an 80px status bar gives a rootHeight of 1920. A
            // visible height of 1100 gives 820 hidden, which is above 480, so the height becomes
            // 1100 plus the navigation bar. A visible height of 1850 gives 70 hidden, so the
            // height becomes 1920.
            int drawHeight = rootHeight - visibleHeight;

            // more than a quarter of the height hidden means the soft keyboard is shown
            if (drawHeight > rootHeight / 4) {
                contentLayoutParams.height = rootHeight - drawHeight
                        + ScreenUtil.getNavigationBarHeight(AppContext.getContext());
            } else {
                contentLayoutParams.height = rootHeight;
            }

            // Changing the layout params alone does not re-measure the view; requestLayout applies
            // the new height.
            contentView.requestLayout();
            previousHeight = visibleHeight;
        }
    }

    public static void attach(Activity activity) {
        new KeyboardHeightAdjuster(activity);
    }
}
