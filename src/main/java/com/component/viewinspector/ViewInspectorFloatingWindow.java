/*
 * Owns the draggable overlay window that shows the inspected view's description. createFloatWindow
 * inflates the view and builds its layout params on first use, then adds it to the WindowManager.
 * closeViewInspector removes the window but keeps the view and params for the next show. The
 * static isShowViewInspectorWindow flag records whether the view is attached and gates closing,
 * reopening and setViewInfo. Dragging moves the window by updating its layout params through the
 * WindowManager.
 */
package com.component.viewinspector;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.sdk.util.Logger;

class ViewInspectorFloatingWindow {

    private WindowManager windowManager;
    private WindowManager.LayoutParams wmLayoutParams;
    private View floatView;

    private TextView tvViewInfo;

    /**
     * Static, so it is shared by every instance; it is true from addView until removeView.
     */
    public static boolean isShowViewInspectorWindow = false;

    public ViewInspectorFloatingWindow() {}

    private void initView(View floatView) {

        // Each MOVE shifts the window by the distance since the previous event. Raw screen
        // coordinates are used so the window's own movement does not skew the deltas.
        floatView.setOnTouchListener(new View.OnTouchListener() {
            private int x;
            private int y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        int movedX = nowX - x;
                        int movedY = nowY - y;
                        x = nowX;
                        y = nowY;
                        Logger.debug("TestTouch", "==" + nowX + "=" + nowY + "==" + movedX + "==" + movedY);
                        // x is measured from the right edge (gravity RIGHT), so moving the finger
                        // right by 10 px lowers x by 10; y is measured from the top and follows
                        // the finger directly.
                        wmLayoutParams.x -= movedX;
                        wmLayoutParams.y += movedY;
                        windowManager.updateViewLayout(floatView, wmLayoutParams);
                        break;
                }
                // Returning false leaves the event to the view's own handling.
                return false;
            }

        });

        tvViewInfo = floatView.findViewById(R.id.tv_view_info);

    }

    /**
     * The flag is cleared before removeView; nothing happens if the window was never shown.
     */
    public void closeViewInspector() {
        if (isShowViewInspectorWindow) {
            if (windowManager != null) {
                isShowViewInspectorWindow = false;
                windowManager.removeView(floatView);
            }
        }
    }

    public void createFloatWindow(Context applicationContext) {

        // Shown state is set once the view is added, so repeated calls add the view once.
        if (isShowViewInspectorWindow) {
            return;
        }

        // Built once; later opens reuse the same view and params, so the window reappears where it
        // was last dragged.
        if (floatView == null || windowManager == null) {
            View rootView = LayoutInflater.from(applicationContext).inflate(R.layout.layout_view_inspector_float_window, null);
            initView(rootView);
            floatView = rootView;
            windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
            wmLayoutParams = new WindowManager.LayoutParams();
            // From Android O, overlay windows need TYPE_APPLICATION_OVERLAY; older releases use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                wmLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                wmLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            wmLayoutParams.format = PixelFormat.RGBA_8888;
            // Not touch-modal, so touches outside the window reach the app beneath; not focusable,
            // so it takes no key focus.
            wmLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // With TOP|RIGHT gravity, x and y are offsets from the top-right corner, starting 100
            // px in from each.
            wmLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            wmLayoutParams.x = 100;
            wmLayoutParams.y = 100;

            int screenWidth = applicationContext.getResources().getDisplayMetrics().widthPixels;
            // Two thirds of the screen width, e.g. 720 px on a 1080 px screen.
            wmLayoutParams.width = (int) (screenWidth / 1.5f);
            wmLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        windowManager.addView(floatView, wmLayoutParams);
        isShowViewInspectorWindow = true;

    }

    public void setViewInfo(String viewInfo) {
        // Text updates are dropped while the window is not shown.
        if (isShowViewInspectorWindow){
            if (tvViewInfo != null) {
                tvViewInfo.setText(viewInfo);
            }
        }
    }


}
