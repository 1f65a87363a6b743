package com.alnobex.daldario.middleware.view.publicview;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a content view and a size (CustomPopupWindowBuilder), focusable, so a
 * touch outside or back dismisses it once it has a background.
 */
public class CustomPopupWindow {
    private final PopupWindow popupWindow;

    private CustomPopupWindow(CustomPopupWindowBuilder builder) {
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, true);
        popupWindow.setOutsideTouchable(true);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class CustomPopupWindowBuilder {
        private View view;
        private int width;
        private int height;

        /** The context the popup shows in; the content view carries it. */
        public CustomPopupWindowBuilder(Context context) {
        }

        public CustomPopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public CustomPopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CustomPopupWindow create() {
            return new CustomPopupWindow(this);
        }
    }
}
