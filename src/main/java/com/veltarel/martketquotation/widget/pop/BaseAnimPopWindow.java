/*
 * Popup window base that calls the onPopupShown hook right after the platform has shown the
 * window, so subclasses can start entry effects once the content is on screen. The hook runs after
 * showAsDropDown with gravity and after showAtLocation, in each case after the super call returns.
 */
package com.veltarel.martketquotation.widget.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class BaseAnimPopWindow extends PopupWindow {
    public BaseAnimPopWindow() {
    }

    public BaseAnimPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public BaseAnimPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAnimPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        onPopupShown();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        onPopupShown();
    }

    /**
     * Empty here; the two show overrides above call it once per show.
     */
    public void onPopupShown() {
        // to be override.
    }
}
